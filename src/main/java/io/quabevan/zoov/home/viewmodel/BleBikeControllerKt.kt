/*
 * Reports whether the bike LiveData's current value is connected, treating null as false.
 */
package io.quabevan.zoov.home.viewmodel

fun BleBikeController.isBikeConnected() : Boolean {
    return getBikeLiveData().value?.isConnected == true
}
