package io.quabevan.zoov.map.utils

import com.mapbox.geojson.Point
import io.quabevan.zoov.core.utils.AppSettings
import splitties.init.appCtx

/**
 * The address of a map image centred on [point], with the point marked, served from the address
 * that the endpoint setting holds.
 */
fun createStaticMapUrl(point: Point): String =
    AppSettings.BaseUrl.getComputedBaseUrl(appCtx).trimEnd('/') +
        "/static_map/${point.longitude()},${point.latitude()},15/600x300.png"
