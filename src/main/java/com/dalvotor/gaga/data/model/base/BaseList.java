package com.dalvotor.gaga.data.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: its items, and where the page stands.
 */
public class BaseList<T> implements Serializable {
    public List<T> content;
    public boolean empty;
    public boolean first;
    public boolean last;
    public int number;
    public int size;
    public int numberOfElements;
    public long totalElements;
    public int totalPages;
    /** Where the next page starts, in lists paged by cursor (the calling list). */
    public String cursor;

    public List<T> getContent() {
        return content;
    }

    public boolean getEmpty() {
        return empty;
    }

    public boolean getLast() {
        return last;
    }

    public String getCursor() {
        return cursor;
    }
}
