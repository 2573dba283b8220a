/*
 * Holds three values for one online-user record as public fields with matching accessors.
 * Implementing Serializable lets it go through standard Java serialization.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.io.Serializable;

public class OnLineUser implements Serializable {
    public String memb_gagaid;
    public String im_user;
    public int online_type;

    public String getMemb_gagaid() {
        return memb_gagaid;
    }

    public void setMemb_gagaid(String memb_gagaid) {
        this.memb_gagaid = memb_gagaid;
    }

    public String getIm_user() {
        return im_user;
    }

    public void setIm_user(String im_user) {
        this.im_user = im_user;
    }

    public int getOnline_type() {
        return online_type;
    }

    public void setOnline_type(int online_type) {
        this.online_type = online_type;
    }
}
