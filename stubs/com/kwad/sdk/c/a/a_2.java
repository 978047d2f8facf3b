// Stand-in for the Kuaishou ad SDK's screen-unit helper (dp to px).
package com.kwad.sdk.c.a;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
