// Stand-in for the Kuaishou ad SDK's video play listener (empty defaults to override).
package com.kwad.components.core.video;

public class l_2 {
    public void onLivePlayEnd() {
    }

    public void onMediaPlayProgress(long duration, long playedPosition) {
    }
}
