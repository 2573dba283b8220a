/*
 * Returns a list of relation entries under data, each pairing an fGagaId with an int relation
 * code. getFriendRelation hands back the stored list reference itself. That reference is null when
 * nothing was set, so callers should check it before iterating.
 */
package com.dalvotor.gaga.data.model.pojo.user;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class UserFriendRelationResponse extends BasePojo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<FriendRelationBean> friendRelation;

        public List<FriendRelationBean> getFriendRelation() {
            return friendRelation;
        }

        public void setFriendRelation(List<FriendRelationBean> friendRelation) {
            this.friendRelation = friendRelation;
        }

        public static class FriendRelationBean {
            /**
             * The accessor is getfGagaId with a lower-case f, so bean-style tools still map it to
             * the property name fGagaId.
             */
            private String fGagaId;
            /**
             * An int code that reads 0 when unset; this class defines and checks no values for it.
             */
            private int relation;

            public int getRelation() {
                return relation;
            }

            public String getfGagaId() {
                return fGagaId;
            }

            public void setRelation(int relation) {
                this.relation = relation;
            }

            public void setfGagaId(String fGagaId) {
                this.fGagaId = fGagaId;
            }
        }
    }
}
