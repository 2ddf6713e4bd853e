package io.quabevan.zoov.core.utils.firebase

import com.google.gson.annotations.SerializedName

/** Remote config "personal_details_config": the user fields the app asks for. */
data class PersonalDetailsConfig(
    @SerializedName("fields") val fields: List<UserField?>? = null
) {
    enum class UserField { FIRST_NAME, LAST_NAME, PHONE, EMAIL, BIRTH_DATE, SEX, ADDRESS }
}

/** Remote config "login_config": how the one-time code reaches the user. */
data class LoginConfig(
    @SerializedName("otp_mode") val otpMode: OtpMode? = null
) {
    enum class OtpMode { PHONE, EMAIL }
}

/** Remote config "configuration". */
data class Configuration(
    @SerializedName("skip_payment") val skipPayment: Boolean? = null
)
