/*
 * Only the mapper and the save signal are held in memory. Every getter reads the JSON string back
 * from the preferences and parses it again, so reading two fields costs two parses and sees the
 * latest saveUser. When no JSON is stored, each nullable getter gives null, isPro gives false and
 * both collections are empty. saveUser writes the JSON, forwards the features, then signals
 * onSaved. clearUser removes the JSON and the features but sends no signal.
 */
package com.meldalio.android.domain.user

import android.content.SharedPreferences

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.common.legacy.userstore.UserStore

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Keeps the last saved [User] as JSON in the core shared preferences. Saving a user also hands
 * the features the backend enabled for it to the [EnabledFeatureStore]; clearing the user clears
 * them.
 */
@Singleton
class UserStoreImplementation @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val enabledFeatureStore: EnabledFeatureStore,
) : UserStore {

    /**
     * Ignoring unknown properties lets JSON stored with fields the User class lacks still parse.
     */
    private val objectMapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * With no replay and one extra slot, tryEmit never suspends. When no collector is subscribed,
     * the signal is dropped rather than kept for a later one.
     */
    private val saved = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val user: User?
        get() = sharedPreferences.getString(KEY_USER, null)?.let { objectMapper.readValue<User>(it) }

    override val userId: String? get() = user?.userId
    override val privateId: String? get() = user?.privateId
    override val rocheId: String? get() = user?.rocheId
    override val country: String? get() = user?.country
    override val createdAtEpochSeconds: Long? get() = user?.createdAt
    override val isPro: Boolean get() = user?.isPro ?: false
    override val trackingToken: String? get() = user?.trackingToken
    override val coveredPurposes: Set<String> get() = user?.coveredPurposes.orEmpty()
    override val givenConsents: List<ConsentDocument> get() = user?.givenConsents.orEmpty()

    override val onSaved: Flow<Unit> = saved

    override fun saveUser(user: User) {
        sharedPreferences.edit().putString(KEY_USER, objectMapper.writeValueAsString(user)).apply()
        // A user whose enabledFeatures is null leaves the features saved earlier in place.
        user.enabledFeatures?.let { enabledFeatureStore.setSerializedEnabledFeatures(it) }
        saved.tryEmit(Unit)
    }

    override fun clearUser() {
        sharedPreferences.edit().remove(KEY_USER).apply()
        enabledFeatureStore.clear()
    }

    private companion object {
        const val KEY_USER = "user_store_user"
    }
}
