/*
 * Holds one tab's id and display text, with setters that return this so a tab can be built in one
 * chained expression.
 */
package chat.module.widget.bottomselect.base;

public class TabBean {
    public String getId() {
        return id;
    }

    public TabBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public TabBean setMessage(String message) {
        this.message = message;
        return this;
    }

    public String id;
    public String message;
}
