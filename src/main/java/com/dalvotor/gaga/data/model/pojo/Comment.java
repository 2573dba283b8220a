/*
 * Parcelable comment record holding ids, nicknames, content, two translation fields, a head image
 * and a time, all as Strings. writeToParcel and the Parcel constructor handle the ten fields in
 * one fixed sequence, and CREATOR routes unparceling through that constructor, so the two
 * sequences must change together. Eight fields are public and also have getters and setters;
 * headImg and commentTime are private.
 */
package com.dalvotor.gaga.data.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Comment implements Parcelable {

    public String gagaId;
    public String commentContent;
    public String commentedNickname;
    public String nickname;
    public String commentId;
    public String commentedGagaId;
    public String translationConmmentFinished;
    public String translationConmment;
    private String headImg;
    private String commentTime;

    public String getGagaId() {
        return gagaId;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentContent() {
        // Null content reads as an empty string, as getNickname does for nickname; the other
        // getters may return null.
        return commentContent==null?"":commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentedNickname() {
        return commentedNickname;
    }

    public void setCommentedNickname(String commentedNickname) {
        this.commentedNickname = commentedNickname;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentedGagaId() {
        return commentedGagaId;
    }

    public void setCommentedGagaId(String commentedGagaId) {
        this.commentedGagaId = commentedGagaId;
    }

    public String getTranslationConmmentFinished() {
        return translationConmmentFinished;
    }

    public void setTranslationConmmentFinished(String translationConmmentFinished) {
        this.translationConmmentFinished = translationConmmentFinished;
    }

    public String getTranslationConmment() {
        return translationConmment;
    }

    public void setTranslationConmment(String translationConmment) {
        this.translationConmment = translationConmment;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order commentId, gagaId, nickname, commentedGagaId, commentedNickname,
        // commentContent, the two translation fields, headImg, commentTime. This differs from
        // declaration order and is matched line for line by the Parcel constructor.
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
     * The no-argument constructor leaves every field null.
     */
    public Comment() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two reads, for example commentId
     * and gagaId, would silently put each value in the other field, since all ten are Strings and
     * no error would be raised.
     */
    public Comment(Parcel in) {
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
     * Parcelable requires a public static field named CREATOR, which the platform uses to rebuild
     * Comment instances from a Parcel.
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        @Override
        public Comment[] newArray(int size) {
            // Returns an array of the given size filled with nulls, used when a Parcel reads an
            // array of Comment.
            return new Comment[size];
        }
    };
}
