package io.quabevan.zoov.home.api.bike.model;

import com.google.gson.annotations.SerializedName;

import io.quabevan.zoov.network.model.recovery.Bike;

import org.jetbrains.annotations.Nullable;

public final class BikeResponse {
    /**
     * Gson fills this from the "bike" key. It stays null when the key is absent or null, so
     * callers of getBike must handle null.
     */
    @SerializedName("bike")
    @Nullable
    public Bike bike;

    // region Getters

    /**
     * This method returns the bike object.
     *
     * @return an instance of {@link Bike}.
     */
    @Nullable
    public final Bike getBike() {
        return bike;
    }

    // endregion

    // region Setters

    /**
     * This method updates to the provided bike object.
     *
     * @param bike an instance of {@link Bike}.
     */
    public final void setBike(@Nullable Bike bike) {
        this.bike = bike;
    }

    // endregion

}
