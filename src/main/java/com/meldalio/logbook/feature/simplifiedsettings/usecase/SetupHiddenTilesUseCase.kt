package com.meldalio.logbook.feature.simplifiedsettings.usecase

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider

/**
 * Sets up the hidden tiles in the user preferences according to business rules
 * and syncs the user preferences afterwards.
 */
class SetupHiddenTilesUseCase(
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val syncCoordinator: SyncCoordinator,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,
) {

    /**
     * Builds a new list on each call. Every tile starts hidden, invoke removes the tiles to show,
     * and whatever is left is stored as the hidden set.
     */
    private fun createListWithAllTiles(): MutableList<String> =
        arrayOf(
            "kMSBoodGlucoseTile",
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
            "kMSTextMealDescriptionTile",
            "kMSReminderTile",
            "kMSTime",
            "kMSLocation",
            "kMSBolusCorrectionTile",
            "kMSBolusFoodTile",
        ).toMutableList()

    /**
     * Function checks if user is signed up
     * @return true if user is signed up
     */
    private val userSignedUp: Boolean
        get() = when (val sessionState = userSessionProvider.userSession.value) {
            is UserSession.Authenticated -> {
                // Authenticated users who are not signed up yield false, so invoke skips them
                // unless forced.
                sessionState.sessionType is UserSession.Authenticated.SessionType.SignedUp
            }
            else -> {
                // Throws IllegalStateException for any unauthenticated session. Invoke reaches
                // this only when force is false.
                error("need to be authenticated to be here")
            }
        }

    /**
     * force skips the signed-up check, and with it the authentication check.
     */
    operator fun invoke(showMedicationTile: Boolean, force: Boolean = false) {
        // Execute only for signed up users
        if (!force && !userSignedUp) {
            return
        }

        val diabetesType =
            userPreferences.getValue(UserPreferenceKey.DIABETES_TYPE) as UserPreferences.DiabetesType?
        val insulinType =
            userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) as UserPreferences.InsulinType?
        val isBolusCalculatorAllowed = bolusCalculatorUsage.isAllowed()
        // The user's previous hidden set. The cast throws if the stored value is null or not an
        // Iterable.
        val hiddenTiles = (
            userPreferences.getValue(
                UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN,
            ) as Iterable<String>
            ).toList()
        var tiles = createListWithAllTiles()
        // Show daytime regardless of user settings
        tiles.remove("kMSTime")

        // Show glucose tile regardless of user settings
        tiles.remove("kMSBoodGlucoseTile")
        // Show kMSTagTileFirst regardless of user settings
        tiles.remove("kMSTagTileFirst")
        // Show kMSInsulinBasalTile regardless of user settings
        tiles.remove("kMSInsulinBasalTile")

        // Show text meal description tile
        tiles.remove("kMSTextMealDescriptionTile")
        // Show nutritional values tile
        tiles.remove("kMSNutritionalTile")

        // Show medication tile only if requested, otherwise hide it
        if (showMedicationTile) {
            tiles.remove("kMSMedicationTile")
        } else if (!showMedicationTile && !tiles.contains("kMSMedicationTile")) {
            tiles.add("kMSMedicationTile")
        }

        // Show carb tile for non type 2 diabetes
        if (diabetesType != UserPreferences.DiabetesType.TYPE2 && diabetesType != null) {
            tiles.remove("kMSCarbohydratesTile")
        }

        // Show Bolus Food tile unless the user has hidden it
        val hideBolusFood = !hiddenTiles.contains("kMSBolusFoodTile")
        // Bolus Food is shown when the previous hidden set lacks it. If the user had hidden it, it
        // stays in tiles and so stays hidden.
        if (hideBolusFood) {
            tiles.remove("kMSBolusFoodTile")
        }

        // Show Bolus Correction tile unless the user has hidden it
        val hideBolusCorrection = !hiddenTiles.contains("kMSBolusCorrectionTile")
        if (hideBolusCorrection) {
            tiles.remove("kMSBolusCorrectionTile")
        }

        // Show Bolus Basal tile unless the user has hidden it
        val hideBolusBasal = !hiddenTiles.contains("kMSInsulinBasalTile")
        if (hideBolusBasal) {
            tiles.remove("kMSInsulinBasalTile")
        }

        // Show Carb tile for users allowed to use the bolus calculator with type 1, type 2 or LADA diabetes
        // who use insulin; MODY, gestational and other diabetes types don't count
        val onlyBasalInsulin =
            insulinType != null && insulinType == UserPreferences.InsulinType.NO_INSULIN
        // This is an exhaustive when expression, so a new DiabetesType constant will not compile
        // until it is placed here.
        val hitOn = when (diabetesType) {
            UserPreferences.DiabetesType.MODY,
            UserPreferences.DiabetesType.GEST,
            UserPreferences.DiabetesType.OTHER,
            null,
            -> false
            UserPreferences.DiabetesType.TYPE1,
            UserPreferences.DiabetesType.TYPE2,
            UserPreferences.DiabetesType.LADA,
            -> true
        }

        // Example: TYPE2 with the calculator allowed and insulin other than NO_INSULIN gets carbs
        // shown only here. Removing an already absent tile does nothing.
        if (isBolusCalculatorAllowed && hitOn && !onlyBasalInsulin) {
            tiles.remove("kMSCarbohydratesTile")
        }

        // Replaces the whole hidden set, so a tile the user had hidden but a rule removed becomes
        // visible again.
        userPreferences.setValue(
            UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN,
            tiles,
        )
        userPreferences.setValue(UserPreferenceKey.INSULIN_BASAL_TILE_FORCE_ENABLED, true)
        // Saves once after both values are set, and before the sync is requested.
        userPreferences.save()

        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }
}
