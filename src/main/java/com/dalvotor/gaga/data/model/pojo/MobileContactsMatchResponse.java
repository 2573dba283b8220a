/*
 * Carries two Contact lists, signups and unsignups. Unlike the other list wrappers here, its
 * getters return null when a list was never set, so callers must check.
 */
package com.dalvotor.gaga.data.model.pojo;

import java.util.List;

public class MobileContactsMatchResponse {

    public List<Contact> signups;
    public List<Contact> unsignups;

    public List<Contact> getSignups() {
        return signups;
    }

    public List<Contact> getUnsignups() {
        return unsignups;
    }

    public void setSignups(List<Contact> signups) {
        this.signups = signups;
    }

    public void setUnsignups(List<Contact> unsignups) {
        this.unsignups = unsignups;
    }
}
