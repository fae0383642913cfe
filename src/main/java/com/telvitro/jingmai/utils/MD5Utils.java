/*
 * MD5 digest of a string's UTF-8 bytes as 32 lower-case hex digits.
 */
package com.telvitro.jingmai.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * The text is encoded as UTF-8 before hashing, so a given string gives the same digest on
     * every device; a null text throws from getBytes.
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns the signed byte into 0..255 and %02x pads it to two digits, so
                // byte -1 gives "ff" and byte 10 gives "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
