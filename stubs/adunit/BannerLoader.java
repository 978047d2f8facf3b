// Stand-in for the maker's ad SDK banner unit: every banner is a no fill.
package adunit;

import android.app.Activity;

import ad.model.AdType;
import adload.BannerCallback;

public final class BannerLoader {
    public BannerLoader(Activity activity) {
    }

    public void load(BannerCallback callback) {
        adload.AdLoader.noFill(AdType.Feed, () -> callback.onError(-1, "no fill"));
    }

    /** A pooled banner holds no content in the stand-in, so showing it fails like a fresh load. */
    public void showPooled(PooledBanner banner, BannerCallback callback) {
        load(callback);
    }
}
