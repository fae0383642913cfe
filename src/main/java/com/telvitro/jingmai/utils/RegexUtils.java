/*
 * Input checks: digits only, a mainland mobile number, and the chat tokens face[name], img[url] and
 * product[...] inside a message.
 */
package com.telvitro.jingmai.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern DIGIT = Pattern.compile("\\d+");
    /**
     * Matches 1, then a digit from 3 to 9, then nine more digits, e.g. 13812345678; matches()
     * needs the whole trimmed string to fit.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    /**
     * The lazy +? stops at the first ], and [^\s] rules out spaces, so "face[a] face[b]" matches
     * "face[a]" and not one span covering both.
     */
    private static final Pattern FACE = Pattern.compile("face\\[([^\\s]+?)\\]");
    private static final Pattern IMAGE = Pattern.compile("img\\[([^\\s]+?)\\]");
    /**
     * Unlike FACE and IMAGE, this pattern allows spaces between the brackets.
     */
    private static final Pattern PRODUCT = Pattern.compile("product\\[(.+?)\\]");

    public static boolean checkDigit(String text) {
        return text != null && DIGIT.matcher(text).matches();
    }

    public static boolean checkMobile(String text) {
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    public static boolean checkFace(String text) {
        // find() accepts a token anywhere in the message, unlike the whole-string digit and mobile
        // checks.
        return text != null && FACE.matcher(text).find();
    }

    public static boolean checkImage(String text) {
        return text != null && IMAGE.matcher(text).find();
    }

    public static boolean checkProduct(String text) {
        return text != null && PRODUCT.matcher(text).find();
    }
}
