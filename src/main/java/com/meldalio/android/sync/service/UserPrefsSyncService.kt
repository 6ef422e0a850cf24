/*
 * Keeps user preferences in step between the local UserPreferences store and the server. sync()
 * first pushes local edits when they are flagged as unsynchronized, then pulls the server list,
 * checks the device language, locale and time format against it, sends any differing values back,
 * and stores the server list locally. A session listener started in init sets firstLogIn on each
 * login, and the next successful sync reads and clears it. Every network step runs inside
 * runCatching, so failures come back as error SyncInfo values and are not thrown.
 */
package com.meldalio.android.sync.service

import com.meldalio.android.net.PreferencesHttpService
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.legacy.userpreferences.UserPreference
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.AuthenticatedSyncService
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.createErrorSyncInfo
import com.meldalio.logbook.common.sync.createSuccessSyncInfo
import com.meldalio.logbook.common.time.DateTimeFormatProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException

@UserScope
class UserPrefsSyncService(
    private val userPreferences: UserPreferences,
    private val preferencesHttpService: PreferencesHttpService,
    private val resourceProvider: ResourceProvider,
    private val dateTimeFormatProvider: DateTimeFormatProvider,
    ioCoroutineScope: IoCoroutineScope,
    userSessionProvider: UserSessionProvider,
) : AuthenticatedSyncService<UserPrefsSyncSubject> {

    companion object {
        const val TIME_FORMAT_12H = "AM/PM"
        const val TIME_FORMAT_24H = "24H"
    }

    /**
     * Written by the session collector on ioCoroutineScope and read and reset by sync(), so it
     * lasts from a login until the next successful pull.
     */
    private var firstLogIn = false

    override val syncSubjectClass = UserPrefsSyncSubject::class.java

    init {
        // A fresh login makes the next successful sync report no refresh
        userSessionProvider.userSession
            .filterIsInstance<UserSession.Authenticated>()
            .filter { it.sessionType is UserSession.Authenticated.SessionType.LoggedIn }
            .onEach {
                firstLogIn = true
            }
            .launchIn(ioCoroutineScope)
    }

    /**
     * Builds a list of only those of the three device values that differ from the server and sends
     * it when it is not empty. It returns the server list exactly as received. For example, with
     * server language "en" and device "de", and the other two equal, one preference is sent.
     */
    private suspend fun compareAndUpdateUserPrefs(userPrefs: List<UserPreference>): List<UserPreference> {
        val userPrefsMap = UserPreference.toMap(userPrefs)
        val userPrefsToSave = mutableListOf<UserPreference>()

        // A missing or non-String value becomes null, which never equals the non-null device
        // string, so that key is always sent.
        val userLanguage = userPrefsMap[UserPreferenceKey.USER_LANGUAGE] as? String
        val userLocale = userPrefsMap[UserPreferenceKey.USER_LOCALE] as? String
        val timeFormat = userPrefsMap[UserPreferenceKey.USER_TIME_FORMAT] as? String
        var needsWebUpdate = false

        if (userLanguage != localLanguage) {
            userPrefsToSave.add(UserPreference(UserPreferenceKey.USER_LANGUAGE, localLanguage))
            needsWebUpdate = true
        }
        if (userLocale != localLocale) {
            userPrefsToSave.add(UserPreference(UserPreferenceKey.USER_LOCALE, localLocale))
            needsWebUpdate = true
        }
        if (timeFormat != localTimeFormat) {
            userPrefsToSave.add(UserPreference(UserPreferenceKey.USER_TIME_FORMAT, localTimeFormat))
            needsWebUpdate = true
        }

        val preferences = userPrefsToSave.toList()

        if (needsWebUpdate) {
            preferencesHttpService.saveUserPreferences(preferences)
        }

        return userPrefs
    }

    /**
     * These getters are read on each access, so they reflect the current resources and time
     * setting when the sync runs.
     */
    private val localLanguage: String
        get() = resourceProvider.getString(R.string.languageISO)

    private val localLocale: String
        get() = resourceProvider.locale.toString()

    private val localTimeFormat: String
        get() = if (dateTimeFormatProvider.is24HourFormat) {
            TIME_FORMAT_24H
        } else {
            TIME_FORMAT_12H
        }

    private suspend fun pullUserPreferences(): Result<Unit> = runCatching {
        val serverUserPrefs = preferencesHttpService.getUserPreferences().userPreferences
        // The unsynchronized flag is cleared only after setAll succeeds, and the store is then
        // persisted.
        userPreferences.setAll(compareAndUpdateUserPrefs(serverUserPrefs))
        userPreferences.hasUnsynchronizedChanges = false
        userPreferences.save()
    }

    private suspend fun pushUserPreferences(): Result<Unit> = runCatching {
        val userPrefs = userPreferences.getAll(true).toMutableList()

        // The device values are added after the stored preferences, so the server receives them in
        // every push.
        userPrefs.add(UserPreference(UserPreferenceKey.USER_LANGUAGE, localLanguage))
        userPrefs.add(UserPreference(UserPreferenceKey.USER_LOCALE, localLocale))
        userPrefs.add(UserPreference(UserPreferenceKey.USER_TIME_FORMAT, localTimeFormat))

        val response = preferencesHttpService.saveUserPreferences(userPrefs.toList())
        // A non-success response is turned into an exception so that runCatching yields a failure.
        // The unsynchronized flag then stays set for the next sync.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        userPreferences.hasUnsynchronizedChanges = false
        userPreferences.save()
    }

    /**
     * After any push succeeds, the pull result decides the returned SyncInfo. A failed push
     * returns an error SyncInfo and skips the pull, so local changes are kept.
     */
    override suspend fun sync(): SyncInfo {
        if (userPreferences.hasUnsynchronizedChanges) {
            // onFailure is inline, so this return leaves sync() directly.
            pushUserPreferences().onFailure { return createErrorSyncInfo(it) }
        }

        val result = pullUserPreferences()
        return result
            .fold(onSuccess = {
                createSuccessSyncInfo(result, userPreferences.hasSyncedChanges && !firstLogIn).also {
                    // Resetting both flags and saving here means a later sync reports a refresh
                    // only for changes synced after this one.
                    firstLogIn = false
                    userPreferences.hasSyncedChanges = false
                    userPreferences.save()
                }
            }, onFailure = { createErrorSyncInfo(it) })
    }
}
