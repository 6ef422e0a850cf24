/*
 * Describes a user's profile: id, creation time, country, email and migration status are
 * read-only, while names, gender, birthday and the location flag can be changed.
 */
package com.meldalio.logbook.common.user.userprofile

import java.time.Instant
import java.time.LocalDate

public interface UserProfileStore {

    public val userId: String?
    public val createdAt: Instant?
    public var firstName: String?
    public var lastName: String?
    public var gender: Gender
    public var birthday: LocalDate?
    public var automaticallyFetchLocationOnLogEntry: Boolean
    public val country: String?
    public val emailAddress: String?
    public val accuChekAccountMigrationStatus: AccuChekAccountMigrationStatus
}
