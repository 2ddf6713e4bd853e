package io.quabevan.login.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sign-up and log-in flow: how the one-time code is sent, and the screens in their order.
 */
data class LoginFlowConfig(val otpMode: OtpModeApi, val screens: List<LoginScreen>) : Serializable

/** The one-time code's channel, as the auth API names it. */
enum class OtpModeApi {
    @SerializedName("sms") SMS,
    @SerializedName("email") EMAIL
}
