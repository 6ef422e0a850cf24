/*
 * Computes which home-screen tiles a signed-up user should have hidden once simplified settings
 * are saved, and stores that list. `invoke` starts from a fresh list of every tile name and
 * removes the ones that should show. What it removes depends on the medication flag, the stored
 * diabetes and insulin types, whether the bolus calculator is allowed, and which tiles the user
 * had hidden before. Whatever is left replaces the stored hidden-tiles preference. The basal
 * force-enable flag is also set, and the preferences are saved and then synced.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.common.boluscalculator.usage.BolusCalculatorUsage
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.UserPrefsSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import javax.inject.Inject

class SetupHiddenTilesUseCase @Inject constructor(
    private val bolusCalculatorUsage: BolusCalculatorUsage,
    private val syncCoordinator: SyncCoordinator,
    private val userPreferences: UserPreferences,
    private val userSessionProvider: UserSessionProvider,

    ) {

    /**
     * Builds a new mutable list on each call, so removing tiles during one `invoke` never affects
     * a later call.
     */
    private fun createListWithAllTiles(): MutableList<String> {
        val list = mutableListOf("kMSBoodGlucoseTile",
            "kMSCarbohydratesTile",
            "kMSImageTileFirst",
            "kMSInsulinBasalTile",
            "kMSActivityTile",
            "kMSBodyWeightTile",
            "kMSBloodPressureTile",
            "kMSTagTileFirst", "kMSNotesTile",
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
        return list
    }

    private fun getUserSignedUp(): Boolean {
        // Any session that is not `Authenticated` throws instead of returning false, so callers
        // must only reach this path after login.
        val session = userSessionProvider.userSession.value as? UserSession.Authenticated
            ?: throw IllegalStateException("need to be authenticated to be here")
        return session.sessionType is UserSession.Authenticated.SessionType.SignedUp
    }

    operator fun invoke(showMedicationTile: Boolean) {
        // Only signed-up sessions get new tiles; any other authenticated session returns here and
        // no preference is written.
        if (!getUserSignedUp()) return
        val diabetesType = userPreferences.getValue<UserPreferences.DiabetesType?>(UserPreferenceKey.DIABETES_TYPE)
        val insulinType = userPreferences.getValue<UserPreferences.InsulinType?>(UserPreferenceKey.INSULIN_TYPE)

        val isBolusCalculatorAlowed = bolusCalculatorUsage.isAllowed()
        // The previous hidden list is read before it is overwritten at the end, because the bolus
        // and basal checks below depend on the old choice.
        val userSelectedTiles = userPreferences.getValue<Collection<String>>(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN).toList()
        val allTiles = createListWithAllTiles()

        // Tiles left in this list end up hidden; removing a tile makes it visible
        allTiles.remove("kMSTime")

        // Blood glucose, tags and basal insulin are always made visible, regardless of therapy
        // settings.
        allTiles.remove("kMSBoodGlucoseTile")
        allTiles.remove("kMSTagTileFirst")
        allTiles.remove("kMSInsulinBasalTile")

        // With `showMedicationTile` false the tile is not removed and stays hidden, since the full
        // list already contains it.
        if (showMedicationTile) {
            allTiles.remove("kMSMedicationTile")
        }else if (showMedicationTile.not() && !allTiles.contains("kMSMedicationTile")) {
            allTiles.add("kMSMedicationTile")
        }

        // Evaluates to true when no diabetes type is stored or when it is TYPE2. For example, a
        // TYPE1 user gets false, so the carbohydrates tile is removed here and shown.
        val showCarbKcalTile = diabetesType?.let { it == UserPreferences.DiabetesType.TYPE2 } ?: true
        if (!showCarbKcalTile) {
            allTiles.remove("kMSCarbohydratesTile")
        }

        // Bolus and basal tiles stay hidden only if they were hidden before
        if(!userSelectedTiles.contains("kMSBolusFoodTile")) {
            allTiles.remove("kMSBolusFoodTile")
        }
        if (!userSelectedTiles.contains("kMSBolusCorrectionTile")) {
            allTiles.remove("kMSBolusCorrectionTile")
        }
        if (!userSelectedTiles.contains("kMSInsulinBasalTile")) {
            allTiles.remove("kMSInsulinBasalTile")
        }
        // Only TYPE1, TYPE2 and LADA count as insulin dependent; a null or any other type gives
        // false.
        val isInsulinDependent = when (diabetesType) {
            UserPreferences.DiabetesType.TYPE1,
            UserPreferences.DiabetesType.TYPE2,
            UserPreferences.DiabetesType.LADA -> true

            else -> false
        }

        // A second way the carbohydrates tile becomes visible. For example, a TYPE2 user who was
        // not shown the tile at the earlier check gets it here if the bolus calculator is allowed
        // and the insulin type is not NO_INSULIN.
        if (isBolusCalculatorAlowed && isInsulinDependent && insulinType != UserPreferences.InsulinType.NO_INSULIN) {
                allTiles.remove("kMSCarbohydratesTile")
        }

        // The remaining names replace the stored hidden set as a whole; nothing is merged with the
        // old value.
        userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, allTiles)
        userPreferences.setValue(UserPreferenceKey.INSULIN_BASAL_TILE_FORCE_ENABLED, true)
        // The values are saved before a sync is requested for the user-preferences subject.
        userPreferences.save()
        syncCoordinator.sync(UserPrefsSyncSubject::class.java)
    }
}
