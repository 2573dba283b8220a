/*
 * Holds two separate helpers: a short localized label for a chat message by its type, and loading
 * emoji face mappings from plist files on storage into a caller's map. The loader finds each zip
 * under the face folder, takes one plist from the unpacked folder of the same name, and parses
 * each with a SAX handler.
 */
package chat.module.utils;

import android.content.Context;

import chat.module.R;

import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.widget.face.FaceDecodeContentHandler;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.manager.IMManager;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class IMUtils {

  public static String getString(Context context, int resourceId) {
    return context.getResources().getString(resourceId);
  }

  /**
   * Only IMAGE and VOICE give a non-empty label, read from string resources; the other listed
   * types end with "", and any unlisted type returns "" at once.
   */
  public static String getMessageDigest(IMMessage message, Context context) {
    String digest = "";
    switch (message.getImMessageType()) {
      case LOCATION: // 位置消息
        if (message.getFrom() != IMManager.getInstance().getCurrentImId()) {
        }
        break;
      case IMAGE: // 图片消息
        digest = getString(context,R.string.chat_picture);
        break;
      case VOICE: // 语音消息
        digest = getString(context,R.string.chat_voice);
        break;
      case VIDEO: // 视频消息
        break;
      case TEXT: // 文本消息
        message.getBooleanAttribute("is_voice_call", false);
        break;
      case FILE: //普通文件消息
        break;
      default:
        return "";
    }

    return digest;
  }

  /**
   * For each ".zip" in Common.ROOT/face, looks in the folder of the same name without ".zip"; for
   * example "face/smile.zip" leads to "face/smile/".
   */
  public static void readResource(Context context,Map<String, String> map) {
    List<File> files = new ArrayList<>();
    File faceDir = new File(Common.ROOT + "/face");
    File[] plists = faceDir.listFiles(new FileFilter() {
      @Override public boolean accept(File file) {
        if (file.getName().endsWith(".zip")) {
          return true;

        }
        return false;
      }
    });
    // An empty array is turned into null, so a missing folder and a folder with no zips both skip
    // the loop.
    plists=plists==null?null:plists.length==0?null:plists;
    if (plists != null) {
      for (int i = 0; i < plists.length; i++) {
        String filename = plists[i].getName().replace(".zip", "");
        File f = new File(Common.ROOT + "/face/" + filename);
        File[] plis = f.listFiles(new FileFilter() {
          @Override public boolean accept(File file) {
            if (file.getName().endsWith(".plist")) {
              return true;
            }
            return false;
          }
        });
        plis=plis==null?null:plis.length==0?null:plis;
        if (plis != null && plis.length > 0) {
          // Only the first plist listed in each folder is used.
          files.add(plis[0]);
        }
      }
    }
    for (int i = 0; i < files.size(); i++) {
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(files.get(i));
        SAXParserFactory spf = SAXParserFactory.newInstance();
        SAXParser saxParser = spf.newSAXParser();
        // The handler writes into the caller's map and gets the folder name. A file that fails is
        // logged and skipped, the rest are still parsed, and each stream is closed in finally.
        saxParser.parse(fis, new FaceDecodeContentHandler(map, files.get(i).getParentFile().getName()));
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (fis != null) {
          try {
            fis.close();
          } catch (Exception ignored) {
          }
        }
      }
    }
  }
}
