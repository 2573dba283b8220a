/*
 * Keeps every key in a LinkedHashMap and rewrites the whole store to a temporary file, renamed
 * over the real one, on each change, whereas MMKV memory-maps its file and appends; the layout
 * here (an entry count, then for each entry its key, a type tag and the value) is this stub's own,
 * so load() cannot read a file MMKV itself wrote and fails with IllegalStateException on it.
 */
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent's MMKV (the served AAR needs its Android native library, which a JVM can't
 * load): a persistent key-value store. Each value keeps its type; the whole store is written to
 * one file under the root directory given to initialize() after every change, and read back from
 * it when first opened. A key read as another type than it was stored gives the default.
 * Parcelables are stored as their Parcel bytes and rebuilt through the class's CREATOR.
 */
public class MMKV {

    private static final int STRING = 1, BOOL = 2, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6, BYTES = 7,
            STRING_SET = 8, PARCEL = 9;

    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** A Parcelable's bytes, kept apart from plain byte arrays. */
    private static final class ParcelBytes {
        final byte[] bytes;

        ParcelBytes(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static String initialize(String rootDir) {
        new File(rootDir).mkdirs();
        synchronized (MMKV.class) {
            MMKV.rootDir = rootDir;
            defaultInstance = null;
        }
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        if (defaultInstance == null) defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, new ParcelBytes(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key, String defaultValue) {
        return get(key, String.class, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return get(key, Boolean.class, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return get(key, Float.class, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        return get(key, Double.class, defaultValue);
    }

    public byte[] decodeBytes(String key) {
        return get(key, byte[].class, null);
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Set<String> set = get(key, Set.class, null);
        return set == null ? defaultValue : new HashSet<>(set);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        ParcelBytes stored = get(key, ParcelBytes.class, null);
        if (stored == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(stored.bytes, 0, stored.bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass.getName() + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /**
     * Answers true whenever it returns; a failed write throws IllegalStateException from save()
     * instead, where MMKV reports a failed encode by returning false.
     */
    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        save();
        return true;
    }

    /**
     * Values keep the Java type they were stored with, so decodeInt on a key stored through
     * encode(key, 5L) gives the default here; MMKV stores untyped bytes and decodes them as
     * whatever type is asked for.
     */
    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    private void load() {
        if (!file.exists()) return;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readUTF();
                int type = in.readByte();
                switch (type) {
                    case STRING: values.put(key, readString(in)); break;
                    case BOOL: values.put(key, in.readBoolean()); break;
                    case INT: values.put(key, in.readInt()); break;
                    case LONG: values.put(key, in.readLong()); break;
                    case FLOAT: values.put(key, in.readFloat()); break;
                    case DOUBLE: values.put(key, in.readDouble()); break;
                    case BYTES: values.put(key, readBytes(in)); break;
                    case PARCEL: values.put(key, new ParcelBytes(readBytes(in))); break;
                    case STRING_SET:
                        Set<String> set = new HashSet<>();
                        for (int i = in.readInt(); i > 0; i--) set.add(readString(in));
                        values.put(key, set);
                        break;
                    default: throw new IOException("unknown type " + type);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    private void save() {
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof String) {
                    out.writeByte(STRING);
                    writeString(out, (String) value);
                } else if (value instanceof Boolean) {
                    out.writeByte(BOOL);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeByte(INT);
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeByte(LONG);
                    out.writeLong((Long) value);
                } else if (value instanceof Float) {
                    out.writeByte(FLOAT);
                    out.writeFloat((Float) value);
                } else if (value instanceof Double) {
                    out.writeByte(DOUBLE);
                    out.writeDouble((Double) value);
                } else if (value instanceof byte[]) {
                    out.writeByte(BYTES);
                    writeBytes(out, (byte[]) value);
                } else if (value instanceof ParcelBytes) {
                    out.writeByte(PARCEL);
                    writeBytes(out, ((ParcelBytes) value).bytes);
                } else {
                    Set<String> set = (Set<String>) value;
                    out.writeByte(STRING_SET);
                    out.writeInt(set.size());
                    for (String s : set) writeString(out, s);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("can't write " + file, e);
        }
        if (!tmp.renameTo(file)) throw new IllegalStateException("can't write " + file);
    }

    /** Strings go as UTF-8 bytes: writeUTF stops at 64 KB. */
    private static void writeString(DataOutputStream out, String s) throws IOException {
        writeBytes(out, s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String readString(DataInputStream in) throws IOException {
        return new String(readBytes(in), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static void writeBytes(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }
}
