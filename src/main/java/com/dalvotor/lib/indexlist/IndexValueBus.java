/*
 * Holds one process-wide Observable that passes the current list of index characters to every
 * registered Observer. Callers register with addObserver, publish with notifyDataSetChanged and
 * remove all listeners with clear.
 */
package com.dalvotor.lib.indexlist;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class IndexValueBus {

    private final EntityObservable observable = new EntityObservable();

    private static volatile IndexValueBus instance;

    private IndexValueBus() {
    }

    public static IndexValueBus getInstance() {
        if (instance == null) {
            synchronized (IndexValueBus.class) {
                if (instance == null) {
                    instance = new IndexValueBus();
                }
            }
        }
        return instance;
    }

    public void addObserver(Observer observer) {
        observable.addObserver(observer);
    }

    public void clear() {
        observable.deleteObservers();
    }

    /**
     * java.util.Observable only notifies while its changed flag is set and clears the flag
     * afterwards, so each publish must set it first.
     */
    public void notifyDataSetChanged(List<String> chars) {
        observable.observaleChanged();
        observable.notifyObservers(chars);
    }

    /**
     * Subclass that makes the protected setChanged callable from the bus.
     */
    public static class EntityObservable extends Observable {
        public void observaleChanged() {
            setChanged();
        }
    }
}
