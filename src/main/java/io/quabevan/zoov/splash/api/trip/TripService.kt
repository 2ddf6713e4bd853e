/*
 * Exposes the trip-state recovery request as an RxJava Single that runs on the IO scheduler,
 * delivers on the main thread and maps failures through TripServiceErrorHandlerSingle.
 */
package io.quabevan.zoov.splash.api.trip

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.api._base.BaseApiResponse
import io.quabevan.zoov.network.model.recovery.Recovery
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object TripService {
    private val tripApi: TripAPI =
        RetrofitClientFactory.base.create(TripAPI::class.java)

    fun stateRecovery(): Single<BaseApiResponse<Recovery>> =
        tripApi.stateRecovery()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
}
