package io.quabevan.zoov.core.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.quabevan.zoov.core.model.HelpConfiguration
import io.quabevan.zoov.core.model.SupportOpeningHours
import io.quabevan.zoov.core.utils.firebase.Configuration
import io.quabevan.zoov.core.utils.firebase.DeliveryChoiceConfiguration
import io.quabevan.zoov.core.utils.firebase.DeliveryInformation
import io.quabevan.zoov.core.utils.firebase.LoginConfig
import io.quabevan.zoov.core.utils.firebase.PairingConfiguration
import io.quabevan.zoov.core.utils.firebase.PersonalDetailsConfig
import io.quabevan.zoov.core.utils.firebase.RemoteURL
import io.quabevan.zoov.core.utils.firebase.WalletConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's remote configuration, read from Firebase Remote Config. Structured values are JSON
 * strings.
 */
object RemoteConfigHelper {

    private val remoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    private val gson = Gson()

    /**
     * Fetches and activates the remote values; false when they could not be fetched.
     */
    suspend fun refresh(): Boolean = suspendCancellableCoroutine { continuation ->
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            continuation.resume(it.isSuccessful)
        }
    }

    /** The lowest version code still allowed to run; null when none is set. */
    val olderUsableVersion: Long?
        get() = remoteConfig.getString("older_usable_version").toLongOrNull()

    val remoteURL: RemoteURL?
        get() = read("remote_url", RemoteURL::class.java)

    val deliveryChoiceConfiguration: DeliveryChoiceConfiguration
        get() = read("delivery_choice_configuration", DeliveryChoiceConfiguration::class.java)
            ?: DeliveryChoiceConfiguration()

    val termConditionURL: String
        get() = remoteConfig.getString("term_condition_url")

    val personalDetailsConfig: PersonalDetailsConfig?
        get() = read("personal_details_config", PersonalDetailsConfig::class.java)

    val loginConfig: LoginConfig?
        get() = read("login_config", LoginConfig::class.java)

    val configuration: Configuration?
        get() = read("configuration", Configuration::class.java)

    /** The key of the Google Places API. */
    val GCPApiKey: String
        get() = remoteConfig.getString("gcp_api_key")

    private fun <T> read(key: String, type: Class<T>): T? =
        runCatching { gson.fromJson(remoteConfig.getString(key), type) }.getOrNull()

    val helpConfiguration: HelpConfiguration?
        get() = read("help_configuration", HelpConfiguration::class.java)

    val supportPhoneNumber: String?
        get() = remoteConfig.getString("support_phone_number").takeIf { it.isNotEmpty() }

    val supportOpeningHours: SupportOpeningHours?
        get() = read("support_opening_hours", SupportOpeningHours::class.java)

    /** Read in its getter form, as the pairing calls it. */
    fun getPairingConfiguration(): PairingConfiguration? =
        read("pairing_configuration", PairingConfiguration::class.java)

    val walletConfig: WalletConfig?
        get() = read("wallet_config", WalletConfig::class.java)

    /** The state of play's photo angles in order, a comma list such as "back,right"; null when unset. */
    fun getStateOfPlayPhotosAngles(): String? =
        remoteConfig.getString("state_of_play_photos_angles").takeIf { it.isNotEmpty() }

    /** The checkout's delivery form, read in its getter form as the checkout calls it. */
    fun getDeliveryInformation(): DeliveryInformation? =
        read("delivery_information", DeliveryInformation::class.java)
}
