/*
 * Three-level holder: ChannelActiveResult wraps a DataBean, which wraps a ChannelActiveBox of
 * display fields, which in turn wraps an ExtBean carrying one int level. Reading the level takes
 * getData().getChannelActiveBox().getExt().getLevel(). Any of the first three getters returns null
 * when its field was never set, so each step of that chain needs a null check.
 */
package com.dalvotor.gaga.data.model.pojo;

public class ChannelActiveResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing ChannelActiveResult instance;
     * the same holds for ChannelActiveBox and ExtBean.
     */
    public static class DataBean {

        private ChannelActiveBox channelActiveBox;

        public ChannelActiveBox getChannelActiveBox() {
            return channelActiveBox;
        }

        public void setChannelActiveBox(ChannelActiveBox channelActiveBox) {
            this.channelActiveBox = channelActiveBox;
        }

        public static class ChannelActiveBox {

            /**
             * adMode is the only int field here and reads 0 when unset; the String fields and ext
             * read null instead.
             */
            private int adMode;
            private String bombBoxPic;
            private String bombBoxPicSize;
            private String className;
            /**
             * A nested object rather than a flat field, so getExt can be null even when the box
             * itself is present.
             */
            private ExtBean ext;
            private String clickUrl;
            private String bombBoxClosePic;

            public int getAdMode() {
                return adMode;
            }

            public void setAdMode(int adMode) {
                this.adMode = adMode;
            }

            public String getBombBoxPic() {
                return bombBoxPic;
            }

            public void setBombBoxPic(String bombBoxPic) {
                this.bombBoxPic = bombBoxPic;
            }

            public String getBombBoxPicSize() {
                return bombBoxPicSize;
            }

            public void setBombBoxPicSize(String bombBoxPicSize) {
                this.bombBoxPicSize = bombBoxPicSize;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public ExtBean getExt() {
                return ext;
            }

            public void setExt(ExtBean ext) {
                this.ext = ext;
            }

            public String getClickUrl() {
                return clickUrl;
            }

            public void setClickUrl(String clickUrl) {
                this.clickUrl = clickUrl;
            }

            public String getBombBoxClosePic() {
                return bombBoxClosePic;
            }

            public void setBombBoxClosePic(String bombBoxClosePic) {
                this.bombBoxClosePic = bombBoxClosePic;
            }

            public static class ExtBean {
                /**
                 * Reads 0 both when it was set to 0 and when it was never set, so callers cannot
                 * tell the two apart.
                 */
                private int level;

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }
            }
        }
    }
}
