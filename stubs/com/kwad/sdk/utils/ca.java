// Stand-in for the Kuaishou ad SDK's main-thread handler that hands messages to its callback.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ca extends Handler {
    private final a_2 callback;

    public ca(a_2 callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.a(msg);
    }

    public interface a_2 {
        void a(Message message);
    }
}
