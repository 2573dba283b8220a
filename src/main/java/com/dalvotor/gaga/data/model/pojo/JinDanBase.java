/*
 * Holds a flat set of display and configuration values: image references with matching size
 * strings, button and colour strings, rule texts, egg grid counts and a free number with its
 * colours, plus int code and status. Each field has one getter and one setter that copy the value
 * with no parsing or checking, so every String stays exactly as supplied. Every unset field is
 * null, or 0 for the three ints. Any interpretation of these strings, such as turning a colour
 * into a value or a count into a number, has to happen outside this class.
 */
package com.dalvotor.gaga.data.model.pojo;

public class JinDanBase {

    /**
     * code and status are plain ints; nothing here gives them a meaning, and both read 0 until
     * set.
     */
    private int code;
    private int status;
    /**
     * Each image field is paired with a separate Size string, for example bottomImg with
     * bottomImgSize; the two are set independently, so one can be present without the other.
     */
    private String bottomImg;
    private String bottomImgSize;
    private String huoJiangTitleImg;
    private String huoJiangTitleImgSize;
    private String amongImg;
    private String amongImgSize;
    private String button1;
    private String button2;
    /**
     * color1RGB, color2RGB and touMingDu are kept as Strings, so a malformed value is stored
     * without error; whatever reads them must handle a value it cannot parse.
     */
    private String color1RGB;
    private String color2RGB;
    private String touMingDu;
    private String goldsTipColor;
    private String huoDongGuiZeTitleImg;
    private String huoDongGuiZeTitleImgSize;
    /**
     * RuleTitle and RuleContent start with a capital letter, unlike the other fields; the getters
     * and setters hide this, but anything that reads field names by reflection sees the
     * capitalised names.
     */
    private String RuleTitle;
    private String RuleContent;
    private String headImg;
    private String headImgSize;
    /**
     * goldenEggImg1 and goldenEggImg2 are two separate image strings; nothing in this class
     * chooses between them.
     */
    private String goldenEggImg1;
    private String goldenEggImg2;
    /**
     * Both egg counts are Strings rather than ints, so a caller needing numbers must parse them
     * and must handle null when they were never set.
     */
    private String eggHorizontalCount;
    private String eggverticalCount;
    /**
     * Apart from code and status, freeNumber is the only numeric member; the three freeNumber
     * colour strings below are stored separately and are not tied to its value.
     */
    private int freeNumber;
    private String freeNumberBgColor;
    private String freeNumberColor;
    private String freeNumberBorderColor;
    /**
     * The hjmd and hdgz font colours are four independent strings; hdgzGiftFontColor is kept apart
     * from hdgzFontColor.
     */
    private String hjmdNameFontColor;
    private String hjmdFontColor;
    private String hdgzFontColor;
    private String hdgzGiftFontColor;

    public String getAmongImg() {
        return amongImg;
    }

    public String getAmongImgSize() {
        return amongImgSize;
    }

    public String getBottomImg() {
        return bottomImg;
    }

    public String getBottomImgSize() {
        return bottomImgSize;
    }

    public String getButton1() {
        return button1;
    }

    public String getButton2() {
        return button2;
    }

    public int getCode() {
        return code;
    }

    public String getColor1RGB() {
        return color1RGB;
    }

    public String getColor2RGB() {
        return color2RGB;
    }

    public String getEggHorizontalCount() {
        return eggHorizontalCount;
    }

    /**
     * The accessor keeps the lowercase v of eggverticalCount, so its capitalisation does not match
     * getEggHorizontalCount.
     */
    public String getEggverticalCount() {
        return eggverticalCount;
    }

    public int getFreeNumber() {
        return freeNumber;
    }

    public String getFreeNumberBgColor() {
        return freeNumberBgColor;
    }

    public String getFreeNumberBorderColor() {
        return freeNumberBorderColor;
    }

    public String getFreeNumberColor() {
        return freeNumberColor;
    }

    public String getGoldenEggImg1() {
        return goldenEggImg1;
    }

    public String getGoldenEggImg2() {
        return goldenEggImg2;
    }

    public String getGoldsTipColor() {
        return goldsTipColor;
    }

    public String getHdgzFontColor() {
        return hdgzFontColor;
    }

    public String getHdgzGiftFontColor() {
        return hdgzGiftFontColor;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getHeadImgSize() {
        return headImgSize;
    }

    public String getHjmdFontColor() {
        return hjmdFontColor;
    }

    public String getHjmdNameFontColor() {
        return hjmdNameFontColor;
    }

    public String getHuoDongGuiZeTitleImg() {
        return huoDongGuiZeTitleImg;
    }

    public String getHuoDongGuiZeTitleImgSize() {
        return huoDongGuiZeTitleImgSize;
    }

    public String getHuoJiangTitleImg() {
        return huoJiangTitleImg;
    }

    public String getHuoJiangTitleImgSize() {
        return huoJiangTitleImgSize;
    }

    public String getRuleContent() {
        return RuleContent;
    }

    public String getRuleTitle() {
        return RuleTitle;
    }

    public int getStatus() {
        return status;
    }

    public String getTouMingDu() {
        return touMingDu;
    }

    public void setAmongImg(String amongImg) {
        this.amongImg = amongImg;
    }

    public void setAmongImgSize(String amongImgSize) {
        this.amongImgSize = amongImgSize;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public void setBottomImgSize(String bottomImgSize) {
        this.bottomImgSize = bottomImgSize;
    }

    public void setButton1(String button1) {
        this.button1 = button1;
    }

    public void setButton2(String button2) {
        this.button2 = button2;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setColor1RGB(String color1RGB) {
        this.color1RGB = color1RGB;
    }

    public void setColor2RGB(String color2RGB) {
        this.color2RGB = color2RGB;
    }

    public void setEggHorizontalCount(String eggHorizontalCount) {
        this.eggHorizontalCount = eggHorizontalCount;
    }

    public void setEggverticalCount(String eggverticalCount) {
        this.eggverticalCount = eggverticalCount;
    }

    public void setFreeNumber(int freeNumber) {
        this.freeNumber = freeNumber;
    }

    public void setFreeNumberBgColor(String freeNumberBgColor) {
        this.freeNumberBgColor = freeNumberBgColor;
    }

    public void setFreeNumberBorderColor(String freeNumberBorderColor) {
        this.freeNumberBorderColor = freeNumberBorderColor;
    }

    public void setFreeNumberColor(String freeNumberColor) {
        this.freeNumberColor = freeNumberColor;
    }

    public void setGoldenEggImg1(String goldenEggImg1) {
        this.goldenEggImg1 = goldenEggImg1;
    }

    public void setGoldenEggImg2(String goldenEggImg2) {
        this.goldenEggImg2 = goldenEggImg2;
    }

    public void setGoldsTipColor(String goldsTipColor) {
        this.goldsTipColor = goldsTipColor;
    }

    public void setHdgzFontColor(String hdgzFontColor) {
        this.hdgzFontColor = hdgzFontColor;
    }

    public void setHdgzGiftFontColor(String hdgzGiftFontColor) {
        this.hdgzGiftFontColor = hdgzGiftFontColor;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHeadImgSize(String headImgSize) {
        this.headImgSize = headImgSize;
    }

    public void setHjmdFontColor(String hjmdFontColor) {
        this.hjmdFontColor = hjmdFontColor;
    }

    public void setHjmdNameFontColor(String hjmdNameFontColor) {
        this.hjmdNameFontColor = hjmdNameFontColor;
    }

    public void setHuoDongGuiZeTitleImg(String huoDongGuiZeTitleImg) {
        this.huoDongGuiZeTitleImg = huoDongGuiZeTitleImg;
    }

    public void setHuoDongGuiZeTitleImgSize(String huoDongGuiZeTitleImgSize) {
        this.huoDongGuiZeTitleImgSize = huoDongGuiZeTitleImgSize;
    }

    public void setHuoJiangTitleImg(String huoJiangTitleImg) {
        this.huoJiangTitleImg = huoJiangTitleImg;
    }

    public void setHuoJiangTitleImgSize(String huoJiangTitleImgSize) {
        this.huoJiangTitleImgSize = huoJiangTitleImgSize;
    }

    /**
     * The parameter shares the capitalised field name, so this.RuleContent is needed to reach the
     * field rather than the parameter.
     */
    public void setRuleContent(String RuleContent) {
        this.RuleContent = RuleContent;
    }

    public void setRuleTitle(String RuleTitle) {
        this.RuleTitle = RuleTitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTouMingDu(String touMingDu) {
        this.touMingDu = touMingDu;
    }
}
