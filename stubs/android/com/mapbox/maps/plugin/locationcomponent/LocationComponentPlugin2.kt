/* Stand-in for Mapbox Maps' location component plugin (not served here): its position listeners. */
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point

interface LocationComponentPlugin2 {
    fun addOnIndicatorPositionChangedListener(listener: (Point) -> Unit)

    fun removeOnIndicatorPositionChangedListener(listener: (Point) -> Unit)
}
