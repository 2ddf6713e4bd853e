/*
 * Throttles uploads of bike status and bike location to BikeRepository, each on its own timer in
 * this singleton's mutable fields. A call uploads only when its timer is unset or already past,
 * then moves that timer forward, so calls in between are dropped, not queued.
 */
package io.quabevan.zoov.home.utils

import android.location.Location
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.home.api.bike.BikeRepository
import io.quabevan.zoov.map.utils.toPoint
import io.quabevan.zoovble.model.bike.BikeData
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar
import java.util.Date

object BikeDataAutoReport {

	private var nextBikeDataReportAt: Date? = null
	private var nextLocationReportAt: Date? = null

	fun updateBikeData(bikeData: BikeData) {
		// Null means nothing has been sent yet, so the first call always uploads. The timer is
		// reset right after subscribing, not on completion, so a failed upload still waits out the
		// interval.
		val canRun = nextBikeDataReportAt?.before(Date()) ?: true
		if (canRun) {
			ZoovLog.TRIP_AUTO_REPORT.i("Start send bike data")
			BikeRepository
				.setBikeInfo(bikeData.serialNumber, bikeData.toBikeInfo())
				.subscribeBy(
					onComplete = { ZoovLog.TRIP_AUTO_REPORT.i("send bike data: Success") },
					onError = { ZoovLog.TRIP_AUTO_REPORT.i("send bike data: Error: ${it.message}") }
				)
			// Next report is allowed 60 seconds from now
			nextBikeDataReportAt = Calendar.getInstance()
				.apply { add(Calendar.SECOND, 60) }
				.time
		}
	}

	fun updateBikeLocation(location: Location, bikeId: Int) {
		// Uses its own timer, so a recent status upload never holds back a location upload.
		val canRun = nextLocationReportAt?.before(Date()) ?: true
		if (canRun) {
			BikeRepository.updateLocation(bikeId, location.toPoint())
				.subscribeBy(
					onError = {},
					onComplete = {
						ZoovLog.LOCATION.i("Current bike location updated")
					}
				)
			// Next report is allowed 60 seconds from now
			nextLocationReportAt = Calendar.getInstance()
				.apply { add(Calendar.SECOND, 60) }
				.time
		}
	}
}
