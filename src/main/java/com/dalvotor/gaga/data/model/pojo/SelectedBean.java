package com.dalvotor.gaga.data.model.pojo;

/**
 * A list item that can be the chosen one.
 */
public class SelectedBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
