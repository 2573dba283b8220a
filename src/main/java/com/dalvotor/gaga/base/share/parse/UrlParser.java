/*
 * Turns a shared link into a ParseResult describing the linked page, fetching and parsing its HTML
 * on a thread pool and handing the result to the callback on the main thread. The constructor
 * loads per-platform parse rules from a JSON asset into mParseConfig. parserUrlLink matches the
 * link's host against each platform's prefix URLs, then either applies that platform's attribute
 * rules or falls back to generic meta tags, images and shortcut icons. release shuts the pool down
 * and clears state, after which runOnIoThread drops new work, so a non-empty link gets no
 * callback.
 */
package com.dalvotor.gaga.base.share.parse;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class UrlParser {

    /**
     * Sizes the pool from the device's CPU count: core threads equal the count, and the maximum is
     * twice that.
     */
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
    public static final int KEEP_ALIVE_TIME = 1;
    public static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    /**
     * Unbounded queue shared with the pool; release clears it and then sets it to null.
     */
    public BlockingQueue<Runnable> mTaskQueue = new LinkedBlockingQueue<Runnable>();
    private Context mContext;
    private MusicParseConfig mParseConfig;
    private ExecutorService mExecutorService;
    /**
     * Static, so every UrlParser instance shares one main-thread handler, and release on any
     * instance clears it for all of them.
     */
    private static Handler mHandler;


    public UrlParser(Context context) {
        this.mContext = context;
        this.mHandler = new Handler(Looper.getMainLooper());

        mExecutorService = new ThreadPoolExecutor(
                NUMBER_OF_CORES, // 核心线程数
                2 * NUMBER_OF_CORES, // 最大线程数
                KEEP_ALIVE_TIME, // 保持时间
                KEEP_ALIVE_TIME_UNIT, // 保持时间单位
                mTaskQueue // 线程等待队列
        );

        // Must run after mContext is set, because the config is read from that context's assets.
        initParseConfig();
    }

    public static String getPrefixUrl(String url) {
        try {
            URL url2 = new URL(url);
            String host = url2.getHost();
            return "https://" + host;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, because readLine strips
     * line endings. Any failure returns null, and try-with-resources closes the reader in both
     * cases.
     */
    public static String getStringFromAssets(Context context, String file) {
        try (BufferedReader bufReader = new BufferedReader(
                new InputStreamReader(context.getResources().getAssets().open(file)))) {
            String line = "";
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = bufReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initParseConfig() {
        String json = getStringFromAssets(mContext, "music/parse_music_conf.json");
        Log.d("MusicParseConfig", "initParseConfig: "+json);
        // Text that does not start with "{" returns early and leaves mParseConfig null. A null
        // string skips this check and is handed to Gson.
        if (json != null && !json.startsWith("{")) {
            Log.e("UrlParser", "initParseConfig: It's not json data");
            return;
        }
        try {
            Gson gson = new Gson();
            mParseConfig = gson.fromJson(json, MusicParseConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean isContainsPrefixUrl(String prixUrl, MusicParseConfig.Platform platform) {
        if (platform == null) {
            return false;
        }
        if (platform.getPrefixUrls() == null || platform.getPrefixUrls().size() == 0) {
            return false;
        }

        return platform.getPrefixUrls().contains(prixUrl);
    }

    private String resolveUrl(String targetUrl) {
        if (TextUtils.isEmpty(targetUrl)) {
            return null;
        }
        if (targetUrl.startsWith("http")) {
            return targetUrl;
        }
        if (targetUrl.startsWith("//")) {
            return "https:" + targetUrl;
        }
        return null;
    }

    /**
     * After shutdown the task is silently dropped, so its callback never fires.
     */
    private void runOnIoThread(Runnable runnable) {
        if (!mExecutorService.isShutdown()) {
            mExecutorService.execute(runnable);
        }
    }

    /**
     * Recreates the handler lazily because release sets the shared static field to null.
     */
    private void runOnUiThread(Runnable runnable) {
        Handler handler = mHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mHandler = handler;
        }
        handler.post(runnable);
    }

    /**
     * Returns the first platform in config order whose prefix list holds this host, or null when
     * the URL is malformed or nothing matches. mParseConfig must have loaded, since it is read
     * without a null check.
     */
    public MusicParseConfig.Platform getPlatformForUrl(String url) {
        String prefixUrl = getPrefixUrl(url);
        if (prefixUrl == null) {
            return null;
        }


        for (MusicParseConfig.Platform platform : mParseConfig.getPlatforms()) {
            if (isContainsPrefixUrl(prefixUrl, platform)) {
                return platform;
            }
        }

        return null;
    }

    /**
     * An empty link is answered on the main thread with an empty ParseResult and no network call.
     * Any other link is fetched and parsed entirely on the pool.
     */
    public void parserUrlLink(final String url, final ParseCallback callback) {
        Log.d("ACTION_SEND", "parserUrlLink:url= "+url );
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ParseResult result = new ParseResult();
                        callback.onParseResult(result);
                    }
                });
            }
            return;
        }

        runOnIoThread(new Runnable() {
            @Override
            public void run() {
                // Declared before the try so the catch block can still deliver whatever fields
                // were filled in before a failure.
                final ParseResult parseResult = new ParseResult();
                try {
                    parseResult.setWebsiteUrl(url);
                    MusicParseConfig.Platform platform = getPlatformForUrl(url);
                    if (platform != null) {
                        Log.e("Document44", "Platform: name: " + platform.getPlatformName());
                        parseResult.setType(platform.getShareType());
                        parseResult.setPlatformIcon(platform.getPlatformIcon());
                        parseResult.setPlatformName(platform.getPlatformName());
                        parseResult.setLocalPlatformIcon(platform.getLocalPlatformIcon());
                        // Blocking network fetch. Connection or HTTP errors throw and go to the
                        // catch path, which still reports the result built so far.
                        Document document = Jsoup.connect(url).get();
                        parseResult.setTitle(document.title());
                        Elements elements = document.getElementsByTag("script");
                        // Detaches every script element from the document before the rules run and
                        // before the document is logged.
                        elements.remove();
                        Log.e("Document44", "document: "+document.toString());
                        MusicParseConfig.ParseRule descriptionRule = platform.getSongDescriptionRule();
                        // Each platform rule works the same way: a non-empty node only switches
                        // the rule on, and the first element anywhere in the page whose
                        // conditionName attribute equals conditionValue gives the value of attr.
                        // For example, conditionName "property", conditionValue "og:title" and
                        // attr "content" read the content of the first such tag. A null rule
                        // throws and goes to the catch path.
                        if (!TextUtils.isEmpty(descriptionRule.getNode())) {
                            Elements descriptionElements = document.getElementsByAttributeValue(descriptionRule.getConditionName(), descriptionRule.getConditionValue());
                            if (descriptionElements != null && descriptionElements.size() > 0) {
                                String description = descriptionElements.get(0).attr(descriptionRule.getAttr());
                                parseResult.setDescription(description);
                            }
                        }

                        MusicParseConfig.ParseRule singerRule = platform.getSingerRule();
                        if (!TextUtils.isEmpty(singerRule.getNode())) {
                            Elements singerNameElements = document.getElementsByAttributeValue(singerRule.getConditionName(), singerRule.getConditionValue());
                            if (singerNameElements != null && singerNameElements.size() > 0) {
                                String singerNames = singerNameElements.get(0).attr(singerRule.getAttr());
                                parseResult.setSinger(singerNames);
                            }
                        }

                        MusicParseConfig.ParseRule songNameRule = platform.getSongNameRule();
                        if (!TextUtils.isEmpty(songNameRule.getNode())) {
                            Elements songNameElements = document.getElementsByAttributeValue(songNameRule.getConditionName(), songNameRule.getConditionValue());
                            if (songNameElements != null && songNameElements.size() > 0) {
                                String songName = songNameElements.get(0).attr(songNameRule.getAttr());
                                parseResult.setSongName(songName);
                            }
                        }
                        MusicParseConfig.ParseRule songIconRule = platform.getSongIconRule();
                        if (!TextUtils.isEmpty(songIconRule.getNode())) {
                            Elements songIconElements = document.getElementsByAttributeValue(songIconRule.getConditionName(), songIconRule.getConditionValue());
                            if (songIconElements != null && songIconElements.size() > 0) {
                                String songIcon = songIconElements.get(0).attr(songIconRule.getAttr());
                                parseResult.setSongIcon(songIcon);
                            }
                        }

                    }else {
                        // Unknown hosts get share type 0 and the platform name "Other", and are
                        // filled from generic page metadata.
                        parseResult.setType(0);
                        parseResult.setPlatformName("Other");
                        Document document = Jsoup.connect(url).get();
                        parseResult.setTitle(document.title());
                        Log.e("Document44", "document: "+document.toString());
                        // Description lookups are tried in order: name=description, then
                        // property=og:description, then property=description. The first lookup
                        // with any match supplies its content attribute.
                        Elements elements = document.getElementsByAttributeValue("name", "description");
                        if (elements.size() == 0) {
                            elements = document.getElementsByAttributeValue("property", "og:description");
                        }
                        if (elements.size() == 0) {
                            elements = document.getElementsByAttributeValue("property", "description");
                        }
                        if (elements.size() > 0) {
                            String description = elements.get(0).attr("content");
                            parseResult.setDescription(description);
                        }
                        // The og:image value becomes the web icon only if resolveUrl accepts it as
                        // absolute or protocol-relative.
                        Elements ogImageElements = document.getElementsByAttributeValue("property", "og:image");
                        if (ogImageElements.size() > 0) {
                            String iconPath = ogImageElements.get(0).attr("content");
                            iconPath = resolveUrl(iconPath);
                            if (iconPath != null) {
                                parseResult.setWebIcon(iconPath);
                            }
                        }

                        //专门处理百度图片
                        Log.e("ACTION_SEND", "百度图片单独处理:");
                        // Runs only when no icon was found yet and the link text contains either
                        // host fragment. Unlike the generic fallback below, it keeps root-relative
                        // hrefs by prefixing them with the fixed host, and leaves other relative
                        // forms unchanged.
                        if (TextUtils.isEmpty(parseResult.getWebIcon()) && (url.contains("baidu.com") || url.contains("baidu.cn"))) {
                            // Attribute values are matched in both the lower-case and the
                            // upper-case spelling, tried in that order.
                            ogImageElements = document.getElementsByAttributeValue("rel", "shortcut icon");
                            if (ogImageElements.size() == 0) {
                                ogImageElements = document.getElementsByAttributeValue("rel", "SHORTCUT ICON");
                            }
                            if (ogImageElements.size() > 0) {
                                String baiduIconpath = ogImageElements.get(0).attr("href");
                                Log.e("ACTION_SEND", "baiduIconpath:" + baiduIconpath);
                                if (!TextUtils.isEmpty(baiduIconpath)) {
                                    if (baiduIconpath.startsWith("//")) {
                                        baiduIconpath = "https:" + baiduIconpath;
                                    } else if (baiduIconpath.startsWith("/")) {
                                        baiduIconpath = "https://www.baidu.com" + baiduIconpath;
                                    }
                                    if (baiduIconpath != null) {
                                        parseResult.setWebIcon(baiduIconpath);
                                    }
                                }
                            }
                        }

                        // Takes the first img whose src resolves to an absolute URL, so icons from
                        // the earlier steps always win over page images.
                        if (TextUtils.isEmpty(parseResult.getWebIcon())) {
                            Elements imgElements = document.getElementsByTag("img");
                            if (imgElements.size() > 0) {
                                for (Element imgElement : imgElements) {
                                    String imgPath = imgElement.attr("src");
                                    imgPath = resolveUrl(imgPath);
                                    if (imgPath != null) {
                                        parseResult.setWebIcon(imgPath);
                                        break;
                                    }
                                }
                            }
                        }

                        // Last fallback: the shortcut icon href, passed through resolveUrl, so
                        // here a root-relative href is dropped rather than prefixed.
                        if (TextUtils.isEmpty(parseResult.getWebIcon())) {
                            ogImageElements = document.getElementsByAttributeValue("rel", "shortcut icon");
                            if (ogImageElements.size() == 0) {
                                ogImageElements = document.getElementsByAttributeValue("rel", "SHORTCUT ICON");
                            }
                            if (ogImageElements.size() > 0) {
                                String iconPath = ogImageElements.get(0).attr("href");
                                iconPath = resolveUrl(iconPath);
                                if (iconPath != null) {
                                    parseResult.setWebIcon(iconPath);
                                }
                            }
                        }
                        parseResult.setContent(null);


                    }

                    // Results are posted to the main thread so the callback can touch UI state.
                    if (callback != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onParseResult(parseResult);
                            }
                        });
                    }

                } catch (Exception e) {
                    // On any exception the caller still receives one callback carrying the partial
                    // result, for example the website URL and the platform fields set before the
                    // fetch failed.
                    e.printStackTrace();
                    Log.e("Document44", "document: ",e);
                    if (callback != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onParseResult(parseResult);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * shutdownNow interrupts running tasks and discards queued ones. Clearing the fields
     * afterwards makes this instance unusable, and nulling the static handler also affects other
     * instances until runOnUiThread recreates it.
     */
    public void release() {
        mExecutorService.shutdownNow();
        mTaskQueue.clear();
        mTaskQueue = null;
        mParseConfig = null;
        mContext = null;
        mHandler = null;
    }
}
