/*
 * Identifies a chat conversation by an id and a chat type, built with chained setters and passed
 * on as a Parcelable. The parcel form holds the conversation id string, which the Parcel
 * constructor reads back.
 */
package com.dalvotor.lib.chat.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.lib.chat.type.IMChatType;

public class IMConversation implements Parcelable {

    private String conversationId;

    private IMChatType type;

    /**
     * Both values are stored as given, with no null check on either.
     */
    public IMConversation(String conversationId, IMChatType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String getConversationId() {
        return conversationId;
    }

    public IMChatType getType() {
        return type;
    }

    public IMConversation setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    public IMConversation setType(IMChatType type) {
        this.type = type;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads back exactly what is written here, one string, so the two
        // sides must change together.
        dest.writeString(conversationId);
    }

    public IMConversation(Parcel in) {
        conversationId = in.readString();
    }

    public static final Creator<IMConversation> CREATOR = new Creator<IMConversation>() {
        @Override
        public IMConversation createFromParcel(Parcel in) {
            return new IMConversation(in);
        }

        @Override
        public IMConversation[] newArray(int size) {
            return new IMConversation[size];
        }
    };
}
