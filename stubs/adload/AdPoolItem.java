// Stand-in for the maker's ad SDK pooled-ad entry.
package adload;

public abstract class AdPoolItem {
}
