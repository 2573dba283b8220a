/*
 * Base Android ViewModel that asks its view to show or hide a progress dialog, or to finish, by
 * posting one-shot events through a lazily created ViewChangeLiveData. It also supplies empty
 * lifecycle and paging hooks that subclasses can override. The view observes the events returned
 * by getViewChange(), and methods such as showDialog and finish only push values into them.
 */
package com.dalvotor.lib.base.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dalvotor.lib.base.mvvm.event.SingleLiveEvent;

public class BaseMvvmViewModel extends AndroidViewModel implements IBaseViewModel {

    /**
     * ViewModel的tag，默认为类名
     */
    private String viewModelTag;

    /**
     * Created on the first getViewChange() call and reused afterwards, so the view and this model
     * share the same event holders.
     */
    private ViewChangeLiveData viewChange;


    public BaseMvvmViewModel(@NonNull Application application) {
        super(application);
    }

    public void dismissDialog() {
        getViewChange().getDismissDialogEvent().call();
    }

    public void finish() {
        getViewChange().getFinishEvent().call();
    }

    public ViewChangeLiveData getViewChange() {
        if (viewChange == null)
            viewChange = new ViewChangeLiveData();
        return viewChange;
    }

    /**
     * Falls back to the runtime class's simple name when the tag is null or empty; for example, a
     * subclass named LoginViewModel yields "LoginViewModel".
     */
    public String getViewModelTag() {
        if (TextUtils.isEmpty(viewModelTag))
            viewModelTag = this.getClass().getSimpleName();
        return viewModelTag;
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }



    @Override
    public void onCleared() {
    }


    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String message) {
        // postValue lets this run from a background thread, and LiveData delivers the value on the
        // main thread, where only the last of several quick posts may arrive.
        getViewChange().getShowDialogEvent().postValue(message);
    }

    /**
     * These do nothing here, so a subclass's override supplies the paging behavior.
     */
    public void toLoadNextPage(){

    };

    public void toRefresh(){

    };

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }


    /**
     * Each getter creates its event on first use and stores it, so repeated calls return the same
     * instance.
     */
    public final class ViewChangeLiveData extends SingleLiveEvent {
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<Void> dismissDialogEvent;
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<ViewStatus> viewStatusEvent;
        private SingleLiveEvent<AdapterChange> adapterItemEvent;


        /**
         * Returns the given event, or a new one when it is null, so callers must assign the result
         * back to their field to keep it.
         */
        private <T> SingleLiveEvent<T> ensureEvent(SingleLiveEvent<T> singleLiveEvent) {
            if (singleLiveEvent == null)
                return new SingleLiveEvent<T>();
            return singleLiveEvent;
        }

        public SingleLiveEvent<AdapterChange> getAdapterItemEvent() {
            adapterItemEvent = ensureEvent(adapterItemEvent);
            return adapterItemEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            dismissDialogEvent = ensureEvent(dismissDialogEvent);
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            finishEvent = ensureEvent(finishEvent);
            return finishEvent;
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            showDialogEvent = ensureEvent(showDialogEvent);
            return showDialogEvent;
        }

        public SingleLiveEvent<ViewStatus> getViewStatusEvent() {
            viewStatusEvent = ensureEvent(viewStatusEvent);
            return viewStatusEvent;
        }

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }
    }

}
