/*
 * Asks the backend, through a StackAPI built from the shared base Retrofit client, whether a bike
 * may be stationed, and returns the reply as an Rx Single. The caller's values are packed into a
 * CheckStationingRequest with availability fixed at 1. The network call runs on the io scheduler,
 * and the result is delivered on the Android main thread.
 */
package io.quabevan.zoov.home.api.stack

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.home.api.stack.model.CheckStationingRequest
import io.quabevan.zoov.home.api.stack.model.CheckStationingResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object StackService {
    private var stackApi: StackAPI = RetrofitClientFactory.base.create(StackAPI::class.java)

    /**
     * No request is sent until the returned Single is subscribed. Each new subscription sends the
     * request again.
     */
    fun checkStationing(
        areaId: String,
        bikeRequiredRole: String?,
        coordinates: List<Double>,
        serialNumber: Int,
        stacked: Boolean?,
        stateOfCharge: Int,
        userId: String
    ): Single<CheckStationingResponse> = stackApi
        .checkStationing(
            CheckStationingRequest(
                areaId = areaId,
                availability = 1,
                bikeRequiredRole = bikeRequiredRole,
                coordinates = coordinates,
                serialNumber = serialNumber,
                stacked = stacked,
                stateOfCharge = stateOfCharge,
                userId = userId
            )
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

}
