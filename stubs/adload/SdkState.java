// Stand-in for the maker's ad SDK init state.
package adload;

public final class SdkState {
    public static final SdkState INSTANCE = new SdkState();
    private static volatile boolean init;

    private SdkState() {
    }

    public static boolean isInit() {
        return init;
    }

    public static void setInit(boolean value) {
        init = value;
    }
}
