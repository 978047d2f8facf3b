/*
 * Wraps one backend-supplied VideoBean in a final field so it can be handed out as a loaded ad.
 */
package reward;

import com.ralterix.android.ad.repository.model.VideoBean;

/**
 * 本地激励视频广告：由后台随机下发的视频
 */
public final class LocalRewardAd {
    public final VideoBean video;

    public LocalRewardAd(VideoBean video) {
        this.video = video;
    }
}
