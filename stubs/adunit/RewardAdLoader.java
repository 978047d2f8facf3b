// Stand-in for the maker's ad SDK reward-video unit: every reward ad is a no fill.
package adunit;

import android.app.Activity;

import ad.model.AdType;
import adload.RewardAdCallback;

public final class RewardAdLoader {
    public RewardAdLoader(Activity activity) {
    }

    public void load(RewardAdHolder holder, RewardAdCallback callback) {
        holder.ad = null;
        adload.AdLoader.noFill(AdType.RewardVideo, () -> callback.onError(-1, "no fill"));
    }

    /** A pooled reward ad holds no content in the stand-in, so showing it fails like a fresh load. */
    public void showPooled(PooledRewardAd ad, RewardAdCallback callback) {
        load(new RewardAdHolder(), callback);
    }
}
