// Stand-in for the maker's ad SDK "ad loaded" event posted on the splash manager's event bus.
package events;

public final class AdLoaded {
    public final Object ad;

    public AdLoaded(Object ad) {
        this.ad = ad;
    }
}
