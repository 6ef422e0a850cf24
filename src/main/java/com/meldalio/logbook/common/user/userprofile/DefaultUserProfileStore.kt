/*
 * Builds the user profile from two sources. Editable personal fields live in UserPreferences and
 * are saved on every assignment. Country, creation time and user id are read-only values from
 * UserStore. Birthday and gender are converted between their stored forms (ISO text, the
 * preferences Sex enum) and the domain types.
 */
package com.meldalio.logbook.common.user.userprofile

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userstore.UserStore
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE

class DefaultUserProfileStore(
    private val userPreferences: UserPreferences,
    private val userStore: UserStore,
) : UserProfileStore {

    /**
     * Read-only here. The preference value is returned typed as the migration status enum.
     */
    override val accuChekAccountMigrationStatus: AccuChekAccountMigrationStatus
        get() =
            userPreferences.getValue(UserPreferenceKey.ACCU_CHEK_ACCOUNT_MIGRATION_STATUS)

    override var automaticallyFetchLocationOnLogEntry: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.COMPANION_AUTO_FETCH_LOCATION)
        set(value) {
            userPreferences.setValue(UserPreferenceKey.COMPANION_AUTO_FETCH_LOCATION, value)
            userPreferences.save()
        }

    /**
     * Stored as ISO local-date text. A value that fails to parse reads as null instead of
     * throwing.
     */
    override var birthday: LocalDate?
        get() = userPreferences
            .getValue<String?>(UserPreferenceKey.DAY_OF_BIRTH)
            ?.let { birthdayDate ->
                runCatching { LocalDate.parse(birthdayDate, ISO_LOCAL_DATE) }.getOrNull()
            }
        set(value) {
            // Setting null stores null for the key instead of formatting a date.
            userPreferences.setValue(UserPreferenceKey.DAY_OF_BIRTH, value?.format(ISO_LOCAL_DATE))
            userPreferences.save()
        }

    override val country: String?
        get() = userStore.country

    override val createdAt: Instant?
        get() = userStore.createdAtEpochSeconds?.let { seconds -> Instant.ofEpochSecond(seconds.toLong()) }

    override val emailAddress: String?
        get() = userPreferences.getValue(UserPreferenceKey.EMAIL)

    override var firstName: String?
        get() = userPreferences.getValue(UserPreferenceKey.FIRSTNAME)
        set(value) {
            userPreferences.setValue(UserPreferenceKey.FIRSTNAME, value)
            userPreferences.save()
        }

    override var gender: Gender
        get() = when (userPreferences.getValue<UserPreferences.Sex?>(UserPreferenceKey.SEX)) {
            null -> Gender.UNSPECIFIED
            UserPreferences.Sex.MALE -> Gender.MALE
            UserPreferences.Sex.FEMALE -> Gender.FEMALE
        }
        set(value) {
            // The reverse of the getter's mapping, so a value read back equals the value that was
            // set.
            val sexPreference: UserPreferences.Sex? = when (value) {
                Gender.UNSPECIFIED -> null
                Gender.MALE -> UserPreferences.Sex.MALE
                Gender.FEMALE -> UserPreferences.Sex.FEMALE
            }

            userPreferences.setValue(UserPreferenceKey.SEX, sexPreference)
            userPreferences.save()
        }

    override var lastName: String?
        get() = userPreferences.getValue(UserPreferenceKey.LASTNAME)
        set(value) {
            userPreferences.setValue(UserPreferenceKey.LASTNAME, value)
            userPreferences.save()
        }

    override val userId: String?
        get() = userStore.userId
}
