// Stand-in for the maker's ad SDK holder of a loaded reward ad (stays empty: no fill).
package adunit;

public final class RewardAdHolder {
    public PooledRewardAd ad;
}
