/*
 * Holds the settings for a configurable dialog as a tree of plain mutable objects: a type string,
 * plus a DataBean whose sections cover background, title, tip, body, an ordered list of buttons, a
 * close button and parent sizes. Every class only stores and returns values. Nothing here
 * validates, converts or defaults them, so object and String fields stay null and int fields stay
 * 0 until a setter runs. Sizes, colors, margins and biases are mostly kept as Strings, while a few
 * sizes and two flags are ints. Nested beans and lists are held by reference, so a change made
 * through a returned bean or list shows up in this tree.
 */
package com.dalvotor.gaga.base.widget.dialog.configurable;

import java.util.List;

/**
 * Root of the tree. type and data are independent fields, and nothing here ties a given type value
 * to which sections of data are filled in.
 */
public class DialogBean {

    /**
     * Null until setData runs. A read such as getData().getTitle().getContent().getEn() passes
     * through four references, and any of them may be null.
     */
    private DataBean data;
    private String type;

    /**
     * Returns the stored DataBean itself rather than a copy, so calling setters on the result
     * changes this dialog's data.
     */
    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Groups the seven dialog sections, each in its own field. Any section may be left null, and
     * no section depends on another here.
     */
    public static class DataBean {

        private BackgroundBean background;
        private TitleBean title;
        private TipBean tip;
        private BodyBean body;
        /**
         * Buttons are kept in list order. The list may be null, empty or contain null entries, and
         * nothing here checks its size.
         */
        private List<ButtonsBean> buttons;
        private CloseButton closeButton;
        private ParentBean parentBean;

        public BackgroundBean getBackground() {
            return background;
        }

        public BodyBean getBody() {
            return body;
        }

        /**
         * Returns the same list object that was stored, so adding to or removing from it changes
         * this bean's buttons.
         */
        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        public CloseButton getCloseButton() {
            return closeButton;
        }

        public ParentBean getParentBean() {
            return parentBean;
        }

        public TipBean getTip() {
            return tip;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setBackground(BackgroundBean background) {
            this.background = background;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        /**
         * Stores the reference as given, with no copy. Passing null clears the buttons, and later
         * edits to the caller's list are seen here.
         */
        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        public void setCloseButton(CloseButton closeButton) {
            this.closeButton = closeButton;
        }

        public void setParentBean(ParentBean parentBean) {
            this.parentBean = parentBean;
        }

        public void setTip(TipBean tip) {
            this.tip = tip;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        /**
         * Four independent int sizes in two width/height pairs. Each reads 0 until set, and
         * nothing here relates the linear-layout pair to the constraint-layout pair.
         */
        public static class ParentBean {
            private int linearLayoutParentWidth;
            private int linearLayoutParentHeight;
            private int constraintLayoutWidth;
            private int constraintLayoutHeight;

            public int getConstraintLayoutHeight() {
                return constraintLayoutHeight;
            }

            public int getConstraintLayoutWidth() {
                return constraintLayoutWidth;
            }

            public int getLinearLayoutParentHeight() {
                return linearLayoutParentHeight;
            }

            public int getLinearLayoutParentWidth() {
                return linearLayoutParentWidth;
            }

            public void setConstraintLayoutHeight(int constraintLayoutHeight) {
                this.constraintLayoutHeight = constraintLayoutHeight;
            }

            public void setConstraintLayoutWidth(int constraintLayoutWidth) {
                this.constraintLayoutWidth = constraintLayoutWidth;
            }

            public void setLinearLayoutParentHeight(int linearLayoutParentHeight) {
                this.linearLayoutParentHeight = linearLayoutParentHeight;
            }

            public void setLinearLayoutParentWidth(int linearLayoutParentWidth) {
                this.linearLayoutParentWidth = linearLayoutParentWidth;
            }
        }

        /**
         * The close button keeps its image url as a String and its sizes as ints. An unset width,
         * height or marginTop reads 0, which cannot be told apart from an explicit 0.
         */
        public static class CloseButton {
            private String url;
            private int width;
            private int height;
            private int marginTop;

            public int getHeight() {
                return height;
            }

            public int getMarginTop() {
                return marginTop;
            }

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setMarginTop(int marginTop) {
                this.marginTop = marginTop;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * Settings for one entry of the buttons list. Sizes, colors, corner radius, biases and
         * shadow values are all held as Strings, so no parsing or range check happens here. The
         * two int flags are exposed through boolean getters.
         */
        public static class ButtonsBean {

            private ContentBeanXXX content;
            private String fontColor;
            private String fontSize;
            private String buttonWidth;
            private String buttonHeight;
            private String buttonBgColor;
            private String buttonCornerRadius;
            private String buttonShadowEffect;
            private String buttonJumpClassName;
            /**
             * Raw int behind getShowButtonShaDowColor. It defaults to 0, so the getter reports
             * false until the setter is called with a non-zero value.
             */
            private int showButtonShaDowColor;
            /**
             * Ordered key/value/valueType entries. The list may be null or empty, and duplicate
             * keys are kept as they are.
             */
            private List<ButtonJumpClassParamBean> buttonJumpClassParam;
            /**
             * Elements are boxed Integers. A null element throws NullPointerException if it is
             * unboxed to int, and the list length is not checked.
             */
            private List<Integer> padding;
            /**
             * Start and end colors are stored alongside buttonBgColor. Nothing here chooses
             * between the single color and the pair, and all three can be set at once.
             */
            private String buttonBgStartColor;
            private String buttonBgEndColor;
            /**
             * Raw int behind isShowShDowview, defaulting to 0, which reads as false.
             */
            private int showShDowview;
            private String horizontalBias;
            private String verticalBias;
            private String shaDowViewColor;
            private String shaDowViewMarginTop;
            private String buttonJumpClassPath;
            /**
             * A second list with the same element type as buttonJumpClassParam. The two lists are
             * separate fields with no link, so filling one leaves the other null.
             */
            private List<ButtonJumpClassParamBean> buttonNewJumClassParm;

            public String getButtonBgColor() {
                return buttonBgColor;
            }

            public String getButtonBgEndColor() {
                return buttonBgEndColor;
            }

            public String getButtonBgStartColor() {
                return buttonBgStartColor;
            }

            public String getButtonCornerRadius() {
                return buttonCornerRadius;
            }

            public String getButtonHeight() {
                return buttonHeight;
            }

            public String getButtonJumpClassName() {
                return buttonJumpClassName;
            }

            /**
             * Returns the stored list reference itself, not a copy.
             */
            public List<ButtonJumpClassParamBean> getButtonJumpClassParam() {
                return buttonJumpClassParam;
            }

            public String getButtonJumpClassPath() {
                return buttonJumpClassPath;
            }

            /**
             * Returns the stored reference for the second parameter list. It is unrelated to
             * getButtonJumpClassParam.
             */
            public List<ButtonJumpClassParamBean> getButtonNewJumClassParm() {
                return buttonNewJumClassParm;
            }

            public String getButtonShadowEffect() {
                return buttonShadowEffect;
            }

            public String getButtonWidth() {
                return buttonWidth;
            }

            public ContentBeanXXX getContent() {
                return content;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public List<Integer> getPadding() {
                return padding;
            }

            public String getShaDowViewColor() {
                return shaDowViewColor;
            }

            public String getShaDowViewMarginTop() {
                return shaDowViewMarginTop;
            }

            // Stored as an int flag; any non-zero value means enabled.
            public boolean getShowButtonShaDowColor() {
                return showButtonShaDowColor != 0;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            /**
             * Uses the same non-zero rule as the shadow color flag. For example,
             * setShowShDowview(-1) or setShowShDowview(2) makes this return true, and only 0
             * returns false.
             */
            public boolean isShowShDowview() {
                return showShDowview != 0;
            }

            public void setButtonBgColor(String buttonBgColor) {
                this.buttonBgColor = buttonBgColor;
            }

            public void setButtonBgEndColor(String buttonBgEndColor) {
                this.buttonBgEndColor = buttonBgEndColor;
            }

            public void setButtonBgStartColor(String buttonBgStartColor) {
                this.buttonBgStartColor = buttonBgStartColor;
            }

            public void setButtonCornerRadius(String buttonCornerRadius) {
                this.buttonCornerRadius = buttonCornerRadius;
            }

            public void setButtonHeight(String buttonHeight) {
                this.buttonHeight = buttonHeight;
            }

            public void setButtonJumpClassName(String buttonJumpClassName) {
                this.buttonJumpClassName = buttonJumpClassName;
            }

            public void setButtonJumpClassParam(List<ButtonJumpClassParamBean> buttonJumpClassParam) {
                this.buttonJumpClassParam = buttonJumpClassParam;
            }

            public void setButtonJumpClassPath(String buttonJumpClassPath) {
                this.buttonJumpClassPath = buttonJumpClassPath;
            }

            public void setButtonNewJumClassParm(List<ButtonJumpClassParamBean> buttonNewJumClassParm) {
                this.buttonNewJumClassParm = buttonNewJumClassParm;
            }

            public void setButtonShadowEffect(String buttonShadowEffect) {
                this.buttonShadowEffect = buttonShadowEffect;
            }

            public void setButtonWidth(String buttonWidth) {
                this.buttonWidth = buttonWidth;
            }

            public void setContent(ContentBeanXXX content) {
                this.content = content;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public void setHorizontalBias(String horizontalBias) {
                this.horizontalBias = horizontalBias;
            }

            public void setPadding(List<Integer> padding) {
                this.padding = padding;
            }

            public void setShaDowViewColor(String shaDowViewColor) {
                this.shaDowViewColor = shaDowViewColor;
            }

            public void setShaDowViewMarginTop(String shaDowViewMarginTop) {
                this.shaDowViewMarginTop = shaDowViewMarginTop;
            }

            /**
             * The setter takes an int while the getter returns a boolean, so the exact value is
             * lost on read. After setShowButtonShaDowColor(5), getShowButtonShaDowColor() returns
             * true, and the 5 cannot be read back.
             */
            public void setShowButtonShaDowColor(int showButtonShaDowColor) {
                this.showButtonShaDowColor = showButtonShaDowColor;
            }

            /**
             * The same int-in, boolean-out pairing as the shadow color flag. setShowShDowview(0)
             * turns it off, and any other value turns it on.
             */
            public void setShowShDowview(int showShDowview) {
                this.showShDowview = showShDowview;
            }

            public void setVerticalBias(String verticalBias) {
                this.verticalBias = verticalBias;
            }

            /**
             * One parameter entry with key, value and valueType all held as text. Nothing here
             * converts value according to valueType, and any field may be null.
             */
            public static class ButtonJumpClassParamBean {

                private String key;
                private String value;
                private String valueType;

                public String getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }

                public String getValueType() {
                    return valueType;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setValueType(String valueType) {
                    this.valueType = valueType;
                }
            }

            /**
             * Same shape as ContentBean, ContentBeanX and ContentBeanXX, but a separate type. An
             * instance of one cannot be assigned where another is expected.
             */
            public static class ContentBeanXXX {

                private String englishText;
                private String chineseText;

                /**
                 * The accessors are named en and zh while the fields are englishText and
                 * chineseText, so anything that maps by field sees different names than anything
                 * that maps by accessor.
                 */
                public String getEn() {
                    return englishText;
                }

                public String getZh() {
                    return chineseText;
                }

                public void setEn(String englishText) {
                    this.englishText = englishText;
                }

                public void setZh(String chineseText) {
                    this.chineseText = chineseText;
                }
            }
        }

        /**
         * Body text settings. fontSize and fontSizeEn, and spaceLine and spaceLineEn, are stored
         * side by side, and nothing here picks one of each pair.
         */
        public static class BodyBean {

            private ContentBeanXX content;
            private String fontColor;
            private String fontSize;
            private String fontSizeEn;
            private String spaceLine;
            private String spaceLineEn;
            private String marginTop;
            private String marginBottom;
            private String marginLeft;
            private String marginRight;
            private String horizontalBias;
            private String verticalBias;

            /**
             * Returns the stored ContentBeanXX reference, which is null until setContent runs.
             */
            public ContentBeanXX getContent() {
                return content;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getFontSizeEn() {
                return fontSizeEn;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public String getMarginBottom() {
                return marginBottom;
            }

            public String getMarginLeft() {
                return marginLeft;
            }

            public String getMarginRight() {
                return marginRight;
            }

            public String getMarginTop() {
                return marginTop;
            }

            public String getSpaceLine() {
                return spaceLine;
            }

            public String getSpaceLineEn() {
                return spaceLineEn;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            /**
             * Accepts only ContentBeanXX. A title or tip content object has a different type and
             * will not compile here.
             */
            public void setContent(ContentBeanXX content) {
                this.content = content;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public void setFontSizeEn(String fontSizeEn) {
                this.fontSizeEn = fontSizeEn;
            }

            public void setHorizontalBias(String horizontalBias) {
                this.horizontalBias = horizontalBias;
            }

            public void setMarginBottom(String marginBottom) {
                this.marginBottom = marginBottom;
            }

            public void setMarginLeft(String marginLeft) {
                this.marginLeft = marginLeft;
            }

            public void setMarginRight(String marginRight) {
                this.marginRight = marginRight;
            }

            public void setMarginTop(String marginTop) {
                this.marginTop = marginTop;
            }

            public void setSpaceLine(String spaceLine) {
                this.spaceLine = spaceLine;
            }

            public void setSpaceLineEn(String spaceLineEn) {
                this.spaceLineEn = spaceLineEn;
            }

            public void setVerticalBias(String verticalBias) {
                this.verticalBias = verticalBias;
            }

            /**
             * Body text in two languages, with the same en/zh accessors over englishText and
             * chineseText as the other content classes.
             */
            public static class ContentBeanXX {

                private String englishText;
                private String chineseText;

                public String getEn() {
                    return englishText;
                }

                public String getZh() {
                    return chineseText;
                }

                public void setEn(String englishText) {
                    this.englishText = englishText;
                }

                public void setZh(String chineseText) {
                    this.chineseText = chineseText;
                }
            }
        }

        /**
         * Tip settings. horizontalBias/verticalBias and their En counterparts are separate
         * Strings, and nothing here falls back from one to the other when one is null.
         */
        public static class TipBean {

            private ContentBeanX content;
            private String fontColor;
            private String fontSize;
            private String horizontalBias;
            private String verticalBias;
            private String horizontalBiasEn;
            private String verticalBiasEn;

            public ContentBeanX getContent() {
                return content;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            /**
             * Returns only the plain horizontalBias. The En value is read separately through
             * getHorizontalBiasEn.
             */
            public String getHorizontalBias() {
                return horizontalBias;
            }

            public String getHorizontalBiasEn() {
                return horizontalBiasEn;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            public String getVerticalBiasEn() {
                return verticalBiasEn;
            }

            public void setContent(ContentBeanX content) {
                this.content = content;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public void setHorizontalBias(String horizontalBias) {
                this.horizontalBias = horizontalBias;
            }

            public void setHorizontalBiasEn(String horizontalBiasEn) {
                this.horizontalBiasEn = horizontalBiasEn;
            }

            public void setVerticalBias(String verticalBias) {
                this.verticalBias = verticalBias;
            }

            public void setVerticalBiasEn(String verticalBiasEn) {
                this.verticalBiasEn = verticalBiasEn;
            }

            /**
             * Tip text in two languages. It is its own type even though its fields match the other
             * content classes.
             */
            public static class ContentBeanX {

                private String englishText;
                private String chineseText;

                public String getEn() {
                    return englishText;
                }

                public String getZh() {
                    return chineseText;
                }

                public void setEn(String englishText) {
                    this.englishText = englishText;
                }

                public void setZh(String chineseText) {
                    this.chineseText = chineseText;
                }
            }
        }

        /**
         * Title settings, kept the same way as BodyBean but without the En font size and
         * line-spacing fields.
         */
        public static class TitleBean {

            private ContentBean content;
            private String fontColor;
            private String fontSize;
            private String marginTop;
            private String marginBottom;
            private String marginLeft;
            private String marginRight;
            private String horizontalBias;
            private String verticalBias;

            /**
             * Returns the stored ContentBean, or null if none was set.
             */
            public ContentBean getContent() {
                return content;
            }

            public String getFontColor() {
                return fontColor;
            }

            public String getFontSize() {
                return fontSize;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public String getMarginBottom() {
                return marginBottom;
            }

            public String getMarginLeft() {
                return marginLeft;
            }

            public String getMarginRight() {
                return marginRight;
            }

            public String getMarginTop() {
                return marginTop;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
            }

            public void setFontSize(String fontSize) {
                this.fontSize = fontSize;
            }

            public void setHorizontalBias(String horizontalBias) {
                this.horizontalBias = horizontalBias;
            }

            public void setMarginBottom(String marginBottom) {
                this.marginBottom = marginBottom;
            }

            public void setMarginLeft(String marginLeft) {
                this.marginLeft = marginLeft;
            }

            public void setMarginRight(String marginRight) {
                this.marginRight = marginRight;
            }

            public void setMarginTop(String marginTop) {
                this.marginTop = marginTop;
            }

            public void setVerticalBias(String verticalBias) {
                this.verticalBias = verticalBias;
            }

            /**
             * Title text in two languages. getEn and getZh simply return whatever was set,
             * including null.
             */
            public static class ContentBean {

                private String englishText;
                private String chineseText;

                public String getEn() {
                    return englishText;
                }

                public String getZh() {
                    return chineseText;
                }

                public void setEn(String englishText) {
                    this.englishText = englishText;
                }

                public void setZh(String chineseText) {
                    this.chineseText = chineseText;
                }
            }
        }

        /**
         * Background settings. width, height, newWidth and newHeight are ints that default to 0,
         * while margins, biases and buttonCornerRadius are Strings. url and newUrl are both kept,
         * and nothing here decides which one applies.
         */
        public static class BackgroundBean {

            private int width;
            private int height;
            private String url;
            private String buttonCornerRadius;
            private String marginTop;
            private String marginBottom;
            private String marginLeft;
            private String marginRight;
            private String horizontalBias;
            private String verticalBias;
            /**
             * newWidth, newHeight and newUrl form a second set next to width, height and url.
             * Setting one set does not change the other.
             */
            private int newWidth;
            private int newHeight;
            private String newUrl;

            public String getButtonCornerRadius() {
                return buttonCornerRadius;
            }

            public int getHeight() {
                return height;
            }

            public String getHorizontalBias() {
                return horizontalBias;
            }

            public String getMarginBottom() {
                return marginBottom;
            }

            public String getMarginLeft() {
                return marginLeft;
            }

            public String getMarginRight() {
                return marginRight;
            }

            public String getMarginTop() {
                return marginTop;
            }

            /**
             * Returns 0 when newHeight was never set, the same value as an explicit 0.
             */
            public int getNewHeight() {
                return newHeight;
            }

            /**
             * Null until setNewUrl runs, independent of getUrl.
             */
            public String getNewUrl() {
                return newUrl;
            }

            public int getNewWidth() {
                return newWidth;
            }

            public String getUrl() {
                return url;
            }

            public String getVerticalBias() {
                return verticalBias;
            }

            public int getWidth() {
                return width;
            }

            public void setButtonCornerRadius(String buttonCornerRadius) {
                this.buttonCornerRadius = buttonCornerRadius;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setHorizontalBias(String horizontalBias) {
                this.horizontalBias = horizontalBias;
            }

            public void setMarginBottom(String marginBottom) {
                this.marginBottom = marginBottom;
            }

            public void setMarginLeft(String marginLeft) {
                this.marginLeft = marginLeft;
            }

            public void setMarginRight(String marginRight) {
                this.marginRight = marginRight;
            }

            public void setMarginTop(String marginTop) {
                this.marginTop = marginTop;
            }

            public void setNewHeight(int newHeight) {
                this.newHeight = newHeight;
            }

            public void setNewUrl(String newUrl) {
                this.newUrl = newUrl;
            }

            public void setNewWidth(int newWidth) {
                this.newWidth = newWidth;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVerticalBias(String verticalBias) {
                this.verticalBias = verticalBias;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
