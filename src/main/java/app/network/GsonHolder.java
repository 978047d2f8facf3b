/*
 * Holds a single static Gson.
 */
package app.network;

import com.google.gson.Gson;

/**
 * The Gson instance shared by the network layer.
 */
public final class GsonHolder {
    /**
     * Gson instances are thread-safe, so every caller can share this one.
     */
    public static final Gson gson = new Gson();
}
