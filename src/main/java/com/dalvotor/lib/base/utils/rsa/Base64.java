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

    /**
     * Never throws, as its callers decode any scanned text: characters outside the alphabet are
     * skipped, the text ends at its padding, and a last character that makes no whole byte is dropped.
     */
    public static byte[] decodeBase64(String text) {
        String chars = text.split("=", 2)[0].replaceAll("[^A-Za-z0-9+/]", "");
        return java.util.Base64.getDecoder().decode(chars.substring(0, chars.length() - (chars.length() % 4 == 1 ? 1 : 0)));
    }
}
