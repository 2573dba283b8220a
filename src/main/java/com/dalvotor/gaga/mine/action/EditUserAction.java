/*
 * Sends one profile field of the current user (height, weight or signature) to the settings API.
 * When the server answers with code 0, it hands the entered text back to the calling activity as
 * the "data" extra with RESULT_OK and closes that activity. setReutAndFininish picks the field by
 * flag. Height and weight are range-checked first and show a wait dialog around the request; the
 * signature request does neither. The user id is read from BaseManager's current info each time a
 * request is made.
 */
package com.dalvotor.gaga.mine.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.manager.BaseManager;
import com.dalvotor.gaga.base.sys.api.ApiCallback;
import com.dalvotor.gaga.base.sys.api.setting.SettingApi;
import com.dalvotor.gaga.base.sys.common.BaseAction;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.gaga.base.sys.view.CustomToast;
import com.dalvotor.gaga.base.sys.view.DialogHelper;
import com.dalvotor.lib.base.utils.StringUtils;

public class EditUserAction extends BaseAction {
    public EditUserAction(Activity activity) {
        super(activity);
    }
    
    /**
     * Puts the text into "data" unchanged, null included, then finishes, so the caller reads it in
     * its activity-result handler.
     */
    public void returnResult(String st) {
        Intent in=new Intent();
        in.putExtra("data", st);
        mContext.setResult(Activity.RESULT_OK,in);
        mContext.finish();
    }

    /**
     * Same as returnResult, but null or empty text is mapped to "", so the caller reads "" rather
     * than null.
     */
    public void returnResultOrEmpty(String st){
        Intent in=new Intent();
        st=TextUtils.isEmpty(st)?"":st;
        in.putExtra("data", st);
        mContext.setResult(Activity.RESULT_OK,in);
        mContext.finish();
    }
    
    /**
     * Returns the character count, or 0 for null or empty text.
     */
    public int dataValid(String st){
        return TextUtils.isEmpty(st)?0:st.length();
    }
    
    /**
     * Empty input returns quietly, with no request and no result. Text that Util.isNumber accepts
     * must lie in 50..300 inclusive: "45" shows the invalid-height toast and stops, while "170"
     * goes on to the request. Text it rejects skips the range check and is sent as typed.
     */
    public void setHeight(final String heightSt){
        if(StringUtils.isEmpty(heightSt)){
            return;
        }
        if(Util.isNumber(heightSt)){
            int height=Integer.parseInt(heightSt);
            if(height<50||height>300){
                CustomToast.showMessage(R.string.please_enter_valid_height);
                return;
            }
        }

        DialogHelper.getInstance().showWaitDialog(mContext);
        // Whitespace-only text is sent as "0", but on success the untrimmed original is what gets
        // returned to the caller.
        SettingApi.Companion.getInstance().userHeight(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),heightSt.trim().length()==0?"0":heightSt, new ApiCallback<String>(mContext){
            @Override
            public void onSuccess(int code, String message) {
                DialogHelper.getInstance().cancelWaitDialog();
                // A non-zero code here only closes the wait dialog, and the activity stays open
                // with no message.
                if(code==0){
                    returnResult(heightSt);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                DialogHelper.getInstance().cancelWaitDialog();
                CustomToast.showMessage(message);
            }
        });
    }

    /**
     * Flag 0 sets height, 1 sets weight and 3 sets the signature; any other flag, including 2,
     * does nothing.
     */
    public void setReutAndFininish(int flag,String st)
    {
        switch(flag){
            case 0:
                setHeight(st);
                break;
            case 1:
                setWeight(st);
                break;
            case 3:
                setSigature(st);
                break;

        }
    }
    /**
     * There is no empty check here: null or empty text is sent as "", and no wait dialog is shown.
     * On code 0 the result goes back through returnResultOrEmpty, so the caller never reads a
     * null.
     */
    public void setSigature(final String sigSt) {
        SettingApi.Companion.getInstance().userSignature( BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),TextUtils.isEmpty(sigSt)?"":sigSt,new ApiCallback<String>(mContext) {
            @Override
            public void onSuccess(int code,String message) {
                if(code==0){
                    returnResultOrEmpty(sigSt);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                CustomToast.showMessage(message);

            }
        });
}
    /**
     * Follows the same flow as setHeight, with an accepted range of 10..350 inclusive: "9" is
     * rejected with the invalid-weight toast, while "350" is sent.
     */
    public void setWeight(final String weightSt){
        if(StringUtils.isEmpty(weightSt)){
            return;
        }
        if(Util.isNumber(weightSt)){
            int weight=Integer.parseInt(weightSt);
            if(weight<10||weight>350){
                CustomToast.showMessage(R.string.please_enter_valid_weight);
                return;
            }
        }
        DialogHelper.getInstance().showWaitDialog(mContext);
        SettingApi.Companion.getInstance().userWeight(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId(),weightSt.trim().length()==0?"0":weightSt, new ApiCallback<String>(mContext){
            @Override
            public void onSuccess(int code, String message) {
                DialogHelper.getInstance().cancelWaitDialog();
                if(code==0){
                    returnResult(weightSt);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                DialogHelper.getInstance().cancelWaitDialog();
                CustomToast.showMessage(message);
            }
        });
    }

    
}
