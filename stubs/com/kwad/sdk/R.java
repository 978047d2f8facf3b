// Stand-in for the Kuaishou ad SDK's resource ids (the two views of the full-screen video countdown).
package com.kwad.sdk;

public final class R {
    public static final class id {
        public static final int ksad_video_count_down = 0x7e000001;
        public static final int ksad_video_sound_switch = 0x7e000002;
    }
}
