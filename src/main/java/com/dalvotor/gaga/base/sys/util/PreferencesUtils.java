/*
 * Stores and reads settings in the private "userinformation" SharedPreferences file. addConfigInfo
 * and getValueByKey choose the typed put or get from the runtime class of the value or default, so
 * the default's type decides how a key is read. Whole objects are Java-serialized, carried as
 * ISO-8859-1 text, URL-encoded and kept under their class's toString() as the key, which
 * getSerializationObject uses to read them back. setMapKey writes several typed values in one
 * commit and then empties the caller's map. Every write uses commit, which blocks until the file
 * is written.
 */
package com.dalvotor.gaga.base.sys.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 把配置全部存储在userinformation偏好文件里面
 */
public class PreferencesUtils {
	public static final String USER = "userinformation";

	/**
	 * A null value writes nothing. A value of any other type still commits, with no change.
	 */
	public static <T> void addConfigInfo(String key, T value) {
		if (notNull(value)) {
			SharedPreferences preferences = BaseManager.INSTANCE.getContext().getSharedPreferences(USER, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			if (value instanceof String){
				// Only String keys and values are trimmed: " a " saved with a String lands under
				// "a", but with a Long it keeps the spaces.
				editor.putString(key.trim(), ((String) value).trim());
			} else if (value instanceof Long) {
				editor.putLong(key, (Long) value);
			} else if (value instanceof Boolean) {
				editor.putBoolean(key, (Boolean) value);
			} else if (value instanceof Integer) {
				editor.putInt(key, (Integer) value);
			} else if (value instanceof Float) {
				editor.putFloat(key, (Float) value);
			}
			editor.commit();
		}
	}
	public static boolean notNull(Object value) {
		return null != value;
	}

	/**
	 * Returns null when key is null or the default is null or of an unlisted type, e.g. a Double
	 * default. A key stored under a different type makes SharedPreferences throw
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getValueByKey(String key, T defValue) {
		if (notNull(key)) {
			SharedPreferences preferences = BaseManager.INSTANCE.getContext().getSharedPreferences(USER, Context.MODE_PRIVATE);
			if (preferences != null) {
				if (defValue instanceof String) {
					return (T) preferences.getString(key, (String) defValue);
				} else if (defValue instanceof Long) {
					return (T) Long.valueOf(preferences.getLong(key, (Long) defValue));
				} else if (defValue instanceof Boolean) {
					return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) defValue));
				} else if (defValue instanceof Integer) {
					return (T) Integer.valueOf(preferences.getInt(key, (Integer) defValue));

				} else if (defValue instanceof Float) {
					return (T) Float.valueOf(preferences.getFloat(key, (Float) defValue));

				}
			}
		}
		return null;
	}
    
    /**
     * 按类型读取序列化保存的对象，没有或读取失败时返回null
     */
    public static Object getSerializationObject(Context context,Class value){
		SharedPreferences preferences = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
        // The key looks like "class com.x.Foo" and matches saveSerializeObject, so passing a
        // superclass will not find an object saved from its subclass.
        String productBase64 = preferences.getString(value.toString(), null);
        if (TextUtils.isEmpty(productBase64)){
            return null;
        }
        ObjectInputStream ois = null;
        ByteArrayInputStream bais = null;
        try {
            //先做URL解码，再按ISO-8859-1还原成字节
            String productBase64Decode = URLDecoder.decode(productBase64,"UTF-8");
             // ISO-8859-1 maps each char back to exactly one byte, undoing the encoding done when
             // saving.
             bais = new ByteArrayInputStream(productBase64Decode.getBytes("ISO-8859-1"));
             ois = new ObjectInputStream(bais);
           // Any failure while decoding or reading, such as a class that no longer matches,
           // returns null.
           return  ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }finally {
            try {
                ois.close();
                bais.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveSerializeObject(Context context ,Object product) {
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;

        try {
            baos = new ByteArrayOutputStream();
             oos = new ObjectOutputStream(baos);
            oos.writeObject(product);

            //字节按ISO-8859-1转成字符串后再做URL编码
            String productBase64 = URLEncoder.encode(baos.toString("ISO-8859-1"),"UTF-8");
			SharedPreferences preferences = context.getSharedPreferences(USER, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			// There is one slot per class, so saving a second object of the same class replaces
			// the first.
			editor.putString(product.getClass().toString(),productBase64);
			editor.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (oos != null){
                    oos.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }
    /*
     * 以键值对的形式添加 Map
     * */
    public static void setMapKey(Context cxt, Map<String, Object> mapkey){
        SharedPreferences preferences = cxt.getSharedPreferences(USER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Entries with a null key are skipped, and so are values of other types or null values.
        for (Map.Entry<String, Object> entry :mapkey.entrySet()){
            Object obj = entry.getValue();
            String key = entry.getKey();
            if (key != null) {
                if (obj instanceof String) {
                    editor.putString(key, obj.toString());
                } else if (obj instanceof Boolean) {
                    editor.putBoolean(key, Boolean.parseBoolean(obj.toString()));
                } else if (obj instanceof Integer) {
                    editor.putInt(key, (Integer) obj);
                } else if (obj instanceof Float) {
                    editor.putFloat(key, (float)obj);
                } else if (obj instanceof Long) {
                    editor.putLong(key, (Long) obj);
                }
            }
        }
        editor.commit();
        // Empties the caller's map after the commit. An unmodifiable map throws
        // UnsupportedOperationException here, after the values are already stored.
        mapkey.clear();
    }
}
