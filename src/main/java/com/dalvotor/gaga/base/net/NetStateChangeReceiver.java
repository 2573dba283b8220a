/*
 * Keeps a static list of observers and passes each connectivity broadcast on to them. The first
 * accepted registerObserver call creates the single receiver and registers it with BaseManager's
 * context for CONNECTIVITY_ACTION. Later calls only add to the list, and unRegisterObserver only
 * removes from it. On each broadcast, onReceive reads the active network once and calls every
 * observer with either onNetDisconnected or onNetConnected and the mapped NetworkType.
 */
package com.dalvotor.gaga.base.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvotor.gaga.base.manager.BaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered observers when the connectivity changes. It listens for the system's
 * broadcast from the first registered observer on.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    private static final List<NetStateChangeObserver> observers = new ArrayList<>();
    private static NetStateChangeReceiver receiver;

    public static void registerObserver(NetStateChangeObserver observer) {
        // A null observer, or one already in the list, is ignored, so an observer is called at
        // most once per broadcast.
        if (observer == null || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        // The receiver is created and registered only once, on the first observer, so
        // BaseManager's context must be set before any screen registers.
        if (receiver == null) {
            receiver = new NetStateChangeReceiver();
            BaseManager.INSTANCE.getContext().registerReceiver(receiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unRegisterObserver(NetStateChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as having no active network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The loop runs over a copy, so an observer can unregister itself inside its callback
        // without breaking the iteration.
        for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
            if (info == null || !info.isConnected()) {
                observer.onNetDisconnected();
            } else {
                // Only Wi-Fi and mobile are told apart; any other connected type, such as
                // Ethernet, is reported as OTHER.
                observer.onNetConnected(info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.WIFI
                        : info.getType() == ConnectivityManager.TYPE_MOBILE ? NetworkType.MOBILE : NetworkType.OTHER);
            }
        }
    }
}
