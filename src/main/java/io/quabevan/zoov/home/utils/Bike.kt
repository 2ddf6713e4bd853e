package io.quabevan.zoov.home.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import io.quabevan.zoov.network.model.recovery.Bike

fun Bike.createMapFeature(): Feature {
	val properties = JsonObject()
	// The whole bike is serialized into the "extra" property; the feature id is the serial number
	// as text.
	properties.addProperty("extra", Gson().toJson(this))
	return Feature.fromGeometry(
		location,
		properties,
		serialNumber.toString()
	)
}
