package com.dalvotor.lib.chat.data.body;

import android.net.Uri;

import com.dalvotor.lib.chat.data.base.IMMessageBody;

/**
 * IM文件消息Body，以IM消息Body为基类
 * 而所有消息文件类型（如图片、语音等）类再以IM文件消息Body为基类
 * <p>
 *
 */

public class IMMessageFileBody extends IMMessageBody {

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

    /**
     * 获取本地Uri
     * @return 本地Uri
     */
    public Uri getLocalUri() {
        return localUri;
    }

    /**
     * 获取本地路径
     * @return 本地路径
     */
    public String getLocalUrl() {
        // Null until setLocalUrl is called. It is kept separately from localUri.
        return localUrl;
    }

    /**
     * 获取远程文件URL
     * @return 返回远程文件URL
     */
    public String getRemoteUrl() {
        return remoteUrl;
    }


    /**
     * 设置本地Uri
     * @param localUri 本地Uri
     * @return 返回本身
     */
    public IMMessageFileBody setLocalUri(Uri localUri) {
        // The Uri and the path string are set independently. Nothing here keeps them pointing at
        // the same file.
        this.localUri = localUri;
        return this;
    }

    /**
     * 设置本地文件路径
     * @param localUrl 本地路径
     * @return 返回本身
     */
    public IMMessageFileBody setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
        return this;
    }

    /**
     * 设置远程文件URL
     * @param remoteUrl URL
     * @return 返回本身
     */
    public IMMessageFileBody setRemoteUrl(String remoteUrl) {
        // Returns this so a file body can be built in one chained expression. Null is stored as
        // given.
        this.remoteUrl = remoteUrl;
        return this;
    }



    /***********************************************************/
    //
    //  私有
    //
    /***********************************************************/

    /**
     * 本地Uri
     */
    private Uri localUri;

    /**
     * 本地路径
     */
    private String localUrl;

    /**
     * 远程文件URL
     */
    private String remoteUrl;
}
