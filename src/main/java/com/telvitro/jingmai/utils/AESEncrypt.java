/*
 * Opens the SMS anti-abuse token: the server sends secretToken as Base64 of AES/ECB/PKCS5Padding ciphertext,
 * keyed by the UTF-8 bytes of the key text ("android1" + key), zero-padded or cut to 16; decrypt returns the plain text, or "" when the
 * token can't be opened.
 */
package com.telvitro.jingmai.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {

    public static String decrypt(String content, String key) {
        try {
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
