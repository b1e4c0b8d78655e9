// Small working replacement for Banner 1.4.x (com.youth.banner; 1.4 is not served on Maven Central and the
// served 2.x has another API): the style and indicator-gravity values the setters take.
package com.youth.banner;

public class BannerConfig {
    // styles
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CIRCLE_INDICATOR_TITLE = 4;
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    // indicator gravity
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
