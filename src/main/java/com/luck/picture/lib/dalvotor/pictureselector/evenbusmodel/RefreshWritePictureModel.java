/*
 * Event payload for the live event bus with the same fields and type constants as the
 * picture-select refresh event, kept as a separate class so it can be posted and observed as its
 * own event type. Receivers read the type to decide which action happened.
 */
package com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.dalvotor.pictureselector.ZoneSelectPictureConfig;

import java.util.List;

public class RefreshWritePictureModel implements LiveEvent {
    private ZoneSelectPictureConfig config;
    private List<LocalMedia> selectDatas;

    public final static String PREVIEW_CANCLE_SELECT = "PREVIEW_CANCLE_SELECT";
    public final static String SEND_SELECT = "SEND_SELCET";
    public final static String IDLE_STATE = "IDLE";
    private String type;
    /**
     * Defaults to false unless setOrginal is called before the event is posted.
     */
    private boolean isOrginal = false;

    public ZoneSelectPictureConfig getConfig() {
        return config;
    }

    public List<LocalMedia> getSelectDatas() {
        return selectDatas;
    }

    public String getType() {
        return type;
    }

    public boolean isOrginal() {
        return isOrginal;
    }

    public void setConfig(ZoneSelectPictureConfig config) {
        this.config = config;
    }

    public void setOrginal(boolean orginal) {
        isOrginal = orginal;
    }

    public void setSelectDatas(List<LocalMedia> selectDatas) {
        this.selectDatas = selectDatas;
    }

    public void setType(String type) {
        this.type = type;
    }

}
