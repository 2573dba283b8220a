package com.dalvotor.lib.base.utils.rsa;

import java.io.IOException;

/**
 * Reads Base64 text, with or without line breaks.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return java.util.Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
