/*
 * Builds the built-in emoji table once, when the class is initialised. createData fills enKey from
 * "face_en.ini" through SmileUtils.readResource with the "face_" prefix. It then turns each entry,
 * in map insertion order, into a NORMAL emoji whose image is an asset webp named by the entry's
 * value and whose text is the entry's key.
 */
package chat.module.widget.emojicon.model;

import chat.module.widget.domain.EaseEmojicon;

import com.dalvotor.gaga.base.sys.util.SmileUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class EaseDefaultEmojiconDatas {
    /**
     * DATA is built during static initialisation; because enKey has no initializer of its own, the
     * map filled inside createData is not reset afterwards.
     */
    private static final EaseEmojicon[] DATA = createData();
    public static Map<String, String> enKey;

    private static EaseEmojicon[] createData() {

        if (enKey == null) {
            enKey = new LinkedHashMap<>();
            SmileUtils.readResource("face_en.ini", enKey, "face_");
        }
        // The array is sized to the map, so the loop fills every slot exactly once.
        EaseEmojicon[] datas = new EaseEmojicon[enKey.size()];
        int num = 0;
        for (Map.Entry<String, String> entry : enKey.entrySet()) {
            EaseEmojicon emoji = new EaseEmojicon("file:///android_asset/" + entry.getValue() + ".webp", entry.getKey(), EaseEmojicon.Type.NORMAL);
            datas[num] = emoji;
            num++;
        }
        return datas;
    }

    /**
     * Returns the shared array itself, so any change a caller makes is seen by every other caller.
     */
    public static EaseEmojicon[] getData() {
        return DATA;
    }

}
