/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: not
 * its authors' code, only the members the app calls. Permissions that are not granted yet are
 * requested through a fragment without a view added to the activity, and each answer is emitted
 * as the platform gives it (under Robolectric, as the test grants or denies it).
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
  private static final String TAG = "RxPermissions";
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private final Supplier<FragmentManager> fragmentManager;

  public RxPermissions(@NonNull FragmentActivity activity) {
    fragmentManager = activity::getSupportFragmentManager;
  }

  public RxPermissions(@NonNull Fragment fragment) {
    fragmentManager = fragment::getChildFragmentManager;
  }

  /** One Permission for each of permissions, then completes. */
  public Observable<Permission> requestEach(String... permissions) {
    return Observable.create(emitter -> MAIN.post(() -> request(permissions, emitter)));
  }

  private void request(String[] permissions, ObservableEmitter<Permission> emitter) {
    FragmentManager manager = fragmentManager.get();
    RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
    if (fragment == null) {
      fragment = new RequestFragment();
      manager.beginTransaction().add(fragment, TAG).commitNow();
    }
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
          == PackageManager.PERMISSION_GRANTED) {
        emitter.onNext(new Permission(permission, true, false));
      } else {
        missing.add(permission);
      }
    }
    if (missing.isEmpty()) {
      emitter.onComplete();
    } else {
      fragment.emitter = emitter;
      fragment.requestPermissions(missing.toArray(new String[0]), 42);
    }
  }

  /** Receives the platform's answer to a request. */
  public static final class RequestFragment extends Fragment {
    ObservableEmitter<Permission> emitter;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
      ObservableEmitter<Permission> answer = emitter;
      emitter = null;
      if (answer == null) return;
      for (int i = 0; i < permissions.length; i++) {
        boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
        answer.onNext(new Permission(permissions[i], granted,
            !granted && shouldShowRequestPermissionRationale(permissions[i])));
      }
      answer.onComplete();
    }
  }
}
