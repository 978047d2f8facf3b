// Stand-in for the maker's ad SDK feed-ad model (button colours of a feed ad).
package com.ralterix.android.ad.repository.model;

public class FeedBean {
    public String buttonColor;
    public String buttonBorderColor;
}
