package com.dalvotor.gaga.base.sys.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.data.model.pojo.VersionInfo;

/**
 * Tells of a new version and its notes; "update" downloads and installs it through AppService.
 * A forced update (force == 1) offers no "later".
 */
public class UpdateDialog extends AlertDialog {
    public UpdateDialog(Context context, VersionInfo versionInfo) {
        super(context);
        setTitle(versionInfo.getVersionname());
        setMessage(versionInfo.getDesciption());
        setButton(BUTTON_POSITIVE, context.getString(R.string.base_update_now), (dialog, which) ->
                context.startService(new Intent(context, AppService.class).putExtra("url", versionInfo.getUrl())));
        if (versionInfo.getForce() != 1) {
            setButton(BUTTON_NEGATIVE, context.getString(R.string.base_update_later), (dialog, which) -> dismiss());
        }
    }
}
