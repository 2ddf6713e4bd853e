/* Stand-in for Mapbox Maps' IconAnchor (not served here): where an icon sits on its point. */
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor {
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
