/*
 * Builds the intents that open each app feature, and holds the shared extra keys and result codes
 * those screens exchange. Every open*Intent method starts from buildFeatureIntent, which turns a
 * Features entry into an action intent pinned to the caller's package. It then chains putExtra
 * calls whose keys come from the constants above. Several methods reuse the same key, such as
 * EXTRA_FIRSTNAME, EXTRA_LEASING_ID or EXTRA_USER, so a receiving screen reads one key no matter
 * which builder launched it.
 */
package io.libraries.actions

import android.content.Context
import android.content.Intent
import io.quabevan.zoov.core.utils.log.ZoovLog
import io.quabevan.zoov.network.model.recovery.LeasingContract
import io.quabevan.zoov.network.model.recovery.Trip
import io.quabevan.zoov.network.model.user.User

object Actions {
    /**
     * Result codes share one int space with the other RESULT_ constants below, so any new code
     * must differ from all of them to stay distinguishable.
     */
    const val RESULT_DELETE = 45678

    // Login
    const val RESULT_LOGIN = 45679

    const val EXTRA_LEASING_CONTRACT = "extra_leasing_contract"

    // Pairing
    const val EXTRA_VERIFY_SCAN = "extra_verify_scan"

    const val EXTRA_DISPLAY_PRICES = "extra_display_prices"
    const val EXTRA_ADD_PAYMENT = "extra_add_payment"

    // Checkout
    const val EXTRA_FIRSTNAME = "extra_firstname"
    const val EXTRA_LASTNAME = "extra_lastname"

    // State of Play
    const val EXTRA_EMAIL = "extra_email"

    const val EXTRA_ALREADY_IN_TRIP = "extra_already_in_trip"
    /**
     * Written by both checkout (as a String) and pairing (as a nullable Int), so the receiver must
     * fetch it with the type its sender used.
     */
    const val EXTRA_BIKE_ID = "extra_bike_id"
    const val EXTRA_BIKE_ALREADY_CHOSEN = "extra_bike_already_chosen"

    // Swapping
    const val EXTRA_BATTERY = "extra_battery"

    const val EXTRA_USER = "extra_user"

    // Home
    const val EXTRA_TRIP = "extra_trip"

    // Delivery choice
    const val EXTRA_RESTITUTION_COMPLETE = "extra_restitution_complete"

    const val EXTRA_PICKUP = "extra_pickup"
    const val EXTRA_AVAILABILITY = "extra_pickup"
    const val EXTRA_RESTITUTION = "extra_restitution"
    const val EXTRA_SECRET = "extra_secret"
    const val EXTRA_TRIP_ID = "extra_trip_id"
    const val EXTRA_LEASING_ID = "extra_leasing_id"
    const val EXTRA_STATE_OF_PLAY_END = "extra_state_of_play_end"
    const val EXTRA_IS_MAINTENANCE = "extra_is_maintenance"
    const val EXTRA_BIKE_NAME = "extra_bike_name"
    const val EXTRA_PRICING_ID = "extra_pricing_id"

    // Result
    const val RESULT_CODE_PAYMENT_SUCCESS = 6789
    const val RESULT_STATE_OF_PLAY_END_SUCCESS = 6790
    const val RESULT_UNSUBSCRIBED = 6791
    const val RESULT_FORCE_END = 6792

    // Builds an intent for the feature's action, restricted to this app's package
    fun buildFeatureIntent(context: Context, feature: Features): Intent {
        val activityName = feature.intent
        ZoovLog.APP_NAV.i("Launching module $activityName")

        // Intent(String) sets the string as the action, so resolution is implicit. setPackage
        // limits matching to components of context.packageName; without it, another app declaring
        // the same action could also match.
        return Intent(activityName).apply {
            setPackage(context.packageName)
        }
    }

    fun openCheckoutIntent(
        context: Context,
        firstname: String?,
        lastname: String?,
        bikeId: String?= null
    ): Intent {
        // Null names and the default null bikeId are still put, so the keys exist and
        // getStringExtra returns null for them.
        return buildFeatureIntent(context, Features.CHECKOUT)
            .putExtra(EXTRA_FIRSTNAME, firstname)
            .putExtra(EXTRA_LASTNAME, lastname)
            .putExtra(EXTRA_BIKE_ID, bikeId)
    }


    fun openDeliveryIntent(context: Context,
                           user:User,
                           restitutionComplete: Boolean= false
    ): Intent {
        // User must fit a Parcelable or Serializable putExtra overload for this to compile;
        // restitutionComplete is put as false when omitted.
        return buildFeatureIntent(context, Features.DELIVERY_CHOICE)
            .putExtra(EXTRA_USER, user)
            .putExtra(EXTRA_RESTITUTION_COMPLETE, restitutionComplete)
    }


    fun openHelpIntent(
        context: Context,
        firstname: String?,
        email: String?,
        trip: Trip? = null
    ): Intent {
        // trip defaults to null, so the help screen may be opened without a current trip.
        return buildFeatureIntent(context, Features.HELP)
            .putExtra(EXTRA_FIRSTNAME, firstname)
            .putExtra(EXTRA_EMAIL, email)
            .putExtra(EXTRA_TRIP, trip)
    }

    fun openHistoryIntent(context: Context, displayPrices: Boolean=false): Intent {
        return buildFeatureIntent(context, Features.HISTORY)
            .putExtra(EXTRA_DISPLAY_PRICES, displayPrices)
    }

    fun openHomeIntent(context: Context,
                       leasingContract: LeasingContract,
                       user:User,
                       trip: Trip?): Intent {
        // trip may be null while leasingContract and user are required; all three go in as object
        // extras.
        return buildFeatureIntent(context, Features.HOME)
            .putExtra(EXTRA_LEASING_CONTRACT, leasingContract)
            .putExtra(EXTRA_USER, user)
            .putExtra(EXTRA_TRIP, trip)
    }

    fun openLoginIntent(context: Context): Intent {
        return buildFeatureIntent(context, Features.LOGIN)
    }


    fun openMenuIntent(context: Context, leasingId: String?, user: User): Intent {
        // Besides the whole User, user.firstName is copied under EXTRA_FIRSTNAME, the same key
        // that checkout, help and state of play fill.
        return buildFeatureIntent(context, Features.MENU)
            .putExtra(EXTRA_LEASING_ID, leasingId)
            .putExtra(EXTRA_USER, user)
            .putExtra(EXTRA_FIRSTNAME, user.firstName)
    }

    fun openMySubscriptionIntent(
        context: Context,
        leasingContractId: String,
        secret: String?= null
    ): Intent {
        // Unlike pairing and menu, the leasing id here is non-null; secret stays null unless the
        // caller supplies one.
        return buildFeatureIntent(context, Features.MY_SUBSCRIPTION)
            .putExtra(EXTRA_LEASING_ID, leasingContractId)
            .putExtra(EXTRA_SECRET, secret)
    }

    fun openPairingIntent(context: Context,
                          leasingId: String?= null,
                          bikeId: Int?= null,
                          bikeAlreadyChosen: Boolean= false,
        verifyScan: Boolean= false): Intent {
        // All four extras are always put, using their defaults when omitted, so the pairing screen
        // never sees a missing key from this builder.
        return buildFeatureIntent(context, Features.PAIRING)
            .putExtra(EXTRA_LEASING_ID, leasingId)
            .putExtra(EXTRA_VERIFY_SCAN, verifyScan)
            .putExtra(EXTRA_BIKE_ID, bikeId)
            .putExtra(EXTRA_BIKE_ALREADY_CHOSEN, bikeAlreadyChosen)
    }

    fun openPaymentIntent(context: Context, addPayment: Boolean= false): Intent {
        return buildFeatureIntent(context, Features.PAYMENT)
            .putExtra(EXTRA_ADD_PAYMENT, addPayment)
    }

    fun openPickupIntent(
        context: Context,
        pickup: Int,
        tripId: String? = null,
        restitution: Boolean = false,
        alreadyInTrip: Boolean=false,
        isMaintenance: Boolean=false
    ): Intent {
        // pickup is a required Int under EXTRA_PICKUP; the four remaining extras fall back to null
        // or false when omitted.
        return buildFeatureIntent(context, Features.PICKUP)
            .putExtra(EXTRA_RESTITUTION, restitution)
            .putExtra(EXTRA_ALREADY_IN_TRIP, alreadyInTrip)
            .putExtra(EXTRA_PICKUP, pickup)
            .putExtra(EXTRA_TRIP_ID, tripId)
            .putExtra(EXTRA_IS_MAINTENANCE, isMaintenance)
    }

    fun openReferralIntent(context: Context): Intent {
        return buildFeatureIntent(context, Features.REFERRAL)
    }

    fun openSplashIntent(context: Context): Intent {
        return buildFeatureIntent(context, Features.SPLASH)
    }

    fun openStateOfPlayIntent(context: Context,
                              leasingContractId: String,
                              firstname: String?,
                              email: String?,
                              isStateOfPlayEnd: Boolean = false
    ): Intent {
        // leasingContractId is required, while firstname and email may be null; isStateOfPlayEnd
        // defaults to false.
        return buildFeatureIntent(context, Features.STATE_OF_PLAY)
            .putExtra(EXTRA_FIRSTNAME, firstname)
            .putExtra(EXTRA_EMAIL, email)
            .putExtra(EXTRA_LEASING_ID, leasingContractId)
            .putExtra(EXTRA_STATE_OF_PLAY_END, isStateOfPlayEnd)
    }

    /**
     * battery is a required Int and the only extra the swapping screen gets from this builder.
     */
    fun openSwappingIntent(context: Context, battery: Int): Intent {
        return buildFeatureIntent(context, Features.SWAPPING)
            .putExtra(EXTRA_BATTERY, battery)
    }


    fun openUserIntent(context: Context): Intent {
        return buildFeatureIntent(context, Features.USER)
    }
}
