/*
 * Wraps the Retrofit BikeAPI in a singleton that looks up bikes, pairs a bike to a user under a
 * leasing contract, names it, and records the first pairing. Every method subscribes on
 * Schedulers.io() and observes on AndroidSchedulers.mainThread(), so the HTTP work runs off the
 * main thread and subscribers get results on it. Calls that return data are Singles, and the
 * write-only calls are Completables.
 */
package io.quabevan.zoov.pairing.api

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.network.model.leasing.MetadataLeasingBody
import io.quabevan.zoov.pairing.api.model.BikeResponse
import io.quabevan.zoov.pairing.api.model.NamingParam
import io.quabevan.zoov.pairing.api.model.PairingParam
import io.quabevan.zoov.pairing.api.model.PairingResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object BikeRepository {

    /**
     * Created once, on first access to this object, from the shared base Retrofit client.
     */
    private val bikeAPI: BikeAPI = RetrofitClientFactory.base.create(BikeAPI::class.java)

    fun getBike(serialNumber: Int): Single<BikeResponse> {
        return bikeAPI.getBike(serialNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun pairBike(leasingContractId: String, userId: String, bikeId: Int): Single<PairingResponse> {
        return bikeAPI.pairBike(leasingContractId, PairingParam(userId, bikeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun firstPairingDone(leasingId: String): Completable {
        // The flag is stored as string key-value metadata on the leasing, so its value is the text
        // "true", not a boolean.
        val body = MetadataLeasingBody(key = "user_first_pairing_done", value = "true")
        return bikeAPI.firstPairingDone(leasingId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun nameBike(leasingContractId: String, name: String, bikeId: Int): Completable {
        // The bike id is sent as its serial number.
        return bikeAPI.nameBike(leasingContractId, NamingParam(name = name, serialNumber = bikeId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
