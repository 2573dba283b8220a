/*
 * Holds the text of a plain text message in a single content field, read with getContent and set
 * with the chaining setContent. Unlike the other bodies it does not implement Parcelable, so it
 * has no parcel read or write code.
 */
package com.dalvotor.lib.chat.data.body;

import com.dalvotor.lib.chat.data.base.IMMessageBody;

/**
 * Text消息Body
 * 
 *
 */
public class IMMessageTextBody extends IMMessageBody {
    /***********************************************************/
    //
    // 字段
    //
    /***********************************************************/

    /**
     * 文本内容
     */
    private String content;

    /***********************************************************/
    //
    // Public
    //
    /***********************************************************/

    /****************************************************************
     *
     * 以下为 Property 的 Getter / Setter 函数
     *
     ****************************************************************/

    public String getContent() {
        return content;
    }

    public IMMessageTextBody setContent(String content) {
        this.content = content;
        return this;
    }

}
