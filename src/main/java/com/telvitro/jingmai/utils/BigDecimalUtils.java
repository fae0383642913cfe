/*
 * Exact decimal arithmetic on amount texts (an empty or missing amount counts as 0).
 */
package com.telvitro.jingmai.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    /**
     * True when v1 is greater than v2: "120" against "100" is true, "100" against "100" false.
     */
    public static boolean compare(String v1, String v2) {
        return toDecimal(v1).compareTo(toDecimal(v2)) > 0;
    }

    /**
     * v1 + v2 rounded half up to scale places: "100.00" + "10" at scale 2 gives "110.00".
     */
    public static String add(String v1, String v2, int scale) {
        return toDecimal(v1).add(toDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }
}
