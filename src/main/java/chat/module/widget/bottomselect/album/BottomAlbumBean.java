/*
 * Holds one URL; setUrl returns the bean so calls can be chained.
 */
package chat.module.widget.bottomselect.album;

public class BottomAlbumBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public BottomAlbumBean setUrl(String url) {
        this.url = url;
        return this;
    }
}
