// Stand-in for the maker's ad SDK local reward video model (as the backend's /ad/video/random returns it).
package com.ralterix.android.ad.repository.model;

public class VideoBean {
    public String id;
    public String title;
    public String videoUrl;
    public String coverUrl;
    public int duration;
}
