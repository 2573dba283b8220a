package com.dalvotor.lib.base.utils.rsa;

/**
 * Base64 (standard alphabet, padded, one line) by java.util.Base64.
 */
public final class Base64 {

    private Base64() {
    }

    public static String encodeBase64String(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /** Line breaks and spaces in the text are skipped. */
    public static byte[] decodeBase64(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
