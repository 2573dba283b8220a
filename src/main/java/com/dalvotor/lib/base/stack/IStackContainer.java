/*
 * Declares add, remove and list access for a stack of children held in one static list shared by
 * all implementers.
 */
package com.dalvotor.lib.base.stack;

import java.util.ArrayList;
import java.util.List;

public interface IStackContainer {

    List<IStackChild> mStackList = new ArrayList<>();

    List<IStackChild> getStackList();

    void addActivity(IStackChild stackChild);

    void removeActivity(IStackChild stackChild);
}
