/*
 * Ad lifecycle states, each with a numeric code and a short Chinese label; AdError uses code -1.
 */
package ad.model;

public enum AdStatus{
        AdLoaded(1, "填充"),
        AdShowed(2, "曝光"),
        AdError(-1, "无填充");
        public final int code;
        public final String description;

        AdStatus(int code, String description) {
            this.code = code;
            this.description = description;
        }
    }
