/*
 * Sends an outgoing chat message record to the server, choosing a server-side message type from
 * the message kind and its extra attributes. Text messages are saved at once. For image and voice
 * messages, uploadFile first fetches an upload token; TokenUploadCallback then starts the upload
 * and UploadCompleteHandler returns the file's remote address, and only then is the save request
 * made. saveRedMessage is a separate text-only path that uses the red packet API instead. Both
 * paths fill the same instance fields, and the upload callbacks read them later, so the values
 * sent are whatever those fields hold when the upload finishes.
 */
package chat.module.ui.help.message;

import android.app.Activity;
import android.text.TextUtils;

import chat.module.manager.IMManager;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi;
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi;
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi;
import com.dalvotor.gaga.base.sys.common.Common;
import com.dalvotor.gaga.base.sys.data.AppDataManager;
import com.dalvotor.gaga.base.sys.data.DbCallback;
import com.dalvotor.gaga.base.sys.data.local.db.table.UserPowerTable;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.lib.base.utils.GsonUtils;
import com.dalvotor.lib.chat.data.IMMessage;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageToServerControl {

    /**
     * Used only to read the localized failure text when a token request or upload fails.
     */
    final Activity activity;
    /**
     * Per-call values filled by saveMessage or saveRedMessage and passed to the save request. They
     * live on the instance, not as locals, because the upload callbacks use them after saveMessage
     * has returned.
     */
    private String from;
    private String to;
    private String messageType;
    private String date;
    private String msgId;
    private String content;
    private String filePath;
    /**
     * A copy of the message's extra attributes, built fresh for each call. Keys added or removed
     * here (localPath, duration, snowflakeName) change only what is sent, not the message's own
     * map.
     */
    private JSONObject extraJson;
    //发送红包时需要用到
    private String redPacketId;
    /**
     * Set only for text messages whose messagetype attribute is 25, from their total attribute;
     * otherwise null.
     */
    private String redPacketTotal;

    public MessageToServerControl(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asks for an upload token for the current user and file type. On success, TokenUploadCallback
     * uploads localPath and UploadCompleteHandler reports the remote address through
     * callback.sucess; a failure at either step goes to callback.fail. The method returns at once,
     * and the result arrives later through callback.
     */
    private void uploadFile(String fileType, String localPath, UploadCallback callback) {

        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        CommonServiceApi.getInstance().fileUploadToken(gagaId, "1", fileType, "0",
                new TokenUploadCallback(this, localPath, callback));

    }

    /**
     * Saves one message to the server, passing the credential parameters unchanged to
     * IMMessageSave. Text messages are sent at once; image and voice messages are uploaded first
     * and sent from the upload callback. For any other message type it returns without calling
     * callback.
     */
    public void saveMessage(final IMMessage message,
                            final String access_token,
                            final String h,
                            final String t,
                            final String v,
                            final String s, final String l, final SaveMessageCallback callback) {
        from = message.getFrom();
        to = message.getTo();
        date = String.valueOf(message.getDate());
        msgId = message.getMsgId();
        // Cleared on each call so values from an earlier message, such as a gift's filePath, do
        // not carry over into this one.
        content = null;
        filePath = null;
        redPacketId = null;
        redPacketTotal = null;
        extraJson = new JSONObject(message.getExtraMsg());
        switch (message.getImMessageType()) {
            case TEXT:
                // Default for text; the attribute checks below may replace it. Each check compares
                // the same messagetype value, so at most one of them matches.
                messageType = Common.SERVICE_MESSAGE_TYPE_TXT;
                try {
                    // messagetype 25 is sent as a red packet: the redPacketId and total attributes
                    // are copied into redPacketId and redPacketTotal, with an empty string for any
                    // that is absent.
                    if(message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype","").equals("25")){
                        redPacketId = message.getAttribute("redPacketId","");
                        redPacketTotal = message.getAttribute("total","");
                        messageType = Common.SERVICE_MESSAGE_TYPE_RED;
                    }
                    // messagetype 30 is sent as a gift, with its filePath attribute as the file
                    // path.
                    if(message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype","").equals("30")){
                        messageType = Common.SERVICE_MESSAGE_TYPE_GIFT;
                        filePath = message.getAttribute("filePath","");
                    }
                    // messagetype 301 is sent with the audio type, using the fileRemotePath
                    // attribute the message already holds, so no upload happens on this path.
                    if(message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype","").equals("301")){
                        messageType = Common.SERVICE_MESSAGE_TYPE_AUDIO;//语音转换类型为音频
                        filePath = message.getAttribute("fileRemotePath","");
                    }

                    //判断是否为链接类型
                    if(message.getExtraMsg().containsKey("messagetype") && (message.getAttribute("messagetype","").equals("90")
                            || message.getAttribute("messagetype","").equals("91")
                            || message.getAttribute("messagetype","").equals("92")
                            || message.getAttribute("messagetype","").equals("2020")
                            || message.getAttribute("messagetype","").equals("2021")
                            || message.getAttribute("messagetype","").equals("2022") ) ){
                        messageType = Common.SERVICE_MESSAGE_TYPE_URL;
                    }

                    // snowflakeName is dropped only from the outgoing JSON copy.
                    if(message.getExtraMsg().containsKey("snowflakeName")){
                        extraJson.remove("snowflakeName");
                    }
                } catch (Exception e) {
                    // An exception in these checks is logged, and the save still goes ahead with
                    // whatever type and fields were set before it.
                    e.printStackTrace();
                }
                // A TEXT message must carry an IMMessageTextBody, or this cast throws. Only text
                // saves send content; image and voice saves keep it null.
                content = ((IMMessageTextBody) message.getImMessageBody()).getContent();

                MessagesApi.getInstance().IMMessageSave(access_token, h, t, v, s, l, from, to, messageType,
                         content, filePath, date, msgId, extraJson.toString(),redPacketId,redPacketTotal,
                        new ApiCallback<String>() {
                            @Override
                            public void onFailure(int status, String response) {
                                super.onFailure(status, response);
                                // On request failure the caller gets the raw response first, and
                                // finance info is refreshed afterwards.
                                callback.fail(response);
                                reset();
                                IMManager.INSTANCE.gagaUserFinanceInfo();
                            }

                            @Override
                            public void onSuccess(int status, String response) {
                                // These four statuses still reach the caller through success.
                                // First, though, they refresh finance info and log the status, the
                                // message as JSON and the current user's power record from the
                                // local database.
                                if (status == 106 || status == 802 || status == 901 || status == 902) {
                                    IMManager.INSTANCE.gagaUserFinanceInfo();
                                    // Errors while logging are caught, so a failure here does not
                                    // stop the success call below.
                                    try {
                                        L.e("--保存消息异常","status："+status+"--response:"+response);
                                        L.e("--发送的消息内容",GsonUtils.toJson(message));

                                        final AppDataManager dataManager = AppDataManager.getInstance();
                                        // The record is only logged; the success call below does
                                        // not depend on it.
                                        dataManager.getUserPower(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new DbCallback<UserPowerTable>() {
                                            @Override
                                            public void onSucess(UserPowerTable table) {
                                                L.e("--当前用户权益",GsonUtils.toJson(table));

                                            }
                                        });
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                }
                                // Runs for every status delivered to onSuccess, including the four
                                // above, so the caller must check status itself.
                                callback.success(status, response);
                            }
                        });
                break;
            case IMAGE:
                messageType = Common.SERVICE_MESSAGE_TYPE_IMG;
                IMMessageImageBody imImageBody = (IMMessageImageBody) message.getImMessageBody();
                try {
                    // The local path is stored in the extras, so the saved record keeps it next to
                    // the remote file address.
                    extraJson.put("localPath", imImageBody.getLocalUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The file kind sent with the token request is the same server message-type
                // constant used for the save.
                uploadFile(messageType, imImageBody.getLocalUrl(), new UploadCallback() {
                    @Override
                    public void fail(String response) {
                        // A token or upload failure goes straight to the caller, and no save
                        // request is made.
                        callback.fail(response);
                    }

                    @Override
                    public void sucess(String response) {
                        // The remote address from UploadCompleteHandler becomes the file path.
                        // This runs after saveMessage has returned, so it reads the instance
                        // fields as they are at this moment.
                        filePath = response;
                        MessagesApi.getInstance().IMMessageSave(access_token, h, t, v, s, l, from, to, messageType,
                                 content, filePath, date, msgId, extraJson.toString(),redPacketId,redPacketTotal,
                                new ApiCallback<String>() {
                                    @Override
                                    public void onFailure(int status, String response) {
                                        super.onFailure(status, response);
                                        callback.fail(response);
                                        reset();
                                        IMManager.INSTANCE.gagaUserFinanceInfo();

                                    }

                                    @Override
                                    public void onSuccess(int status, String response) throws JSONException {
                                        // Same special-status handling as the text branch.
                                        if (status == 106 || status == 802 || status == 901 || status == 902) {
                                            IMManager.INSTANCE.gagaUserFinanceInfo();
                                            try {
                                                L.e("--保存消息异常","status："+status+"--response:"+response);
                                                L.e("--发送的消息内容",GsonUtils.toJson(message));

                                                final AppDataManager dataManager = AppDataManager.getInstance();
                                                dataManager.getUserPower(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new DbCallback<UserPowerTable>() {
                                                    @Override
                                                    public void onSucess(UserPowerTable table) {
                                                        L.e("--当前用户权益",GsonUtils.toJson(table));

                                                    }
                                                });
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                        }
                                        callback.success(status, response);
                                    }
                                });
                    }
                });
                break;
            case VOICE:
                messageType = Common.SERVICE_MESSAGE_TYPE_AUDIO;
                IMMessageVoiceBody imVoiceBody = (IMMessageVoiceBody) message.getImMessageBody();

                try {
                    // duration comes from the voice body's length. Both keys are added before the
                    // upload starts, and the JSON is serialized only after the upload, so both are
                    // included.
                    extraJson.put("duration", imVoiceBody.getLength());
                    extraJson.put("localPath", imVoiceBody.getLocalUrl());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                uploadFile(messageType, imVoiceBody.getLocalUrl(), new UploadCallback() {
                    @Override
                    public void fail(String response) {
                        callback.fail(response);
                    }

                    @Override
                    public void sucess(String response) {
                        // As with images, the uploaded file's remote address is the file path sent
                        // with the save.
                        filePath = response;
                        MessagesApi.getInstance().IMMessageSave(access_token, h, t, v, s, l, from, to, messageType,
                                 content, filePath, date, msgId, extraJson.toString(),redPacketId,redPacketTotal,
                                new ApiCallback<String>() {
                                    @Override
                                    public void onFailure(int status, String response) {
                                        super.onFailure(status, response);
                                        callback.fail(response);
                                        reset();
                                        IMManager.INSTANCE.gagaUserFinanceInfo();
                                    }

                                    @Override
                                    public void onSuccess(int status, String response) throws JSONException {
                                        if (status == 106 || status == 802 || status == 901 || status == 902) {
                                            IMManager.INSTANCE.gagaUserFinanceInfo();
                                            try {
                                                L.e("--保存消息异常","status："+status+"--response:"+response);
                                                L.e("--发送的消息内容",GsonUtils.toJson(message));

                                                final AppDataManager dataManager = AppDataManager.getInstance();
                                                dataManager.getUserPower(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(), new DbCallback<UserPowerTable>() {
                                                    @Override
                                                    public void onSucess(UserPowerTable table) {
                                                        L.e("--当前用户权益",GsonUtils.toJson(table));

                                                    }
                                                });
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }

                                        }
                                        callback.success(status, response);
                                    }
                                });
                    }
                });
                break;
            // Other message types are not saved, and callback is never called.
            default:
                break;
        }
    }

    /**
     * Sends a text message through the red packet API's single-send call instead of the message
     * save API. A null message or an empty sender fails at once with a fixed text; non-text
     * messages return without calling callback. s is forwarded, and total is the amount sent
     * unless the message itself is a messagetype 25 red packet.
     */
    public void saveRedMessage(final IMMessage message,
                               final String s,
                               final String d,
                               final String total,
                               final String b,
                               final SaveMessageCallback callback) {
        if(message == null){
            callback.fail("主要参数为空");
            return;
        }
        from = message.getFrom();
        if(TextUtils.isEmpty(from)){
            callback.fail("主要参数为空");
            return;
        }
        to = message.getTo();
        date = String.valueOf(message.getDate());
        msgId = message.getMsgId();
        filePath = null;
        redPacketId = null;
        extraJson = new JSONObject(message.getExtraMsg());
        switch (message.getImMessageType()) {
            case TEXT:
                messageType = Common.SERVICE_MESSAGE_TYPE_TXT;
                // Starts as the caller's total; for messagetype 25 the total attribute replaces
                // it. For example, a caller total of "10" with an attribute total of "5" sends
                // "5". If that attribute is absent, an empty string is sent rather than the
                // caller's value.
                String totalRed = total;
                try {
                    if(message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype","").equals("25")){
                        redPacketId = message.getAttribute("redPacketId","");
                        totalRed = message.getAttribute("total","");
                        messageType = Common.SERVICE_MESSAGE_TYPE_RED;
                    }
                    if(message.getExtraMsg().containsKey("messagetype") && message.getAttribute("messagetype","").equals("30")){
                        messageType = Common.SERVICE_MESSAGE_TYPE_GIFT;
                        filePath = message.getAttribute("filePath","");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A local variable, separate from the content field, read from the text body and
                // sent as the message text.
                String content = ((IMMessageTextBody) message.getImMessageBody()).getContent();

                // An empty string is passed in the slot after s.
                RedPackageApi.getInstance().redPacketSendOne(from, to, messageType,
                        filePath, date, msgId, extraJson.toString(), redPacketId,s,"",totalRed,content,
                        new ApiCallback<String>() {
                            @Override
                            public void onFailure(int status, String response) {
                                super.onFailure(status, response);
                                callback.fail(response);
                                reset();
                                IMManager.INSTANCE.gagaUserFinanceInfo();
                            }

                            @Override
                            public void onSuccess(int status, String response) throws JSONException {
                                // Unlike saveMessage, every onSuccess status is passed straight
                                // on, with no special-status logging or finance refresh.
                                callback.success(status, response);
                            }
                        });
                break;
            default:
                break;
        }
    }

    private void reset() {

    }

    /**
     * Result of a save: success carries the API status and raw response; fail carries the response
     * or an error text.
     */
    public interface SaveMessageCallback {
        void success(int status, String response);

        void fail(String response);
    }

    /**
     * Result of a file upload: sucess receives the uploaded file's remote address; fail receives a
     * response or a localized error text.
     */
    public interface UploadCallback {
        void sucess(String response);

        void fail(String response);
    }
}
