/*
 * Holds a list of FaceShop items and never hands callers a null list.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.ArrayList;
import java.util.List;

public class FaceShopResponse {
    public List<FaceShop> facebag;

    /**
     * A null field yields a new empty list that is not stored back.
     */
    public List<FaceShop> getFacebag() {
        return null == facebag ? new ArrayList<FaceShop>() : facebag;
    }

    public void setFacebag(List<FaceShop> facebag) {
        this.facebag = facebag;
    }
}
