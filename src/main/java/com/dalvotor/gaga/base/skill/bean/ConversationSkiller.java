/*
 * Wraps a list of per-user skill entries, each holding a gagaId, two integer skill-type codes, an
 * integer state and a tag. The outer object holds only the list. It stays null until setData is
 * called or a deserializer fills it, so check it before iterating.
 */
package com.dalvotor.gaga.base.skill.bean;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class ConversationSkiller extends BasePojo {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String gagaId;
        /**
         * serverSkillType is stored and returned separately from skillType, and nothing here
         * derives one from the other.
         */
        private int serverSkillType;
        private int skillType;
        private int state;
        private String tag;

        public String getGagaId() {
            return gagaId;
        }

        public int getServerSkillType() {
            return serverSkillType;
        }

        public int getSkillType() {
            return skillType;
        }

        public int getState() {
            return state;
        }

        public String getTag() {
            return tag;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public void setServerSkillType(int serverSkillType) {
            this.serverSkillType = serverSkillType;
        }

        public void setSkillType(int skillType) {
            this.skillType = skillType;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
