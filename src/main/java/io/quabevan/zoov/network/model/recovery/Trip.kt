package io.quabevan.zoov.network.model.recovery

/**
 * A null deposit makes every deposit check false. Stack and virtual both need STACK and differ
 * only in entityType.
 */
fun Trip.isDepositStack() : Boolean {
    return deposit?.entityType == Pickup.EntityType.LEGACY &&
           deposit?.productType == Pickup.ProductType.STACK
}

fun Trip.isDepositVirtual() : Boolean {
    return deposit?.entityType == Pickup.EntityType.VIRTUAL &&
            deposit?.productType == Pickup.ProductType.STACK
}

// The ride counts as free-floating when the deposit point is a single bike
fun Trip.isFreeFloating() : Boolean {
    return deposit?.productType == Pickup.ProductType.BIKE
}

fun Trip.isMaintenance() : Boolean {
    // A null softUnlock counts as false.
    return softUnlock == true || outOfOrderDate != null
}
