/*
 * Publishes posts ("zones") to the server and then uploads their pictures. Share and live-share
 * posts go through publishZone in one request and come back as a finished NewsObj. Picture posts
 * go through sendMood. Its first request registers image positions and blur flags and returns
 * upload tokens, and the caller gets a NewsObj marked as uploading at once. A background thread
 * then uploads each picture, while uploadCounts and failedUploads track progress per zone until
 * the last callback commits the post or leaves it as a draft.
 */
package com.dalvotor.gaga.find.mood.action;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.dalvotor.pictureselector.PicModel;
import com.qiniu.android.http.ResponseInfo;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.data.model.pojo.ImageRequest;
import com.dalvotor.gaga.data.model.pojo.NewsObj;
import com.dalvotor.gaga.data.model.pojo.TokenResponse;
import com.dalvotor.gaga.data.model.pojo.UploadPicToken;
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.find.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class WritemoodAction extends BaseAction {
    private ArrayList<String> thirdPlats = new ArrayList<>();//三方分享的类型

    /**
     * Adds a platform only when it is absent, so repeated calls leave a single entry.
     */
    public void setThirdPlat(String thirdPlat) {
        if (thirdPlats != null && !thirdPlats.contains(thirdPlat)) {
            thirdPlats.add(thirdPlat);
        }
    }

    public void removeThirdPlat(String thirdPlat) {
        if (thirdPlats != null) {
            thirdPlats.remove(thirdPlat);
        }
    }

    private void onThirdPlatsChanged(String s, ArrayList<String> strings) {

    }

    public WritemoodAction(Activity context) {
        super(context);
    }

    /**
     * Packs the share fields into a JSON string and publishes it with the given zone type. A null
     * image becomes an empty string, and an empty or null shareContent is replaced by shareUrl, so
     * a link shared without text still carries the URL as its content. Exceptions while building
     * are printed and the callback is not called.
     */
    public void sendMode(final String sendText, int zoneType, String shareTitle, String shareContent, int shareUrlType, String shareUrl, String shareImg, String location, final ZonePublishCallback callback) {

        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("shareImgUrl", shareImg == null ? "" : shareImg);
            jsonObject.addProperty("shareContent", TextUtils.isEmpty(shareContent) ? shareUrl : shareContent);
            jsonObject.addProperty("shareTitle", shareTitle);
            jsonObject.addProperty("shareUrlType", shareUrlType);
            jsonObject.addProperty("shareUrl", shareUrl);
            publishZone(sendText, jsonObject.toString(), zoneType, location, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Packs the same fields as sendMode but with the anchor id instead of the URL fields, and with
     * no fallback for empty content. The zone type is fixed at 4.
     */
    public void sendLiveShareMode(final String sendText, String shareTitle, String shareContent, String shareImg, String anchorId, String location, final ZonePublishCallback callback) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("shareImgUrl", shareImg == null ? "" : shareImg);
            jsonObject.addProperty("shareContent", shareContent);
            jsonObject.addProperty("shareTitle", shareTitle);
            jsonObject.addProperty("anchorId", anchorId);
            publishZone(sendText, jsonObject.toString(), 4, location, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the prepared share JSON and, on code 0, builds the post locally from the current
     * user's profile and the zone id returned by the server. Any non-zero code and any transport
     * failure both reach callback.fail with the same generic message. A null location is sent as
     * an empty string but left unset on the local post.
     */
    private void publishZone(final String sendText, final String shareJson, final int zoneType, final String location, final ZonePublishCallback callback) {
        BaseApi.getInstance().ZonePublish(shareJson, String.valueOf(zoneType), sendText, location == null ? "" : location, 1, new ApiCallback<TokenResponse>() {
            @Override
            public void onSuccess(int code, TokenResponse message) throws JSONException {
                if (code == 0) {

                    L.d("sendMode", "FileUploadToken:ZonePublish--> " + new Gson().toJson(message));

                    NewsObj zone = new NewsObj();
                    zone.setGagaId(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    zone.setNickname(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
                    zone.setAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl());
                    // Share posts carry no pictures, so the image list is empty and uploading is
                    // false; the shared content lives in shareJson instead.
                    zone.setImages(new ArrayList<>());
                    zone.setTime(Util.getUTCTime());
                    zone.setZoneId(message.getZoneId());
                    zone.setContent(sendText);
                    zone.setUploading(false);
                    if (location != null) {
                        zone.setLocation(location);
                    }
                    zone.setShareContent(shareJson);
                    zone.setShowType(zoneType);
                    callback.sucess(zone);
                } else {
                    callback.fail(mContext.getResources().getString(R.string.operate_fail));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                L.d("sendMode", "FileUploadToken:ZonePublish--> errorType=" + code + ":::msg=" + message);
                callback.fail(mContext.getResources().getString(R.string.operate_fail));

            }
        });
    }

    /**
     * Publishes a text or picture post in two stages: this request registers the post and its
     * picture slots, and the success handler starts the picture uploads. The caller's success
     * callback fires as soon as uploads are dispatched, not when they finish.
     */
    public void sendMood(final String sendText, final String picIds, final String extraInfo, final List<PicModel> imgs, final String location, final ZonePublishCallback callback) {
        // Any picture makes the post type 0 and an empty list gives 1; for example, three images
        // give 0 and none gives 1.
        int zoneType = imgs.size() > 0 ? 0 : 1;

        ApiCallback<TokenResponse> zonePublishCallback = new ApiCallback<TokenResponse>() {
            @Override
            public void onSuccess(int code, TokenResponse message) {
                if (code == 0) {
                    NewsObj zone = new NewsObj();
                    zone.setGagaId(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId());
                    zone.setNickname(BaseManager.INSTANCE.getCurrentGagaInfo().getNickName());
                    zone.setAvatarUrl(BaseManager.INSTANCE.getCurrentGagaInfo().getAvatarUrl());
                    zone.setCountryId(BaseManager.INSTANCE.getCurrentGagaInfo().getCountryId());
                    zone.setIsAuthorityId("0");

                    ArrayList<ImageRequest> ims = new ArrayList<>();
                    // The local post points at the picture files on the device: the original path
                    // when the user picked the original, and the compressed copy otherwise. This
                    // lets the post be shown before the server has the images.
                    for (PicModel imgfile : imgs) {
                        ImageRequest imageRequest = new ImageRequest();
                        imageRequest.setLocalImageBase64(imgfile.isOriginal() ? imgfile.getRealPath() : imgfile.getCompressPath());
                        imageRequest.setImgUrl(imgfile.isOriginal() ? imgfile.getRealPath() : imgfile.getCompressPath());
                        ims.add(imageRequest);
                    }

                    zone.setImages(ims);

                    zone.setTime(Util.getUTCTime());
                    zone.setZoneId(message.getZoneId());
                    zone.setContent(sendText);
                    zone.setUploading(true);
                    if (location != null) {
                        zone.setLocation(location);
                    }

                    // Uploads start on their own thread, and the callback below does not wait for
                    // them.
                    dispatchUpload(WritemoodAction.this, message, imgs, message.getZoneId());

                    callback.sucess(zone);
                } else {
                    callback.fail(mContext.getResources().getString(R.string.operate_fail));
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Unlike publishZone, a transport failure here passes the server's message to the
                // caller rather than the generic one.
                super.onFailure(code, message);
                callback.fail(message);
            }
        };

        String sendLocation = location == null ? "" : location;
        List<ImageRequest> imagesRef = new ArrayList<>();
        for (PicModel picModel : imgs) {
            ImageRequest imageRequest = new ImageRequest();
            // The picture number is shifted down by one, so a picture numbered 1 is sent as
            // position 0.
            imageRequest.setImgPosition(picModel.getNum() - 1);
            imageRequest.setImgIsBurn(picModel.isBlured() ? "1" : "0");
            imagesRef.add(imageRequest);
        }

        BaseApi.getInstance().ZonePublish(sendText, picIds, extraInfo, sendLocation, imagesRef, zoneType, zonePublishCallback);
    }

    public static void dispatchUpload(final WritemoodAction action, TokenResponse tokenResponse, List picModels, String zoneId) {
        action.uploadPicsAsync(tokenResponse, picModels, zoneId);
    }

    /**
     * Per-zone count of finished upload callbacks, successful or not; it is created in uploadPics
     * before any upload starts and removed by the callback that completes the zone.
     */
    private final Map<String, AtomicInteger> uploadCounts = new ConcurrentHashMap<>();

    /**
     * Holds a zone id once any of its uploads has failed; only the key's presence matters, and it
     * is removed together with the count.
     */
    private final Map<String, Boolean> failedUploads = new ConcurrentHashMap<>();

    private void onPicUploaded(List<PicModel> picModels, String zoneId, String s, ResponseInfo responseInfo, JSONObject jsonObject) {
        // A failed upload is noted before it is counted, so the last callback to arrive sees it.
        if (!responseInfo.isOK()) {
            failedUploads.put(zoneId, true);
        }
        // The atomic increment gives each callback a distinct count, so only one of them reaches
        // the picture total even when callbacks overlap.
        int count = uploadCounts.get(zoneId).incrementAndGet();
        try {
            // commit the publish once every picture has been uploaded; when one failed, the post is
            // kept as a draft (isPublish 0) and the failure is shown
            if (count == picModels.size()) {
                // Removing both entries here ends the zone's bookkeeping. For example, with three
                // pictures and one failure, the third callback sees count 3, finds the failure
                // entry and commits with 0.
                uploadCounts.remove(zoneId);
                boolean failed = failedUploads.remove(zoneId) != null;
                String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
                // The commit result is not examined; the toast below depends only on the upload
                // outcome.
                BaseApi.getInstance().ZoneCommitPublish(gagaId, zoneId, failed ? 0 : 1, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(int code, String message) {
                    }
                });
                if (failed) {
                    CustomToast.showMessage(mContext.getResources().getString(R.string.upload_fail));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the thread started by uploadPicsAsync. Each token names its picture by a number
     * shifted up by one, so token number 2 uploads picModels.get(1), using the original or
     * compressed path as in sendMood.
     */
    private void uploadPics(TokenResponse tokenResponse, List<PicModel> picModels, String zoneId) {
        try {
            List<UploadPicToken> tokens = tokenResponse.getTokens();

            // When the server returns a different number of tokens than there are pictures,
            // nothing is uploaded and this class never commits the zone.
            if (tokens.size() != picModels.size()) {
                return;
            }

            // The counter must exist before the first upload starts, because onPicUploaded looks
            // it up without creating it.
            uploadCounts.put(zoneId, new AtomicInteger());
            for (UploadPicToken t : tokens) {
                String imgPath = picModels.get(t.getNo() - 1).isOriginal() ? picModels.get(t.getNo() - 1).getRealPath() : picModels.get(t.getNo() - 1).getCompressPath();
                UploadPic.getInstance().startUpload(imgPath, t.getToken(), (s, responseInfo, jsonObject) -> {
                    onPicUploaded(picModels, zoneId, s, responseInfo, jsonObject);
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadPicsAsync(TokenResponse tokenResponse, List<PicModel> picModels, String zoneId) {
        new Thread(() -> uploadPics(tokenResponse, picModels, zoneId)).start();
    }

    public void showPic(List<PicModel> selectList2, int position) {
    }

    /**
     * Encodes the bitmap as a JPEG at quality 100, then as URL-safe Base64 without line breaks. A
     * null bitmap, or an IOException while writing, yields null.
     */
    public String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Result of a publish: sucess receives the locally built post, and fail receives a message to
     * show.
     */
    public interface ZonePublishCallback {
        void sucess(NewsObj zone);

        void fail(String error);
    }
}
