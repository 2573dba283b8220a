/*
 * Hashes text (as UTF-8) or bytes with MD5 and writes the 16-byte digest as 32 upper-case hex
 * characters; null input and a missing MD5 provider both give an empty string.
 */
package com.dalvotor.lib.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as upper-case hex text.
 */
public final class EncryptUtils {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    public static String encryptMD5ToString(String data) {
        return data == null ? "" : encryptMD5ToString(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String encryptMD5ToString(byte[] data) {
        if (data == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // High nibble first: a byte of 0x3C becomes '3' then 'C'; the & 0x0F drops the
                // sign bits that >> copies in for negative bytes.
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
