/*
 * Reports a leasing's state-of-play start or end through a Retrofit API, as a Completable run on
 * the IO scheduler and observed on the main thread.
 */
package io.quabevan.zoov.state_of_play.api

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.network.model.leasing.MetadataLeasingBody
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LeasingRepository {
    private var leasingApi: LeasingAPI = RetrofitClientFactory.base.create(LeasingAPI::class.java)

    fun stateOfPlayDone(leasingId: String, done: Boolean): Completable = leasingApi
        .stateOfPlayDone(
            leasingId,
            MetadataLeasingBody(
                if (done) "state_of_play_end" else "state_of_play_start",
                "true"
            )
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
