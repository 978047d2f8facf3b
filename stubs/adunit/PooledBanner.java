// Stand-in for the maker's ad SDK pooled banner.
package adunit;

public class PooledBanner extends adload.AdPoolItem {
}
