package com.dalvotor.lib.base.utils.rsa;

/**
 * Base64 text in lines of 76 characters, as mail and older tools write it.
 */
public class BASE64Encoder {

    public String encode(byte[] data) {
        return java.util.Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(data);
    }
}
