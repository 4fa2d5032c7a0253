/*
 * Stand-in for RxPermissions (the library is not served here), with only what MainActivity calls.
 * Permissions the app holds answer at once; the others are asked of the system through a headless
 * fragment of the activity and answered when its result comes back.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final PermissionsFragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment found = manager.findFragmentByTag(TAG);
        if (found instanceof PermissionsFragment) {
            fragment = (PermissionsFragment) found;
        } else {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
    }

    /** One Boolean: true only when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /** One Permission per name. */
    public Observable<Permission> requestEach(String... permissions) {
        // An empty list completes at once in this stub, so request() gives true, unlike
        // RxPermissions, which throws IllegalArgumentException when no permission is given.
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(name, true, false));
                } else {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                emitter.onComplete();
            } else {
                // This stub emits permissions already held before those asked of the system, so
                // the order can differ from the arguments, unlike RxPermissions, which answers in
                // argument order.
                fragment.ask(missing.toArray(new String[0]), emitter);
            }
        });
    }

    public static class PermissionsFragment extends Fragment {
        /** One request under way: the names asked for and where their answers go. */
        private static class Request {
            final String[] names;
            final ObservableEmitter<Permission> emitter;

            Request(String[] names, ObservableEmitter<Permission> emitter) {
                this.names = names;
                this.emitter = emitter;
            }
        }

        private final SparseArray<Request> pending = new SparseArray<>();
        private int nextCode = 1;

        void ask(String[] permissions, ObservableEmitter<Permission> emitter) {
            int code = nextCode++ & 0xff;
            pending.put(code, new Request(permissions, emitter));
            requestPermissions(permissions, code);
        }

        /** A permission that the answer leaves out, as when the request was cancelled, is refused. */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Request request = pending.get(requestCode);
            if (request == null) {
                return;
            }
            pending.remove(requestCode);
            List<String> granted = new ArrayList<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                }
            }
            for (String name : request.names) {
                boolean isGranted = granted.contains(name);
                request.emitter.onNext(new Permission(name, isGranted, !isGranted && shouldShowRequestPermissionRationale(name)));
            }
            request.emitter.onComplete();
        }
    }
}
