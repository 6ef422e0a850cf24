/*
 * Rebuilds the stored list of hidden companion tiles, then saves it and requests a sync. invoke
 * starts from a full list of known tile keys and removes the tiles that must stay shown. That
 * choice depends on the caller's medication flag, the stored diabetes and insulin types, whether
 * the bolus calculator is allowed, and which bolus tiles were hidden before. The result replaces
 * the stored hidden list and the basal tile force flag is set. Preferences are then saved and a
 * user-preferences sync is requested.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecases

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences.DiabetesType
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences.InsulinType
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider

class SetupHiddenTilesUseCase(
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val syncCoordinator: SyncCoordinator,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
) {

    /**
     * Users who are not signed up return before any preference is read or written; reading
     * userSignedUp throws IllegalStateException when the session is not Authenticated.
     */
    fun invoke(showMedicationTile: Boolean) {
        if (!userSignedUp) {
            return
        }

        val diabetesType = userPreferences.getValue(UserPreferenceKey.DIABETES_TYPE)
        val insulinType = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE)
        val hasBolusFeature = bolusCalculatorUsage.isAllowed

        // The previous list is only consulted for the bolus and basal checks below; every other
        // tile is decided from scratch, so a tile such as kMSNotesTile that was shown before ends
        // up hidden after this call.
        var currHiddenTiles = userPreferences.getValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN).toList()
        // The list is built fresh from the full set, so every tile not removed below is written
        // back as hidden.
        val currHiddenTilesAll = createListWithAllTiles()

        // time tile is never in the hidden tiles
        currHiddenTilesAll.remove("kMSTime")

        // show blood glucose
        currHiddenTilesAll.remove("kMSBoodGlucoseTile");

        // show tag
        currHiddenTilesAll.remove("kMSTagTileFirst");

        // show basal insulin tile
        currHiddenTilesAll.remove("kMSInsulinBasalTile")


        // medication tile is hidden/shown by the caller
        if (showMedicationTile) {
            // remove medication tile from hidden list
            currHiddenTilesAll.remove("kMSMedicationTile")
        } else {
            // hide medication tile
            if (!showMedicationTile && !currHiddenTilesAll.contains("kMSMedicationTile")) {
                currHiddenTilesAll.add("kMSMedicationTile");
            }
        }


        // carbohydrates are hidden for type 2 users and shown for the other known types
        if (diabetesType != null && diabetesType != DiabetesType.TYPE2) {
            // A null diabetes type keeps carbohydrates hidden here; TYPE1 removes it, and TYPE2
            // leaves it hidden unless the bolus check below removes it.
            currHiddenTilesAll.remove("kMSCarbohydratesTile")
        }

        // bolus tiles stay shown when they are not hidden yet
        if (!currHiddenTiles.contains("kMSBolusFoodTile")) {
            // Example: a stored list of [kMSBolusFoodTile] keeps the food bolus tile hidden, while
            // the correction tile is removed here and shown.
            currHiddenTilesAll.remove("kMSBolusFoodTile")
        }
        if (!currHiddenTiles.contains("kMSBolusCorrectionTile")) {
            currHiddenTilesAll.remove("kMSBolusCorrectionTile")
        }


        if (!currHiddenTiles.contains("kMSInsulinBasalTile")) {
            currHiddenTilesAll.remove("kMSInsulinBasalTile")
        }

        // only diabetes type 1, type 2 and LADA can have the bolus calculator enabled
        val isDiabetesTypeAllowed = when (diabetesType) {
            DiabetesType.TYPE1,
            DiabetesType.TYPE2,
            DiabetesType.LADA -> true
            DiabetesType.MODY,
            DiabetesType.GEST,
            DiabetesType.OTHER,
            null -> false
        }

        // Example: a TYPE2 user with the bolus calculator allowed and any insulin type other than
        // NO_INSULIN gets carbohydrates shown. A null insulinType also passes, while NO_INSULIN
        // keeps the tile hidden.
        if (hasBolusFeature && isDiabetesTypeAllowed && insulinType != InsulinType.NO_INSULIN) {
            // show the carbohydrates tile when bolus calculator user
            currHiddenTilesAll.remove("kMSCarbohydratesTile")
        }

        // save the updated hidden tiles
        userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, currHiddenTilesAll)
        // Set to true on every signed-up run, whatever tiles were chosen above.
        userPreferences.setValue(UserPreferenceKey.INSULIN_BASAL_TILE_FORCE_ENABLED, true)
        // Saving after both setValue calls persists them together before the sync below is
        // requested.
        userPreferences.save()

        // The sync is requested only after save, so it runs with the updated preferences already
        // stored.
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }

    /**
     * Returns a new mutable list on each call, so removals in invoke never change a shared
     * instance; entries are removed by string value, not by the numbered positions.
     */
    private fun createListWithAllTiles(): MutableList<String> {
        return mutableListOf(
            "kMSBoodGlucoseTile", // 0
            "kMSCarbohydratesTile", //1
            "kMSImageTileFirst", // 2
            "kMSInsulinBasalTile", // 3
            "kMSActivityTile", // 4
            "kMSBodyWeightTile", // 5
            "kMSBloodPressureTile", // 6
            "kMSTagTileFirst", // 7
            "kMSNotesTile", // 8
            "kMSMedicationTile", // 9
            "kMSNutritionalTile", // 10
            "kMSHbA1CTile", // 11
            "kMSKetoneTile", // 12
            "kMSStepsTile", // 13
            "kMSTextActivityDescriptionTile", // 14
            "kMSTextMealDescriptionTile", // 15
            "kMSReminderTile", // 16
            "kMSTime", // 17
            "kMSLocation", // 18
            "kMSBolusCorrectionTile", // 19
            "kMSBolusFoodTile", // 20
        )
    }

    /**
     * A getter, so the current session value is read on every access rather than once at
     * construction.
     */
    private val userSignedUp: Boolean
        get() {
            return when (val session = userSessionProvider.userSession.value) {
                is UserSession.Authenticated -> {
                    // Only the SignedUp session type counts; any other authenticated type makes
                    // invoke return without changes.
                    when(session.sessionType) {
                        is UserSession.Authenticated.SessionType.SignedUp -> true
                        else -> false
                    }
                }
                else -> throw IllegalStateException("need to be authenticated to be here")
            }
        }
}
