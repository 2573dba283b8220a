/*
 * Holds one comment's ids, nicknames, text, translated text, head image and time as Strings, and
 * implements Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor move the same ten fields in the same order, and CREATOR hands the Parcel to
 * that constructor.
 */
package com.dalvotor.gaga.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Comment implements Parcelable{

    /**
     * Most fields are public, so code can bypass the getters and their null handling.
     */
    public String commentId;
    public String gagaId;
    public String nickname;
    public String commentedGagaId;
    public String commentedNickname;
    public String commentContent;
    public String translationConmmentFinished;//翻译后的内容
    public String translationConmment;

    /**
     * headImg and commentTime are private and reached only through their accessors.
     */
    private String headImg;
    private String commentTime;

    /**
     * Returns an empty string for a null content; the field and the parcel keep null.
     */
    public String getCommentContent() {
        if(commentContent==null)
            return "";
        return commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentedGagaId() {
        return commentedGagaId;
    }

    public String getCommentedNickname() {
        return commentedNickname;
    }

    public String getGagaId() {
        return gagaId;
    }

    public String getHeadImg() {
        return headImg;
    }

    /**
     * Same null-to-empty rule as getCommentContent; the other getters return null as stored.
     */
    public String getNickname() {
        if(nickname==null)
            return "";
        return nickname;
    }

    public String getTranslationConmment() {
        return translationConmment;
    }

    public String getTranslationConmmentFinished() {
        return translationConmmentFinished;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setCommentedGagaId(String commentedGagaId) {
        this.commentedGagaId = commentedGagaId;
    }

    public void setCommentedNickname(String commentedNickname) {
        this.commentedNickname = commentedNickname;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTranslationConmment(String translationConmment) {
        this.translationConmment = translationConmment;
    }

    public void setTranslationConmmentFinished(String translationConmmentFinished) {
        this.translationConmmentFinished = translationConmmentFinished;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Write order is the read order in Comment(Parcel): a field added or moved here must be
        // changed there too, or every later string lands in the wrong field.
        dest.writeString(this.commentId);
        dest.writeString(this.gagaId);
        dest.writeString(this.nickname);
        dest.writeString(this.commentedGagaId);
        dest.writeString(this.commentedNickname);
        dest.writeString(this.commentContent);
        dest.writeString(this.translationConmmentFinished);
        dest.writeString(this.translationConmment);
        dest.writeString(this.headImg);
        dest.writeString(this.commentTime);
    }

    /**
     * Leaves every field null until a setter or direct assignment fills it.
     */
    public Comment() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel wrote them; a null written for a
     * field reads back as null.
     */
    public Comment(android.os.Parcel in) {
        this.commentId = in.readString();
        this.gagaId = in.readString();
        this.nickname = in.readString();
        this.commentedGagaId = in.readString();
        this.commentedNickname = in.readString();
        this.commentContent = in.readString();
        this.translationConmmentFinished = in.readString();
        this.translationConmment = in.readString();
        this.headImg = in.readString();
        this.commentTime = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR field; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(android.os.Parcel source) {
            return new Comment(source);
        }

        // Returns an array of nulls of the requested size.
        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };
}
