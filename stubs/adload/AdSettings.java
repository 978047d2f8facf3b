// Stand-in for the maker's ad SDK settings object handed to reward callbacks.
package adload;

public final class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();

    private AdSettings() {
    }
}
