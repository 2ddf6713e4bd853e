/*
 * Fetches the current user's trips that started within a date window. The request runs on the IO
 * scheduler and its result is delivered on the main thread. HTTP failures are mapped through the
 * trip error handler before subscribers see them.
 */
package io.quabevan.zoov.menu.api

import io.quabevan.zoov.core.api.RetrofitClientFactory
import io.quabevan.zoov.core.session.Session
import io.quabevan.zoov.menu.api.model.TripListResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object TripService {

    /**
     * Created once, on first use of the object, from the shared base Retrofit client.
     */
    private val api = RetrofitClientFactory.base.create(TripAPI::class.java)

    fun getTrips(startedFrom: String, startedBefore: String): Single<TripListResponse> {
        val options: MutableMap<String, String> = HashMap()
        // Filter keeps started_at from startedFrom inclusive up to startedBefore exclusive; both
        // dates land inside ISODate("…") unescaped, so they must contain no quotes.
        options["query"] = "{user_id: \"" +
                Session.getUserIdFromToken() +
                "\", type: 2, status: {\"\$in\": [4, 9]}, \"started_at\":{\"\$gte\":ISODate(\"" +
                startedFrom + "\"),\"\$lt\":ISODate(\"" +
                startedBefore + "\")}}"
        // Restricts each returned trip to these fields.
        options["fields"] = "id,type,user_id,bike_serial_number,departure,pickup,deposit,arrival,route,distance,duration,calories_burned,carbon_footprint,pricing,status,estimation_id,booking_id,started_at,finished_at"
        // A high limit so the window's trips arrive in a single response.
        options["limit"] = "10000"

        // The error resume comes after observeOn, so the handler runs on the main thread.
        return api.getTrips(options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle<TripListResponse>())
    }
}
