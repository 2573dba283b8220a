package com.dalvotor.gaga.data.model.pojo;

/**
 * A choosable item that is just a text (a language, an amount).
 */
public class TestBean extends SelectedBean {
    private String name;

    public TestBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
