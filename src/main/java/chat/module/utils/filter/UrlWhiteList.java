/*
 * Keeps a process-wide table that maps each use name to the set of URLs allowed for it.
 * loadWhiteList fetches the raw JSON from the server and stores it in shared preferences under
 * WHITELIST_KEY. getWhiteList parses that stored text into the map on first use and answers later
 * lookups from memory. The map is only built while it is still null, so text saved after the first
 * successful parse does not change the in-memory table.
 */
package chat.module.utils.filter;

import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.CommonApi;
import com.dalvotor.lib.base.utils.SPUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class UrlWhiteList {

    public static final String WHITELIST_KEY = "whitelist_key";
    public static UrlWhiteList instance;
    private Map<String, Set<String>> useToUrls;

    /**
     * Created lazily; the second null check inside the class lock stops two threads that both saw
     * null from each building an instance.
     */
    public static UrlWhiteList getInstance() {
        if (instance== null) {
            synchronized (UrlWhiteList.class) {
                if (instance == null) {
                    instance = new UrlWhiteList();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an empty set when nothing has been stored yet, but null when the table exists and
     * has no entry for the given use.
     */
    public Set<String> getWhiteList(String uses) {
        if (useToUrls == null) {
            parseWhiteList();
        }
        if (useToUrls == null) {
            return new HashSet<>();
        }
        return useToUrls.get(uses);
    }

    /**
     * Expects a JSON array of objects such as {"url":"a.com","uses":["chat","feed"]}, which adds
     * a.com to the sets for both chat and feed; each set is a HashSet, so a URL listed again under
     * the same use appears once.
     */
    private void parseWhiteList() {
        try {
            String whiteList = SPUtils.getInstance().getString(WHITELIST_KEY, "");

            // With nothing stored the map stays null, so the next getWhiteList call reads
            // preferences again.
            if (TextUtils.isEmpty(whiteList)) {
                return;
            }
            JSONArray jsonArray = new JSONArray(whiteList);
            // The map exists before the loop, so when a malformed entry is caught below, the
            // entries parsed before it stay in place.
            useToUrls = new HashMap<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String url = jsonObject.optString("url", "");
                JSONArray jsonUses = jsonObject.getJSONArray("uses");
                int length = jsonUses.length();
                String[] uses = new String[length];
                for (int j = 0; j < jsonUses.length(); j++) {
                    uses[j] = jsonUses.getString(j);
                }
                for (int x = 0; x < length; x++) {
                    String use = uses[x];
                    Set<String> tmpUrls = useToUrls.get(use);
                    if (tmpUrls == null) {
                        tmpUrls = new HashSet<>();
                    }
                    tmpUrls.add(url);
                    useToUrls.remove(use);
                    useToUrls.put(use, tmpUrls);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadWhiteList() {
        CommonApi.getInstance().urlFilterUrl(new ApiCallback<String>(BaseManager.INSTANCE.getContext()) {
            @Override
            public void onSuccess(int code, String data) {
                // Only code 0 replaces the cached text; an empty body clears it without storing
                // anything.
                if (code == 0) {
                    SPUtils.getInstance().remove(WHITELIST_KEY);
                    if (!TextUtils.isEmpty(data)) {
                        SPUtils.getInstance().put(WHITELIST_KEY, data);
                    }
                }
            }
        });
    }
}
