/*
 * Sends the current user's height, weight or signature to the server. When the server answers with
 * code zero, it finishes the bound activity and puts the entered value in the "data" result extra.
 * setReutAndFininish picks which update to send from a numeric code. Each update method reads the
 * user's id from BaseManager at call time.
 */
package com.dalvotor.gaga.me.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.BaseApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.view.CustomToast;

public class EditUserAction extends BaseAction {
    public EditUserAction(Activity mContext) {
        super(mContext);
    }

    /**
     * 关闭当前界面并传回值
     */
    public void finishWithData(String result) {
        Intent intent = new Intent();
        intent.putExtra("data", result);
        mContext.setResult(Activity.RESULT_OK, intent);
        mContext.finish();
    }

    /**
     * Same as finishWithData, except that a null result is returned as an empty string.
     */
    public void finishWithSafeData(String result) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(result))
            result = "";
        intent.putExtra("data", result);
        mContext.setResult(Activity.RESULT_OK, intent);
        mContext.finish();
    }

    /**
     * 对传递过来个人信息进行有效性判断，首先判断空否，空返回0，非空返回String类型的长度
     *
     * @param data
     * @return
     */
    public int dataValid(String data) {
        int flag = 0;
        if (TextUtils.isEmpty(data))
            return flag;
        flag = data.length();
        return flag;
    }

    /**
     * 身高设置
     */
    public void setHeight(final String result) {
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        // A blank or whitespace-only value is sent as "0", but the raw value is what gets
        // returned, so "  " saves 0 and returns "  ". result must not be null, because it is
        // trimmed.
        BaseApi.getInstance().UserHeight(gagaId, result.trim().length() == 0 ? "0" : result, new ApiCallback<String>(
                mContext) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int returnCode, String response) {
                // A non-zero code neither shows a toast nor finishes, so the screen stays open.
                if (returnCode == 0) {
                    finishWithData(result);
                }
            }
        });
    }

    public void setReutAndFininish(int where, String data) {
        // Code 0 sends height, 1 sends weight and 3 sends the signature. Code 2 and any other code
        // send nothing.
        switch (where) {
            case 0:
                setHeight(data);
                break;
            case 1:
                setWeight(data);
                break;
            case 3:
                setSigature(data);
            default:
                break;
        }
    }

    public void setSigature(final String result) {
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        // A null value is sent as an empty string. On success the value goes back through
        // finishWithSafeData, so the result extra is never null.
        BaseApi.getInstance().UserSignature(gagaId, TextUtils.isEmpty(result) ? "" : result, new ApiCallback<String>(
                mContext) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int returnCode, String response) {
                if (returnCode == 0) {
                    finishWithSafeData(result);
                }
            }
        });
    }

    /**
     * 体重设置
     */
    public void setWeight(final String result) {
        String gagaId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        // Same handling as setHeight: a blank value is sent as "0", while the raw value is
        // returned.
        BaseApi.getInstance().UserWeight(gagaId, result.trim().length() == 0 ? "0" : result, new ApiCallback<String>(
                mContext) {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                CustomToast.showMessage(errorMsg);
            }

            @Override
            public void onSuccess(int returnCode, String response) {
                if (returnCode == 0) {
                    finishWithData(result);
                }
            }
        });
    }
}
