/*
 * Flattens a WriteVeldeVan into a WriteVeldeVanRequest, taking the lock, trip and maintenance
 * states from the nested veldeVan and the timestamp and lock timeout from veldeVanExtended.
 */
package io.quabevan.zoov.home.model

import io.quabevan.zoov.network.api.socket.model.WriteVeldeVan
import io.quabevan.zoovble.model.WriteVeldeVanRequest

fun WriteVeldeVan.toWriteVeldeVanRequest(): WriteVeldeVanRequest {
    val veldeVan = veldeVanExtended.veldeVan
    // Arguments are positional, so their order must match the request constructor's parameters.
    return WriteVeldeVanRequest(
        veldeVan.lockState,
        veldeVan.tripState,
        veldeVan.maintenanceState,
        veldeVanExtended.sentAtTimestamp,
        veldeVanExtended.lockTimeout
    )
}
