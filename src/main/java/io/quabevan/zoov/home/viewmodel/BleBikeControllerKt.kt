package io.quabevan.zoov.home.viewmodel

import io.quabevan.zoovble.model.bike.BikeData

fun BleBikeController.isBikeConnected() : Boolean {
    // Missing bike data and a null flag both count as not connected.
    return (getBikeLiveData().value as BikeData?)?.isConnected == true
}
