package io.quabevan.zoov.pairing.api

import io.quabevan.zoov.network.model.leasing.MetadataLeasingBody
import io.quabevan.zoov.pairing.api.model.BikeResponse
import io.quabevan.zoov.pairing.api.model.NamingParam
import io.quabevan.zoov.pairing.api.model.PairingParam
import io.quabevan.zoov.pairing.api.model.PairingResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The backend's bike calls of the pairing: a bike by its serial number, pairing it with a leasing
 * contract (which answers the bike's BLE key), the contract's metadata and the bike's name.
 */
interface BikeAPI {

    @GET("bikes/{serial_number}")
    fun getBike(@Path("serial_number") serialNumber: Int): Single<BikeResponse>

    @POST("leasing_contracts/{id}/pair")
    fun pairBike(@Path("id") leasingContractId: String, @Body body: PairingParam): Single<PairingResponse>

    @PUT("leasing_contracts/{id}/metadata")
    fun firstPairingDone(@Path("id") leasingId: String, @Body body: MetadataLeasingBody): Completable

    @PUT("leasing_contracts/{id}/bike_name")
    fun nameBike(@Path("id") leasingContractId: String, @Body body: NamingParam): Completable
}
