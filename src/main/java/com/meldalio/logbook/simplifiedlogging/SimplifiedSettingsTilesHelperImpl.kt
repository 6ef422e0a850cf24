/*
 * Rewrites the user's hidden-tile preference when the simplified setting is set or canceled. Each
 * path starts from a new list of all 21 tile keys and removes the keys that should stay visible.
 * It then stores what is left under PREF_KEY_COMPANION_TILES_HIDDEN, saves, and syncs user
 * preferences. The set path also reads the diabetes type, insulin type, bolus-calculator
 * permission and the currently hidden tiles.
 */
package com.meldalio.logbook.simplifiedlogging

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.AuthenticatedSessionType
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.util.LogbookOrderHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SimplifiedSettingsTilesHelperImpl @Inject constructor(
    private val userPreferences: UserPreferences,
    private val syncCoordinator: SyncCoordinator,
    private val logbookOrderHelper: LogbookOrderHelper,
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val userSessionProvider: UserSessionProvider,
): SimplifiedSettingsTilesHelper {

    /**
     * Leaves time, blood glucose, bolus food, carbohydrates, medication and the first tag tile
     * visible, so the other 15 keys are stored as hidden whatever the therapy data says.
     */
    override fun initHelperAfterSimplifiedSettingIsCanceled() {

        if (!userSignedUp()) return

        createListWithAllTiles().also { steps ->
            steps.remove("kMSTime")
            steps.remove("kMSBoodGlucoseTile")
            steps.remove("kMSBolusFoodTile")
            steps.remove("kMSCarbohydratesTile")
            steps.remove("kMSMedicationTile")
            steps.remove("kMSTagTileFirst")

            // Same store, save, sync order as the set path, so the sync is requested only after
            // save() has returned.
            userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, steps)
            userPreferences.save()
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)
        }
    }

    /**
     * Time, blood glucose and the first tag tile always stay visible. The other tiles depend on
     * the therapy data and on what the user had already hidden.
     */
    override fun initHelperAfterSimplifiedSettingIsSet() {

        if (!userSignedUp()) return

        val diabetesType = userPreferences.getValue(UserPreferenceKey.DIABETES_TYPE)
        val insulinType = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE)
        val globalBolusCalculatorEnabled = bolusCalculatorUsage.isAnyAllowed

        // Snapshot of the tiles hidden before this call. It lets medication and the bolus tiles
        // keep whatever visibility they had.
        val hiddenTiles = logbookOrderHelper.getHiddenTiles()

        createListWithAllTiles().also { steps ->
            steps.remove("kMSTime")
            steps.remove("kMSBoodGlucoseTile")
            steps.remove("kMSTagTileFirst")

            // Any stored type other than TYPE2 shows carbohydrates. For TYPE2, only the bolus
            // check below can show that tile.
            if (diabetesType != null && diabetesType != UserPreferences.DiabetesType.TYPE2) {
                steps.remove("kMSCarbohydratesTile")
            }

            // A tile that is visible now stays visible, and one that is hidden now stays in the
            // new hidden list.
            if (!hiddenTiles.contains("kMSMedicationTile")) {
                steps.remove("kMSMedicationTile")
            }

            if (!hiddenTiles.contains("kMSBolusFoodTile")) {
                steps.remove("kMSBolusFoodTile")
            }

            if (!hiddenTiles.contains("kMSBolusCorrectionTile")) {
                steps.remove("kMSBolusCorrectionTile")
            }

            if (diabetesType != null) {

                val canHaveBolusTiles: Boolean
                // TYPE1, TYPE2 and LADA allow bolus tiles, the four listed types do not, and any
                // value not listed throws.
                when (diabetesType) {
                    UserPreferences.DiabetesType.TYPE1, UserPreferences.DiabetesType.TYPE2, UserPreferences.DiabetesType.LADA -> canHaveBolusTiles = true
                    UserPreferences.DiabetesType.MODY, UserPreferences.DiabetesType.PRED, UserPreferences.DiabetesType.GEST, UserPreferences.DiabetesType.OTHER -> canHaveBolusTiles = false
                    else -> throw NoWhenBranchMatchedException()
                }

                // Example: a TYPE2 user with a bolus calculator allowed and insulin other than
                // NO_INSULIN gets carbohydrates shown. The same user with NO_INSULIN keeps that
                // tile hidden.
                if(
                    globalBolusCalculatorEnabled
                    && canHaveBolusTiles
                    && insulinType != UserPreferences.InsulinType.NO_INSULIN
                 ) {
                    steps.remove("kMSCarbohydratesTile")
                }

                userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, steps)
                userPreferences.save()
                syncCoordinator.sync(UserPrefsSyncSubject::class.java)
                return
            }
            // Reached only when no diabetes type is stored, so nothing is saved and the call
            // throws.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds a new mutable list on every call, so removals in one call never affect the list of
     * another call.
     */
    private fun createListWithAllTiles() = mutableListOf("kMSBoodGlucoseTile",
        "kMSCarbohydratesTile",
        "kMSImageTileFirst",
        "kMSInsulinBasalTile",
        "kMSActivityTile",
        "kMSBodyWeightTile",
        "kMSBloodPressureTile",
        "kMSTagTileFirst",
        "kMSNotesTile",
        "kMSMedicationTile",
        "kMSNutritionalTile",
        "kMSHbA1CTile",
        "kMSKetoneTile",
        "kMSStepsTile",
        "kMSTextActivityDescriptionTile",
        "kMSTextMealDescriptionTile",
        "kMSReminderTile",
        "kMSTime",
        "kMSLocation",
        "kMSBolusCorrectionTile",
        "kMSBolusFoodTile")

    /**
     * Reads the current session value. An authenticated session of any type other than SignedUp
     * returns false, which makes both callers return early, and a session that is not
     * authenticated throws.
     */
    private fun userSignedUp() = when (val session = userSessionProvider.userSession.value) {
        is UserSession.Authenticated -> session.authenticatedSessionType == AuthenticatedSessionType.SignedUp
        else -> throw IllegalStateException("need to be authenticated to be here")
    }
}
