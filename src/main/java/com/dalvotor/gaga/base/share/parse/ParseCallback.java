package com.dalvotor.gaga.base.share.parse;

import androidx.annotation.UiThread;

/**
 * Delivers one parse result; ShareHelper builds the share body from it.
 */
public interface ParseCallback {

    /**
     * parse result
     *
     * @param parseResult {@link ParseResult}
     */
    @UiThread
    void onParseResult(ParseResult parseResult);
}
