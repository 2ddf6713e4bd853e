package io.quabevan.zoov.core.session

import com.auth0.android.jwt.JWT

/**
 * A singleton that contains persisted user information
 */
object Session {

    /**
     * Last phone registered to app
     */
    var phone: String? = null

    var refreshToken: String? = null

    /**
     * Latest Access Token used / acquired
     */
    var accessToken: String? = null

    /**
     * Has the app reloaded credentials from secure storage after startup?
     */
    private var loaded = false

    /**
     * Indicates if onboarding have been completed by the user.
     * Reading it loads the credentials first if they are not loaded yet.
     */
    var isOnBoardingDone: Boolean = false
        get() {
            // The getter is the only read path that triggers a lazy reload, so this flag is
            // correct even after disconnect() has reset loaded.
            if (!loaded) {
                loadCredentials()
            }
            return field
        }
        set(value) {
            field = value
            // Every assignment is written straight to the vault, including the one made inside
            // loadCredentials, which writes back the value just read.
            saveOnBoardingDone(value)
        }

    /**
     * Indicates if this is the first bike activation for this user
     */
    var isFirstBike = true
        set(value) {
            field = value
            // Like isOnBoardingDone, each assignment persists at once, so loadCredentials also
            // rewrites this flag on every reload.
            saveFirstBikeFlag(value)
        }

    /**
     * The current bike id.
     */
    var bikeId: String? = null

    /**
     * The current bike key.
     */
    var bikeKey: String? = null

    /**
     * The current user who rented bikeId
     */
    var bikeUserId: String? = null

    var restitutionStarted: Long? = null

    init {
        // Loads from the vault when the object is first touched, so cached fields start filled
        // without an explicit call.
        loadCredentials()
    }

    /**
     * Reads the phone attribute from local storage.
     */
    private fun readPhone(): String? {
        return VaultManager.loadSecret("phone")
    }

    /**
     * Reads the refresh token attribute from local storage.
     */
    private fun readRefreshToken(): String? {
        return VaultManager.loadSecret("refresh_token")
    }

    /**
     * Reads the current onboarding state indication from local storage.
     */
    private fun readOnBoardingDone(): Boolean {
        return VaultManager.loadBoolean("on_boarding_done", false)
    }

    /**
     * Reads the current bike first activation indication from local storage.
     */
    private fun readFirstBikeFlag(): Boolean {
        return VaultManager.loadBoolean("is_first_bike", true)
    }

    /**
     * Reads the current bike ID from local storage.
     */
    private fun readBikeId(): String? {
        return VaultManager.loadSecret("bike_id")
    }

    /**
     * Reads the current bike key from local storage.
     */
    private fun readBikeKey(): String? {
        return VaultManager.loadSecret("bike_key")
    }

    /**
     * Reads the current bike user ID from local storage.
     */
    private fun readBikeUserId(): String? {
        return VaultManager.loadSecret("bike_user_id")
    }

    /**
     * Reads the current bike restitution start from local storage.
     */
    private fun readRestitutionStarted(): Long {
        return VaultManager.loadLong("restitution_started")
    }

    /**
     * Reloads credentials from the local storage, this removes any unsaved changes.
     */
    fun loadCredentials() {
        // Every field is overwritten from storage, so values set directly on phone, refreshToken,
        // bikeId and similar fields without a save call are lost here. accessToken is never read
        // from storage and is left alone.
        phone = readPhone()
        refreshToken = readRefreshToken()
        isOnBoardingDone = readOnBoardingDone()
        bikeId = readBikeId()
        bikeKey = readBikeKey()
        bikeUserId = readBikeUserId()
        restitutionStarted = readRestitutionStarted()
        isFirstBike = readFirstBikeFlag()
        // Set last, so a reload that throws part way leaves loaded false and the next checked read
        // tries again.
        loaded = true
    }

    private fun savePhone(phone: String) {
        VaultManager.saveSecret("phone", phone)
    }

    private fun saveRefreshToken(refreshToken: String) {
        VaultManager.saveSecret("refresh_token", refreshToken)
    }

    private fun saveOnBoardingDone(onBoardingDone: Boolean) {
        VaultManager.saveBoolean("on_boarding_done", onBoardingDone)
    }

    private fun saveBikeId(bikeId: String) {
        VaultManager.saveSecret("bike_id", bikeId)
    }

    private fun saveBikeKey(bikeKey: String) {
        VaultManager.saveSecret("bike_key", bikeKey)
    }

    private fun saveBikeUserId(userId: String) {
        VaultManager.saveSecret("bike_user_id", userId)
    }

    fun saveRestitutionStarted(time: Long?) {
        if (time == null) {
            // A null time is passed on as 0L, which isRestitutionStarted treats the same as null:
            // not started.
            VaultManager.saveLong("restitution_started", 0L)
        } else {
            VaultManager.saveLong("restitution_started", time)
        }
        // Refreshes restitutionStarted and every other cached field from storage.
        loadCredentials()
    }

    private fun saveFirstBikeFlag(isFirstBike: Boolean) {
        VaultManager.saveBoolean("is_first_bike", isFirstBike)
    }

    /**
     * Save and reload credentials (phone, refreshToken) and caches them.
     * @param phone
     * @param refreshToken
     */
    fun saveCredentials(phone: String, refreshToken: String) {
        savePhone(phone)
        saveRefreshToken(refreshToken)

        // Update the cached properties.
        loadCredentials()
    }

    /**
     * All three values are written before the single reload, so userHasBike sees a consistent set.
     */
    fun saveBike(bikeId: String, bikeKey: String, userId: String) {
        saveBikeId(bikeId)
        saveBikeKey(bikeKey)
        saveBikeUserId(userId)

        // Update the cached properties.
        loadCredentials()
    }

    val isRestitutionStarted: Boolean
        get() = restitutionStarted?.let { it != 0L } ?: false

    fun requireBikeId(): Int {
        // Throws RuntimeException when bikeId is null and NumberFormatException when it is not a
        // decimal int; "42" gives 42.
        return Integer.parseInt(bikeId ?: throw RuntimeException("Required non-null bike id"))
    }

    /**
     * Returns true if the provided user has the keys to unlock a bike.
     */
    fun userHasBike(userId: String): Boolean {
        if (!loaded) {
            loadCredentials()
        }
        // The bike belongs to the user only when the stored renter matches and both id and key are
        // present.
        return userId == bikeUserId && bikeId != null && bikeKey != null
    }

    /**
     * True if the user has persisted both phone and refresh token
     */
    fun userHasCredentials(): Boolean {
        if (!loaded) {
            loadCredentials()
        }
        return phone != null && refreshToken != null
    }

    private fun clearCredentials() {
        VaultManager.removeSecret("phone")
        VaultManager.removeSecret("refresh_token")
    }

    private fun clearBike() {
        VaultManager.removeSecret("bike_id")
        VaultManager.removeSecret("bike_key")
        VaultManager.removeSecret("bike_user_id")
    }

    /**
     * Disconnects the user.
     * Note that onboarding won't be reset, they only have to re-enter
     * their credentials.
     */
    fun disconnect() {
        clearCredentials()
        // The reload picks up the now empty phone and refresh token. Onboarding and bike fields
        // are kept.
        loadCredentials()
        accessToken = null
        // Forces the next checked read (onboarding getter, userHasBike, userHasCredentials) to
        // reload from storage.
        loaded = false
    }

    /**
     * Clears bike keys
     */
    fun leasingContractExpired() {
        clearBike()
        loadCredentials()
    }

    /**
     * The user's ID read from the refresh token, for the callers that read it as a property.
     */
    val userIdFromToken: String?
        @JvmName("userIdFromToken") get() = getUserIdFromToken()

    /**
     * Parses the refresh token to return the user's ID.
     */
    fun getUserIdFromToken(): String? {
        // The token is only decoded to read its claims. With no refresh token the result is null.
        val jwt = refreshToken?.let { JWT(it) } ?: return null
        return jwt.getClaim("id").asString()
    }

    /** [isRestitutionStarted], for the callers that ask it as a function. */
    @JvmName("restitutionStartedNow")
    fun isRestitutionStarted(): Boolean = isRestitutionStarted

    /** [accessToken], for the callers that read it with its getter. */
    @JvmName("accessTokenNow")
    fun getAccessToken(): String? = accessToken
}
