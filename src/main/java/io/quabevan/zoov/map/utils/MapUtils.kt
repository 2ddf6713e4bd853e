/*
 * Builds the map's marker images for arrival, deposit and pickup points. Each builder inflates a
 * view-binding layout and sets a bubble background whose tail matches the icon anchor. It fills
 * the views from a Pickup and an optional RoutePart, then renders the root view to a Bitmap
 * through convertToBitmap. Distance and duration texts are formatted by UnitSplittedUtils, and a
 * bare Point can also be wrapped as a GeoJSON Feature.
 */
package io.quabevan.zoov.map.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import io.quabevan.zoov.map.R
import io.quabevan.zoov.map.databinding.LayoutMapAnnotationArrivalBinding
import io.quabevan.zoov.map.databinding.LayoutMapAnnotationDepositBinding
import io.quabevan.zoov.map.databinding.LayoutMapAnnotationPickupBinding
import io.quabevan.zoov.map.utils.extension.convertToBitmap
import io.quabevan.zoov.network.model.recovery.Pickup
import io.quabevan.zoov.network.model.trip.RoutePart

/**
 * Only the two bottom anchors have their own bubble drawable; any other anchor, such as CENTER or
 * TOP, falls back to the bottom-left one, so the tail can point away from the real anchor.
 */
fun getBubbleBackgroundRes(anchor: IconAnchor): Int {
    return when (anchor) {
        IconAnchor.BOTTOM_LEFT -> R.drawable.map_annotation_infobulle_bottom_left
        IconAnchor.BOTTOM_RIGHT ->R.drawable.map_annotation_infobulle_bottom_right
        else -> R.drawable.map_annotation_infobulle_bottom_left
    }
}

/**
 * The Feature is given only the geometry, with no properties or id, unlike
 * Pickup.createMapFeature.
 */
fun Point.createMapFeatureSimple(): Feature {
    return Feature.fromGeometry(this)
}

// MARKER
fun getMarkerArrival(context: Context, iconAnchor: IconAnchor): Bitmap {
    // The arrival marker has no data fields; only its background changes with the anchor.
    return LayoutMapAnnotationArrivalBinding
        .inflate(LayoutInflater.from(context)).apply {
            root.setBackgroundResource(getBubbleBackgroundRes(iconAnchor))
        }.root.convertToBitmap()
}

/**
 * Returns null for every non-STACK product, so callers must be ready to get no marker; for stacks,
 * the label depends only on whether the entity is LEGACY or VIRTUAL.
 */
fun getMarkerDeposit(context: Context, deposit: Pickup, iconAnchor: IconAnchor): Bitmap? {
    if (deposit.productType != Pickup.ProductType.STACK) return null

    return LayoutMapAnnotationDepositBinding
        .inflate(LayoutInflater.from(context)).apply {
            root.setBackgroundResource(getBubbleBackgroundRes(iconAnchor))
            annotationDeposit.text = when (deposit.entityType) {
                Pickup.EntityType.LEGACY -> context.getString(R.string.estimate_map_annotation_stack_deposit)
                Pickup.EntityType.VIRTUAL -> context.getString(R.string.estimate_map_annotation_virtual_station_deposit)
            }
        }.root.convertToBitmap()
}

fun getMarkerPickup(
    context: Context,
    pickup: Pickup,
    part: RoutePart?,
    iconAnchor: IconAnchor
): Bitmap {

    return LayoutMapAnnotationPickupBinding
        .inflate(LayoutInflater.from(context)).apply {
            root.setBackgroundResource(getBubbleBackgroundRes(iconAnchor))

            // Both optional views are hidden first so that only the branch chosen below turns its
            // own view back on: a BIKE or FREE pickup shows the bike number view and its id, and a
            // STACK shows the station icon.
            imageViewStackIcon.isGone = true
            textViewBikeNumber.isGone = true

            when (pickup.productType) {
                Pickup.ProductType.BIKE, Pickup.ProductType.FREE -> {
                    textViewBikeNumber.isVisible = true
                    textViewPickup.text = pickup.id
                }
                Pickup.ProductType.STACK -> {
                    imageViewStackIcon.isVisible = true
                    imageViewStackIcon.setImageResource(
                        when (pickup.entityType) {
                            Pickup.EntityType.LEGACY -> R.drawable.ic_station_z_24dp
                            Pickup.EntityType.VIRTUAL -> R.drawable.ic_station_p_wrapper
                        }
                    )
                    textViewPickup.setText(
                        when (pickup.entityType) {
                            Pickup.EntityType.LEGACY -> R.string.estimate_map_pickup_stack
                            Pickup.EntityType.VIRTUAL -> R.string.estimate_timeline_deposit_extra_virtual_station
                        }
                    )
                }
            }

            // Levels map to icon buckets ten points wide, centred on each step, e.g. 37 falls in
            // 35..44 and gets the 40 icon, and 96 gets the 100 icon; a null or negative level
            // reaches else and shows the empty icon.
            val batteryLevel = pickup.info?.bikeStateOfCharge
            val batteryImageRes = when (batteryLevel) {
                in 0..4 -> R.drawable.ic_battery_0_24dp
                in 5..14 -> R.drawable.ic_battery_10_24dp
                in 15..24 -> R.drawable.ic_battery_20_24dp
                in 25..34 -> R.drawable.ic_battery_30_24dp
                in 35..44 -> R.drawable.ic_battery_40_24dp
                in 45..54 -> R.drawable.ic_battery_50_24dp
                in 55..64 -> R.drawable.ic_battery_60_24dp
                in 65..74 -> R.drawable.ic_battery_70_24dp
                in 75..84 -> R.drawable.ic_battery_80_24dp
                in 85..94 -> R.drawable.ic_battery_90_24dp
                in 95..Int.MAX_VALUE -> R.drawable.ic_battery_100_24dp
                else -> R.drawable.ic_battery_0_24dp
            }

            if ("sampleflavor" == "demosharing") {
                pickup.info?.bikeStateOfCharge?.let { batteryCharge ->
                    textViewBattery.text = context.getString(R.string.nav_battery_level, batteryCharge)
                } ?: run {
                    textViewBattery.text = "- %"
                }

                imageViewBattery.setImageResource(batteryImageRes)
            } else {
                // Autonomy is a whole number, formatted as one, so 1234 shows as 1 k.
                // Without autonomy, a placeholder is shown instead.
                pickup.info?.bikeAutonomy?.let { autonomy ->
                    UnitSplittedUtils.fillDistanceView(autonomy, textViewBattery)
                } ?: run {
                    textViewBattery.text = "- km"
                }
                imageViewBattery.setImageResource(batteryImageRes)
            }

            // The walking group is shown only for a route part with a non-zero duration, which is
            // taken as seconds; e.g. 80 becomes "2 min" because getDurationPrettyPrint rounds up
            // by default, while 45 stays "45 s".
            if (part != null && part.duration != 0) {
                groupWalkingDuration.isVisible = true

                UnitSplittedUtils.fillDurationView(
                    part.duration.toLong(), textViewWalkingDuration
                )
            } else {
                groupWalkingDuration.isGone = true
            }
        }.root.convertToBitmap()
}
