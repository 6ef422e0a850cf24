package com.meldalio.logbook.simplifiedlogging

import com.meldalio.android.domain.user.UserPreferenceKey
import com.meldalio.android.domain.user.UserPreferences
import com.meldalio.android.domain.user.UserSettings
import com.meldalio.android.sync.SyncCoordinator
import com.meldalio.android.sync.subject.UserPrefsSyncSubject
import com.meldalio.logbook.objectgraph.Injector
import com.meldalio.logbook.util.LogbookOrderHelper
import javax.inject.Inject

/**
 * Picks the tiles a newly signed-up user starts with hidden. Both init methods act only after
 * onSignUp, and each clears userSignedUp after saving, so they apply at most once per sign-up.
 */
class SimplifiedLoggingHelper(private val userSettings: UserSettings, private val userPreferences: UserPreferences) {
    @Inject
    lateinit var syncCoordinator: SyncCoordinator

    var userSignedUp: Boolean = false // flag to realize that a new user has signed up

    init {
        // syncCoordinator is lateinit and only assigned here, so injection must happen before
        // either init method can sync.
        Injector.getAppComponent().inject(this)
    }

    companion object {
        val TAG = SimplifiedLoggingHelper::class.java.simpleName
    }

    // store that we need to init the tiles after user has set settings
    fun onSignUp() {
        this.userSignedUp = true
    }

    // lists: contains tiles enum strings that will be hidden or shown after user has set values
    private fun createListWithAllTiles() : ArrayList<String> {
        // All 21 tile keys. Callers remove the tiles to show, and whatever remains is stored as
        // the hidden list. A fresh list is built on each call, so removals never carry over
        // between calls.
        var newHiddenTiles : ArrayList<String> = ArrayList<String>()

        newHiddenTiles.add("kMSBoodGlucoseTile")
        newHiddenTiles.add("kMSCarbohydratesTile")
        newHiddenTiles.add("kMSImageTileFirst")
        newHiddenTiles.add("kMSInsulinBasalTile")
        newHiddenTiles.add("kMSActivityTile")
        newHiddenTiles.add("kMSBodyWeightTile")
        newHiddenTiles.add("kMSBloodPressureTile")
        newHiddenTiles.add("kMSTagTileFirst")
        newHiddenTiles.add("kMSNotesTile")
        newHiddenTiles.add("kMSMedicationTile")
        newHiddenTiles.add("kMSNutritionalTile")
        newHiddenTiles.add("kMSHbA1CTile")
        newHiddenTiles.add("kMSKetoneTile")
        newHiddenTiles.add("kMSStepsTile")
        newHiddenTiles.add("kMSTextActivityDescriptionTile")
        newHiddenTiles.add("kMSTextMealDescriptionTile")
        newHiddenTiles.add("kMSReminderTile")
        newHiddenTiles.add("kMSTime")
        newHiddenTiles.add("kMSLocation")
        newHiddenTiles.add("kMSBolusCorrectionTile")
        newHiddenTiles.add("kMSBolusFoodTile")

        return newHiddenTiles
    }

    // sets the hidden tiles for a newly signed up user who canceled the simplified settings
    fun initHelperAfterSimplifiedSettingIsCanceled() {

        // initialize helper after user has canceled setting simplified settings
        if (userSignedUp) {
            // create list with all available tiles, unless the ones that will be shown
            var newHiddenTiles : ArrayList<String> = createListWithAllTiles()

            // time tile is always visible
            newHiddenTiles.remove("kMSTime")

            // glucose
            newHiddenTiles.remove("kMSBoodGlucoseTile")

            // carbs
            newHiddenTiles.remove("kMSCarbohydratesTile")

            // medication
            newHiddenTiles.remove("kMSMedicationTile")

            //raw tags
            newHiddenTiles.remove("kMSTagTileFirst")

            //save in prefs and send to backend
            userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, newHiddenTiles)
            // The new list is saved before the user-preferences sync is requested.
            userPreferences.save()
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)

            // reset flag
            this.userSignedUp = false
        }
    }

    // sets the hidden tiles for a newly signed up user depending on the simplified settings
    fun initHelperAfterSimplifiedSettingIsSet() {
        // initialize helper after user has set simplified settings
        if (userSignedUp) {

            // check for 3 conditions, we need to set in simplified settings
            var isDiabetesTypeSet : UserPreferences.DiabetesType? = userPreferences.getValue(UserPreferenceKey.DIABETES_TYPE) as UserPreferences.DiabetesType?
            var isInsulinTypeSet : UserPreferences.InsulinType? = userPreferences.getValue(UserPreferenceKey.INSULIN_TYPE) as UserPreferences.InsulinType?
            var isBolusCalcEnabled : Boolean = userSettings.enabledFeatures.contains("F_LOGBOOK_BOLUSCALCULATOR_ANDROID")

            // tiles that are currently hidden, used to keep visible tiles visible

            var currentHiddenTiles  : List<String> = LogbookOrderHelper.getHiddenTiles()

            // create list with all available tiles
            var newHiddenTiles : ArrayList<String> = createListWithAllTiles()

            // time tile is always visible
            newHiddenTiles.remove("kMSTime")

            // glucose is always visible
            newHiddenTiles.remove("kMSBoodGlucoseTile")

            // keep raw tags always visible
            newHiddenTiles.remove("kMSTagTileFirst")

            // carbs are visible for a set diabetes type other than type 2
            if (isDiabetesTypeSet != null && isDiabetesTypeSet != UserPreferences.DiabetesType.TYPE2) {
                // carbs
                newHiddenTiles.remove("kMSCarbohydratesTile")
            }

            // keep medication tile visible if it is currently not hidden

            if (!currentHiddenTiles.contains("kMSMedicationTile")) {
                // Medication and both bolus tiles keep their current visibility. They are checked
                // against the hidden list read before the new one was built, so a tile stays shown
                // unless it was already hidden.
                newHiddenTiles.remove("kMSMedicationTile")
            }
            // keep bolus food tile visible if it is currently not hidden
            if (!currentHiddenTiles.contains("kMSBolusFoodTile")) {
                newHiddenTiles.remove("kMSBolusFoodTile")
            }

            // keep bolus correction tile visible if it is currently not hidden
            if (!currentHiddenTiles.contains("kMSBolusCorrectionTile")) {
                newHiddenTiles.remove("kMSBolusCorrectionTile")
            }

            // carbs for users with BC and also YES insulin
            if (isBolusCalcEnabled && (isDiabetesTypeSet == UserPreferences.DiabetesType.TYPE1 || isDiabetesTypeSet == UserPreferences.DiabetesType.TYPE2 || isDiabetesTypeSet == UserPreferences.DiabetesType.LADA)
                    && isInsulinTypeSet != UserPreferences.InsulinType.NO_INSULIN) {
                // This is a second way carbs become visible, and the only one for type 2. A null
                // insulin type also passes this check. For example, TYPE2 with bolus calculator
                // enabled and no insulin type set shows carbs.
                newHiddenTiles.remove("kMSCarbohydratesTile")
            }
            //save in prefs and send to backend
            userPreferences.setValue(UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN, newHiddenTiles)
            userPreferences.save()
            // Syncing after the save sends the persisted list.
            syncCoordinator.sync(UserPrefsSyncSubject::class.java)

            // reset flag
            this.userSignedUp = false
        }
    }

}
