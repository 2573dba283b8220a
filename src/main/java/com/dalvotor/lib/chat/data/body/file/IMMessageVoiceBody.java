/*
 * Adds the length of a voice clip to the inherited file-body fields and passes that single int
 * through an Android Parcel. The value is set with the chaining setLength and written as one int
 * by writeToParcel. The Parcel constructor, which CREATOR invokes when the system rebuilds the
 * object, reads it back.
 */
package com.dalvotor.lib.chat.data.body.file;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.lib.chat.data.body.IMMessageFileBody;

/**
 * 语音Body
 * 
 */
public class IMMessageVoiceBody extends IMMessageFileBody implements Parcelable {

    /***********************************************************/
    //
    // 字段
    //
    /***********************************************************/

    /**
     * 语音时长
     */
    private int length;

    /**
     * Constructor
     */
    public IMMessageVoiceBody() {}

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

    public int getLength() {
        return length;
    }

    /**
     * Returns this so the call can start a chain, e.g. new IMMessageVoiceBody().setLength(12); a
     * later inherited setter in that chain returns IMMessageFileBody.
     */
    public IMMessageVoiceBody setLength(int length) {
        this.length = length;
        return this;
    }

    /***********************************************************/
    //
    // Parcelable Implements
    //
    /***********************************************************/

    @Override
    public int describeContents() {
        // Returning 0 means the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(length);
    }

    /**
     * 从包中读取各属性
     * @param in 包
     */
    public IMMessageVoiceBody(Parcel in) {
        // 语音时长
        length = in.readInt();
    }

    public static final Parcelable.Creator<IMMessageVoiceBody> CREATOR = new Parcelable.Creator<IMMessageVoiceBody>() {

        @Override
        public IMMessageVoiceBody[] newArray(int size) {
            return new IMMessageVoiceBody[size];
        }

        @Override
        public IMMessageVoiceBody createFromParcel(Parcel in) {
            return new IMMessageVoiceBody(in);
        }
    };

}
