/*
 * Carries a response payload under a data field that pairs a user finance snapshot with a
 * translation result. The snapshot reuses the nested bean of UserFinanceInfoResponse, and the
 * translation result holds only a target text. Readers go through getData, then
 * getGagaUserFinanceInfo or getTransInfo, and any step yields null when that field was never set.
 */
package com.dalvotor.gaga.data.model.pojo.msg;

import com.dalvotor.gaga.data.model.base.BasePojo;
import com.dalvotor.gaga.data.model.pojo.user.UserFinanceInfoResponse;

public class SaveMessageResponse extends BasePojo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Typed as UserFinanceInfoResponse's nested bean, so any change to that class changes this
         * payload too.
         */
        private UserFinanceInfoResponse.DataBean gagaUserFinanceInfo;
        private TransInfoBean transInfo;

        public UserFinanceInfoResponse.DataBean getGagaUserFinanceInfo() {
            return gagaUserFinanceInfo;
        }

        public TransInfoBean getTransInfo() {
            return transInfo;
        }

        public void setGagaUserFinanceInfo(UserFinanceInfoResponse.DataBean gagaUserFinanceInfo) {
            this.gagaUserFinanceInfo = gagaUserFinanceInfo;
        }

        public void setTransInfo(TransInfoBean transInfo) {
            this.transInfo = transInfo;
        }

        public static class TransInfoBean {

            private String targetContent;

            public String getTargetContent() {
                return targetContent;
            }

            public void setTargetContent(String targetContent) {
                this.targetContent = targetContent;
            }
        }
    }
}
