/*
 * Turns every broadcast it receives into an EventBean tagged CHRISTMAS_MESSAGE and posts it on the
 * default EventBus, so subscribers react without knowing about this receiver.
 */
package com.dalvotor.gaga.base.sys.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalvotor.gaga.base.event.EventBean;

import org.greenrobot.eventbus.EventBus;

public class AutoUpdateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBean eventBean = new EventBean();
        eventBean.setEvent(EventBean.CHRISTMAS_MESSAGE);
        EventBus.getDefault().post(eventBean);
    }

}
