package io.quabevan.zoov.map.base;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.maps.model.LatLng;

import io.quabevan.zoov.map.location.LocationUpdate;

/**
 * The view model of a map screen: its LocationEnabler hands it each position of the device.
 */
public abstract class BaseMapViewModel extends ViewModel {

    private final MutableLiveData<LocationUpdate> location = new MutableLiveData<>();

    /** The latest position; null until the first one. */
    @NonNull
    public LiveData<LocationUpdate> getLiveDataLocation() {
        return location;
    }

    /** The device moved from [old] to [new]. */
    public abstract void computeDistance(@NonNull LatLng old, @NonNull LatLng latLng);

    /** A new position of the device, next to the bike when the bike is connected. */
    public abstract void updateBikeLocation(@NonNull Location location);

    /** Called on the main thread with each new position. */
    public void onNewLocation(@NonNull Location newLocation) {
        LocationUpdate previous = location.getValue();
        location.setValue(new LocationUpdate(newLocation));
        if (previous != null) {
            computeDistance(
                new LatLng(previous.getLocation().getLatitude(), previous.getLocation().getLongitude()),
                new LatLng(newLocation.getLatitude(), newLocation.getLongitude()));
        }
        updateBikeLocation(newLocation);
    }
}
