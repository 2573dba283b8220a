/*
 * Builds a PreferenceGroup from an XML resource by creating one object per element at depth two or
 * deeper through reflection. Each element's tag name is loaded as a class name, and its
 * constructor is called with the context and the parser's attribute set. Constructors are cached
 * in a static map shared by every inflater, so each class is looked up once per process. Parse
 * errors are printed, and the group filled so far is still returned.
 */
package com.dalvotor.gaga.me.transmachine.photorecognition.camera2.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Xml;

import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.Config;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.data.CamListPreference;
import com.dalvotor.gaga.me.transmachine.photorecognition.camera2.data.PreferenceGroup;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 根据xml 来创建具体的 配置View
 */
public class XmlInflater {
    private static final String TAG = Config.getTag(XmlInflater.class);

    private Context mContext;
    private static final Class<?>[] CTOR_SIGNATURE = new Class[]{
            Context.class,
            AttributeSet.class
    };
    /**
     * Keyed by the element tag name. A name enters the map only after its constructor was found,
     * so a failed name is looked up again on each later use.
     */
    private static final ArrayMap<String, Constructor<?>> sConstructorMap =
            new ArrayMap<>();

    public XmlInflater(Context context) {
        this.mContext = context;
    }

    /**
     * Returns null when the class can't be loaded, has no public (Context, AttributeSet)
     * constructor, or its constructor throws. Each of these failures is printed rather than
     * thrown.
     */
    private CamListPreference getInstance(String name, Object[] args) {
        Constructor<CamListPreference> c
                = (Constructor<CamListPreference>) sConstructorMap.get(name);
        Class<CamListPreference> clazz;
        if (c == null) {
            // 通过反射初始化
            try {
                clazz = (Class<CamListPreference>)
                        mContext.getClassLoader().loadClass(name);
                c = clazz.getConstructor(CTOR_SIGNATURE);
                sConstructorMap.put(name, c);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                e.printStackTrace();
                return null;
            }
        }
        // 构造示例
        try {
            return c.newInstance(args);
        } catch (InstantiationException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    public PreferenceGroup inflate(int id) {
        XmlResourceParser parser = mContext.getResources().getXml(id);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        // The same args array and attribute set are reused for every element. The attribute set
        // follows the parser's current position, so a constructor must read its attributes while
        // it runs.
        Object[] args = new Object[2];
        args[0] = mContext;
        args[1] = attrs;
        PreferenceGroup group = new PreferenceGroup();
        try {
            int type = parser.next();
            while (type != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    // The root element sits at depth 1 and is skipped. Its children and any deeper
                    // elements are all instantiated into the same flat group.
                    if (parser.getDepth() >= 2) {
                        final String name = parser.getName();
                        CamListPreference instance = getInstance(name, args);
                        // When getInstance fails, null is passed to add here.
                        group.add(instance);
                    }
                }
                type = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on error, so the resource parser is always released.
            parser.close();
        }
        return group;
    }
}
