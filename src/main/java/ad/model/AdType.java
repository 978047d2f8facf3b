/*
 * Ad formats with a string code and page name; AdReporter switches on their declaration order, so
 * reordering constants changes which cpm threshold applies.
 */
package ad.model;

public  enum AdType {
        ReSplash("-1", "reSplash"),//二开屏
        Splash("1", "splash"),
        RewardVideo("2", "reward"),
        Interstitial("3", "insert"),
        Feed("4", "feed"),
        Full("5", "full");

        public final String value;
        public final String pageName;

        AdType(String value, String pageName) {
            this.value = value;
            this.pageName = pageName;
        }
    }
