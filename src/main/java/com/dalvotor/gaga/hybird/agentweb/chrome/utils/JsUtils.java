/*
 * Builds JavaScript calls as text and runs them in a WebView. Every public method posts its work
 * to the main-thread handler, so it returns before the script runs. Argument values become
 * literals, with strings single-quoted after escapeJsString, and the whole call is wrapped as
 * javascript:name(args). On API levels above KITKAT the text goes to evaluateJavascript, so the
 * callback gets the script's result; on lower levels it is loaded as a URL instead.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Locale;

public class JsUtils {
    /**
     * Bound to the main looper because WebView methods must be called on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Passes no callback. The three-argument overload posts again, so the script runs on a later
     * pass of the main loop than a direct call to that overload would.
     */
    public static void injectJsCode(@NonNull final WebView webView, @NonNull final String jsCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                injectJsCode(webView, jsCode, null);
            }
        });
    }

    private static String escapeJsString(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '%': sb.append("\\x25"); break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format(Locale.US, "\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * A null argument list binds to the String[] overload, because it is the more specific array
     * type, and yields javascript:method().
     */
    public static void invokeJsMethod(@NonNull WebView webView, @NonNull String method, ValueCallback<String> callback) {
        invokeJsMethodWithParams(webView, method, null, callback);
    }

    public static void invokeJsMethodWithParams(@NonNull final WebView webView, @NonNull final String method,
                                                final String[] params, final ValueCallback<String> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                StringBuilder jsMethod = new StringBuilder();
                jsMethod.append("javascript:").append(method).append("(");
                // For show with {"a","b"} this builds javascript:show('a','b'); a null or empty
                // array builds show().
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        if (i == params.length - 1) {
                            jsMethod.append("'").append(escapeJsString(params[i]));
                            jsMethod.append("'");
                        } else {
                            jsMethod.append("'").append(escapeJsString(params[i]));
                            jsMethod.append("'");
                            jsMethod.append(",");
                        }
                    }
                }
                jsMethod.append(")");

                String js = jsMethod.toString();
                Log.d("", "jsMethod: " + "invokeJsMethod: " + js);
                // API 19 itself takes the loadUrl branch, because the test is strictly greater
                // than KITKAT.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(js, callback);
                } else {
                    // loadUrl returns no value, so the callback is answered at once with an empty
                    // string.
                    webView.loadUrl(js);
                    if (callback != null) {
                        callback.onReceiveValue("");
                    }
                }
            }
        });
    }

    /**
     * Runs jsCode unescaped, so the caller must pass a complete script.
     */
    public static void injectJsCode(@NonNull final WebView webView, @NonNull final String jsCode, final ValueCallback<String> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                StringBuffer jsMethod = new StringBuffer();
                jsMethod.append("javascript:").append(jsCode);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(jsMethod.toString(), callback);
                } else {
                    webView.loadUrl(jsMethod.toString());
                    if (callback != null) {
                        callback.onReceiveValue("");
                    }
                }
            }
        });
    }

    /**
     * Numbers and booleans go in unquoted via toString, so {"hi", 3, true} gives f('hi',3,true).
     * Any other type, Character included, throws RuntimeException, and a null element throws
     * NullPointerException from getClass. Either exception is thrown on the main thread, not to
     * the caller, and nothing runs.
     */
    public static void invokeJsMethodWithParams(@NonNull final WebView webView, @NonNull final String methodName,
                                                final Object[] params, final ValueCallback<String> callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                StringBuilder jsMethod = new StringBuilder();
                jsMethod.append("javascript:").append(methodName).append("(");
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        if (params[i] instanceof String) {
                            jsMethod.append("'").append(escapeJsString(params[i]));
                            jsMethod.append("'");
                            jsMethod.append(",");
                        } else if (
                                (params[i] instanceof Boolean)
                                        || (params[i] instanceof Short)
                                        || (params[i] instanceof Integer)
                                        || (params[i] instanceof Long)
                                        || (params[i] instanceof Float)
                                        || (params[i] instanceof Double)
                                ) {
                            jsMethod.append(params[i]).append(",");
                        } else {
                            throw new RuntimeException("Js method don't support this reference, because it's type of " + params[i].getClass().getName());
                        }
                    }
                    // drop the trailing comma after the last argument
                    if (params.length > 0) {
                        // Each element appended a comma, so the last comma is always the final
                        // character.
                        jsMethod.deleteCharAt(jsMethod.lastIndexOf(","));
                    }
                }
                jsMethod.append(")");

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(jsMethod.toString(), callback);
                } else {
                    webView.loadUrl(jsMethod.toString());
                    if (callback != null) {
                        callback.onReceiveValue("");
                    }
                }
            }
        });
    }


}
