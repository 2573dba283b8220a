/*
 * Turns a link into a ShareBody and sends it either to a friend chat screen or to the circle
 * publisher. parseUrl normalises the link and hands it to the shared UrlParser. buildShareBody
 * then fills a body from the result, choosing text and image by fallback order, uploading a local
 * platform icon first when that is the only image, and passes the body to a callback. insideShare
 * and insideShareNew chain these steps and give the finished body, marked in-app, to share. For
 * the circle, share checks the link against a white list before it publishes or shows a refusal
 * dialog.
 */
package com.dalvotor.gaga.base.share.help;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.UiThread;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.service.manager.ServiceManagerKt;
import com.dalvotor.gaga.base.share.body.JumpFromType;
import com.dalvotor.gaga.base.share.body.JumpToType;
import com.dalvotor.gaga.base.share.body.ShareBody;
import com.dalvotor.gaga.base.share.parse.ParseCallback;
import com.dalvotor.gaga.base.share.parse.ParseResult;
import com.dalvotor.gaga.base.share.parse.UrlParser;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.widget.GroupTipsDialog;
import com.dalvotor.gaga.data.model.pojo.TokenResponse;
import com.dalvotor.gaga.data.model.pojo.UploadPicToken;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ShareHelper {

    /**
     * Lazily created singleton. The parser is static and assigned only inside getInstance, so
     * parseUrl needs an instance obtained from getInstance.
     */
    private static ShareHelper instance;
    private static UrlParser urlParser;

    /**
     * Marks the body as in-app with the given destination and shares it otherwise as parsed.
     */
    private void shareInApp(JumpToType toType, Context context, int requestCode, ShareBody shareBody) {
        shareBody.setJumpFrom(JumpFromType.IN_APP)
                .setJumpTo(toType);
        share(context, shareBody, requestCode);
    }

    /**
     * Like shareInApp, but each non-empty caller value replaces the parsed one; a null or empty
     * value keeps what parsing produced, so a caller cannot blank out a parsed field.
     */
    private void shareInAppWithInfo(JumpToType toType, String title, String description, String imagePath, String layoutId, Context context, int requestCode, ShareBody shareBody) {
        shareBody.setJumpFrom(JumpFromType.IN_APP)
                .setJumpTo(toType);
        if (!TextUtils.isEmpty(title)) {
            shareBody.setTitle(title);
        }
        if (!TextUtils.isEmpty(description)) {
            shareBody.setDescription(description);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            shareBody.setImagePath(imagePath);
        }
        if (!TextUtils.isEmpty(layoutId)) {
            shareBody.setLayoutId(layoutId);
        }
        share(context, shareBody, requestCode);

    }


    /**
     * Builds a fresh body and passes it to the callback, either at once or, for a local platform
     * icon, after the token request and the upload finish. With a null callback the body is built
     * and discarded.
     */
    private void buildShareBody(GetShareBodyCallBack shareBodyCallBack, ParseResult parseResult) {
        ShareBody shareBody = new ShareBody();
        // Type 1 gives MUSIC; any other number, including the default 0, gives UNKNOWN.
        shareBody.setShareType(1 == parseResult.getType()
                ? ShareType.MUSIC : ShareType.UNKNOWN);
        // The song name wins; an empty or null song name falls back to the page title.
        shareBody.setTitle(TextUtils.isEmpty(parseResult.getSongName())
                ? parseResult.getTitle() : parseResult.getSongName());
        // Singer first, then description, then the site URL, so a page with no text still shows
        // its link as the subtitle.
        shareBody.setDescription(!TextUtils.isEmpty(parseResult.getSinger())
                ? parseResult.getSinger()
                : !TextUtils.isEmpty(parseResult.getDescription())
                ? parseResult.getDescription() : parseResult.getWebsiteUrl());
        shareBody.setWebUrl(parseResult.getWebsiteUrl());
        // Image order: song icon, local platform icon (uploaded), platform icon, web icon; with
        // none of them the body goes out without an image.
        if (!TextUtils.isEmpty(parseResult.getSongIcon())) {
            shareBody.setImagePath(parseResult.getSongIcon());
            if (shareBodyCallBack != null) shareBodyCallBack.getShareBody(shareBody);
        } else if (!TextUtils.isEmpty(parseResult.getLocalPlatformIcon())) {
            // A local drawable has no public URL, so an upload token is fetched and the drawable
            // bytes are uploaded. The callback runs from the upload completion, or without an
            // image when the token or the icon bytes cannot be obtained.
            CommonServiceApi.getInstance().fileUploadToken(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), "1", Common.SERVICE_MESSAGE_TYPE_IMG,
                    "0", new ApiCallback<TokenResponse>() {
                        @Override
                        public void onSuccess(int i, TokenResponse tokenResponse) {
                            // Only code 0 goes on to the upload; any other code falls to the else
                            // below and shares without an image.
                            if (i == 0) {
                                List<UploadPicToken> uploadPicTokens = tokenResponse.getTokens();
                                byte[] bytes = null;
                                //获取指定目录下的图片资源，然后才能读取
                                try {
                                    // 得到图片的ID
                                    BaseManager manager = BaseManager.INSTANCE;
                                    // getIdentifier returns 0 for an unknown drawable name;
                                    // opening resource 0 then throws, and the catch turns that
                                    // into a null byte array.
                                    int icon = manager.getContext().getResources().getIdentifier(parseResult.getLocalPlatformIcon(), "drawable", manager.getContext().getPackageName());
                                    // 打开图片资源的输入流
                                    try (InputStream inputsteam = manager.getContext().getResources().openRawResource(icon)) {
                                        // 读取为二进制数据以便上传
                                        bytes = new byte[inputsteam.available()];
                                        inputsteam.read(bytes); //将得到的数据赋给初始化的byte数组
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    // Resetting to null makes a read that fails partway count as
                                    // no data.
                                    bytes = null;
                                }
                                if (bytes == null) {
                                    if (shareBodyCallBack != null) shareBodyCallBack.getShareBody(shareBody);
                                    return;
                                }


                                UploadManager uploadManager = UploadPic.getInstance().uploadManager;
                                // Uploads under the first token's key with its token; that same
                                // key later forms the image URL.
                                uploadManager.put(bytes, uploadPicTokens.get(0).getKey(), uploadPicTokens.get(0).getToken(),
                                        new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                                // The image path is set only when the upload reports
                                                // success; otherwise the callback still fires with
                                                // the body as built.
                                                if (info != null && info.isOK()) {
                                                    shareBody.setImagePath("https://cdn.example/" + uploadPicTokens.get(0).getKey());
                                                }
                                                if (shareBodyCallBack != null) shareBodyCallBack.getShareBody(shareBody);
                                            }
                                        }, null);
                            } else {
                                if (shareBodyCallBack != null) shareBodyCallBack.getShareBody(shareBody);
                            }
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            super.onFailure(i, s);
                            // A failed token request also completes with the text-only body, after
                            // the base class's onFailure runs.
                            if (shareBodyCallBack != null) shareBodyCallBack.getShareBody(shareBody);
                        }
                    });

        } else if (!TextUtils.isEmpty(parseResult.getPlatformIcon())) {
            shareBody.setImagePath(parseResult.getPlatformIcon());
            if (shareBodyCallBack != null) shareBodyCallBack.getShareBody(shareBody);
        } else if (!TextUtils.isEmpty(parseResult.getWebIcon())) {
            shareBody.setImagePath(parseResult.getWebIcon());
            if (shareBodyCallBack != null) shareBodyCallBack.getShareBody(shareBody);
        } else {
            if (shareBodyCallBack != null) shareBodyCallBack.getShareBody(shareBody);
        }
    }

    /**
     * Double-checked creation. The first call also builds the shared UrlParser with the context
     * from BaseManager, so later callers reuse one parser.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                    urlParser = new UrlParser(BaseManager.INSTANCE.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Parses the link, then shares the built body in-app to toType with the parsed texts and
     * image.
     */
    public void insideShare(Context context, String url, JumpToType toType, int requestCode) {
        parseUrl(context, url, true, new GetShareBodyCallBack() {
            @Override
            public void getShareBody(ShareBody shareBody) {
                shareInApp(toType, context, requestCode, shareBody);
            }
        });
    }

    /**
     * Same flow as insideShare, but the caller's non-empty title, description, image path and
     * layout id override the parsed values.
     */
    public void insideShareNew(Context context, String url, JumpToType toType, int requestCode, String title, String description, String imagePath, String layoutId) {
        parseUrl(context, url, true, new GetShareBodyCallBack() {
            @Override
            public void getShareBody(ShareBody shareBody) {
                shareInAppWithInfo(toType, title, description, imagePath, layoutId, context, requestCode, shareBody);

            }
        });

    }


    public void parseUrl(Context context, String url, boolean http, GetShareBodyCallBack shareBodyCallBack) {
        if (TextUtils.isEmpty(url)) return;
        if (http && !url.startsWith("http://")
                && !url.startsWith("https://")
                && !url.startsWith("ftp://")
                && !url.startsWith("sftp://")) {
            url = "https://" + url;
        }
        urlParser.parserUrlLink(url, new ParseCallback() {
            @Override
            public void onParseResult(ParseResult parseResult) {
                buildShareBody(shareBodyCallBack, parseResult);
            }
        });
    }

    /**
     * Returns silently for a null body or an empty web URL; callers get no signal that nothing was
     * shared.
     */
    public void share(Context context, ShareBody shareBody, int requestCode) {
        if (shareBody == null
                || TextUtils.isEmpty(shareBody.getWebUrl())) //检查url是否合法
            return;
        // Routes on the destination, so jumpTo must be set; both in-app paths set it from toType.
        switch (shareBody.getJumpTo()) {

            case FRIEND:
                // Friend shares open the follow screen with the body; requestCode is not used on
                // this path.
                JumpChatUtils.INSTANCE.toFollowActivity(shareBody, 7);
                break;
            case INTERNATIONAL_CIRCLE:
                boolean allow = false;
                // In debug builds one fixed host is accepted; when it does not match, or in
                // release builds, the white list is checked instead.
                if (Common.isDebug && isAllowedUrl(shareBody.getWebUrl(), "172.17.24.163")) {
                    allow = true;
                } else {

                    java.util.Set<String> whiteList = ServiceManagerKt.chatService().getWhiteList("107");
                    //白名单
                    for (String url : whiteList) {
                        if (isAllowedUrl(shareBody.getWebUrl(), url)) {
                            //允许分享
                            allow = true;
                        }
                    }

                }
                if (allow) {
                    // Music bodies publish with type 1 and all others with 0; requestCode is
                    // passed on to the publisher.
                    ServiceManagerKt.findService().shareToPublishNews(true, shareBody.getShareType() == ShareType.MUSIC ? 1 : 0, "", shareBody.getTitle(), shareBody.getDescription(),
                            shareBody.getImagePath(), shareBody.getWebUrl(), "", 1, "", requestCode, "7");

                } else {
                    // A refused link gets a dialog with the refusal text and no title, whose OK
                    // button only dismisses it.
                    GroupTipsDialog groupTipsDialog = new GroupTipsDialog(context);
                    groupTipsDialog.setMessageText(R.string.share_refuse);
                    groupTipsDialog.setOkColor(R.color.main_blue);
                    groupTipsDialog.setTitleText(null);
                    groupTipsDialog.setCancelListener(null);
                    groupTipsDialog.setOkListener(v -> {
                        groupTipsDialog.dismiss();
                    });
                    groupTipsDialog.show();
                }
                break;
        }
    }

    /**
     * Accepts url when its host, ignoring case, equals the entry's host or ends with a dot plus
     * that host. If the entry also has a path other than /, the url's path must start with it. An
     * entry without :// is read as https. Example: entry a.b/music accepts host m.A.B with path
     * /music/1 (suffix .a.b, prefix /music), but rejects host xa.b or path /video.
     */
    private static boolean isAllowedUrl(String url, String entry) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(entry)) return false;
        Uri target = Uri.parse(url);
        Uri allowed = Uri.parse(entry.contains("://") ? entry : "https://" + entry);
        String host = target.getHost();
        String allowedHost = allowed.getHost();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(allowedHost)) return false;
        host = host.toLowerCase(Locale.ROOT);
        allowedHost = allowedHost.toLowerCase(Locale.ROOT);
        if (!host.equals(allowedHost) && !host.endsWith("." + allowedHost)) return false;
        String allowedPath = allowed.getPath();
        if (TextUtils.isEmpty(allowedPath) || "/".equals(allowedPath)) return true;
        String path = target.getPath();
        return path != null && path.startsWith(allowedPath);
    }

    /**
     * buildShareBody calls this with the finished body, whether or not an image was found.
     */
    public interface GetShareBodyCallBack {
        /**
         * share body
         *
         * @param shareBody {@link ShareBody}
         */
        @UiThread
        void getShareBody(ShareBody shareBody);
    }

}
