/*
 * Maps full-width characters to half-width ones; the ideographic space becomes a plain space, and
 * every other character passes through unchanged.
 */
package com.dalvotor.gaga.base.sys.util;

/**
 * Full-width (Chinese input) characters to their half-width (ASCII) forms.
 */
public class BCConvert {
    public static String qj2bj(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c == '\u3000') {
                out.append(' ');
            } else if (c >= '\uFF01' && c <= '\uFF5E') {
                // Full-width forms sit a fixed 0xFEE0 above ASCII, e.g. U+FF21 (full-width A)
                // minus 0xFEE0 gives U+0041, 'A'.
                out.append((char) (c - 0xFEE0));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
