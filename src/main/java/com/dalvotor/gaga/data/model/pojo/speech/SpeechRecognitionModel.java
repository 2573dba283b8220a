/*
 * Holds one speech translation entry: source and target voice, language and text, a gagaId, a uid,
 * int status codes and boolean playback flags. It implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, so a multi-item adapter asks getItemType which layout to
 * use. Here that answer is always 0, and the type field set through setType does not influence it.
 * Every other member is a plain getter or setter with no checks.
 */
package com.dalvotor.gaga.data.model.pojo.speech;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SpeechRecognitionModel implements MultiItemEntity {
    private String sourceVoice;
    private String targetVoice;
    private String sourceLang;
    private String sourceText;
    private String targetLang;
    private String targetText;
    private String gagaId;

    /**
     * Independent of getItemType, which never reads it; only getType and setType touch this value.
     */
    private int type;
    /**
     * transStatus and status are separate int codes, both 0 until set, and no range is enforced on
     * either.
     */
    private int transStatus;
    private int status;

    private String uid;

    /**
     * Booleans default to false, so a new instance starts not playing, not suspended and with
     * needsAuto off.
     */
    private boolean playStatus;

    private boolean suspend;

    private boolean needsAuto;

    public String getGagaId() {
        return gagaId;
    }

    public String getSourceLang() {
        return sourceLang;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getSourceVoice() {
        return sourceVoice;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetLang() {
        return targetLang;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getTargetVoice() {
        return targetVoice;
    }

    public int getTransStatus() {
        return transStatus;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public boolean isNeedsAuto() {
        return needsAuto;
    }

    public boolean isPlayStatus() {
        return playStatus;
    }

    public boolean isSuspend() {
        return suspend;
    }

    public void setGagaId(String gagaId) {
        this.gagaId = gagaId;
    }

    public void setNeedsAuto(boolean needsAuto) {
        this.needsAuto = needsAuto;
    }

    public void setPlayStatus(boolean playStatus) {
        this.playStatus = playStatus;
    }

    public void setSourceLang(String sourceLang) {
        this.sourceLang = sourceLang;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setSourceVoice(String sourceVoice) {
        this.sourceVoice = sourceVoice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuspend(boolean suspend) {
        this.suspend = suspend;
    }

    public void setTargetLang(String targetLang) {
        this.targetLang = targetLang;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

    public void setTargetVoice(String targetVoice) {
        this.targetVoice = targetVoice;
    }

    public void setTransStatus(int transStatus) {
        this.transStatus = transStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
