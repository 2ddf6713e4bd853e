/* Stand-in for Mapbox Maps' CameraChangedEventData (not served here): when the camera moved. */
package com.mapbox.maps.extension.observable.eventdata

data class CameraChangedEventData(val begin: Long, val end: Long?)
