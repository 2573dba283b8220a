package com.luck.picture.lib.dalvotor.pictureselector;

import android.app.Activity;

import com.dalvotor.gaga.base.pictureSelector.ImageFileCropEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Stand-in for the picture-picking builder of the maker's PictureSelector 2.x fork (not served):
 * hands the pick on to the served PictureSelector 3.x album (single or multiple, cropped when
 * asked) and posts the picked pictures as a RefreshPictureSelectModel with the builder's tag on
 * LiveEventBus, where the screen that asked listens.
 */
public class PictureBuilder {
    private final Builder builder;

    private PictureBuilder(Builder builder) {
        this.builder = builder;
    }

    public void goSelect(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(builder.engine)
                .setCropEngine(builder.enableCrop ? new ImageFileCropEngine() : null)
                .setSelectionMode(builder.selectionMode == 0 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(builder.maxSelectNum)
                .isDisplayCamera(builder.showCamera)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        RefreshPictureSelectModel model = new RefreshPictureSelectModel();
                        model.setConfig(new ZoneSelectPictureConfig(builder.tag));
                        model.setSelectDatas(result);
                        model.setType(RefreshPictureSelectModel.SEND_SELECT);
                        LiveEventBus.get(RefreshPictureSelectModel.class).post(model);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public static class Builder {
        private int selectionMode;
        private boolean enableCrop;
        private int maxSelectNum = 9;
        private boolean showCamera = true;
        private ImageEngine engine;
        private String tag;

        /** Whether the pick opens the camera straight away; the album offers it when isShowCamera is set. */
        public Builder camera(boolean camera) {
            return this;
        }

        /** 0: one picture; otherwise several. */
        public Builder selectionMode(int selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public Builder enableCrop(boolean enableCrop) {
            this.enableCrop = enableCrop;
            return this;
        }

        public Builder maxSelectNum(int maxSelectNum) {
            this.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder isShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public Builder engine(ImageEngine engine) {
            this.engine = engine;
            return this;
        }

        /** The fork's own crop screen step; cropping follows enableCrop here. */
        public Builder gotoCroup(boolean gotoCrop) {
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** The fork's blur (burn after reading) option, which a cover doesn't use. */
        public Builder enableBlur(boolean enableBlur) {
            return this;
        }

        /** The fork's tick on each picture. */
        public Builder showPictureCheck(boolean showPictureCheck) {
            return this;
        }

        public Builder iniConfig() {
            return this;
        }

        public PictureBuilder builder() {
            return new PictureBuilder(this);
        }
    }
}
