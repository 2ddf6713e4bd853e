/*
 * Maps BikeData and its nested Info, Ctrl and veldevan message types onto the network models
 * BikeInfo and VeldeVanRequest. Each top-level mapper builds its result by calling the smaller
 * per-message mappers below it. Enum fields mostly go out as their integer `.number`, while the
 * veldevan state fields use their `...Value` integers. toBikeInfo is the payload that
 * BikeDataAutoReport uploads as bike status.
 */
package io.quabevan.zoov.home.utils

import device.control.Ctrl
import b2pp.info.Info
import io.quabevan.zoov.home.api.bike.model.BikeInfo
import io.quabevan.zoov.network.api.socket.model.BikeLocation
import io.quabevan.zoov.network.api.socket.model.VeldeVan
import io.quabevan.zoov.network.api.socket.model.VeldeVanExtended
import io.quabevan.zoov.network.api.socket.model.VeldeVanRequest
import io.quabevan.zoov.network.api.socket.model.Sources
import io.quabevan.zoov.network.api.socket.model.StackInfo
import io.quabevan.zoov.network.api.socket.model.TripTimeStamps
import io.quabevan.zoovble.model.bike.BikeData
import io.quabevan.zoovble.util.extension.notEmpty

/**
 * Sections that are null on BikeData stay null in BikeInfo, and the firmware version is flattened
 * into three separate major, minor and bugfix arguments.
 */
fun BikeData.toBikeInfo() = BikeInfo(
	assistCutoffSoc,
	autodiagnostic?.notEmpty()?.map { it.toBikeInfoAutodiagnostic() },
	batteryUser?.toBikeInfoBattery(),
	batteryCommunity?.toBikeInfoBattery(),
	os?.number,
	product?.number,
	project?.map { it.toBikeInfoProject() },
	firmwareVersion?.major,
	firmwareVersion?.minor,
	firmwareVersion?.bugfix
).also {
	// Side effect on the source: the autodiagnostic list is cleared after the BikeInfo is built.
	// Converting the same BikeData twice therefore sends its entries only the first time.
	autodiagnostic = null
}

fun Info.autodiagnostic.toBikeInfoAutodiagnostic() = BikeInfo.Autodiagnostic(
	flagHigh = flagHigh,
	flagLow = flagLow,
	id = id,
)

/**
 * The three battery firmware fields are regrouped into one nested FirmwareVersion. lastUpdated is
 * a default-constructed LastUpdated, not a value read from the battery.
 */
fun Info.battery.toBikeInfoBattery() = BikeInfo.Battery(
	firmwareVersion = BikeInfo.FirmwareVersion(
		firmwareMajor,
		firmwareMinor,
		firmwareBugfix
	),
	hardwareRevision = hardwareRevision,
	category = category,
	lastUpdated = BikeInfo.LastUpdated(),
	manufacturerId = manufacturerId.number,
	manufacturingDate = manufacturingDate,
	serialNumber = serialNumber,
	stateOfCharge = stateOfCharge,
	stateOfChargeEstimated = stateOfChargeEstimated,
	stateOfChargeFromBattery = stateOfChargeFromBattery,
	stateOfHealth = stateOfHealth,
	status = status.number,
)

fun Ctrl.board.toBikeInfoBoard(): BikeInfo.Project.Board = BikeInfo.Project.Board(
	hardwareRevId = hwRevId,
	serialId = serialId,
	type = type.number
)

/**
 * Each entry of boardsList maps to one Board, in the same order.
 */
fun Ctrl.project.toBikeInfoProject(): BikeInfo.Project = BikeInfo.Project(
	boards = boardsList.map { it.toBikeInfoBoard() },
	buildBugfix = buildBugfix,
	buildMajor = buildMajor,
	buildMinor = buildMinor,
	type = type.number
)

/**
 * Reads the raw integer `...Value` fields, not the enum constants.
 */
fun veldevan.VeldeVan.bike_state.toVeldeVan() = VeldeVan(
	lockState = lockStateValue,
	maintenanceState = maintenanceStateValue,
	tripState = tripStateValue
)

/**
 * The nested state, the trip timestamps and the sources are each converted by the sibling mappers
 * in this file.
 */
fun veldevan.VeldeVan.bike_state_extended.toVeldeVanExtended() = VeldeVanExtended(
	veldeVan = veldeVan.toVeldeVan(),
	error = errorValue,
	lockTimeout = lockTimeout,
	tripTimeStamps = tripTimestamps.toTripTimeStamps(),
	lastChangeTimestamp = lastChangeTimestamp,
	sentAtTimestamp = sentAtTimestamp,
	source = sourceValue,
	sources = sources.toSources()
)

fun veldevan.VeldeVan.bike_state_sources.toSources() = Sources(
	lock = lockValue,
	lockTimestamp = lockTimestamp,
	maintenance = maintenanceValue,
	maintenanceTimestamp = maintenanceTimestamp,
	trip = tripValue,
	tripTimestamp = tripTimestamp
)

// IN_STACK maps to 1, NOT_IN_STACK to 0, anything else to null
fun Info.stack.toStackInfo() = StackInfo(
	firstOfStack = firstOfStack.serialNumber,
	firstOfStackCategory = firstOfStack.categoryValue,
	inStack = when (inStack) {
		// UNKNOWN_IN_STACK and UNRECOGNIZED both become null, so the receiver cannot tell these
		// two cases apart.
		Info.in_stack.UNKNOWN_IN_STACK -> null
		Info.in_stack.IN_STACK -> 1
		Info.in_stack.NOT_IN_STACK -> 0
		Info.in_stack.UNRECOGNIZED -> null
	},
	previousProduct = previousProduct.serialNumber,
	previousProductCategory = previousProduct.categoryValue,
	rankInStack = rankInStack,
	stackNextBike = when (stackNextBike) {
		// stackNextBike follows the same mapping as inStack.
		Info.in_stack.UNKNOWN_IN_STACK -> null
		Info.in_stack.IN_STACK -> 1
		Info.in_stack.NOT_IN_STACK -> 0
		Info.in_stack.UNRECOGNIZED -> null
	}
)

fun veldevan.VeldeVan.trip_timestamps.toTripTimeStamps(): TripTimeStamps = TripTimeStamps(
	lastEnd = lastEnd,
	lastStart = lastStart,
)

/**
 * The coordinates are in GeoJSON order, longitude first. For example, latitude 48.85 and longitude
 * 2.35 give [2.35, 48.85].
 */
fun Info.location.toLocation(): BikeLocation = BikeLocation(
	coordinates = listOf(this.longitude, this.latitude),
	type = "Point",
	gpsTimestamp = gpsTimestamp
)

/**
 * Prefers veldeVanMeta; the fallback sends only the extended state and serial number, with no
 * soc, location or stack. Null when both are absent.
 */
fun BikeData.toVeldeVanRequest(): VeldeVanRequest? =
	veldeVanMeta?.toVeldeVanRequest(serialNumber) ?:
	veldeVanExtended?.run { VeldeVanRequest(
		veldeVanExtended = toVeldeVanExtended(),
		serialNumber = serialNumber
	) }

/**
 * The soc comes from the community battery, not the user battery. The stack info is read from
 * inside the location message.
 */
fun Info.bike_state_meta.toVeldeVanRequest(serialNumber: Int) = VeldeVanRequest(
	veldeVanExtended = veldeVanExtended.toVeldeVanExtended(),
	lastPlayedCode = animate.lastPlayedCodeValue,
	lastPlayedCodeTimestamp = animate.lastPlayedTimestamp,
	serialNumber = serialNumber,
	soc = this.batteryCommunity.stateOfCharge,
	location = this.location.toLocation(),
	stack = this.location.stack.toStackInfo(),
)
