package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions (not served): requestEach emits one Permission a permission, in
 * order. Those already granted are answered at once; the others are asked for through a headless
 * fragment added to the activity, and answered from its permission result.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private boolean logging;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Permission> requestEach(String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            Permission[] granted = new Permission[permissions.length];
            for (int i = 0; i < permissions.length; i++) granted[i] = new Permission(permissions[i], true, false);
            return Observable.fromArray(granted);
        }
        if (logging) Log.d(TAG, "requesting " + String.join(", ", permissions));
        RequestFragment fragment = new RequestFragment();
        FragmentManager manager = activity.getSupportFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, 42);
        return fragment.results;
    }

    /** Asks for the permissions and emits the answers, then removes itself. */
    public static class RequestFragment extends Fragment {
        final PublishSubject<Permission> results = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.onNext(new Permission(permissions[i], granted, !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            results.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
