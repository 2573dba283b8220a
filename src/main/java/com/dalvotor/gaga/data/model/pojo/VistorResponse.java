/*
 * Extends BasePojo with a list of Contact entries for visitors, reached only through a getter and
 * setter; the list is null until assigned.
 */
package com.dalvotor.gaga.data.model.pojo;

import com.dalvotor.gaga.data.model.base.BasePojo;

import java.util.List;

public class VistorResponse extends BasePojo {

    private List<Contact> visitors;


    public List<Contact> getVisitors() {
        return visitors;
    }

    public void setVisitors(List<Contact> visitors) {
        this.visitors = visitors;
    }
}
