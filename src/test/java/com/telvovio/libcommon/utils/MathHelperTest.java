/*
 * Unit tests for MathHelper's string arithmetic and compare, and for MD5Utils. Results come back
 * as fixed-decimal strings rounded half up. A zero second operand gives a zero string rather than
 * an exception, and text that does not parse counts as zero when compared.
 */
package com.telvovio.libcommon.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The money arithmetic that the carts and orders rest on. */
public class MathHelperTest {

    private final MathHelper math = MathHelper.getInstance();

    @Test
    public void arithmeticRoundsHalfUpToTwoDecimals() {
        assertEquals("3.50", math.mathTwoPointResult("1.25", "2.25", 1));
        assertEquals("0.13", math.mathTwoPointResult("1", "8", 4));
        assertEquals("0.67", math.mathTwoPointResult("2", "3", 4));
    }

    @Test
    public void divisionByZeroGivesZero() {
        assertEquals("0.00", math.mathTwoPointResult("5", "0", 4));
        assertEquals("0.000", math.mathFourPointResult("5", "0.0", 4));
    }

    @Test
    public void unparseableCountsAsZeroInCompare() {
        assertEquals(0, math.compare("abc", "0"));
        // The larger first value gives 1, so the result follows the sign convention of Comparable.
        assertEquals(1, math.compare("2.5", "2.49"));
    }

    @Test
    public void md5IsLowercaseHex() {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", MD5Utils.getMD5("123456"));
    }
}
