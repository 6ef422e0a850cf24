package com.meldalio.logbook.common.legacy.userstore

import com.meldalio.logbook.common.consent.model.ConsentDocument
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the profile of the signed-in user as the last sync fetched it. Every value is read from
 * the last saved [User]; with no user saved they are empty.
 */
interface UserStore {
    val userId: String?
    val privateId: String?
    val rocheId: String?
    val country: String?
    val createdAtEpochSeconds: Long?
    val isPro: Boolean
    val trackingToken: String?

    /** The consent purposes the user has agreed to, by their names. */
    val coveredPurposes: Set<String>

    /** The consent documents the user has given, each at the version given. */
    val givenConsents: List<ConsentDocument>

    /** Emits each time a user has been saved. */
    val onSaved: Flow<Unit>

    fun saveUser(user: User)

    fun clearUser()
}
