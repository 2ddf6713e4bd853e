package io.quabevan.zoov.map.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.UUID;

import io.quabevan.zoov.core.utils.ContextKt;
import io.quabevan.zoov.map.base.BaseMapViewModel;

/**
 * Gets the device's positions for a map screen until it stops: checks the location permission and
 * that location is on, asks the user for what is missing, then hands each position to the view
 * model. Location settings open for result {@link #REQUEST_CHECK_SETTINGS}, which the activity
 * hands back to {@link #onActivityResult()}.
 */
public class LocationEnabler {

    public static final int REQUEST_CHECK_SETTINGS = 105;

    private final AppCompatActivity activity;
    private final BaseMapViewModel viewModel;
    private final LocationManager locationManager;
    private final LocationListener listener = this::onLocation;
    private boolean softMode = true;
    private boolean initWithLastLocation = true;

    public LocationEnabler(@NonNull AppCompatActivity activity, @NonNull BaseMapViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean getSoftMode() {
        return softMode;
    }

    /** In soft mode, location that is off is not asked for: the screen goes on without it. */
    public void setSoftMode(boolean softMode) {
        this.softMode = softMode;
    }

    public boolean getInitWithLastLocation() {
        return initWithLastLocation;
    }

    /** Whether the last known position is handed on at once, before a new one arrives. */
    public void setInitWithLastLocation(boolean initWithLastLocation) {
        this.initWithLastLocation = initWithLastLocation;
    }

    public void verifyAndAskPermission() {
        if (ContextKt.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            verifySettings();
            return;
        }
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
            "location-" + UUID.randomUUID(),
            new ActivityResultContracts.RequestPermission(),
            granted -> {
                launcher[0].unregister();
                if (granted) verifySettings();
            });
        launcher[0].launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The location settings screen was closed: checks again. */
    public void onActivityResult() {
        verifyAndAskPermission();
    }

    private void verifySettings() {
        String provider = provider();
        if (provider == null) {
            if (!softMode) {
                activity.startActivityForResult(
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS);
            }
            return;
        }
        start(provider);
    }

    private String provider() {
        if (locationManager == null) return null;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        return null;
    }

    @SuppressLint("MissingPermission")
    private void start(String provider) {
        if (initWithLastLocation) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) onLocation(last);
        }
        locationManager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper());
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                locationManager.removeUpdates(listener);
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    private void onLocation(@NonNull Location location) {
        viewModel.onNewLocation(location);
    }
}
