/*
 * Nests a single ChannelActiveBox under data, and a level under the box's ext, each layer a plain
 * holder with a getter and setter. Reading the level takes
 * getData().getChannelActiveBox().getExt().getLevel(), and any of the first three calls can return
 * null if that layer was never set.
 */
package com.dalvotor.gaga.base.sys.pojo;

public class ChannelActiveResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested classes, so a DataBean can be created without an outer instance.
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
             * An int mode; its values have no meaning defined in this class.
             */
            private int adMode;
            /**
             * The three picture fields are Strings kept as given; the size is also text, not a
             * number.
             */
            private String bombBoxClosePic;
            private String bombBoxPic;
            private String bombBoxPicSize;
            /**
             * Only stored and returned; nothing in this class resolves it to a type.
             */
            private String className;
            private String clickUrl;
            private ExtBean ext;

            public int getAdMode() {
                return adMode;
            }

            public void setAdMode(int adMode) {
                this.adMode = adMode;
            }

            public String getBombBoxClosePic() {
                return bombBoxClosePic;
            }

            public void setBombBoxClosePic(String bombBoxClosePic) {
                this.bombBoxClosePic = bombBoxClosePic;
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

            public String getClickUrl() {
                return clickUrl;
            }

            public void setClickUrl(String clickUrl) {
                this.clickUrl = clickUrl;
            }

            public ExtBean getExt() {
                return ext;
            }

            public void setExt(ExtBean ext) {
                this.ext = ext;
            }

            public static class ExtBean {

                /**
                 * Reads 0 when ext exists but level was never set, which a caller cannot tell
                 * apart from a real 0.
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
