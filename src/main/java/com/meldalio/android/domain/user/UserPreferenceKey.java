/*
 * Maps every user preference to the dotted string it is stored and exchanged under. Jackson writes
 * a constant as that string through toString and reads it back through fromString. Serialized data
 * therefore carries the dotted key and never the Java constant name. Any string that matches no
 * constant becomes UNKNOWN instead of raising an error, so an unrecognized key does not stop
 * deserialization.
 */
package com.meldalio.android.domain.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Constants can be reordered freely because lookup is by string. If two constants carried the same
 * string, fromString would always return the one declared first.
 */
public enum UserPreferenceKey {
    EMAIL("meldalio.user.email"),
    FIRSTNAME("meldalio.user.firstname"),
    LASTNAME("meldalio.user.lastname"),
    COMPANION_NAME("meldalio.user.companion.name"),
    DAY_OF_BIRTH("meldalio.user.dayofbirth"),
    SEX("meldalio.user.sex"),
    YEAR_OF_DIAGNOSIS("meldalio.user.yearofdiagnosis"),
    DIABETES_TYPE("meldalio.therapy.diabetestype"),
    THERAPY_BG_HYPO("meldalio.therapy.bg.hypo"),
    THERAPY_BG_TARGET_LOWER("meldalio.therapy.bg.target.lower"),
    THERAPY_BG_TARGET_UPPER("meldalio.therapy.bg.target.upper"),
    THERAPY_BG_HYPER("meldalio.therapy.bg.hyper"),
    THERAPY_BG_UNIT("meldalio.therapy.bg.unit"),
    THERAPY_CARBS_EXCHANGES("meldalio.therapy.carbs.exchanges"),
    THERAPY_CARBS_LOCALE_UNIT("meldalio.therapy.carbs.localunit"),
    INSULIN_TYPE("meldalio.therapy.type"),
    LOGBOOK_TILES_ORDER("meldalio.companion.tile.order"),
    PREF_KEY_COMPANION_TILES_HIDDEN("meldalio.companion.tiles.hidden"),
    PREF_TAG_TILES_ORDER("meldalio.companion.tags.order"),
    THERAPY_MEDICATIONS("meldalio.therapy.medication"),
    THERAPY_BGMETERS("meldalio.therapy.bgmeter.type"),
    THERAPY_INSULINS("meldalio.therapy.insulin.type"),
    THERAPY_INSULINPUMP("meldalio.therapy.insulinpump.type"),
    THERAPY_WEIGHT_UNIT("meldalio.therapy.bodyweight.unit"),
    THERAPY_WEIGHT_TARGET_UPPER("meldalio.therapy.bodyweight.target.upper"),
    THERAPY_WEIGHT_TARGET_LOWER("meldalio.therapy.bodyweight.target.lower"),
    THERAPY_STEPS("meldalio.therapy.stepscount.target"),
    THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_UPPER("meldalio.therapy.bp.systolic.target.upper"),
    THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_LOWER("meldalio.therapy.bp.systolic.target.lower"),
    THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_UPPER("meldalio.therapy.bp.diastolic.target.upper"),
    THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_LOWER("meldalio.therapy.bp.diastolic.target.lower"),
    USER_LANGUAGE("meldalio.user.language"),
    USER_LOCALE("meldalio.user.locale"),
    THERAPY_HBA1C_UNIT("meldalio.therapy.hba1c.unit"),
    BASAL_REMINDER("meldalio.logbook.reminder.basal"),
    COMPANION_SOUND_ON("meldalio.companion.sound"),
    COMPANION_AUTO_FETCH_LOCATION("meldalio.companion.autofetchlocation"),
    COMPANION_NO_WEEKLY_SUMMARY("meldalio.user.email.optout.companion_weekly_summary"),
    COMPANION_NO_NEWS_LETTER("meldalio.user.email.optout.unsolicited_emails"),
    FLEXIBLE_POINTS_MAX_ACHIEVED("meldalio.user.flexiblepoints.maxachieved"),
    FLEXIBLE_POINTS_ACHIEVED_DATE("meldalio.user.flexiblepoints.achieveddate"),
    BOLUS_CALCULATOR_SETTINGS_SET_DATE("meldalio.boluscalculator.settings.checked"),
    BOLUS_CALCULATOR_TOS_ACCEPTED("meldalio.boluscalculator.tos.accepted"),
    BOLUS_CALCULATOR_ENABLED("meldalio.boluscalculator.enabled"),
    BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION("meldalio.therapy.insulin.activeduration"),
    BOLUS_CALCULATOR_INSULIN_PRECISION("meldalio.boluscalculator.display.precision"),
    BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO("meldalio.boluscalculator.carbinsulinratio.timedependent"),
    BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR("meldalio.boluscalculator.insulincorrectionfactor.timedependent"),
    BOLUS_CALCULATOR_TIME_DEPENDENT_CARBS_CORRECTION_FACTOR("meldalio.boluscalculator.carbscorrectionfactor.timedependent"),
    BOLUS_CALCULATOR_TIME_DEPEDENT_BLOOD_GLUCOSE_RANGE("meldalio.boluscalculator.targetbg.timedependent"),
    BOLUS_CALCULATOR_USED_COUNT("meldalio.boluscalculator.calculationcount"),
    SHOW_BG_IN_GRAPH("meldalio.logbook.graph.showbg"),
    SHOW_CGM_IN_GRAPH("meldalio.logbook.graph.showcgm"),
    SHOW_ACTIVITY_IN_GRAPH("meldalio.logbook.graph.showactivity"),
    SHOW_HBA1C_IN_GRAPH("meldalio.logbook.ehba1c.show"),
    SHOW_BASAL_IN_GRAPH("meldalio.therapy.pumpbasal.showintimeline"),
    ORDERED_DEVICES("meldalio.hardware.ordered"),
    /**
     * This is the fallback fromString returns for any string that no other constant carries.
     * Serializing it writes its placeholder string.
     */
    UNKNOWN("key.unknown"),
    GLUCOSE_ACCU_CHEK_STRIPS_COUNT("meldalio.logbook.hardware.accu_chek_strip_count"),
    FULL_SETTINGS_COMPLETED("meldalio.logbook.settings.simplifiedsettings.complete_settings_shown"),
    METERS_SETTINGS_COMPLETED("meldalio.logbook.settings.simplifiedsettings.meters_settings_shown"),
    SUCCESSFULLY_PAIRED_METERS("meldalio.hardware.connected"),
    BG_IMPORT_SESSION_COUNT("meldalio.logbook.hardware.bg_import_session_count"),
    ENABLE_GOOGLE_FIT("meldalio.logbook.enableGoogleFit"),
    CARDS_FIRST_SEEN("meldalio.logbook.cardfirstseen");

    /**
     * Scans all constants linearly and compares each stored string exactly and case-sensitively.
     * SEX's own string returns SEX, but the same string in upper case returns UNKNOWN. A null
     * argument also ends at UNKNOWN without an exception, because it is passed to equals and never
     * dereferenced.
     */
    @JsonCreator
    public static UserPreferenceKey fromString(String value) {
        for (UserPreferenceKey key : UserPreferenceKey.values()) {
            if (key.value.equals(value)) {
                return key;
            }
        }
        // Unknown input yields UNKNOWN, never null, so callers must test for UNKNOWN rather than
        // for null.
        return UNKNOWN;
    }

    /**
     * Holds the dotted storage key. The field is package-private, so code in this package can read
     * it directly, while other code goes through toString.
     */
    String value;

    UserPreferenceKey(String value) {
        this.value = value;
    }

    /**
     * Returns the dotted key, not the constant name, so name() and toString() differ.
     * Enum.valueOf(key.toString()) throws IllegalArgumentException, which means string lookups
     * must go through fromString.
     */
    @Override
    @JsonValue
    public String toString() {
        return value;
    }
}
