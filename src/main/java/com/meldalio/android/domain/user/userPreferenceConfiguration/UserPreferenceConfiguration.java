/*
 * Holds one constant per synced user preference, binding its UserPreferenceKey to a value type, a
 * default, whether a sync change should notify, and optional hooks: a comparator, value-change
 * handlers, a serializer and deserializer pair, and pre-push and post-pull modifiers. The
 * constructor stores these as given and the getters hand them out unchanged. Nothing here runs a
 * hook, so when each one is called is up to the code that reads this table. A null slot means the
 * constant has no such hook, and no constant here sets a pre-push modifier.
 */
package com.meldalio.android.domain.user.userPreferenceConfiguration;

import androidx.annotation.NonNull;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.android.domain.user.comparator.FloatComperator;
import com.meldalio.android.domain.user.comparator.UserPreferenceComparator;
import com.meldalio.android.domain.user.serializer.DateDeSerializer;
import com.meldalio.android.domain.user.serializer.DateSerializer;
import com.meldalio.android.domain.user.serializer.DeSerializer;
import com.meldalio.android.domain.user.serializer.GsonArrayDeSerializer;
import com.meldalio.android.domain.user.serializer.GsonArraySerializer;
import com.meldalio.android.domain.user.serializer.Serializer;
import com.meldalio.android.domain.user.serializer.StringArrayDeSerializer;
import com.meldalio.android.domain.user.serializer.StringArraySerializer;
import com.meldalio.android.domain.user.serializer.StringEnumDeSerializer;
import com.meldalio.android.domain.user.serializer.StringLongMapDeSerializer;
import com.meldalio.android.domain.user.serializer.StringLongMapSerializer;
import com.meldalio.android.domain.user.valueChangeHandler.BCSettingsResetCheckDateHandler;
import com.meldalio.android.domain.user.valueChangeHandler.BloodGlucoseUnitChangeHandler;
import com.meldalio.android.domain.user.valueChangeHandler.HistoricPreferencesHandler;
import com.meldalio.android.domain.user.valueChangeHandler.InsulinTypeChangedHandler;
import com.meldalio.android.domain.user.valueChangeHandler.ValueChangedHandler;
import com.meldalio.android.domain.user.valueModifier.PostPullValueModifier;
import com.meldalio.android.domain.user.valueModifier.PrePushValueModifier;
import com.meldalio.android.domain.user.valueModifier.StringPostPullValueModifier;
import com.meldalio.logbook.common.logentrytile.Tile;
import com.meldalio.logbook.common.user.userprofile.AccuChekAccountMigrationStatus;

import java.util.ArrayList;
import java.util.Collections;

public enum UserPreferenceConfiguration {

    /**
     * A plain string with no default and every hook slot null, so the value is kept as synced.
     */
    EMAIl(
            UserPreferenceKey.EMAIL,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    /**
     * FIRSTNAME and LASTNAME are the only constants that set a post-pull modifier.
     */
    FIRSTNAME(
            UserPreferenceKey.FIRSTNAME,
            ConfigurationType.STRING, null, false, null, null, null, null, null, new StringPostPullValueModifier()),
    LASTNAME(
            UserPreferenceKey.LASTNAME,
            ConfigurationType.STRING, null, false, null, null, null, null, null, new StringPostPullValueModifier()),
    /**
     * The constant name differs from its key, so lookups by sync key must use COMPANION_NAME.
     */
    MONSTERNAME(
            UserPreferenceKey.COMPANION_NAME,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    /**
     * Kept as a plain STRING rather than DATE, so it passes through no date serializer.
     */
    DAY_OF_BIRTH(
            UserPreferenceKey.DAY_OF_BIRTH,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    YEAR_OF_DIAGNOSIS(
            UserPreferenceKey.YEAR_OF_DIAGNOSIS,
            ConfigurationType.NUMBER, null, false, null, null, null, null, null, null),
    /**
     * This string enum gets a StringEnumDeSerializer built with its own key and no serializer;
     * every STRING_ENUM constant below repeats this pairing.
     */
    SEX(
            UserPreferenceKey.SEX,
            ConfigurationType.STRING_ENUM, null, false, null, null, null,
            new StringEnumDeSerializer(UserPreferenceKey.SEX), null, null),
    /**
     * Sets notifyOnSyncChange and lists two handlers, with BCSettingsResetCheckDateHandler first.
     * A reader walking the array meets them in this order, and the order differs between
     * constants: INSULIN_TYPE, for example, puts HistoricPreferencesHandler first.
     */
    DIABETES_TYPE(
            UserPreferenceKey.DIABETES_TYPE,
            ConfigurationType.STRING_ENUM, null, true, null, new ValueChangedHandler[]{
            new BCSettingsResetCheckDateHandler(),
            new HistoricPreferencesHandler()
    }, null, new StringEnumDeSerializer(UserPreferenceKey.DIABETES_TYPE), null, null),
    /**
     * Defaults to PEN and is the only constant that carries InsulinTypeChangedHandler, listed last
     * of its three handlers.
     */
    INSULIN_TYPE(
            UserPreferenceKey.INSULIN_TYPE,
            ConfigurationType.STRING_ENUM, UserPreferences.InsulinType.PEN, true, null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler(),
            new BCSettingsResetCheckDateHandler(),
            new InsulinTypeChangedHandler()
    }, null,
            new StringEnumDeSerializer(UserPreferenceKey.INSULIN_TYPE), null, null),
    /**
     * Defaults to MGDL, and only this constant carries BloodGlucoseUnitChangeHandler, placed
     * before the check-date handler.
     */
    BLOOD_GLUCOSE_UNIT(
            UserPreferenceKey.THERAPY_BG_UNIT,
            ConfigurationType.STRING_ENUM, UserPreferences.BloodGlucoseUnit.MGDL, true, null, new ValueChangedHandler[]{
            new BloodGlucoseUnitChangeHandler(),
            new BCSettingsResetCheckDateHandler()
    }, null,
            new StringEnumDeSerializer(UserPreferenceKey.THERAPY_BG_UNIT), null, null),
    /**
     * The four glucose thresholds default to the Float values 180, 160, 90 and 70, falling from
     * hyper through the target bounds to hypo; nothing in this table checks that order.
     * FloatComperator makes a synced 180.0004 count as unchanged against 180.
     */
    BLOOD_GLUCOSE_HYPER(
            UserPreferenceKey.THERAPY_BG_HYPER,
            ConfigurationType.NUMBER, 180f, true, new FloatComperator(), null, null, null, null, null),
    BLOOD_GLUCOSE_GOAL_HIGH(
            UserPreferenceKey.THERAPY_BG_TARGET_UPPER,
            ConfigurationType.NUMBER, 160f, true, new FloatComperator(), null, null, null, null, null),
    BLOOD_GLUCOSE_GOAL_LOW(
            UserPreferenceKey.THERAPY_BG_TARGET_LOWER,
            ConfigurationType.NUMBER, 90f, true, new FloatComperator(), null, null, null, null, null),
    BLOOD_GLUCOSE_HYPO(
            UserPreferenceKey.THERAPY_BG_HYPO,
            ConfigurationType.NUMBER, 70f, true, new FloatComperator(), null, null, null, null, null),
    /**
     * Notifies on sync change but has no handlers and no default.
     */
    CARBS_LOCAL_UNIT(
            UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT,
            ConfigurationType.STRING_ENUM, null, true, null, null, null,
            new StringEnumDeSerializer(UserPreferenceKey.THERAPY_CARBS_LOCALE_UNIT), null, null),
    /**
     * The default is the Integer 1 rather than a Float, and no comparator is set, unlike the
     * glucose thresholds.
     */
    CARBS_EXCHANGE(
            UserPreferenceKey.THERAPY_CARBS_EXCHANGES,
            ConfigurationType.NUMBER, 1, true, null, new ValueChangedHandler[]{
            new BCSettingsResetCheckDateHandler(),
            new HistoricPreferencesHandler()
    }, null, null, null, null),
    /**
     * String lists use a StringArraySerializer and StringArrayDeSerializer pair built with no
     * argument. The two must stay matched so that a pushed list reads back the same.
     */
    TILE_ORDER(
            UserPreferenceKey.LOGBOOK_TILES_ORDER,
            ConfigurationType.STRING_ARRAY,
            null,
            false,
            null,
            null,
            new StringArraySerializer(),
            new StringArrayDeSerializer(), null, null),
    /**
     * Defaults to Tile.DEFAULT_HIDDEN_TILES, and that same object is handed to every caller of
     * getDefaultValue.
     */
    HIDDEN_TILE_ORDER(
            UserPreferenceKey.PREF_KEY_COMPANION_TILES_HIDDEN,
            ConfigurationType.STRING_ARRAY,
            Tile.DEFAULT_HIDDEN_TILES,
            false,
            null,
            null,
            new StringArraySerializer(),
            new StringArrayDeSerializer(), null, null),
    TAG_ORDER(
            UserPreferenceKey.PREF_TAG_TILES_ORDER,
            ConfigurationType.STRING_ARRAY,
            null, false,
            null,
            null,
            new StringArraySerializer(),
            new StringArrayDeSerializer(), null, null),
    /**
     * Medications are joined with a pipe, and the deserializer gets the backslash-escaped form
     * that a regular expression needs for a literal pipe, so the two arguments must change
     * together.
     */
    MEDICATIONS(
            UserPreferenceKey.THERAPY_MEDICATIONS,
            ConfigurationType.STRING_ARRAY,
            null,
            true,
            null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler()
    }, new StringArraySerializer("|"),
            new StringArrayDeSerializer("\\|"), null, null),
    /**
     * Uses the no-argument separator pair, unlike MEDICATIONS, and lists
     * HistoricPreferencesHandler before BCSettingsResetCheckDateHandler.
     */
    INSULINES(
            UserPreferenceKey.THERAPY_INSULINS,
            ConfigurationType.STRING_ARRAY,
            null,
            true,
            null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler(),
            new BCSettingsResetCheckDateHandler()
    },
            new StringArraySerializer(),
            new StringArrayDeSerializer(), null, null),
    BG_METERS(
            UserPreferenceKey.THERAPY_BGMETERS,
            ConfigurationType.STRING_ARRAY,
            null,
            true,
            null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler()
    },
            new StringArraySerializer(),
            new StringArrayDeSerializer(), null, null),
    /**
     * Typed STRING_ARRAY like the lists above, but encoded through the Gson array pair instead of
     * the delimited string pair.
     */
    ORDERED_DEVICES(
            UserPreferenceKey.ORDERED_DEVICES,
            ConfigurationType.STRING_ARRAY,
            null,
            false,
            null,
            null,
            new GsonArraySerializer(),
            new GsonArrayDeSerializer(), null, null),
    /**
     * A single string that notifies on sync change and lists HistoricPreferencesHandler, with no
     * serializer.
     */
    PUMP_DEVICE(
            UserPreferenceKey.THERAPY_INSULINPUMP,
            ConfigurationType.STRING,
            null,
            true,
            null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler()
    },
            null,
            null, null, null),
    /**
     * Defaults to KG and notifies on sync change, but has no handlers.
     */
    WEIGHT_UNIT(
            UserPreferenceKey.THERAPY_WEIGHT_UNIT,
            ConfigurationType.STRING_ENUM,
            UserPreferences.WeightUnit.KG, true,
            null,
            null,
            null,
            new StringEnumDeSerializer(UserPreferenceKey.THERAPY_WEIGHT_UNIT), null, null),
    /**
     * The weight targets default to the Floats 50 and 80 and compare with float tolerance.
     */
    WEIGHT_TARGET_LOWER(
            UserPreferenceKey.THERAPY_WEIGHT_TARGET_LOWER,
            ConfigurationType.NUMBER, 50f, true, new FloatComperator(), null, null, null, null, null),
    WEIGHT_TARGET_UPPER(
            UserPreferenceKey.THERAPY_WEIGHT_TARGET_UPPER,
            ConfigurationType.NUMBER, 80f, true,
            new FloatComperator(), null, null, null, null, null),
    /**
     * The blood pressure targets default to the Integers 100, 120, 60 and 80 while using
     * FloatComperator, which reads both sides through floatValue, so a stored Integer 120 and a
     * synced Float 120.0 compare equal.
     */
    BLOOD_PRESSURE_SYSTOLIC_TARGET_LOW(
            UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_LOWER,
            ConfigurationType.NUMBER, 100, true,
            new FloatComperator(), null, null, null, null, null),
    BLOOD_PRESSURE_SYSTOLIC_TARGET_HIGH(
            UserPreferenceKey.THERAPY_BLOOD_PRESSURE_SYSTOLIC_TARGET_UPPER,
            ConfigurationType.NUMBER, 120, true,
            new FloatComperator(), null, null, null, null, null),
    BLOOD_PRESSURE_DIASTOLIC_TARGET_LOW(
            UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_LOWER,
            ConfigurationType.NUMBER, 60, true,
            new FloatComperator(),null, null, null, null, null),
    BLOOD_PRESSURE_DIASTOLIC_TARGET_HIGH(
            UserPreferenceKey.THERAPY_BLOOD_PRESSURE_DIASTOLIC_TARGET_UPPER,
            ConfigurationType.NUMBER, 80, true,
            new FloatComperator(), null, null, null, null, null),
    /**
     * Defaults to 7000 with no comparator, so this count gets no float tolerance.
     */
    STEPS_TARGET(
            UserPreferenceKey.THERAPY_STEPS,
            ConfigurationType.NUMBER, 7000, true,
            null, null, null, null, null, null),
    /**
     * Defaults to PERCENT and notifies on sync change, with no handlers.
     */
    HBA1C_UNIT(
            UserPreferenceKey.THERAPY_HBA1C_UNIT,
            ConfigurationType.STRING_ENUM, UserPreferences.HbA1cUnit.PERCENT, true,
            null, null, null,
            new StringEnumDeSerializer(UserPreferenceKey.THERAPY_HBA1C_UNIT), null, null),
    /**
     * The flags from here down to FLEXIBLE_POINTS_MAX_ACHIEVED each take a Boolean default, do not
     * notify on sync change and set no hooks.
     */
    SHOW_BASAL_REMINDER(
            UserPreferenceKey.BASAL_REMINDER,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    SOUND_ON(
            UserPreferenceKey.COMPANION_SOUND_ON,
            ConfigurationType.BOOLEAN, true, false, null, null, null, null, null, null),
    AUTO_FETCH_LOCATION(
            UserPreferenceKey.COMPANION_AUTO_FETCH_LOCATION,
            ConfigurationType.BOOLEAN, true, false, null, null, null, null, null, null),
    NO_WEEKLY_SUMMARY(
            UserPreferenceKey.COMPANION_NO_WEEKLY_SUMMARY,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    NO_NEWS_LETTER(
            UserPreferenceKey.COMPANION_NO_NEWS_LETTER,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    SHOW_BG_IN_GRAPH(
            UserPreferenceKey.SHOW_BG_IN_GRAPH,
            ConfigurationType.BOOLEAN, true, false, null, null, null, null, null, null),
    SHOW_CGM_IN_GRAPH(
            UserPreferenceKey.SHOW_CGM_IN_GRAPH,
            ConfigurationType.BOOLEAN, true, false, null, null, null, null, null, null),
    SHOW_ACTIVITY_IN_GRAPH(
            UserPreferenceKey.SHOW_ACTIVITY_IN_GRAPH,
            ConfigurationType.BOOLEAN, true, false, null, null, null, null, null, null),
    SHOW_HBA1C_IN_GRAPH(
            UserPreferenceKey.SHOW_HBA1C_IN_GRAPH,
            ConfigurationType.BOOLEAN, true, false, null, null, null, null, null, null),
    SHOW_BASAL_IN_GRAPH(
            UserPreferenceKey.SHOW_BASAL_IN_GRAPH,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    /**
     * Counters such as this one, BC_USED_COUNT and GLUCOSE_STRIPS_COUNTER start at the Integer 0.
     */
    FLEXIBLE_POINTS_MAX_ACHIEVED(
            UserPreferenceKey.FLEXIBLE_POINTS_MAX_ACHIEVED,
            ConfigurationType.NUMBER, 0, false, null, null, null, null, null, null),
    /**
     * Both date entries pair DateSerializer with DateDeSerializer and have no default.
     */
    FLEXIBLE_POINTS_ACHIEVED_DATE(
            UserPreferenceKey.FLEXIBLE_POINTS_ACHIEVED_DATE,
            ConfigurationType.DATE, null, false, null, null, new DateSerializer(), new DateDeSerializer(), null, null),
    BC_SETTINGS_SET_DATE(
            UserPreferenceKey.BOLUS_CALCULATOR_SETTINGS_SET_DATE,
            ConfigurationType.DATE, null, false, null, null, new DateSerializer(), new DateDeSerializer(), null, null),
    BC_TOS_ACCEPTED(
            UserPreferenceKey.BOLUS_CALCULATOR_TOS_ACCEPTED,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    /**
     * Unlike BC_TOS_ACCEPTED and BC_V2_DISABLED_CONFIRMED, this calculator flag defaults to true.
     */
    BC_ENABLED(
            UserPreferenceKey.BOLUS_CALCULATOR_ENABLED,
            ConfigurationType.BOOLEAN, true, false, null, null, null, null, null, null),
    BC_USED_COUNT(
            UserPreferenceKey.BOLUS_CALCULATOR_USED_COUNT,
            ConfigurationType.NUMBER, 0, false, null, null, null, null, null, null),
    /**
     * Has no default but uses a float comparator, so two fractional values within 0.001 of each
     * other count as unchanged.
     */
    BC_PRECISION(
            UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_PRECISION,
            ConfigurationType.NUMBER, null, false, new FloatComperator(), null, null, null, null, null),
    /**
     * The default is the int constant expression 4 * 60 * 60, which is 14400, boxed to an Integer.
     */
    BC_ACTIVE_INSULIN_DURATION(
            UserPreferenceKey.BOLUS_CALCULATOR_ACTIVE_INSULIN_DURATION,
            ConfigurationType.NUMBER, 4 * 60 * 60, false, null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler()
    }, null, null, null, null),
    /**
     * The four time-dependent calculator strings each list HistoricPreferencesHandler although
     * notifyOnSyncChange is false, because the two slots are set independently in this table.
     */
    BC_CARBS_INSULIN_RATIO(
            UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_CARBS_INSULIN_RATIO,
            ConfigurationType.STRING, null, false, null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler()
    }, null, null, null, null),
    BC_INSULIN_CORRECTOR(
            UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPENDENT_INSULIN_CORRECTOR_FACTOR,
            ConfigurationType.STRING, null, false, null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler()
    }, null, null, null, null),
    BC_CARB_CORRECTOR(
            UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPENDENT_CARBS_CORRECTION_FACTOR,
            ConfigurationType.STRING, null, false, null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler()
    }, null, null, null, null),
    BC_TARGET_RANGE(
            UserPreferenceKey.BOLUS_CALCULATOR_TIME_DEPEDENT_BLOOD_GLUCOSE_RANGE,
            ConfigurationType.STRING, null, false, null, new ValueChangedHandler[]{
            new HistoricPreferencesHandler()
    }, null, null, null, null),
    GLUCOSE_STRIPS_COUNTER(
            UserPreferenceKey.GLUCOSE_ACCU_CHEK_STRIPS_COUNT,
            ConfigurationType.NUMBER, 0, false, null, null, null, null, null, null),
    FULL_SETTINGS_COMPLETED(
            UserPreferenceKey.FULL_SETTINGS_COMPLETED,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    METERS_SETTINGS_COMPLETED(
            UserPreferenceKey.METERS_SETTINGS_COMPLETED,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    /**
     * The default is an unmodifiable empty list, so adding to the list that getDefaultValue
     * returns throws UnsupportedOperationException.
     */
    SUCCESSFULLY_PAIRED_METERS(
            UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS,
            ConfigurationType.STRING_ARRAY, Collections.unmodifiableList(new ArrayList<>()), false, null, null,
            new StringArraySerializer(),
            new StringArrayDeSerializer(), null, null),
    BG_IMPORT_SESSION_COUNT(
            UserPreferenceKey.BG_IMPORT_SESSION_COUNT,
            ConfigurationType.NUMBER, 0, false, null, null, null, null, null, null),
    ENABLE_GOOGLE_FIT(
            UserPreferenceKey.ENABLE_GOOGLE_FIT,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    /**
     * Typed MAP_LONG_STRING and encoded by the StringLongMap serializer pair; it notifies on sync
     * change but has no handlers and no default.
     */
    CARD_FIRST_SEEN(
            UserPreferenceKey.CARDS_FIRST_SEEN,
            ConfigurationType.MAP_LONG_STRING, null, true, null, null, new StringLongMapSerializer(),
            new StringLongMapDeSerializer(), null, null),
    /**
     * Entries for the keys the current key table adds. Types follow what their readers cast to;
     * defaults are given only where a reader takes the value as non-null: false for flags, 0 for
     * counters, -1 for the unconfirmed airshot threshold (the value its reset writes), MMHG for the
     * blood pressure unit (as KG and MGDL for the other units), NOT_MIGRATED for the Accu-Chek
     * account migration and 65 kg for the weight target (what UserPreferencesMigration makes of
     * the default lower and upper targets above). Bolus calculator settings have no default.
     */
    HEIGHT_UNIT(
            UserPreferenceKey.THERAPY_HEIGHT_UNIT,
            ConfigurationType.STRING_ENUM, null, true, null, null, null,
            new StringEnumDeSerializer(UserPreferenceKey.THERAPY_HEIGHT_UNIT), null, null),
    /**
     * HEIGHT_VALUE notifies on sync change and HEIGHT_TARGET below does not; both compare with
     * float tolerance and have no default.
     */
    HEIGHT_VALUE(
            UserPreferenceKey.THERAPY_HEIGHT_VALUE,
            ConfigurationType.NUMBER, null, true, new FloatComperator(), null, null, null, null, null),
    HEIGHT_TARGET(
            UserPreferenceKey.THERAPY_HEIGHT_TARGET,
            ConfigurationType.NUMBER, null, false, new FloatComperator(), null, null, null, null, null),
    WEIGHT_TARGET(
            UserPreferenceKey.THERAPY_WEIGHT_TARGET,
            ConfigurationType.NUMBER, 65f, true, new FloatComperator(), null, null, null, null, null),
    BLOOD_PRESSURE_UNIT(
            UserPreferenceKey.THERAPY_BLOOD_PRESSURE_UNIT,
            ConfigurationType.STRING_ENUM, UserPreferences.BloodpressureUnit.MMHG, true, null, null, null,
            new StringEnumDeSerializer(UserPreferenceKey.THERAPY_BLOOD_PRESSURE_UNIT), null, null),
    /**
     * Language, locale and time format are plain strings with no default and no hooks.
     */
    USER_LANGUAGE(
            UserPreferenceKey.USER_LANGUAGE,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    USER_LOCALE(
            UserPreferenceKey.USER_LOCALE,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    USER_TIME_FORMAT(
            UserPreferenceKey.USER_TIME_FORMAT,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    TILES_DEFAULT_VERSION(
            UserPreferenceKey.PREF_KEY_COMPANION_TILES_DEFAULT_VERSION,
            ConfigurationType.NUMBER, null, false, null, null, null, null, null, null),
    /**
     * The fractional calculator amounts use FloatComperator, while BC_OFFSET_TIME, BC_ACTING_TIME
     * and BC_LAST_MODIFIED below have no comparator.
     */
    BC_SNACK_SIZE(
            UserPreferenceKey.BOLUS_CALCULATOR_SNACK_SIZE,
            ConfigurationType.NUMBER, null, false, new FloatComperator(), null, null, null, null, null),
    BC_MEAL_RISE(
            UserPreferenceKey.BOLUS_CALCULATOR_MEAL_RISE,
            ConfigurationType.NUMBER, null, false, new FloatComperator(), null, null, null, null, null),
    BC_OFFSET_TIME(
            UserPreferenceKey.BOLUS_CALCULATOR_OFFSET_TIME,
            ConfigurationType.NUMBER, null, false, null, null, null, null, null, null),
    BC_MAX_BOLUS(
            UserPreferenceKey.BOLUS_CALCULATOR_MAX_BOLUS,
            ConfigurationType.NUMBER, null, false, new FloatComperator(), null, null, null, null, null),
    BC_ACTING_TIME(
            UserPreferenceKey.BOLUS_CALCULATOR_ACTING_TIME,
            ConfigurationType.NUMBER, null, false, null, null, null, null, null, null),
    BC_INSULIN_THERAPY_TYPE(
            UserPreferenceKey.BOLUS_CALCULATOR_INSULIN_THERAPY_TYPE,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    BC_LAST_MODIFIED(
            UserPreferenceKey.BOLUS_CALCULATOR_LAST_MODIFIED,
            ConfigurationType.NUMBER, null, false, null, null, null, null, null, null),
    /**
     * A plain string with no handler, unlike BC_TARGET_RANGE above, which lists
     * HistoricPreferencesHandler.
     */
    BC_SETTINGS_TARGET_RANGE(
            UserPreferenceKey.BOLUS_CALCULATOR_TARGET_RANGE,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    BC_CARB_RECOMMENDATION(
            UserPreferenceKey.BOLUS_CALCULATOR_CARB_RECOMMENDATION,
            ConfigurationType.NUMBER, null, false, new FloatComperator(), null, null, null, null, null),
    BC_V2_DISABLED_CONFIRMED(
            UserPreferenceKey.BOLUS_CALCULATOR_V2_DISABLED_CONFIRMED,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    SPLIT_CARD_REMINDED(
            UserPreferenceKey.SPLIT_CARD_REMINDED,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    /**
     * Unlike the other CGM entries, this one notifies on sync change.
     */
    CGM_THERAPY_TYPE(
            UserPreferenceKey.CGM_THERAPY_TYPE,
            ConfigurationType.STRING, null, true, null, null, null, null, null, null),
    CGM_USED(
            UserPreferenceKey.CGM_USED,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    INSULIN_BASAL_TILE_FORCE_ENABLED(
            UserPreferenceKey.INSULIN_BASAL_TILE_FORCE_ENABLED,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    /**
     * Unlike the flags that have a Boolean default, these four homescreen flags return null from
     * getDefaultValue.
     */
    UNIFIED_HOMESCREEN_ENABLED(
            UserPreferenceKey.UNIFIED_HOMESCREEN_ENABLED,
            ConfigurationType.BOOLEAN, null, false, null, null, null, null, null, null),
    UNIFIED_HOMESCREEN_SHOW_CGM_TO_BGM_WARNING(
            UserPreferenceKey.UNIFIED_HOMESCREEN_SHOW_CGM_TO_BGM_WARNING,
            ConfigurationType.BOOLEAN, null, false, null, null, null, null, null, null),
    UNIFIED_HOMESCREEN_IS_INSULIN_AND_CARBS_ON_GRAPH_WARNING_ACKNOWLEDGED(
            UserPreferenceKey.UNIFIED_HOMESCREEN_IS_INSULIN_AND_CARBS_ON_GRAPH_WARNING_ACKNOWLEDGED,
            ConfigurationType.BOOLEAN, null, false, null, null, null, null, null, null),
    UNIFIED_HOMESCREEN_HAS_TOGGLE_FEATURE_SWITCHED_USER(
            UserPreferenceKey.UNIFIED_HOMESCREEN_HAS_TOGGLE_FEATURE_SWITCHED_USER,
            ConfigurationType.BOOLEAN, null, false, null, null, null, null, null, null),
    ACCU_CHEK_ACCOUNT_MIGRATION_STATUS(
            UserPreferenceKey.ACCU_CHEK_ACCOUNT_MIGRATION_STATUS,
            ConfigurationType.STRING_ENUM, AccuChekAccountMigrationStatus.NOT_MIGRATED, false, null, null, null,
            new StringEnumDeSerializer(UserPreferenceKey.ACCU_CHEK_ACCOUNT_MIGRATION_STATUS), null, null),
    AGP_ONBOARDING_COMPLETED(
            UserPreferenceKey.AGP_ONBOARDING_COMPLETED,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    AIRSHOT_ONBOARDING_SEEN_COUNT(
            UserPreferenceKey.AIRSHOT_ONBOARDING_SEEN_COUNT,
            ConfigurationType.NUMBER, 0, false, null, null, null, null, null, null),
    PEN_LAST_INVALID_TIMERANGE_END(
            UserPreferenceKey.PEN_LAST_INVALID_TIMERANGE_END,
            ConfigurationType.NUMBER, null, false, null, null, null, null, null, null),
    AIRSHOT_MARKING_THRESHOLD(
            UserPreferenceKey.AIRSHOT_MARKING_THRESHOLD,
            ConfigurationType.NUMBER, -1, false, null, null, null, null, null, null),
    ACCU_CHEK_INSIGHT_FEATURE_STATUS_VALUE(
            UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_VALUE,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    ACCU_CHEK_INSIGHT_FEATURE_STATUS_TIMESTAMP(
            UserPreferenceKey.ACCU_CHEK_INSIGHT_FEATURE_STATUS_TIMESTAMP,
            ConfigurationType.NUMBER, null, false, null, null, null, null, null, null),
    DMI_ONBOARDING_DONE(
            UserPreferenceKey.DMI_ONBOARDING_DONE,
            ConfigurationType.BOOLEAN, false, false, null, null, null, null, null, null),
    /**
     * The CGM settings and the SmartGuide entries, down to the last constant, are plain strings
     * with no default and no hooks, and none of them notifies on sync change.
     */
    CGM_CONNECTION_LOSS_ENABLED(
            UserPreferenceKey.CGM_CONNECTION_LOSS_ENABLED,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    CGM_SENSOR_EXPIRY_REMINDER(
            UserPreferenceKey.CGM_SENSOR_EXPIRY_REMINDER,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    CGM_NIGHTLOW_ALERT(
            UserPreferenceKey.CGM_NIGHTLOW_ALERT,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    CGM_GLUCOSE_ALARM_PROFILES(
            UserPreferenceKey.CGM_GLUCOSE_ALARM_PROFILES,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    CGM_LOW_GLUCOSE_PREDICT_SETTINGS(
            UserPreferenceKey.CGM_LOW_GLUCOSE_PREDICT_SETTINGS,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    CGM_GENERAL_SETTINGS(
            UserPreferenceKey.CGM_GENERAL_SETTINGS,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    CGM_PATTERNS_WEEKLY_SUMMARY(
            UserPreferenceKey.CGM_PATTERNS_WEEKLY_SUMMARY,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    SMARTGUIDE_TRANSITION_STATUS(
            UserPreferenceKey.SMARTGUIDE_TRANSITION_STATUS,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null),
    /**
     * The semicolon after the last constant begins the fields, constructor and getters shared by
     * every constant.
     */
    SMARTGUIDE_TRANSITION_DATE(
            UserPreferenceKey.SMARTGUIDE_TRANSITION_DATE,
            ConfigurationType.STRING, null, false, null, null, null, null, null, null);


    /**
     * The fields are package-private and not final, so code in this package can reassign them.
     * Each enum constant is a single shared instance, so such a write is seen by every user of
     * that constant.
     */
    UserPreferenceKey syncKey;
    ConfigurationType type;
    /**
     * The runtime type follows the constant: a Float, an Integer, a Boolean, an enum value, a list
     * or null, so readers must cast according to the type.
     */
    Object defaultValue;
    boolean notifyOnSyncChange;
    UserPreferenceComparator userPreferenceComparator;
    /**
     * Null when a constant has no handlers; every array given in this table holds at least one
     * handler.
     */
    ValueChangedHandler[] valueChangedHandlers;
    Serializer serializer;
    DeSerializer deSerializer;
    PrePushValueModifier prePushValueModifier;
    PostPullValueModifier postPullValueModifier;


    UserPreferenceConfiguration(@NonNull UserPreferenceKey syncKey, @NonNull ConfigurationType type,
                                Object defaultValue, boolean notifyOnSyncChange,
                                UserPreferenceComparator userPreferenceComparator,
                                ValueChangedHandler[] valueChangedHandlers, Serializer serializer,
                                DeSerializer deSerializer, PrePushValueModifier prePushValueModifier, PostPullValueModifier postPullValueModifier) {
        this.syncKey = syncKey;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notifyOnSyncChange = notifyOnSyncChange;
        this.userPreferenceComparator = userPreferenceComparator;
        this.valueChangedHandlers = valueChangedHandlers;
        this.serializer = serializer;
        this.deSerializer = deSerializer;
        this.prePushValueModifier = prePushValueModifier;
        this.postPullValueModifier = postPullValueModifier;
    }

    public UserPreferenceComparator getUserPreferenceComparator() {
        return userPreferenceComparator;
    }

    public UserPreferenceKey getSyncKey() {
        return syncKey;
    }

    public ConfigurationType getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public boolean isNotifyOnSyncChange() {
        return notifyOnSyncChange;
    }

    /**
     * Returns the constant's own array, not a copy, so an element a caller writes is seen by every
     * later reader; returns null when the constant has no handlers.
     */
    public ValueChangedHandler[] getValueChangedHandlers() {
        return valueChangedHandlers;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public DeSerializer getDeSerializer() {
        return deSerializer;
    }

    public PrePushValueModifier getPrePushValueModifier() {
        return prePushValueModifier;
    }

    public PostPullValueModifier getPostPullValueModifier() {
        return postPullValueModifier;
    }
}
