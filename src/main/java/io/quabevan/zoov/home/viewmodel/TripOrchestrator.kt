package io.quabevan.zoov.home.viewmodel

import io.quabevan.zoov.network.model.recovery.Trip

/**
 * Null whenever the current state carries no trip.
 */
fun TripOrchestrator.getCurrentTrip(): Trip? = stateFlow.value.getTrip()

/**
 * Idle and Starting have no trip yet; every later state holds one.
 */
fun TripOrchestrator.State.getTrip(): Trip? = when(this) {
    is TripOrchestrator.State.Idle -> null
    is TripOrchestrator.State.Starting -> null
    is TripOrchestrator.State.Unlocking -> this.trip
    is TripOrchestrator.State.Ongoing -> this.trip
    is TripOrchestrator.State.Ending -> this.trip
    is TripOrchestrator.State.Locking -> this.trip
}
