package com.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Logan's LoganParser (not served): reads back a day file that the Logan stand-in
 * wrote. Those files are not encrypted, so the key and IV are not needed.
 */
public class LoganParser {
    public LoganParser(byte[] encryptKey16, byte[] encryptIv16) {
    }

    public String parse(InputStream in) {
        try (InputStream source = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }
}
