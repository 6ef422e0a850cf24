/*
 * Keeps the user's therapy settings (insulin type, glucose unit and thresholds, carbohydrate
 * ratio, device choices and app toggles) in one process-wide object backed by a private
 * SharedPreferences file. The four glucose thresholds are always held and persisted in mg/dL, and
 * the unit-aware getters and setters convert to and from mmol/L when that unit is selected.
 * Setters only raise hasUnsavedChanges, and nothing reaches storage until save() runs. load()
 * reads the file, migrates the older unit-dependent threshold keys, and clears the flag. The same
 * state is exported to and merged from a UserPreferenceWrapper for the server, and rendered as URL
 * query parameters.
 */
package com.meldalio.android.domain;

import android.content.Context;
import android.content.SharedPreferences;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreference;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceWrapper;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class TherapySettings {

    /**
     * Name of the SharedPreferences file that load, save, isSet and deleteTherapySettings each
     * open in private mode.
     */
    private static final String PREFS_THERAPY_SETTING = "PREFS_THERAPY_SETTING";

    private static final String PREF_INSOLINE_TYPE = "PREF_INSOLINE_TYPE";
    public static final String INSULINE_TYPE_PEN = "PEN";
    public static final String INSULINE_TYPE_PUMP = "PUMP";
    public static final String INSULINE_TYPE_OFF = "OFF";
    public static final float INSULINE_BOLUS_MIN = 0;
    public static final float INSULINE_BOLUS_MAX = 500;
    public static final float INSULINE_PEN_BASAL_MIN = 0;
    public static final float INSULINE_PEN_BASAL_MAX = 500;
    private static final String PREF_BLOOD_GLUCOSE_UNIT = "PREF_BLOOD_GLUCOSE_UNIT";
    public static final String BLOOD_GLUCOSE_UNIT_MG_DL = "MG/DL";
    public static final String BLOOD_GLUCOSE_UNIT_MMOL_L = "MMOL/L";

    private static final String PREF_CARBO_GRAMS_PER_UNIT = "PREF_CARBO_GRAMS_PER_UNIT";

    /**
     * Legacy threshold keys whose values were stored in whichever unit was selected at the time;
     * load migrates them into the _MGDL keys and save removes them.
     */
    private static final String PREF_BLOOD_GLUCOSE_HIGH = "PREF_BLOOD_GLUCOSE_HIGH";
    private static final String PREF_BLOOD_GLUCOSE_GOAL_HIGH = "PREF_BLOOD_GLUCOSE_GOAL_HIGH";
    private static final String PREF_BLOOD_GLUCOSE_GOAL_LOW = "PREF_BLOOD_GLUCOSE_GOAL_LOW";
    private static final String PREF_BLOOD_GLUCOSE_LOW = "PREF_BLOOD_GLUCOSE_LOW";

    /**
     * Current threshold keys; their values are always mg/dL, independent of
     * PREF_BLOOD_GLUCOSE_UNIT.
     */
    private static final String PREF_BLOOD_GLUCOSE_HIGH_MGDL = "PREF_BLOOD_GLUCOSE_HIGH_MGDL";
    private static final String PREF_BLOOD_GLUCOSE_GOAL_HIGH_MGDL = "PREF_BLOOD_GLUCOSE_GOAL_HIGH_MGDL";
    private static final String PREF_BLOOD_GLUCOSE_GOAL_LOW_MGDL = "PREF_BLOOD_GLUCOSE_GOAL_LOW_MGDL";
    private static final String PREF_BLOOD_GLUCOSE_LOW_MGDL = "PREF_BLOOD_GLUCOSE_LOW_MGDL";

    private static final String PREF_CARBS_LOCALE_UNIT_ID = "PREF_CARBS_LOCALE_UNIT_ID";
    private static final String PREF_LAST_LOGBOOK_TILES_ORDER = "PREF_LAST_LOGBOOK_TILES_ORDER";
    private static final String PREF_BLOOD_GLUCOSE_METER_TYPE = "PREF_BLOOD_GLUCOSE_METER_TYPE";
    private static final String PREF_INSULIN_TYPE = "PREF_INSULIN_TYPE";
    private static final String PREF_INSULIN_PUMP_TYPE = "PREF_INSULIN_PUMP_TYPE";
    private static final String PREF_LAST_HBA1C = "PREF_LAST_HBA1C";

    private static final String PREF_HAS_UNSYNCHED_CHANGES = "PREF_HAS_UNSYNCHED_CHANGES";

    private static final String PREF_SHOW_BASAL_RATE_IN_GRAPH = "PREF_SHOW_BASAL_RATE_IN_GRAPH";
    private static final String PREF_BASAL_RATE_STEPCOUNT = "PREF_BASAL_RATE_STEPCOUNT";
    private static final String PREF_SOUND_ON = "PREF_SOUND_ON";
    private static final String PREF_AUTO_FETCH_LOCATION_ON = "PREF_AUTO_FETCH_LOCATION_ON";
    private static final String PREF_NEWS_LETTER = "PREF_NEWS_LETTER";
    private static final String PREF_WEEKLY_SUMMARY = "PREF_WEEKLY_SUMMARY";

    public static final float MEAL_CARBOHYDRATES_MIN_IN_GRAM = 0;
    public static final float MEAL_CARBOHYDRATES_MAX_IN_GRAM = 300;
    public static final float BLOOD_GLUCOSE_MGDL_MIN = 10;
    public static final float BLOOD_GLUCOSE_MGDL_MAX = 900;
    /**
     * Dividing mg/dL by this factor gives mmol/L, and multiplying goes back; for example 180 mg/dL
     * is about 9.99 mmol/L.
     */
    public static final float BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR = 18.0182F;
    public static final float HBA1C_MIN = 1;
    public static final float HBA1C_MAX = 50;

    /**
     * Created lazily by getInstance and then shared by every caller in the process.
     */
    private static TherapySettings uniqueInstance;
    private String insolineType;
    private String bloodGlucoseUnit;
    /**
     * These four thresholds are in mg/dL whatever bloodGlucoseUnit says; only the public getters
     * and setters apply the unit.
     */
    private float low;
    private float high;
    private float goalHigh;
    private float goalLow;
    private int carbohydratesGramPerUnit;
    private String carbsLocalUnitId;
    private String logbookTilesOrder;
    private String bgMeterType;
    private String insulinMedType;
    private String insulinPumpType;
    private float lastHba1c;
    /**
     * Raised by any setter whose value actually differs and cleared by load and save, so it tracks
     * edits not yet written to the preferences file.
     */
    private boolean hasUnsavedChanges = false;
    /**
     * Step length in seconds; load defaults it to 60 * 60 = 3600 when the key is absent.
     */
    private int stepSecounds;
    private boolean showInGraph;
    private DecimalFormat decimalFormat;
    private boolean soundOn;
    private boolean autofetchLocation;
    private boolean weeklySummyray;
    private boolean newsLetter;
    /**
     * Persisted by save and read back by load, but no setter here touches it apart from
     * setHasUnsynchedChanges, and that setter does not raise hasUnsavedChanges.
     */
    private boolean hasUnsynchedChanges;

    /**
     * Application context from getInstance; stays null for instances made by
     * getNonContextalInstance.
     */
    private Context context;

    /**
     * Default thresholds in mg/dL, used by load when the _MGDL keys are absent and by
     * getNonContextalInstance.
     */
    private static final float DEFAULT_BLOOD_GLUCOSE_HIGH = 180F;
    private static final float DEFAULT_BLOOD_GLUCOSE_GOAL_HIGH = 160F;
    private static final float DEFAULT_BLOOD_GLUCOSE_GOAL_LOW = 90F;
    private static final float DEFAULT_BLOOD_GLUCOSE_LOW = 70F;

    private TherapySettings() {
    }

    private TherapySettings(Context context) {
        this.context = context;
        // Loading here leaves the String fields non-null, which the equals-based setters rely on
        // when they compare the current value.
        load();
    }

    /**
     * synchronized so that two threads calling at the same time cannot both create an instance;
     * only the first call's context is used, reduced to the application context so the singleton
     * does not keep a shorter-lived one alive.
     */
    public static synchronized TherapySettings getInstance(Context context) {
        if (uniqueInstance == null) {
            uniqueInstance = new TherapySettings(context.getApplicationContext());
        }
        return uniqueInstance;
    }

    /**
     * Creates an instance holding the factory defaults, for use where
     * no context can be accessed.
     */
    public static TherapySettings getNonContextalInstance() {
        // The instance has a null context, so load, save, isSet and deleteTherapySettings cannot
        // be used on it. Fields not set below keep Java defaults (booleans false, stepSecounds 0,
        // logbookTilesOrder null). These differ from load's defaults, where sound, location,
        // newsletter and summary are true.
        TherapySettings uniqueInstance = new TherapySettings();

        uniqueInstance.insolineType = INSULINE_TYPE_PEN;
        uniqueInstance.bloodGlucoseUnit = BLOOD_GLUCOSE_UNIT_MG_DL;
        uniqueInstance.carbohydratesGramPerUnit = 1;
        uniqueInstance.high = DEFAULT_BLOOD_GLUCOSE_HIGH;
        uniqueInstance.goalHigh = DEFAULT_BLOOD_GLUCOSE_GOAL_HIGH;
        uniqueInstance.goalLow = DEFAULT_BLOOD_GLUCOSE_GOAL_LOW;
        uniqueInstance.low = DEFAULT_BLOOD_GLUCOSE_LOW;
        // Empty strings rather than null let setBloodGlucoseMeterType, setInsulinMedicationType
        // and setInsulinPumpType call equals on the current value.
        uniqueInstance.bgMeterType = "";
        uniqueInstance.insulinMedType = "";
        uniqueInstance.insulinPumpType = "";

        return uniqueInstance;
    }

    public String getInsolineType() {
        return this.insolineType;
    }

    public void setInsolineType(String insolineType) {
        // Compares against the current value so that writing the same type does not mark the
        // settings as unsaved.
        if (!this.insolineType.equals(insolineType)) {
            this.insolineType = insolineType;
            hasUnsavedChanges = true;
        }
    }

    public String getBloodGlucoseUnit() {
        return this.bloodGlucoseUnit;
    }

    public void setBloodGlucoseUnit(String bloodGlucoseUnit) {
        // Switching unit keeps the thresholds in mg/dL but snaps them to a grid that reads as
        // round numbers in the new unit.
        if (!this.bloodGlucoseUnit.equals(bloodGlucoseUnit)) {
            this.bloodGlucoseUnit = bloodGlucoseUnit;

            // required for rounding
            if (isUnitMgDl()) {
                // Math.round on a float gives an int, so each value moves to the nearest 10 mg/dL;
                // for example 180.182 / 10 = 18.02, which rounds to 18 and becomes 180.
                this.high = Math.round(this.high / 10) * 10;
                this.goalHigh = Math.round(this.goalHigh / 10) * 10;
                this.goalLow = Math.round(this.goalLow / 10) * 10;
                this.low = Math.round(this.low / 10) * 10;
            } else {
                float roundingFactor = 0.5F;

                // Converts to mmol/L, rounds to the nearest 0.5 and converts back; for example 180
                // / 18.0182 = 9.99, then 9.99 / 0.5 = 19.98, which rounds to 20, giving 10.0
                // mmol/L and storing 180.182 mg/dL.
                this.high = (Math.round(this.high / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR / roundingFactor) * roundingFactor) * BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
                this.goalHigh = (Math.round(this.goalHigh / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR / roundingFactor) * roundingFactor) * BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
                this.goalLow = (Math.round(this.goalLow / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR / roundingFactor) * roundingFactor) * BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
                this.low = (Math.round(this.low / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR / roundingFactor) * roundingFactor) * BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
            }

            hasUnsavedChanges = true;
        }
    }

    public int getCarbohydratesGramPerUnit() {
        return this.carbohydratesGramPerUnit;
    }

    public void setCarbohydratesGramPerUnit(int carbohydratesGramPerUnit) {
        if (this.carbohydratesGramPerUnit != carbohydratesGramPerUnit) {
            this.carbohydratesGramPerUnit = carbohydratesGramPerUnit;
            hasUnsavedChanges = true;
        }
    }

    public String getCarbsLocalUnitId() {
        return carbsLocalUnitId;
    }

    public void setCarbsLocalUnitId(String carbsLocalUnitId) {
        // The null check lets the first assignment after load (where the id may be null) go
        // through without calling equals on null.
        if ((this.carbsLocalUnitId == null) || !(this.carbsLocalUnitId.equals(carbsLocalUnitId))) {
            this.carbsLocalUnitId = carbsLocalUnitId;
            hasUnsavedChanges = true;
        }
    }

    public float getBloodGlucoseHigh() {
        // In mmol/L mode the stored mg/dL value is divided on the way out; for example 180.182 is
        // read as 10.0.
        return (isUnitMgDl()) ? this.high : this.high / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
    }

    public float getBloodGlucoseHighMgDl() {
        return this.high;
    }

    public void setBloodGlucosHigh(float high) {
        // A value given in mmol/L is converted before comparing and storing, so 10.0 is stored as
        // 180.182 mg/dL; the same pattern holds for the other three threshold setters.
        if (!isUnitMgDl()) {
            high = high * BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
        }
        if (this.high != high) {
            this.high = high;
            hasUnsavedChanges = true;
        }
    }

    public float getBloodGlucoseGoalHigh() {
        return (isUnitMgDl()) ? this.goalHigh : this.goalHigh / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
    }

    public float getBloodGlucoseGoalHighMgDl() {
        return this.goalHigh;
    }

    public void setBloodGlucoseGoalHigh(float goalHigh) {
        if (!isUnitMgDl()) {
            goalHigh = goalHigh * BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
        }
        if (this.goalHigh != goalHigh) {
            this.goalHigh = goalHigh;
            hasUnsavedChanges = true;
        }
    }

    public float getBloodGlucoseGoalLow() {
        return (isUnitMgDl()) ? this.goalLow : this.goalLow / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
    }

    public float getBloodGlucoseGoalLowMgDl() {
        return this.goalLow;
    }

    public void setBloodGlucoseGoalLow(float goalLow) {
        if (!isUnitMgDl()) {
            goalLow = goalLow * BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
        }
        if (this.goalLow != goalLow) {
            this.goalLow = goalLow;
            hasUnsavedChanges = true;
        }
    }

    public float getBloodGlucoseLow() {
        return (isUnitMgDl()) ? this.low : this.low / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
    }

    public float getBloodGlucoseLowMgDl() {
        return this.low;
    }

    public void setBloodGlucoseLow(float low) {

        if (!isUnitMgDl()) {
            low = low * BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
        }
        if (this.low != low) {
            this.low = low;
            hasUnsavedChanges = true;
        }
    }

    public void setLogbookTilesOrder(String order) {
        // Calling equals on the new order means a non-null order replacing a null one counts as a
        // change; the field is assigned either way.
        if (!order.equals(this.logbookTilesOrder)) {
            hasUnsavedChanges = true;
        }
        this.logbookTilesOrder = order;
    }

    public String[] getLogBookTilesOrder() {
        // Splits on single spaces, so "a b c" gives three entries; a null order returns null
        // instead of an array.
        return this.logbookTilesOrder == null ? null : this.logbookTilesOrder.split(" ");
    }

    public boolean isShowInGraph() {
        return showInGraph;
    }

    public void setShowInGraph(boolean showInGraph) {
        if (showInGraph != this.showInGraph) {
            hasUnsavedChanges = true;
        }
        this.showInGraph = showInGraph;
    }

    public int getStepSecounds() {
        return stepSecounds;
    }

    public void setStepSecounds(int stepSecounds) {
        if (stepSecounds != this.stepSecounds) {
            hasUnsavedChanges = true;
        }
        this.stepSecounds = stepSecounds;
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public void setSoundOn(boolean soundOn) {
        if (soundOn != this.soundOn) {
            hasUnsavedChanges = true;
        }
        this.soundOn = soundOn;
    }

    public boolean isAutofetchLocation() {
        return autofetchLocation;
    }

    public void setAutofetchLocation(boolean autofetchLocation) {
        if (autofetchLocation != this.autofetchLocation) {
            hasUnsavedChanges = true;
        }
        this.autofetchLocation = autofetchLocation;
    }

    public boolean isNewsLetter() {
        return newsLetter;
    }

    public void setNewsLetter(boolean newsLetter) {
        if (newsLetter != this.newsLetter) {
            hasUnsavedChanges = true;
        }
        this.newsLetter = newsLetter;
    }

    public boolean isWeeklySummyray() {
        return weeklySummyray;
    }

    public void setWeeklySummyray(boolean weeklySummyray) {
        if (weeklySummyray != this.weeklySummyray) {
            hasUnsavedChanges = true;
        }
        this.weeklySummyray = weeklySummyray;
    }

    @Deprecated
    public DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    public boolean isUnitMgDl() {
        // Any unit string other than exactly "MG/DL" is treated as mmol/L by every conversion in
        // this class.
        return BLOOD_GLUCOSE_UNIT_MG_DL.equals(this.bloodGlucoseUnit);
    }

    public boolean isInsulineTypePen() {
        return INSULINE_TYPE_PEN.equals(insolineType);
    }

    public boolean isInsulineTypePump() {
        return INSULINE_TYPE_PUMP.equals(insolineType);
    }

    public float getBloodGlucoseMax() {
        // In mmol/L mode the mg/dL limits are converted, giving about 49.95 for the maximum and
        // 0.555 for the minimum.
        return isUnitMgDl() ? BLOOD_GLUCOSE_MGDL_MAX : BLOOD_GLUCOSE_MGDL_MAX / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
    }

    public float getBloodGlucoseMin() {
        return isUnitMgDl() ? BLOOD_GLUCOSE_MGDL_MIN : BLOOD_GLUCOSE_MGDL_MIN / BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
    }

    public float getMealCarbohydratesMax() {
        // Expresses the 300 g limit in exchange units; for example a ratio of 12 gives 25.0, while
        // a ratio of 1 returns the gram limit directly.
        return (carbohydratesGramPerUnit != 1) ? MEAL_CARBOHYDRATES_MAX_IN_GRAM / carbohydratesGramPerUnit : MEAL_CARBOHYDRATES_MAX_IN_GRAM;
    }

    public float getMealCarbohydratesMin() {
        return (carbohydratesGramPerUnit != 1) ? MEAL_CARBOHYDRATES_MIN_IN_GRAM / carbohydratesGramPerUnit : MEAL_CARBOHYDRATES_MIN_IN_GRAM;
    }

    public float getBolusMax() {
        return INSULINE_BOLUS_MAX;
    }

    public float getBolusMin() {
        return INSULINE_BOLUS_MIN;
    }

    public float getBasalMax() {
        return INSULINE_PEN_BASAL_MAX;
    }

    public float getBasalMin() {
        return INSULINE_PEN_BASAL_MIN;
    }

    public void setBloodGlucoseMeterType(String id) {
        if (!this.bgMeterType.equals(id)) {
            this.bgMeterType = id;
            hasUnsavedChanges = true;
        }
    }

    public String getBloodGlucoseMeterType() {
        return bgMeterType;
    }

    public void setInsulinMedicationType(String[] id) {
        // Joins the ids with single spaces, so {"a", "b"} becomes "a b"; an empty array gives "",
        // and a leading empty part adds no separator because idString is still empty.
        String idString = new String();
        for (String part : id) {
            if (idString.equals("")) {
                idString = idString + part;
            } else {
                idString = idString + " " + part;
            }
        }

        if (!this.insulinMedType.equals(idString)) {
            this.insulinMedType = idString;
            hasUnsavedChanges = true;
        }
    }

    public String[] getInsulinMedicationType() {
        // Splits the stored string back on spaces; an empty string yields an array with one empty
        // element, not an empty array.
        return insulinMedType.split(" ");
    }

    public void setInsulinPumpType(String id) {
        if (!this.insulinPumpType.equals(id)) {
            this.insulinPumpType = id;
            hasUnsavedChanges = true;
        }
    }

    public String getInsulinPumpType() {
        return insulinPumpType;
    }

    public void setLastHba1cValue(float hba1c) {
        if (this.lastHba1c != hba1c) {
            this.lastHba1c = hba1c;
            hasUnsavedChanges = true;
        }
    }

    public float getLastHba1cValue() {
        return lastHba1c;
    }

    public boolean isSet() {
        // Reports whether the insulin type key exists in storage at all, which is true only after
        // a save, regardless of what the in-memory fields hold.
        SharedPreferences preferences = context.getSharedPreferences(PREFS_THERAPY_SETTING, Context.MODE_PRIVATE);
        String tmpinsolineType = preferences.getString(PREF_INSOLINE_TYPE, null);

        return (tmpinsolineType != null);
    }

    public boolean hasUnsavedChanges() {
        return this.hasUnsavedChanges;
    }

    public void load() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_THERAPY_SETTING, Context.MODE_PRIVATE);

        // Each read supplies a default, so missing keys fall back to pen, mg/dL, a ratio of 1 and
        // enabled companion toggles.
        this.insolineType = preferences.getString(PREF_INSOLINE_TYPE, INSULINE_TYPE_PEN);
        this.bloodGlucoseUnit = preferences.getString(PREF_BLOOD_GLUCOSE_UNIT, BLOOD_GLUCOSE_UNIT_MG_DL);
        this.carbohydratesGramPerUnit = preferences.getInt(PREF_CARBO_GRAMS_PER_UNIT, 1);
        this.carbsLocalUnitId = preferences.getString(PREF_CARBS_LOCALE_UNIT_ID, null);
        this.logbookTilesOrder = preferences.getString(PREF_LAST_LOGBOOK_TILES_ORDER, null);
        this.soundOn = preferences.getBoolean(PREF_SOUND_ON, true);
        this.autofetchLocation = preferences.getBoolean(PREF_AUTO_FETCH_LOCATION_ON, true);
        this.weeklySummyray = preferences.getBoolean(PREF_WEEKLY_SUMMARY, true);
        this.newsLetter = preferences.getBoolean(PREF_NEWS_LETTER, true);
        this.hasUnsynchedChanges = preferences.getBoolean(PREF_HAS_UNSYNCHED_CHANGES, false);

        // A new-style threshold of 0 is taken as absent; together with a non-zero legacy value
        // this selects the migration path below.
        this.high = preferences.getFloat(PREF_BLOOD_GLUCOSE_HIGH_MGDL, 0);

        //check for old prefs.
        float fallbackHigh = preferences.getFloat(PREF_BLOOD_GLUCOSE_HIGH, 0);


        boolean migrated = false;
        // Migration only runs when the new key is missing and the old one is set; the other three
        // legacy values default to 0 if their keys are absent.
        if (this.high == 0 && fallbackHigh != 0) {
            //load old prefs and wash them into new ones.
            this.high = preferences.getFloat(PREF_BLOOD_GLUCOSE_HIGH, 0);
            this.goalHigh = preferences.getFloat(PREF_BLOOD_GLUCOSE_GOAL_HIGH, 0);
            this.goalLow = preferences.getFloat(PREF_BLOOD_GLUCOSE_GOAL_LOW, 0);
            this.low = preferences.getFloat(PREF_BLOOD_GLUCOSE_LOW, 0);

            //depending on the unit we wash into _MGDL values.
            if (!isUnitMgDl()) {
                // Legacy values were saved in the selected unit, so mmol/L values are scaled to
                // mg/dL; for example a stored 10.0 becomes 180.182.
                this.high *= BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
                this.goalHigh *= BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
                this.goalLow *= BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
                this.low *= BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
            }
            //save and delete old ones once every field is loaded.
            migrated = true;
        } else {
            //load default and new ones
            this.high = preferences.getFloat(PREF_BLOOD_GLUCOSE_HIGH_MGDL, DEFAULT_BLOOD_GLUCOSE_HIGH);
            // New-style or first-run path: the mg/dL keys are read with the mg/dL defaults 180,
            // 160, 90 and 70.
            this.goalHigh = preferences.getFloat(PREF_BLOOD_GLUCOSE_GOAL_HIGH_MGDL, DEFAULT_BLOOD_GLUCOSE_GOAL_HIGH);
            this.goalLow = preferences.getFloat(PREF_BLOOD_GLUCOSE_GOAL_LOW_MGDL, DEFAULT_BLOOD_GLUCOSE_GOAL_LOW);
            this.low = preferences.getFloat(PREF_BLOOD_GLUCOSE_LOW_MGDL, DEFAULT_BLOOD_GLUCOSE_LOW);
        }

        this.bgMeterType = preferences.getString(PREF_BLOOD_GLUCOSE_METER_TYPE, "");
        this.insulinMedType = preferences.getString(PREF_INSULIN_TYPE, "");
        this.insulinPumpType = preferences.getString(PREF_INSULIN_PUMP_TYPE, "");

        this.lastHba1c = preferences.getFloat(PREF_LAST_HBA1C, 0);

        // Basal step defaults to one hour, expressed as 3600 seconds.
        this.stepSecounds = preferences.getInt(PREF_BASAL_RATE_STEPCOUNT, 60 * 60);
        this.showInGraph = preferences.getBoolean(PREF_SHOW_BASAL_RATE_IN_GRAPH, false);

        // Pattern "0.##" prints up to two fraction digits and at least one integer digit.
        this.decimalFormat = new DecimalFormat("0.##");
        // Loading counts as a clean state, so earlier unsaved edits in memory are discarded.
        this.hasUnsavedChanges = false;
        if (migrated) {
            // Saving only after every field is loaded matters because save writes every field; it
            // also removes the legacy keys, so the migration runs at most once.
            save();
        }

    }

    public void deleteTherapySettings() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_THERAPY_SETTING, Context.MODE_PRIVATE);
        // commit writes synchronously, and the following load reinstates the in-memory defaults so
        // the object matches the now empty file.
        preferences.edit().clear().commit();
        load();
    }

    public void save() {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_THERAPY_SETTING, Context.MODE_PRIVATE);
        // All fields go into one editor and are applied together by the single commit below.
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(PREF_INSOLINE_TYPE, this.insolineType);
        editor.putString(PREF_BLOOD_GLUCOSE_UNIT, this.bloodGlucoseUnit);
        editor.putInt(PREF_CARBO_GRAMS_PER_UNIT, this.carbohydratesGramPerUnit);
        editor.putString(PREF_CARBS_LOCALE_UNIT_ID, this.carbsLocalUnitId);
        editor.putString(PREF_LAST_LOGBOOK_TILES_ORDER, this.logbookTilesOrder);
        editor.putBoolean(PREF_HAS_UNSYNCHED_CHANGES, this.hasUnsynchedChanges);
        editor.putBoolean(PREF_SHOW_BASAL_RATE_IN_GRAPH, this.showInGraph);
        editor.putInt(PREF_BASAL_RATE_STEPCOUNT, this.stepSecounds);
        editor.putBoolean(PREF_SOUND_ON, this.soundOn);
        editor.putBoolean(PREF_AUTO_FETCH_LOCATION_ON, this.autofetchLocation);
        editor.putBoolean(PREF_WEEKLY_SUMMARY, this.weeklySummyray);
        editor.putBoolean(PREF_NEWS_LETTER, this.newsLetter);

        editor.putFloat(PREF_BLOOD_GLUCOSE_HIGH_MGDL, this.high);
        editor.putFloat(PREF_BLOOD_GLUCOSE_GOAL_HIGH_MGDL, this.goalHigh);
        editor.putFloat(PREF_BLOOD_GLUCOSE_GOAL_LOW_MGDL, this.goalLow);
        editor.putFloat(PREF_BLOOD_GLUCOSE_LOW_MGDL, this.low);

        editor.putString(PREF_BLOOD_GLUCOSE_METER_TYPE, this.bgMeterType);
        editor.putString(PREF_INSULIN_TYPE, this.insulinMedType);
        editor.putString(PREF_INSULIN_PUMP_TYPE, this.insulinPumpType);
        editor.putFloat(PREF_LAST_HBA1C, this.lastHba1c);

        // delete the old, unit-dependent threshold preferences.
        editor.remove(PREF_BLOOD_GLUCOSE_HIGH);
        editor.remove(PREF_BLOOD_GLUCOSE_GOAL_HIGH);
        editor.remove(PREF_BLOOD_GLUCOSE_GOAL_LOW);
        editor.remove(PREF_BLOOD_GLUCOSE_LOW);

        // commit blocks until the write finishes; hasUnsavedChanges is cleared afterwards in any
        // case.
        editor.commit();

        this.hasUnsavedChanges = false;
    }

    public UserPreferenceWrapper getAsUserPreferenceWrapper() {
        UserPreferenceWrapper preferences = new UserPreferenceWrapper();
        // Thresholds are exported as mg/dL text whatever the selected unit is, matching how
        // setFromUserPreferenceWrapper reads them back.
        preferences.add(UserPreferenceKey.THERAPY_BG_HYPER, String.valueOf(high));
        preferences.add(UserPreferenceKey.THERAPY_BG_TARGET_UPPER, String.valueOf(goalHigh));
        preferences.add(UserPreferenceKey.THERAPY_BG_TARGET_LOWER, String.valueOf(goalLow));
        preferences.add(UserPreferenceKey.THERAPY_BG_HYPO, String.valueOf(low));
        preferences.add(UserPreferenceKey.THERAPY_CARBS_EXCHANGES, String.valueOf(carbohydratesGramPerUnit));
        preferences.add(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT, carbsLocalUnitId);
        // The tile order is exported only when one is stored; carbsLocalUnitId is added even when
        // null.
        if (logbookTilesOrder != null) {
            preferences.add(UserPreferenceKey.LOGBOOK_TILES_ORDER, logbookTilesOrder);
        }

        preferences.add(UserPreferenceKey.THERAPY_BG_UNIT, (isUnitMgDl()) ? "mg_dl" : "mmol_l");
        // Unit and insulin type become lowercase tokens; any insulin type other than PEN or PUMP
        // is exported as "off".
        preferences.add(UserPreferenceKey.INSULIN_TYPE, (isInsulineTypePen()) ? "pen" : (isInsulineTypePump()) ? "pump" : "off");
        preferences.add(UserPreferenceKey.THERAPY_BGMETERS, bgMeterType);
        preferences.add(UserPreferenceKey.THERAPY_INSULINS, insulinMedType);
        preferences.add(UserPreferenceKey.THERAPY_INSULINPUMP, insulinPumpType);
        preferences.add(UserPreferenceKey.THERAPY_HBA1C_LAST, String.valueOf(lastHba1c));
        preferences.add(UserPreferenceKey.SHOW_BASAL_IN_GRAPH, String.valueOf(showInGraph));
        preferences.add(UserPreferenceKey.THERAPY_PUMPBASAL_STEP_SECONDS, String.valueOf(stepSecounds));
        preferences.add(UserPreferenceKey.COMPANION_SOUND_ON, String.valueOf(soundOn));
        preferences.add(UserPreferenceKey.COMPANION_AUTO_FETCH_LOCATION, String.valueOf(autofetchLocation));
        preferences.add(UserPreferenceKey.COMPANION_NO_WEEKLY_SUMMARY, String.valueOf(weeklySummyray));
        preferences.add(UserPreferenceKey.COMPANION_NO_NEWS_LETTER, String.valueOf(newsLetter));

        return preferences;
    }

    public boolean setFromUserPreferenceWrapper(UserPreferenceWrapper preferences) {
        boolean hasChanged = false;
        float fValue;
        int iValue;
        String pref;

        // Values are looked up by key, and a missing key yields null, which the helpers below turn
        // into 0, false or a skipped update.
        Map<UserPreferenceKey, Object> prefsMap = UserPreference.toMap(preferences.getUserPreferences());

        fValue = parseFloat(text(prefsMap.get(UserPreferenceKey.THERAPY_BG_HYPER)));
        // A zero or missing threshold keeps the current value, so incoming values can only replace
        // thresholds, never clear them. No unit conversion is applied because both sides use
        // mg/dL.
        if ((fValue != high) && (fValue != 0)) {
            high = fValue;
            hasChanged = true;
        }
        fValue = parseFloat(text(prefsMap.get(UserPreferenceKey.THERAPY_BG_TARGET_UPPER)));
        if ((fValue != goalHigh) && (fValue != 0)) {
            goalHigh = fValue;
            hasChanged = true;
        }
        fValue = parseFloat(text(prefsMap.get(UserPreferenceKey.THERAPY_BG_TARGET_LOWER)));
        if ((fValue != goalLow) && (fValue != 0)) {
            goalLow = fValue;
            hasChanged = true;
        }
        fValue = parseFloat(text(prefsMap.get(UserPreferenceKey.THERAPY_BG_HYPO)));
        if ((fValue != low) && (fValue != 0)) {
            low = fValue;
            hasChanged = true;
        }
        iValue = parseInt(text(prefsMap.get(UserPreferenceKey.THERAPY_CARBS_EXCHANGES)));
        if ((iValue != carbohydratesGramPerUnit) && (iValue != 0)) {
            carbohydratesGramPerUnit = iValue;
            hasChanged = true;
        }
        pref = text(prefsMap.get(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT));
        // For text fields, a missing key leaves the local value alone, while any present value
        // (including "") replaces a different one.
        if ((pref != null) && (!pref.equals(carbsLocalUnitId))) {
            carbsLocalUnitId = pref;
            hasChanged = true;
        }
        pref = text(prefsMap.get(UserPreferenceKey.THERAPY_BG_UNIT));
        if (pref != null) {
            // Only the two known tokens switch the unit, and unlike setBloodGlucoseUnit no
            // rounding of the thresholds happens here.
            if (pref.equals("mg_dl") && !isUnitMgDl()) {
                bloodGlucoseUnit = "MG/DL";
                hasChanged = true;
            } else if (pref.equals("mmol_l") && isUnitMgDl()) {
                bloodGlucoseUnit = "MMOL/L";
                hasChanged = true;
            }
        }
        pref = text(prefsMap.get(UserPreferenceKey.INSULIN_TYPE));
        if (pref != null) {
            if (pref.equals("pen") && !isInsulineTypePen()) {
                insolineType = "PEN";
                hasChanged = true;
            } else if (pref.equals("pump") && !isInsulineTypePump()) {
                insolineType = "PUMP";
                hasChanged = true;
            } else if (pref.equals("off") && (isInsulineTypePump() || isInsulineTypePen())) {
                insolineType = "OFF";
                hasChanged = true;
            }
        }
        pref = text(prefsMap.get(UserPreferenceKey.THERAPY_BGMETERS));
        if ((pref != null) && (!pref.equals(bgMeterType))) {
            bgMeterType = pref;
            hasChanged = true;
        }
        pref = text(prefsMap.get(UserPreferenceKey.THERAPY_INSULINS));
        if ((pref != null) && (!pref.equals(insulinMedType))) {
            insulinMedType = pref;
            hasChanged = true;
        }
        pref = text(prefsMap.get(UserPreferenceKey.THERAPY_INSULINPUMP));
        if ((pref != null) && (!pref.equals(insulinPumpType))) {
            insulinPumpType = pref;
            hasChanged = true;
        }
        fValue = parseFloat(text(prefsMap.get(UserPreferenceKey.THERAPY_HBA1C_LAST)));
        if ((fValue != 0) && (fValue != lastHba1c)) {
            lastHba1c = fValue;
            hasChanged = true;
        }

        // a tile order shorter than 4 characters clears the stored order
        pref = text(prefsMap.get(UserPreferenceKey.LOGBOOK_TILES_ORDER));
        // For example "ab" clears a stored order, "x y z" replaces a different stored order or
        // fills an empty one, and a 4-character value with nothing stored is ignored.
        if (pref != null) {
            if ((pref.length() < 4) && (logbookTilesOrder != null)) {
                logbookTilesOrder = null;
                hasChanged = true;
            } else if ((!pref.equals(logbookTilesOrder)) && (logbookTilesOrder != null)) {
                logbookTilesOrder = pref;
                hasChanged = true;
            } else if ((pref.length() > 4) && (logbookTilesOrder == null)) {
                logbookTilesOrder = pref;
                hasChanged = true;
            }
        }

        //load basal stuff
        iValue = parseInt(text(prefsMap.get(UserPreferenceKey.THERAPY_PUMPBASAL_STEP_SECONDS)));
        // Unlike the thresholds there is no zero guard, so a missing step count sets stepSecounds
        // to 0.
        if (stepSecounds != iValue) {
            stepSecounds = iValue;
            hasChanged = true;
        }

        // Boolean.parseBoolean returns false for null or any text other than "true" (case
        // ignored), so a missing key switches the flag off.
        boolean bValue = Boolean.parseBoolean(text(prefsMap.get(UserPreferenceKey.SHOW_BASAL_IN_GRAPH)));
        if (showInGraph != bValue) {
            showInGraph = bValue;
            hasChanged = true;
        }

        bValue = Boolean.parseBoolean(text(prefsMap.get(UserPreferenceKey.COMPANION_SOUND_ON)));
        if (soundOn != bValue) {
            soundOn = bValue;
            hasChanged = true;
        }

        bValue = Boolean.parseBoolean(text(prefsMap.get(UserPreferenceKey.COMPANION_AUTO_FETCH_LOCATION)));
        if (autofetchLocation != bValue) {
            autofetchLocation = bValue;
            hasChanged = true;
        }

        bValue = Boolean.parseBoolean(text(prefsMap.get(UserPreferenceKey.COMPANION_NO_WEEKLY_SUMMARY)));
        if (weeklySummyray != bValue) {
            weeklySummyray = bValue;
            hasChanged = true;
        }

        bValue = Boolean.parseBoolean(text(prefsMap.get(UserPreferenceKey.COMPANION_NO_NEWS_LETTER)));
        if (newsLetter != bValue) {
            newsLetter = bValue;
            hasChanged = true;
        }

        // OR-ing keeps an earlier local edit flagged; the merged values are not written until
        // save() is called.
        hasUnsavedChanges |= hasChanged;

        return (hasChanged);
    }

    /**
     * A preference value as text (the server sends them as strings), or null when the key is missing.
     */
    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    private float parseFloat(String floatString) {
        // Null and empty text map to 0, which the callers treat as "no value"; non-numeric text
        // makes Float.valueOf throw NumberFormatException, leaving fields assigned before it
        // already changed.
        return ((floatString == null) || ("".equals(floatString))) ? 0 : Float.valueOf(floatString);
    }

    private int parseInt(String intString) {
        return ((intString == null) || ("".equals(intString))) ? 0 : Integer.valueOf(intString);
    }

    public CharSequence getAsUrlParameters() {
        StringBuilder sb = new StringBuilder();
        // Thresholds are sent as rounded mg/dL, and perfectValue is the midpoint of the target
        // range; for example goals 160 and 90 give (160 + 90) / 2 = 125.
        sb.append("?exchangeGramRatio=").append(carbohydratesGramPerUnit)
                .append("&useMmolForBloodGlucoseMeasurement=").append(!isUnitMgDl())
                .append("&hyperThreshold=").append(Math.round(high))
                .append("&hypoThreshold=").append(Math.round(low))
                .append("&perfectValue=").append(Math.round((goalHigh + goalLow) / 2))
                .append("&targetRangeUpper=").append(Math.round(goalHigh))
                .append("&targetRangeLower=").append(Math.round(goalLow))
                .append("&locale=").append(Locale.getDefault().getLanguage());

        // Calendar numbers Sunday as 1, so a locale whose week starts on Sunday sends "sunday" and
        // every other locale sends "monday".
        if (1 == Calendar.getInstance().getFirstDayOfWeek()) {
            sb.append("&startWithWeekday=").append("sunday");
        } else {
            sb.append("&startWithWeekday=").append("monday");
        }

        return sb;
    }

    public boolean hasUnSynchedChanges() {
        return hasUnsynchedChanges;
    }

    public void setHasUnsynchedChanges(boolean hasUnsynchedChanges) {
        // Only the field changes; the new value reaches storage on the next save().
        this.hasUnsynchedChanges = hasUnsynchedChanges;
    }

    public Context getContext() {
        return this.context;
    }

}
