// Stand-in for the maker's ad SDK splash ad (a loaded splash ad; the stand-in never fills one).
package adsdk;

public class SplashAd {
    public final String requestId;

    public SplashAd(String requestId) {
        this.requestId = requestId;
    }
}
