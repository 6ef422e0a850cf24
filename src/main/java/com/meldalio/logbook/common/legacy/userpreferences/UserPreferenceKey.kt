/*
 * Lists every user preference key the app recognizes, each tied to the exact string it is stored
 * and exchanged under. Jackson turns a constant into that string through the toString override and
 * turns a string back into a constant through fromString. The string, not the Kotlin constant
 * name, is therefore the stable identity. Strings outside the table come back as UNKNOWN.
 * UserPreference uses these constants for its key field and for the keys of the map built by
 * toMap.
 */
package com.meldalio.logbook.common.legacy.userpreferences

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue

/**
 * value is the wire string. Changing it makes data saved under the old string parse as UNKNOWN.
 * Renaming a constant while keeping its value leaves stored data readable through fromString.
 */
enum class UserPreferenceKey (
    val value: String,
) {
    // user data
    EMAIL("meldalio.user.email"),
    /**
     * The groups exist only as comments. The strings follow dotted namespaces such as
     * meldalio.user or meldalio.therapy, and no code here reads or checks those prefixes.
     */
    FIRSTNAME("meldalio.user.firstname"),
    LASTNAME("meldalio.user.lastname"),
    COMPANION_NAME("meldalio.user.companion.name"),
    DAY_OF_BIRTH("meldalio.user.dayofbirth"),
    SEX("meldalio.user.sex"),
    YEAR_OF_DIAGNOSIS("meldalio.user.yearofdiagnosis"),
    // therapy data
    DIABETES_TYPE("meldalio.therapy.diabetestype"),
    /**
     * Only names and strings are held here, so this enum checks neither the order nor the unit
     * that the hypo, target and hyper values must keep.
     */
    THERAPY_BG_HYPO("meldalio.therapy.bg.hypo"),
    THERAPY_BG_TARGET_LOWER("meldalio.therapy.bg.target.lower"),
    THERAPY_BG_TARGET_UPPER("meldalio.therapy.bg.target.upper"),
    THERAPY_BG_HYPER("meldalio.therapy.bg.hyper"),
    THERAPY_BG_UNIT("meldalio.therapy.bg.unit"),
    THERAPY_CARBS_EXCHANGES("meldalio.therapy.carbs.exchanges"),
    THERAPY_CARBS_LOCALE_UNIT("meldalio.therapy.carbs.localunit"),
    /**
     * Constant names and strings do not always line up. INSULIN_TYPE is stored as
     * meldalio.therapy.type, while THERAPY_INSULINS uses meldalio.therapy.insulin.type, so trace
     * stored data by the string.
     */
    INSULIN_TYPE("meldalio.therapy.type"),
    LOGBOOK_TILES_ORDER("meldalio.companion.tile.order"),
    PREF_KEY_COMPANION_TILES_HIDDEN("meldalio.companion.tiles.hidden"),
    PREF_KEY_COMPANION_TILES_DEFAULT_VERSION("meldalio.companion.tiles.default.version"),
    PREF_TAG_TILES_ORDER("meldalio.companion.tags.order"),
    THERAPY_MEDICATIONS("meldalio.therapy.medication"),
    THERAPY_BGMETERS("meldalio.therapy.bgmeter.type"),
    THERAPY_INSULINS("meldalio.therapy.insulin.type"),
    THERAPY_INSULINPUMP("meldalio.therapy.insulinpump.type"),
    THERAPY_WEIGHT_UNIT("meldalio.therapy.bodyweight.unit"),
    THERAPY_WEIGHT_TARGET("meldalio.therapy.bodyweight.target"),
    THERAPY_HEIGHT_UNIT("meldalio.therapy.bodyheight.unit"),
    THERAPY_HEIGHT_VALUE("meldalio.therapy.bodyheight.value"),
    THERAPY_HEIGHT_TARGET("meldalio.therapy.bodyheight.target"),
    THERAPY_WEIGHT_TARGET_UPPER("meldalio.therapy.bodyweight.target.upper"),
    THERAPY_WEIGHT_TARGET_LOWER("meldalio.therapy.bodyweight.target.lower"),
    THERAPY_STEPS("meldalio.therapy.stepscount.target"),
    THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_UPPER("meldalio.therapy.bp.systolic.target.upper"),
    THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_LOWER("meldalio.therapy.bp.systolic.target.lower"),
    THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_UPPER("meldalio.therapy.bp.diastolic.target.upper"),
    THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_LOWER("meldalio.therapy.bp.diastolic.target.lower"),
    THERAPY_BLOOD_PRESSURE_UNIT("meldalio.therapy.bloodpressure.unit"),
    // some global settings
    USER_LANGUAGE("meldalio.user.language"),
    USER_LOCALE("meldalio.user.locale"),
    USER_TIME_FORMAT("meldalio.user.hour_format"),
    THERAPY_HBA1C_UNIT("meldalio.therapy.hba1c.unit"),
    COMPANION_SOUND_ON("meldalio.companion.sound"),
    COMPANION_AUTO_FETCH_LOCATION("meldalio.companion.autofetchlocation"),
    // opt-out values
    COMPANION_NO_WEEKLY_SUMMARY("meldalio.user.email.optout.companion_weekly_summary"),
    COMPANION_NO_NEWS_LETTER("meldalio.user.email.optout.unsolicited_emails"),
    /**
     * Although listed after the opt-out keys, these two live under meldalio.user.flexiblepoints
     * rather than the email opt-out prefix.
     */
    FLEXIBLE_POINTS_MAX_ACHIEVED("meldalio.user.flexiblepoints.maxachieved"),
    FLEXIBLE_POINTS_ACHIEVED_DATE("meldalio.user.flexiblepoints.achieveddate"),
    // BOLUS CALCULATOR SYSTEM PREFERENCES
    BOLUS_CALCULATOR_SETTINGS_SET_DATE("meldalio.boluscalculator.settings.checked"),
    BOLUS_CALCULATOR_TOS_ACCEPTED("meldalio.boluscalculator.tos.accepted"),
    BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION("meldalio.boluscalculator.activeduration"),
    BOLUS_CALCULATOR_TIME_DEPENDENT_CARBS_CORRECTION_FACTOR("meldalio.boluscalculator.carbscorrectionfactor.timedependent"),
    BOLUS_CALCULATOR_TIME_DEPEDENT_BLOOD_GLUCOSE_RANGE("meldalio.boluscalculator.targetbg.timedependent"),
    BOLUS_CALCULATOR_ENABLED("meldalio.boluscalculator.enabled"),
    BOLUS_CALCULATOR_INSULIN_PRECISION("meldalio.boluscalculator.display.precision"),
    BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO("meldalio.boluscalculator.carbinsulinratio.timedependent"),
    BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR("meldalio.boluscalculator.insulincorrectionfactor.timedependent"),
    BOLUS_CALCULATOR_USED_COUNT("meldalio.boluscalculator.calculationcount"),
    BOLUS_CALCULATOR_SNACK_SIZE("meldalio.boluscalculator.settings.snacksize"),
    BOLUS_CALCULATOR_MEAL_RISE("meldalio.boluscalculator.settings.mealrise"),
    BOLUS_CALCULATOR_OFFSET_TIME("meldalio.boluscalculator.settings.offsettime"),
    BOLUS_CALCULATOR_MAX_BOLUS("meldalio.boluscalculator.settings.maxbolus"),
    /**
     * Listed with the bolus calculator keys, yet stored in the therapy namespace as
     * meldalio.therapy.insulin.activeduration.
     */
    BOLUS_CALCULATOR_ACTING_TIME("meldalio.therapy.insulin.activeduration"),
    BOLUS_CALCULATOR_INSULIN_THERAPY_TYPE("meldalio.boluscalculator.settings.insulintherapytype"),
    BOLUS_CALCULATOR_LAST_MODIFIED("meldalio.boluscalculator.settings.lastmodified"),
    BOLUS_CALCULATOR_TARGET_RANGE("meldalio.boluscalculator.settings.targetrange.timedependent"),
    BOLUS_CALCULATOR_CARB_RECOMMENDATION("meldalio.boluscalculator.settings.carbrecommendationthreshold"),
    BOLUS_CALCULATOR_V2_DISABLED_CONFIRMED("meldalio.boluscalculator.version2disabled.confirmed"),
    // Logbook settings
    SHOW_BG_IN_GRAPH("meldalio.logbook.graph.showbg"),
    SHOW_CGM_IN_GRAPH("meldalio.logbook.graph.showcgm"),
    SHOW_ACTIVITY_IN_GRAPH("meldalio.logbook.graph.showactivity"),
    SHOW_HBA1C_IN_GRAPH("meldalio.logbook.ehba1c.show"),
    /**
     * Sits with the graph toggles but is stored under meldalio.therapy.pumpbasal, not
     * meldalio.logbook.graph.
     */
    SHOW_BASAL_IN_GRAPH("meldalio.therapy.pumpbasal.showintimeline"),
    ORDERED_DEVICES("meldalio.hardware.ordered"),
    // reserved / unknown
    UNKNOWN("key.unknown"),
    /**
     * Entries declared after UNKNOWN still parse normally, because fromString scans all entries.
     * UNKNOWN itself matches only the string key.unknown, so parsing that string and parsing an
     * unmatched one both give UNKNOWN and cannot be told apart.
     */
    GLUCOSE_ACCU_CHEK_STRIPS_COUNT("meldalio.logbook.hardware.accu_chek_strip_count"),
    FULL_SETTINGS_COMPLETED("meldalio.logbook.settings.simplifiedsettings.complete_settings_shown"),
    METERS_SETTINGS_COMPLETED("meldalio.logbook.settings.simplifiedsettings.meters_settings_shown"),
    BASAL_REMINDER("meldalio.logbook.reminder.basal"),
    SUCCESSFULLY_PAIRED_METERS("meldalio.hardware.connected"),
    BG_IMPORT_SESSION_COUNT("meldalio.logbook.hardware.bg_import_session_count"),
    ENABLE_GOOGLE_FIT("meldalio.logbook.enableGoogleFit"),
    CARDS_FIRST_SEEN("meldalio.logbook.cardfirstseen"),
    SPLIT_CARD_REMINDED("meldalio.logbook.card_split_insulin"),
    CGM_THERAPY_TYPE("meldalio.therapy.cgm.type"),
    CGM_USED("meldalio.cgm.used"),
    INSULIN_BASAL_TILE_FORCE_ENABLED("meldalio.logbook.insulin_basal_tile_force_enabled"),
    // Unified home screen
    UNIFIED_HOMESCREEN_ENABLED("meldalio.logbook.unified_homescreen.enabled"),
    UNIFIED_HOMESCREEN_SHOW_CGM_TO_BGM_WARNING("meldalio.logbook.unified_homescreen.show_cgm_to_bgm_warning"),
    UNIFIED_HOMESCREEN_IS_INSULIN_AND_CARBS_ON_GRAPH_WARNING_ACKNOWLEDGED("meldalio.logbook.unified_homescreen.insulin_and_carbs_on_graph_warning_acknowledged"),
    UNIFIED_HOMESCREEN_HAS_TOGGLE_FEATURE_SWITCHED_USER("meldalio.logbook.unified_homescreen.toggle_feature_switched_user"),
    // Accu-Chek Account migration status
    ACCU_CHEK_ACCOUNT_MIGRATION_STATUS("rdcp.user.migration.status"),
    // AGP onboarding
    AGP_ONBOARDING_COMPLETED("meldalio.agponboarding.completed"),
    AIRSHOT_ONBOARDING_SEEN_COUNT("meldalio.logbook.pen.airshot_onboarding.seen_count"),
    PEN_LAST_INVALID_TIMERANGE_END("meldalio.logbook.pen.last_invalid_timerange_end"),
    AIRSHOT_MARKING_THRESHOLD("meldalio.hardware.airshot.threshold"),
    // Accu-Chek Insight feature status
    ACCU_CHEK_INSIGHT_FEATURE_STATUS_VALUE("meldalio.logbook.pump.feature_status.value"),
    ACCU_CHEK_INSIGHT_FEATURE_STATUS_TIMESTAMP("meldalio.logbook.pump.feature_status.timestamp"),
    // DMI onboarding
    DMI_ONBOARDING_DONE("meldalio.logbook.dmi_onboarding.done"),
    // CGM settings
    CGM_CONNECTION_LOSS_ENABLED("meldalio.settings.cgm.connection_loss"),
    CGM_SENSOR_EXPIRY_REMINDER("meldalio.settings.cgm.sensor_expiry_reminder"),
    CGM_NIGHTLOW_ALERT("meldalio.settings.cgm.nightlow_forecast_alert"),
    CGM_GLUCOSE_ALARM_PROFILES("meldalio.settings.cgm.glucose_alarms"),
    CGM_LOW_GLUCOSE_PREDICT_SETTINGS("meldalio.settings.cgm.low_glucose_predict"),
    CGM_GENERAL_SETTINGS("meldalio.settings.cgm.general"),
    CGM_PATTERNS_WEEKLY_SUMMARY("meldalio.settings.cgm.patterns_weekly_summary"),

    // Smart Guide
    SMARTGUIDE_TRANSITION_STATUS("smartguide.transition.status"),
    /**
     * Not every value starts with "meldalio."; lookup always compares the whole string.
     */
    SMARTGUIDE_TRANSITION_DATE("smartguide.transition.date"),

    // the older companion's therapy settings (domain.TherapySettings)
    THERAPY_HBA1C_LAST("meldalio.therapy.hba1c.last"),
    THERAPY_PUMPBASAL_STEP_SECONDS("meldalio.therapy.pumpbasal.stepseconds")
    /**
     * The semicolon ends the entry list and is required because member declarations follow the
     * constants.
     */
    ;

    /**
     * Jackson writes each constant as its value, so THERAPY_BG_UNIT is serialized as
     * "meldalio.therapy.bg.unit" rather than as its constant name, and string templates and
     * logging show the same string. The built-in name property and valueOf still use constant
     * names, so valueOf("meldalio.therapy.bg.unit") throws IllegalArgumentException. fromString is
     * the matching reverse of this method.
     */
    @JsonValue
    override fun toString(): String = value

    /**
     * Parsing is a case-sensitive linear scan, and the first entry with an equal value wins. For
     * example, "meldalio.therapy.bg.unit" gives THERAPY_BG_UNIT, while "Meldalio.therapy.bg.unit" or
     * "foo" gives UNKNOWN. Writing that UNKNOWN back produces "key.unknown", so the unmatched
     * string is lost on a round trip.
     */
    companion object {
        // Unmatched or null values map to UNKNOWN
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): UserPreferenceKey = entries.find { it.value == value } ?: UNKNOWN
    }
}
