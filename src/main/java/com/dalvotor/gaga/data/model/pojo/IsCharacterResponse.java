/*
 * Carries a long timestamp and two int values, readable either through the public fields or
 * through plain getters and setters that do no checking; unset fields stay 0.
 */
package com.dalvotor.gaga.data.model.pojo;

public class IsCharacterResponse {
    public long lastUpdateTime;
    public int freeCharacterGiveCount;
    public int freeCharacterStatus;

    public int getFreeCharacterGiveCount() {
        return freeCharacterGiveCount;
    }

    public int getFreeCharacterStatus() {
        return freeCharacterStatus;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setFreeCharacterGiveCount(int freeCharacterGiveCount) {
        this.freeCharacterGiveCount = freeCharacterGiveCount;
    }

    public void setFreeCharacterStatus(int freeCharacterStatus) {
        this.freeCharacterStatus = freeCharacterStatus;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
