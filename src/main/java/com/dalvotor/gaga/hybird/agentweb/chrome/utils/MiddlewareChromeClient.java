/*
 * Subclasses MiddlewareWebChromeBase without adding or overriding anything.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.utils;

import com.just.agentweb.MiddlewareWebChromeBase;

public class MiddlewareChromeClient extends MiddlewareWebChromeBase {
}
