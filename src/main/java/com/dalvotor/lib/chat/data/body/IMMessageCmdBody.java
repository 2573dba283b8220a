/*
 * Holds a command message's action string and moves it across Android Parcel boundaries. Callers
 * build it with the no-arg constructor and the chaining setter. The system calls writeToParcel to
 * flatten it and uses CREATOR to rebuild it through the Parcel constructor, which reads the single
 * string back from the same position it was written.
 */
package com.dalvotor.lib.chat.data.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.lib.chat.data.base.IMMessageBody;

/**
 * CMD消息Body
 * 
 *
 */
public class IMMessageCmdBody extends IMMessageBody implements Parcelable {

    /***********************************************************/
    //
    // 字段
    //
    /***********************************************************/

    /**
     * 自定义动作
     */
    private String action;

    /**
     * Constructor
     */
    public IMMessageCmdBody() {}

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

    public String getAction() {
        return action;
    }


    /**
     * Returns this so setup can be chained, e.g. new IMMessageCmdBody().setAction(a); there is no
     * check, so a null action is stored as given.
     */
    public IMMessageCmdBody setAction(String action) {
        this.action = action;
        return this;
    }

    /***********************************************************/
    //
    // implements of Parcelable
    //
    /***********************************************************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The action is the only field in the parcel, so the single readString in the Parcel
        // constructor must stay in step with this one write.
        dest.writeString(action);
    }

    /**
     * 从包中读取各属性
     * @param in 包
     */
    public IMMessageCmdBody(Parcel in) {
        // 自定义动作
        action = in.readString();
    }

    public static final Parcelable.Creator<IMMessageCmdBody> CREATOR = new Parcelable.Creator<IMMessageCmdBody>() {
        @Override
        public IMMessageCmdBody[] newArray(int size) {
            return new IMMessageCmdBody[size];
        }

        @Override
        public IMMessageCmdBody createFromParcel(Parcel in) {
            return new IMMessageCmdBody(in);
        }
    };

}
