// Stand-in for the maker's ad SDK pooled reward ad.
package adunit;

public class PooledRewardAd extends adload.AdPoolItem {
}
