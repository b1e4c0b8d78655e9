/*
 * Derives a tax amount from a tax-inclusive amount and a percentage rate with chained MathHelper
 * string arithmetic, served from one shared instance.
 */
package com.elrofen.module_purchase.app;

import com.telvovio.libcommon.utils.MathHelper;

public class CommonCaculateHelper {
    public static CommonCaculateHelper getInstance() {
        return Singleton._INSTANCE;
    }

    public String calulateTaxAmount(String taxamount, String taxrate) {
        // Each step uses the string results before it, so the order matters: s feeds s1 and the
        // final step, and s1 feeds s2.
        String s = MathHelper.getInstance().mathTwoPointResult(taxrate,"100",4);  //%转换成小数
        String s1 = MathHelper.getInstance().mathTwoPointResult(s, "1", 1);
        String s2 = MathHelper.getInstance().mathFourPointResult(taxamount, s1, 4);  //非含税单价
        String finalprice = MathHelper.getInstance().mathTwoPointResult(s2,  s, 3); //为税金额
        return finalprice;
    }

    /**
     * The JVM builds _INSTANCE once, when getInstance first touches this holder class.
     */
    public static class Singleton {
        public static final CommonCaculateHelper _INSTANCE = new CommonCaculateHelper();
    }
}
