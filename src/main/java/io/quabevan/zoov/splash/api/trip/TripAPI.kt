package io.quabevan.zoov.splash.api.trip

import io.quabevan.zoov.core.api._base.BaseApiResponse
import io.quabevan.zoov.network.model.recovery.Recovery
import io.reactivex.Single
import retrofit2.http.GET

interface TripAPI {
    /** The signed-in user's state: profile, leasing contracts and current trip. */
    @GET("trips/state_recovery")
    fun stateRecovery(): Single<BaseApiResponse<Recovery>>
}
