/*
 * Static wrapper over android.util.Log at the d, e, i, v and w levels. Every method returns at
 * once when the shared enabled flag, set by setDebugEnable, is false; otherwise it builds its tag
 * with buildTag and passes the message and any Throwable straight through. A given tag gets a
 * fixed app-wide prefix, and a null tag is replaced by the calling class, method and line.
 */
package com.dalvotor.lib.res.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

public class XLog {
    /**
     * Starts true, so logging is on until setDebugEnable(false) is called.
     */
    private static boolean enabled = true;
    
    private static CharSequence tag = "<<--applog-->>";

    @SuppressLint("DefaultLocale")
    private static String buildTag(String tag) {
        if (tag != null) {
            return XLog.tag + ":" + tag;
        } else {
            StackTraceElement stackTraceElement = new Throwable().getStackTrace()[2];
            String className = stackTraceElement.getClassName();
            tag = String.format("%s.%s(L:%d)", 
                    className.substring(className.lastIndexOf(".")+1), 
                    stackTraceElement.getMethodName(),
                    stackTraceElement.getLineNumber());
            if (!TextUtils.isEmpty(XLog.tag)) {
                tag = XLog.tag + ":" + tag;
            }
            return tag;
        }
    }

    public static void d(String msg) {
        if (!enabled) {
            return;
        }
        Log.d(buildTag(null), msg);
    }

    public static void d(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.d(buildTag(tag), msg);
    }

    public static void d(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.d(buildTag(tag), msg, throwable);
    }

    public static void e(String msg) {
        if (!enabled) {
            return;
        }
        Log.e(buildTag(null), msg);
    }

    public static void e(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.e(buildTag(tag), msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.e(buildTag(tag), msg, throwable);
    }

    public static void e(String tag, Throwable throwable) {
        if (!enabled) {
            return;
        }
        // An empty message is passed, so the log entry holds only the throwable's stack trace.
        Log.e(buildTag(tag), "", throwable);
    }

    public static void e(Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.e(buildTag(null), "", throwable);
    }

    public static void i(String msg) {
        if (!enabled) {
            return;
        }
        Log.i(buildTag(null), msg);
    }

    public static void i(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.i(buildTag(tag), msg);
    }

    public static void i(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.i(buildTag(tag), msg, throwable);
    }

    public static void setDebugEnable(boolean enable) {
        enabled = enable;
    }

    public static void v(String msg) {
        if (!enabled) {
            return;
        }
        Log.v(buildTag(null), msg);
    }

    public static void v(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.v(buildTag(tag), msg);
    }

    public static void v(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.v(buildTag(tag), msg, throwable);
    }

    public static void w(String msg) {
        if (!enabled) {
            return;
        }
        Log.w(buildTag(null), msg);
    }

    public static void w(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.w(buildTag(tag), msg);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.w(buildTag(tag), msg, throwable);
    }
}
