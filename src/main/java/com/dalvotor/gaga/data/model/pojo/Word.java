/*
 * Holds one saved vocabulary word with its id, save date, matching flag, int timestamp and usage
 * strings.
 */
package com.dalvotor.gaga.data.model.pojo;

/**
 * 功能描述：词汇信息
 */
public class Word {


    public String id;
    public String word;
    public String saveDate;
    public int isMatching;
    public int timestamp;
    public String [] uses;

    public String getId() {
        return id;
    }

    /**
     * The accessors for isMatching are named getMatching and setMatching, so bean-based tools map
     * them to a property called matching, not isMatching.
     */
    public int getMatching() {
        return isMatching;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public int getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the stored array itself, so a caller's changes to its elements show up in this Word.
     */
    public String[] getUses() {
        return uses;
    }

    public String getWord() {
        return word;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatching(int matching) {
        isMatching = matching;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setUses(String[] uses) {
        this.uses = uses;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
