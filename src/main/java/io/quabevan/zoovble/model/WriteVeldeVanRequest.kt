package io.quabevan.zoovble.model

/**
 * A bike state to write to the bike; the states are the numbers of the bike's protocol
 * (veldevan lock_state, trip_state, maintenance_state).
 */
data class WriteVeldeVanRequest(
    val lockState: Int,
    val tripState: Int,
    val maintenanceState: Int,
    val sentAtTimestamp: Long,
    val lockTimeout: Int
)
