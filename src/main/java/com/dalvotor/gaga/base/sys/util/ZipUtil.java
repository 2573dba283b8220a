/*
 * Converts bytes or strings to and from three compressed forms: raw gzip bytes, gzip wrapped in
 * Base64 text, and a zip archive holding a single entry named "zip". compressToBase64 and
 * compress_1 write the Android Base64 form that decompressToBase64 reads, zip writes the archives
 * that unZip reads, and uncompress reads Base64 produced by the same library's encoder used in
 * compress(byte[]). Most methods print and swallow exceptions, returning "", null or whatever
 * bytes were written so far instead of throwing. There is no shared state, and every method is
 * static.
 */
package com.dalvotor.gaga.base.sys.util;

import android.util.Base64;

import com.dalvotor.lib.base.utils.rsa.BASE64Decoder;
import com.dalvotor.lib.base.utils.rsa.BASE64Encoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {

    public static final String GZIP_ENCODE_UTF_8 = "UTF-8";

    /**
     * The gzip stream is closed in finally even if the write fails, which writes the gzip trailer.
     * A failed write therefore still returns Base64 of whatever was produced, rather than null.
     */
    public static String compress(byte[] param) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;


        try {
            gzip = new GZIPOutputStream(baos);
            gzip.write(param);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return new BASE64Encoder().encode(baos.toByteArray());
    }

    public static String compressToBase64(String param) {
        try {
            // The length is only an initial capacity hint, and the stream grows as needed. A null
            // param throws here and ends in the "" return.
            ByteArrayOutputStream out = new ByteArrayOutputStream(param.length());
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(param.getBytes());
            gzip.close();    //此处必须执行close方法，不然无法编码
            byte[] encode = out.toByteArray();
            out.close();
            // Base64.DEFAULT wraps lines at 76 characters and ends with a newline, so the text is
            // not a single line.
            return Base64.encodeToString(encode, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        return "";

    }

    public static String compress_1(String param) {

        // Null and "" are returned unchanged, not encoded. Apart from that, and from returning
        // partial output on failure instead of "", this matches compressToBase64.
        if (param == null || param.length() == 0) {
            return param;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;


        try {
            gzip = new GZIPOutputStream(baos);
            gzip.write(param.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    /**
     * Decodes Base64 text, gunzips it and reads the result as UTF-8. Bad Base64, a non-gzip
     * payload or a null input all end in "".
     */
    public static String decompressToBase64(String param) {
        try {
            byte[] compressed = Base64.decode(param, Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(compressed);
            // Both the stream's internal buffer and the copy buffer are 32 bytes, which only
            // affects speed and not the result.
            GZIPInputStream gis = new GZIPInputStream(bis, 32);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[32];
            int offset;
            while ((offset = gis.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
            gis.close();
            return out.toString(GZIP_ENCODE_UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        return "";
    }

    public static byte[] unZip(byte[] data) {
        byte[] b = null;
        ByteArrayOutputStream out = null;
        ZipInputStream zip;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            zip = new ZipInputStream(bis);
            // b is replaced for each entry, so an archive with several entries yields only the
            // last entry's bytes. No entries or an error yields null.
            while (zip.getNextEntry() != null) {
                byte[] buf = new byte[1024];
                out = new ByteArrayOutputStream();
                int num;
                while ((num = zip.read(buf, 0, buf.length)) != -1) {
                    out.write(buf, 0, num);
                }
                b = out.toByteArray();
                out.flush();
                out.close();
            }
            zip.close();
            bis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }

    /**
     * Null in gives null out, and a decode or gunzip failure also leaves null. The bytes are
     * turned into text with the platform default charset.
     */
    public static String uncompress(String param) {
        if (param == null) {
            return null;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = null;
        GZIPInputStream ginzip = null;
        byte[] compressed = null;
        String decompressed = null;

        try {
            compressed = (new BASE64Decoder()).decodeBuffer(param);
            in = new ByteArrayInputStream(compressed);
            ginzip = new GZIPInputStream(in);

            byte[] buffer = new byte[1024];
            int offset;
            while ((offset = ginzip.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
            decompressed = out.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ginzip != null) {
                try {
                    ginzip.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }

        return decompressed;
    }

    /**
     * Writes one entry named "zip". If anything fails, null is returned instead of a partial
     * archive.
     */
    public static byte[] zip(byte[] data) {
        byte[] b = null;

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bos);
            ZipEntry entry = new ZipEntry("zip");
            entry.setSize(data.length);
            zip.putNextEntry(entry);
            zip.write(data);
            zip.closeEntry();
            // The archive's central directory is written only on close, so close must come before
            // toByteArray or unZip would find an incomplete archive.
            zip.close();
            b = bos.toByteArray();
            bos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return b;
    }

    /**
     * Returns raw gzip bytes with no Base64, and returns null for null or empty input. The
     * encoding name is passed to String.getBytes, and a name that cannot be used is caught here
     * like any other error.
     */
    public static byte[] compress(String str, String encoding) {
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes(encoding));
            gzip.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * The string is encoded with the platform default charset, and a null param throws before the
     * try block.
     */
    public static String zip(String param) {
        byte[] data = param.getBytes();
        byte[] b = null;

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bos);
            ZipEntry entry = new ZipEntry("zip");
            entry.setSize(data.length);
            zip.putNextEntry(entry);
            zip.write(data);
            zip.closeEntry();
            zip.close();
            b = bos.toByteArray();
            bos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // One char for each byte, so getBytes(ISO_8859_1) gives back the archive that unZip reads.
        return new String(b, StandardCharsets.ISO_8859_1);
    }

}
