/*
 * Callbacks that BottomAlbumAdapter uses for the camera, album and preview tiles and for selection
 * changes.
 */
package chat.module.widget.bottomselect.album;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface BottomAlbumSlectListener {

    void goCamera();
    void goAlbum();
    void goPreview(int position, List<LocalMedia> selectes);
    void selectChange(List<LocalMedia> selectes);
}
