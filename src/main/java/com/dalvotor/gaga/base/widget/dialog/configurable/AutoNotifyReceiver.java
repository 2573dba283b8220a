/*
 * Posts an EventBean carrying the event name given at construction to the default EventBus each
 * time a broadcast it is registered for arrives.
 */
package com.dalvotor.gaga.base.widget.dialog.configurable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalvotor.gaga.base.event.EventBean;

import org.greenrobot.eventbus.EventBus;

public class AutoNotifyReceiver extends BroadcastReceiver {
    private String event;

    public AutoNotifyReceiver(String event) {
        this.event = event;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The incoming intent is ignored, so every delivery sends the same stored event name.
        EventBean message = new EventBean();
        message.setEvent(this.event);

        EventBus.getDefault().post(message);

    }
}
