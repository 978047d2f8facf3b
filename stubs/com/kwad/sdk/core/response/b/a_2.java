// Stand-in for the Kuaishou ad SDK's ad-info helper (video duration in seconds).
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;

public final class a_2 {
    private a_2() {
    }

    public static int L(AdInfo info) {
        return info.videoDuration;
    }
}
