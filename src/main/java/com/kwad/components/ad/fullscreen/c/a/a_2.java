/*
 * Drives the countdown TextView of a full-screen video ad. as() creates the handler, fills the
 * countdown and registers a playback listener whose progress callbacks recompute the remaining
 * seconds. If playback ends before jO is set, a 500 ms message loop keeps counting toward a fixed
 * 30000 ms limit. jP holds the played position in milliseconds and is shared by the listener and
 * the loop. onUnbind removes the listener, resets jO and drops pending messages.
 */
package com.kwad.components.ad.fullscreen.c.a;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.components.ad.reward.presenter.b_2;
import com.kwad.components.core.video.l_2;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.ca;

public final class a_2 extends b_2 implements ca.a_2 {

    private l_2 jv = new l_2() {
        @Override
        public final void onLivePlayEnd() {
            super.onLivePlayEnd();
            // jO is set only by progress updates in the lb() branch, so the loop starts here only
            // if no such update has arrived.
            if (!a_2.this.jO) {
                a_2.this.bP.sendEmptyMessageDelayed(1, 500L);
            }
        }

        @Override
        public final void onMediaPlayProgress(long duration, long playedPosition) {
            if (a_2.this.to.rG.lb()) {
                // In the lb() branch, positions up to 800 ms are ignored, so neither jP nor the
                // text changes for them.
                if (playedPosition > 800L) {
                    a_2.this.jP = playedPosition;
                    if (a_2.this.jP > duration) {
                        a_2.this.jM.setVisibility(View.GONE);
                        ViewGroup.MarginLayoutParams marginLayoutParams =
                                (ViewGroup.MarginLayoutParams) a_2.this.jN.getLayoutParams();
                        marginLayoutParams.leftMargin = com.kwad.sdk.c.a.a_2.a(a_2.this.getContext(), 0.0F);
                        a_2.this.jN.setLayoutParams(marginLayoutParams);
                    }
                    a_2.this.a(duration, playedPosition);
                    a_2.this.jO = true;
                }
            } else {
                a_2.this.a(duration, playedPosition);
                a_2.this.jP = playedPosition;
            }
        }
    };
    private AdInfo mAdInfo;
    private long jP;
    private ca bP;
    private boolean jO;
    private TextView jM;
    private View jN;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.jM = (TextView) findViewById(R.id.ksad_video_count_down);
        this.jN = findViewById(R.id.ksad_video_sound_switch);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.to.rG.b(this.jv);
        this.jO = false;
        this.bP.removeCallbacksAndMessages(null);
    }

    @Override
    public final void a(Message message) {
        if (message.what == 1) {
            // While either to.ha() or to.gZ() holds, the loop re-posts without advancing jP, so
            // the count pauses.
            if (!this.to.ha() && !this.to.gZ()) {
                jP = jP + 500L;
                // Example: jP 29600 becomes 30100 after one tick and exceeds 30000, so the
                // countdown hides, the sound switch's margin drops to zero and the loop ends by
                // not re-posting.
                if (jP > 30000L) {
                    a_2.this.jM.setVisibility(8);
                    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams) a_2.this.jN.getLayoutParams();
                    localMarginLayoutParams.leftMargin = com.kwad.sdk.c.a.a_2.a(a_2.this.getContext(), 0.0F);
                    a_2.this.jN.setLayoutParams(localMarginLayoutParams);
                    return;
                }
                a(30000L, this.jP);
                this.bP.sendEmptyMessageDelayed(1, 500L);
            } else {
                this.bP.sendEmptyMessageDelayed(1, 500L);
            }
        }
    }

    // 按剩余毫秒数四舍五入显示倒计时秒数，至少显示 1
    private void a(long duration, long playedPosition) {
        // Example: 30000 - 12300 = 17700 gives 17.7 + 0.5 = 18.2, shown as 18; 200 ms left gives
        // 0.7, cast to 0, shown as 1.
        int i = (int) ((duration - playedPosition) / 1000.0F + 0.5F);
        y(i > 0 ? i : 1);
    }

    private void y(int seconds) {
        this.jM.setText(String.valueOf(seconds));
    }

    @Override
    public final void as() {
        super.as();
        this.bP = new ca(this);
        dh();
        // In the lb() case the text set by dh() is replaced by 30.
        if (this.to.rG.lb()) {
            y(30);
        }
    }

    private void dh() {
        this.mAdInfo = com.kwad.sdk.core.response.b.e.ek(this.to.mAdTemplate);
        this.jM.setText(String.valueOf(com.kwad.sdk.core.response.b.a_2.L(this.mAdInfo)));
        this.jM.setVisibility(View.VISIBLE);
        this.to.rG.a(jv);
    }
}
