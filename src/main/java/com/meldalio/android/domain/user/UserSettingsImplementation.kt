package com.meldalio.android.domain.user

import com.meldalio.logbook.common.consent.model.ConsentDocument
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.usersettings.User
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * The older settings interface over the stores that now hold each value: the backend user in the
 * [UserStore], the profile in the [UserProfileStore], therapy values in the [UserPreferences] and
 * the user's features in the [EnabledFeatureStore]. Every value is read from its store on access,
 * so nothing is cached here. A missing text reads as empty.
 *
 * The target range sync and pediatric mitigation flags, the sponsor logo, the expiration date and
 * the active subscriptions flag are kept in no store, so reading them throws.
 */
class UserSettingsImplementation @Inject constructor(
    private val userStore: UserStore,
    private val userProfileStore: UserProfileStore,
    private val userPreferences: UserPreferences,
    private val enabledFeatureStore: EnabledFeatureStore,
) : UserSettings {

    @Deprecated("Use UserProfileStore.userId")
    override val username: String get() = userProfileStore.userId.orEmpty()

    @Deprecated("Use UserProfileStore.emailAddress")
    override val emailAddress: String get() = userProfileStore.emailAddress.orEmpty()

    @Deprecated("Use ProSourceStore instead")
    override val isPro: Boolean get() = userStore.isPro

    override var isTargetRangeSyncEnabled: Boolean
        get() = notStored("isTargetRangeSyncEnabled")
        set(@Suppress("UNUSED_PARAMETER") value) = notStored("isTargetRangeSyncEnabled")

    @Deprecated("Use UserProfileStore.country")
    override val country: String get() = userProfileStore.country.orEmpty()

    @Deprecated("Use UserProfileStore.firstName")
    override val firstName: String get() = userProfileStore.firstName.orEmpty()

    @Deprecated("Use UserProfileStore.lastName")
    override val lastName: String get() = userProfileStore.lastName.orEmpty()

    override val diabetesType: String
        get() = userPreferences.getValue<String?>(UserPreferenceKey.DIABETES_TYPE).orEmpty()

    override var pediatricMitigationsEnabled: Boolean
        get() = notStored("pediatricMitigationsEnabled")
        set(@Suppress("UNUSED_PARAMETER") value) = notStored("pediatricMitigationsEnabled")

    override var pediatricMitigations: String
        get() = notStored("pediatricMitigations")
        set(@Suppress("UNUSED_PARAMETER") value) = notStored("pediatricMitigations")

    @Deprecated("Use UserProfileStore.sponsorLogoIdentifier")
    override val currentSponsorLogoIdentifier: String get() = notStored("currentSponsorLogoIdentifier")

    override val privateId: String get() = userStore.privateId.orEmpty()

    override val rocheId: String get() = userStore.rocheId.orEmpty()

    @Deprecated("Use coveredPurposes to check consents")
    override val givenConsents: List<ConsentDocument> get() = userStore.givenConsents

    override val coveredPurposes: Set<String> get() = userStore.coveredPurposes

    override val onSaved: Flow<Unit> get() = userStore.onSaved

    override val expirationDate: Long? get() = notStored("expirationDate")

    @Deprecated("Use UserProfileStore.createdAt")
    override val createdAt: Long? get() = userStore.createdAtEpochSeconds

    override val hasActiveSubscriptions: Boolean get() = notStored("hasActiveSubscriptions")

    /** Pro access has lapsed exactly when the backend no longer marks the user as pro. */
    override val hasExpired: Boolean get() = !userStore.isPro

    override val trackingToken: String get() = userStore.trackingToken.orEmpty()

    override fun isFeatureEnabled(key: String): Boolean =
        enabledFeatureStore.serializedEnabledFeatures.contains(key)

    /** Nothing is cached here, so the next read already comes from the stores. */
    override fun clearAndReload() = Unit

    /** Writes the preferences changed through this interface's callers. */
    override fun save() = userPreferences.save()

    override fun saveUser(user: User) = userStore.saveUser(user)

    private fun notStored(member: String): Nothing =
        throw UnsupportedOperationException("UserSettings.$member is kept in no store")
}
