/*
 * Collects what the connected bike has reported in one data class. Every field but serialNumber
 * defaults to null, so a value can be built from the serial alone, with anything not yet known
 * left null. All fields are val except autodiagnostic, which can be reassigned in place.
 */
package io.quabevan.zoovble.model.bike

import b2pp.info.Info
import device.control.Ctrl
import veldevan.VeldeVan

/**
 * What the connected bike has told about itself so far.
 */
data class BikeData(
    val serialNumber: Int,
    val isConnected: Boolean? = null,
    val batteryCommunity: Info.battery? = null,
    val batteryUser: Info.battery? = null,
    val assistCutoffSoc: Int? = null,
    var autodiagnostic: List<Info.autodiagnostic>? = null,
    val os: Ctrl.os? = null,
    val product: Ctrl.product? = null,
    val project: List<Ctrl.project>? = null,
    val firmwareVersion: FirmwareVersion? = null,
    val location: Info.location? = null,
    val veldeVanMeta: Info.bike_state_meta? = null,
    val veldeVanExtended: VeldeVan.bike_state_extended? = null
) {
    /**
     * Three-part version number; data class equality compares major, minor and bugfix together.
     */
    data class FirmwareVersion(val major: Int, val minor: Int, val bugfix: Int)
}
