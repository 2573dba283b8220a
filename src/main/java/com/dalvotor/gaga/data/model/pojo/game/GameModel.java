/*
 * Describes one game entry for list display and for passing between Android components.
 * getItemType hands gameType to the multi-item adapter library, so each row's layout is picked by
 * game type. The class is Parcelable through writeToParcel, the Parcel constructor and CREATOR,
 * which must all follow one shared field order. Fields are public and also have getters and
 * setters, so code may read or write them either way.
 */
package com.dalvotor.gaga.data.model.pojo.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 游戏实体对象
 */
public class GameModel implements MultiItemEntity, Parcelable {
    /**
     * Android rebuilds parcelled GameModel instances through this field, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<GameModel> CREATOR = new Parcelable.Creator<GameModel>() {

        @Override // android.os.Parcelable.Creator
        public GameModel[] newArray(int size) {
            return new GameModel[size];
        }

        @Override // android.os.Parcelable.Creator
        public GameModel createFromParcel(Parcel parcel) {
            return new GameModel(parcel);
        }
    };
    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * Fields are public, so direct writes bypass the setters; the setters do nothing extra, so
     * both paths give the same result.
     */
    public String clickUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String content;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    /**
     * gameType doubles as the item view type returned by getItemType, so two games with the same
     * value share a row layout.
     */
    public int gameType;

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getImageFaXian() {
        return imageFaXian;
    }

    public void setImageFaXian(String imageFaXian) {
        this.imageFaXian = imageFaXian;
    }

    public String getImageHorizontal() {
        return imageHorizontal;
    }

    public void setImageHorizontal(String imageHorizontal) {
        this.imageHorizontal = imageHorizontal;
    }

    public String getImageLogo() {
        return imageLogo;
    }

    public void setImageLogo(String imageLogo) {
        this.imageLogo = imageLogo;
    }

    public String getIsEggGame() {
        return isEggGame;
    }

    public void setIsEggGame(String isEggGame) {
        this.isEggGame = isEggGame;
    }

    public String getJianJie() {
        return jianJie;
    }

    public void setJianJie(String jianJie) {
        this.jianJie = jianJie;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String imageBig;
    public String imageFaXian;
    public String imageHorizontal;
    public String imageLogo;
    /**
     * isEggGame is stored as a String, not a boolean, and is passed through unchanged.
     */
    public String isEggGame;
    public String jianJie;
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    public GameModel() {
    }

    /**
     * For example, a game with gameType 2 reports item type 2, so the adapter uses whatever layout
     * is registered for type 2.
     */
    @Override
    public int getItemType() {
        return getGameType();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.imageBig);
        parcel.writeString(this.imageHorizontal);
        parcel.writeString(this.imageLogo);
        parcel.writeString(this.jianJie);
        parcel.writeString(this.content);
        parcel.writeString(this.clickUrl);
        parcel.writeString(this.imageFaXian);
        parcel.writeString(this.isEggGame);
        parcel.writeInt(this.gameType);
    }

    public GameModel(Parcel parcel) {
        this.title = parcel.readString();
        this.imageBig = parcel.readString();
        this.imageHorizontal = parcel.readString();
        this.imageLogo = parcel.readString();
        this.jianJie = parcel.readString();
        this.content = parcel.readString();
        this.clickUrl = parcel.readString();
        this.imageFaXian = parcel.readString();
        this.isEggGame = parcel.readString();
        this.gameType = parcel.readInt();
    }
}
