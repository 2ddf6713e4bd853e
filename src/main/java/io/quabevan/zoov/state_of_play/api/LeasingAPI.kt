package io.quabevan.zoov.state_of_play.api

import io.quabevan.zoov.network.model.leasing.MetadataLeasingBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface LeasingAPI {
    /** Sets one metadata entry {"key", "value"} of the leasing contract. */
    @PUT("leasing_contracts/{id}/metadata")
    fun stateOfPlayDone(@Path("id") leasingId: String, @Body body: MetadataLeasingBody): Completable
}
