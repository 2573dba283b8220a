/*
 * A Gson-mapped response holding code, status and a ListBean of gift lists. ListBean keeps real
 * and virtual gifts, both typed as RealGiftListBean, plus an untyped gagaAIList.
 * RealGiftListBean's @SerializedName annotations accept either gire* or givi_* JSON keys, so one
 * class parses both gift shapes. VirtualGiftListBean has no annotations, so Gson matches its field
 * names, not its givi_-named accessors. Any list absent from the JSON stays null, so callers must
 * check before iterating.
 */
package com.dalvotor.gaga.shop.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderGiftCountBean {

    private ListBean list;
    private int code;
    private int status;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ListBean {
        private List<RealGiftListBean> realGiftList;
        /**
         * Typed as RealGiftListBean, so virtual entries fill it through the givi_* alternate keys.
         */
        private List<RealGiftListBean> virtualGiftList;
        /**
         * The element type is left open. Gson fills it with generic values, such as maps for JSON
         * objects.
         */
        private List<?> gagaAIList;

        public List<RealGiftListBean> getRealGiftList() {
            return realGiftList;
        }

        public void setRealGiftList(List<RealGiftListBean> realGiftList) {
            this.realGiftList = realGiftList;
        }

        public List<RealGiftListBean> getVirtualGiftList() {
            return virtualGiftList;
        }

        public void setVirtualGiftList(List<RealGiftListBean> virtualGiftList) {
            this.virtualGiftList = virtualGiftList;
        }

        public List<?> getGagaAIList() {
            return gagaAIList;
        }

        public void setGagaAIList(List<?> gagaAIList) {
            this.gagaAIList = gagaAIList;
        }

        public static class RealGiftListBean {

            /**
             * The value key is used when writing JSON. When reading, either key fills the field,
             * and if both appear, the one read last wins.
             */
            @SerializedName(value = "gireId", alternate = "givi_giftid")
            private String giftId;//id
            @SerializedName(value = "gireName", alternate = "givi_name")
            private String name;//名字
            /**
             * A double, as in VirtualGiftListBean, so a virtual gift's fractional givi_gold parses.
             */
            @SerializedName(value = "gireGold", alternate = "givi_gold")
            private double gold;//金币
            @SerializedName(value = "girePreview", alternate = "givi_preview")
            private String preview;//预览

            /**
             * The accessors are named after the gire* JSON keys, not the fields. Gson ignores them
             * and works on the fields directly.
             */
            public String getGireId() {
                return giftId;
            }

            public void setGireId(String giftId) {
                this.giftId = giftId;
            }

            public String getGireName() {
                return name;
            }

            public void setGireName(String name) {
                this.name = name;
            }

            public double getGireGold() {
                return gold;
            }

            public void setGireGold(double gold) {
                this.gold = gold;
            }

            public String getGirePreview() {
                return preview;
            }

            public void setGirePreview(String preview) {
                this.preview = preview;
            }
        }

        public static class VirtualGiftListBean {

            private int id;
            private String giftId;
            private double gold;
            private String name;
            private String preview;

            public int getGivi_id() {
                return id;
            }

            public void setGivi_id(int id) {
                this.id = id;
            }

            public String getGivi_giftid() {
                return giftId;
            }

            public void setGivi_giftid(String giftId) {
                this.giftId = giftId;
            }

            public double getGivi_gold() {
                return gold;
            }

            public void setGivi_gold(double gold) {
                this.gold = gold;
            }

            public String getGivi_name() {
                return name;
            }

            public void setGivi_name(String name) {
                this.name = name;
            }

            public String getGivi_preview() {
                return preview;
            }

            public void setGivi_preview(String preview) {
                this.preview = preview;
            }
        }

    }
}
