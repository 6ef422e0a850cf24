/*
 * Declares the user's account, profile, consent, subscription and feature settings behind one
 * interface, so callers need not know where they are stored. Most members are read-only, while the
 * mutable ones, such as isTargetRangeSyncEnabled and the pediatric mitigation pair, can be set by
 * callers. Several profile members are deprecated and name UserProfileStore or ProSourceStore as
 * their replacement.
 */
package com.meldalio.logbook.common.legacy.usersettings

import com.meldalio.logbook.common.consent.model.ConsentDocument
import kotlinx.coroutines.flow.Flow

interface UserSettings {
    @Deprecated("Use UserProfileStore.userId")
    val username: String
    @Deprecated("Use UserProfileStore.emailAddress")
    val emailAddress: String
    @Deprecated("Use ProSourceStore instead")
    val isPro: Boolean
    var isTargetRangeSyncEnabled: Boolean
    @Deprecated("Use UserProfileStore.country")
    val country: String
    @Deprecated("Use UserProfileStore.firstName")
    val firstName: String
    @Deprecated("Use UserProfileStore.lastName")
    val lastName: String
    val diabetesType: String
    var pediatricMitigationsEnabled: Boolean
    var pediatricMitigations: String
    @Deprecated("Use UserProfileStore.sponsorLogoIdentifier")
    val currentSponsorLogoIdentifier: String
    val privateId: String
    val rocheId: String
    @Deprecated("Use coveredPurposes to check consents")
    val givenConsents: List<ConsentDocument>
    /**
     * A set of purpose strings, which the deprecated givenConsents list names as the way to check
     * consents.
     */
    val coveredPurposes: Set<String>
    val onSaved: Flow<Unit>
    val expirationDate: Long?
    @Deprecated("Use UserProfileStore.createdAt")
    val createdAt: Long?
    val hasActiveSubscriptions: Boolean
    val hasExpired: Boolean
    val trackingToken: String

    /** Whether the backend enabled the feature of this serialized key for the user. */
    fun isFeatureEnabled(key: String): Boolean

    fun clearAndReload()
    fun save()

    fun saveUser(user: User)
}
