/*
 * Event payload for the live event bus that carries a position, the full media list, the selected
 * media, the matching PicModel list and the selector config. The class holds only references, so a
 * receiver sees the sender's lists directly.
 */
package com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.dalvotor.pictureselector.PicModel;
import com.luck.picture.lib.dalvotor.pictureselector.ZoneSelectPictureConfig;

import java.util.List;

public class WriteMoodSelectLieveBus  implements LiveEvent {
    /**
     * Defaults to 0 when setPosition is never called; it is meant as an index into allDatas.
     */
    private int position;
    private List<LocalMedia> allDatas;
    private List<LocalMedia> selectDatas;
    /**
     * A separate list of PicModel entries kept alongside selectDatas; the shown code does not keep
     * the two in step.
     */
    private List<PicModel> selectPicDatas;
    private ZoneSelectPictureConfig selectionConfig;

    public int getPosition() {
        return position;
    }

    public List<LocalMedia> getAllDatas() {
        return allDatas;
    }

    public List<LocalMedia> getSelectDatas() {
        return selectDatas;
    }

    public List<PicModel> getSelectPicDatas() {
        return selectPicDatas;
    }

    public ZoneSelectPictureConfig getSelectionConfig() {
        return selectionConfig;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAllDatas(List<LocalMedia> allDatas) {
        this.allDatas = allDatas;
    }

    public void setSelectDatas(List<LocalMedia> selectDatas) {
        this.selectDatas = selectDatas;
    }

    public void setSelectPicDatas(List<PicModel> selectPicDatas) {
        this.selectPicDatas = selectPicDatas;
    }

    public void setSelectionConfig(ZoneSelectPictureConfig selectionConfig) {
        this.selectionConfig = selectionConfig;
    }
}
