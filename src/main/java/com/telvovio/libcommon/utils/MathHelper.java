/*
 * Performs decimal arithmetic on numeric strings with BigDecimal and formats the result to two or
 * four decimals through DataFormatUtils. The public entry points pick the scale and pass an opt
 * code (1 add, 2 subtract, 3 multiply, 4 divide) to mathResult. mathResult returns early for some
 * zero divisors, computes the result, then formats it. One lazily created instance is shared
 * through getInstance.
 */
package com.telvovio.libcommon.utils;

import java.math.BigDecimal;

public class MathHelper {

    private static MathHelper _helper;

    public static MathHelper getInstance() {
        if (_helper == null) {
            _helper = new MathHelper();
        }
        return _helper;
    }

    public String mathTwoPointResult(String first, String second, int opt) {
        return mathResult(2, first, second, opt);
    }

    public String mathFourPointResult(String first, String second, int opt) {
        // Division by the exact string "0.0" is caught here. "0" and "0.00" go on to the check in
        // mathResult, and other zero spellings such as "0.000" reach divide and throw
        // ArithmeticException.
        if (opt == 4 && second.equals("0.0")) {
            return "0.000";
        } else {
            return mathResult(4, first, second, opt);
        }
    }

    /**
     * Unparseable or null strings count as zero here, so compare("abc", "0") returns 0.
     */
    public int compare(String first, String second) {
        return toBigDecimal(first).compareTo(toBigDecimal(second));
    }

    public BigDecimal toBigDecimal(String num) {
        try {
            return num == null ? BigDecimal.ZERO : new BigDecimal(num);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * poin is both the division scale and the formatting choice: 2 and 4 pick their own formats,
     * and any other value picks the zero-decimal one. Unlike toBigDecimal, bad number strings
     * throw NumberFormatException here.
     */
    private String mathResult(int poin, String first, String second, int opt) {
        String result;

        if (opt < 1 || opt > 4)
            throw new IllegalArgumentException("The opt must be a [1,4] int value!");

        // For divides, the literal strings "0.00" and "0" return "0.00" at once, whatever the
        // scale.
        if (opt == 4) {
            if (second.equals("0.00") || second.equals("0")) {
                return "0.00";
            }
        }

        BigDecimal firstBigNum = new BigDecimal(first);
        BigDecimal secondBigNum = new BigDecimal(second);
        BigDecimal finalBigNum;

        switch (opt) {
            case 1:
                finalBigNum = add(firstBigNum, secondBigNum);
                break;
            case 2:
                finalBigNum = sub(firstBigNum, secondBigNum);
                break;
            case 3:
                finalBigNum = mul(firstBigNum, secondBigNum);
                break;
            case 4:
                // Example: mathTwoPointResult("1", "3", 4) divides at scale 2 with half-up
                // rounding, giving 0.33 before formatting.
                finalBigNum = div(firstBigNum, secondBigNum, poin);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + opt);
        }

        if (poin == 2) {
            result = DataFormatUtils.twoDecimalFormat(finalBigNum.toString());
        } else if (poin == 4) {
            result = DataFormatUtils.fourDecimalFormat(finalBigNum.toString());
        } else {
            result = DataFormatUtils.zeroDecimalFormat(finalBigNum.toString());
        }

        return result;
    }

    private BigDecimal add(BigDecimal first, BigDecimal second) {
        BigDecimal result = first.add(second);

        return result;
    }

    private BigDecimal sub(BigDecimal first, BigDecimal second) {
        BigDecimal result = first.subtract(second);

        return result;
    }

    private BigDecimal mul(BigDecimal first, BigDecimal second) {
        BigDecimal result = first.multiply(second);

        return result;
    }

    private BigDecimal div(BigDecimal first, BigDecimal second, int poin) {
        if (poin < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal result = first.divide(second, poin, BigDecimal.ROUND_HALF_UP);

        return result;
    }
}
