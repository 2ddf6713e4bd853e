/*
 * Wraps the Retrofit leasing API in a singleton built once from the shared base client. Requests
 * run on the IO scheduler and deliver their results on the Android main thread.
 */
package io.quabevan.zoov.delivery.api

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.delivery.api.model.CountBikesAvailableResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LeasingService {

	private val leasingAPI: LeasingAPI = RetrofitClientFactory.base.create(LeasingAPI::class.java)

    fun countBikesAvailable(present: Boolean, coordinates: List<Double>): Single<CountBikesAvailableResponse> {
		// The coordinates are sent as the list's toString form, so listOf(2.35, 48.85) becomes
		// "[2.35, 48.85]".
		return leasingAPI.countBikesAvailable(present, coordinates.toString())
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
	}
}
