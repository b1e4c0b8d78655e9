// Small working replacement for Banner 1.4.x (com.youth.banner; 1.4 is not served on Maven Central and the
// served 2.x has another API): the page animations; only the plain slide the app asks for.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /** The pager's own slide, unchanged. */
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
