/*
 * Serializable holder of a private list of MyLike entries, with no accessors declared.
 */
package com.dalvotor.gaga.data.model.pojo.praisetest;

import java.io.Serializable;
import java.util.List;

public class MyPraise implements Serializable{
    private static final long serialVersionUID = 1L;
    private List<MyLike> likes;
}
