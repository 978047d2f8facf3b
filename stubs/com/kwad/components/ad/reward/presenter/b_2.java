// Stand-in for the Kuaishou ad SDK's base presenter of reward/full-screen ads (view lookup, lifecycle, shared caller context).
package com.kwad.components.ad.reward.presenter;

import android.content.Context;
import android.view.View;

import com.kwad.components.core.video.l_2;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2 {
    protected CallerContext to;
    private View rootView;

    /** Attaches the presenter to its view tree and runs onCreate. */
    public final void create(View root) {
        rootView = root;
        onCreate();
    }

    /** Hands the caller context over and runs as (bind). */
    public final void bind(CallerContext context) {
        to = context;
        as();
    }

    public final void unbind() {
        onUnbind();
    }

    public void onCreate() {
    }

    public void as() {
    }

    public void onUnbind() {
    }

    public final View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public final Context getContext() {
        return rootView.getContext();
    }

    /** State shared by the presenters of one ad: its template, the video player module and the pause flags. */
    public static class CallerContext {
        public final AdTemplate mAdTemplate;
        public final PlayModule rG;
        public boolean paused;
        public boolean dialogShowing;

        public CallerContext(AdTemplate template, PlayModule playModule) {
            mAdTemplate = template;
            rG = playModule;
        }

        /** True while the ad is paused. */
        public boolean ha() {
            return paused;
        }

        /** True while a dialog covers the ad. */
        public boolean gZ() {
            return dialogShowing;
        }
    }

    /** The video player module: play listeners and whether the ad plays without a timed video. */
    public static class PlayModule {
        private final boolean noTimedVideo;
        private final List<l_2> listeners = new ArrayList<>();

        public PlayModule(boolean noTimedVideo) {
            this.noTimedVideo = noTimedVideo;
        }

        public boolean lb() {
            return noTimedVideo;
        }

        public void a(l_2 listener) {
            listeners.add(listener);
        }

        public void b(l_2 listener) {
            listeners.remove(listener);
        }

        public void onProgress(long duration, long position) {
            for (l_2 l : new ArrayList<>(listeners)) {
                l.onMediaPlayProgress(duration, position);
            }
        }

        public void onPlayEnd() {
            for (l_2 l : new ArrayList<>(listeners)) {
                l.onLivePlayEnd();
            }
        }
    }
}
