/*
 * Keeps the CGM settings as encoded data-point payload strings under several user preference keys
 * and publishes them as one combined StateFlow of CgmSettings. Each key is observed with
 * onKeySaved, decoded through the registry and mapped to a domain value, with a default used when
 * the string is missing or cannot be decoded. Those flows are combined with therapy values from
 * the glucose and therapy stores. The StateFlow starts from a snapshot read directly from
 * preferences. Setters follow a read, copy, encode, setValue, then save order, and several of them
 * share the CGM_GENERAL_SETTINGS key, so each copies the stored record instead of overwriting it.
 */
package com.meldalio.logbook.common.cgm.core

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.GlucoseAlarmProfiles
import com.meldalio.cgm.common.settings.LowGlucosePredictSettings
import com.meldalio.cgm.common.settings.NightLowSettings
import com.meldalio.cgm.common.settings.PatternSettings
import com.meldalio.cgm.common.settings.PatternWeeklySummary
import com.meldalio.cgm.common.settings.SensorConnectionLoss
import com.meldalio.cgm.common.settings.SensorExpiryReminders
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.logbook.common.cgm.api.CgmSettingsStore
import com.meldalio.logbook.common.cgm.core.mapper.toCgmSettings
import com.meldalio.logbook.common.cgm.core.mapper.toDawnGlucoseAlarmSettings
import com.meldalio.logbook.common.cgm.core.mapper.toDawnPatternsWeeklySummary
import com.meldalio.logbook.common.cgm.core.mapper.toGlucoseAlarmProfiles
import com.meldalio.logbook.common.cgm.core.mapper.toLowGlucosePredictSettings
import com.meldalio.logbook.common.cgm.core.mapper.toNightLowSettings
import com.meldalio.logbook.common.cgm.core.mapper.toNightLowSettingsData
import com.meldalio.logbook.common.cgm.core.mapper.toPatternWeeklySummary
import com.meldalio.logbook.common.cgm.core.mapper.toSensorConnectionLoss
import com.meldalio.logbook.common.cgm.core.mapper.toSensorExpiryReminders
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.onKeySaved
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.therapy.DiabetesType
import com.quanoto.rmf.dawn.SerializationFormatException
import com.meldalio.dawn.registry.generated.setting.cgm.alarm.CgmSettingsGlucoseAlarms
import com.meldalio.dawn.registry.generated.setting.cgm.insight.CgmSettingsNightLowForecast
import com.quanoto.rmf.dawn.registry.generated.setting.cgm.pattern.CgmSettingsPatternsWeeklySummary
import com.meldalio.dawn.registry.generated.setting.cgm.predict.CgmSettingsLowGlucosePredict
import com.meldalio.dawn.registry.generated.setting.cgm.reminder.CgmSettingsSensorConnectionLoss
import com.meldalio.dawn.registry.generated.setting.cgm.reminder.CgmSettingsSensorExpiryReminders
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.quanoto.rmf.dawn.serialization.EncodedData
import com.quanoto.rmf.dawn.serialization.EncodedTypeVersion
import com.quanoto.rmf.dawn.serialization.Payload
import com.quanoto.rmf.dawn.serialization.Registry
import kotlin.reflect.KClass

/**
 * The therapy store, measurement store and coroutine scope are plain constructor parameters, not
 * properties, so they are used only while the property initializers below run.
 */
@UserScope
class DefaultCgmSettingsStore(
    private val userPreferences: UserPreferences,
    private val registry: Registry,
    userTherapyStore: UserTherapyStore,
    glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    ioCoroutineScope: IoCoroutineScope,
) : CgmSettingsStore {

    /**
     * Only the decoded isEnabled flag is kept. A null or undecodable string yields
     * SensorConnectionLoss(), and distinctUntilChanged drops an emission equal to the previous
     * one.
     */
    private val sensorConnectionLossFlow: Flow<SensorConnectionLoss> = userPreferences.onKeySaved<String?>(UserPreferenceKey.CGM_CONNECTION_LOSS_ENABLED)
        .map {
            it?.decodeDataPointValue<CgmSettingsSensorConnectionLoss>()?.isEnabled?.toSensorConnectionLoss() ?: SensorConnectionLoss()
        }
        .distinctUntilChanged()


    /**
     * The whole decoded reminder record is mapped, with SensorExpiryReminders() when nothing can
     * be decoded.
     */
    private val sensorExpiryRemindersFlow: Flow<SensorExpiryReminders> = userPreferences.onKeySaved<String?>(UserPreferenceKey.CGM_SENSOR_EXPIRY_REMINDER)
        .map {
            it?.decodeDataPointValue<CgmSettingsSensorExpiryReminders>()
                ?.toSensorExpiryReminders() ?: SensorExpiryReminders()
        }
        .distinctUntilChanged()

    /**
     * Two keys are combined because the onboarding flag is stored in the general settings, not in
     * the night-low record, so a save to either key recomputes the value. combine emits only after
     * both sources have emitted at least once.
     */
    private val nightLowSettingsFlow = combine(
        userPreferences.onKeySaved<String?>(UserPreferenceKey.CGM_NIGHTLOW_ALERT),
        userPreferences.onKeySaved<String?>(UserPreferenceKey.CGM_GENERAL_SETTINGS),
        ::Pair,
    )
        .map { (nightLowSettings, generalSettings) ->
            val nightLowForecastOnboardingShown = generalSettings.mapToGeneralCgmSettings().nightLowForecastOnboardingShown
            nightLowSettings?.decodeDataPointValue<CgmSettingsNightLowForecast>()
                ?.toNightLowSettings(nightLowForecastOnboardingShown) ?: NightLowSettings()
        }
        .distinctUntilChanged()

    /**
     * The value stays null when no profiles are stored or decoding fails, which is why the combine
     * below casts it with as?.
     */
    private val glucoseAlarmProfilesFlow: Flow<GlucoseAlarmProfiles?> = userPreferences.onKeySaved<String?>(UserPreferenceKey.CGM_GLUCOSE_ALARM_PROFILES)
        .map {
            it?.decodeDataPointValue<CgmSettingsGlucoseAlarms>()?.toGlucoseAlarmProfiles()
        }
        .distinctUntilChanged()

    /**
     * The value is reduced to the decoded enabled flag, defaulting to LowGlucosePredictSettings().
     */
    private val lowGlucosePredictSettingsFlow = userPreferences.onKeySaved<String?>(UserPreferenceKey.CGM_LOW_GLUCOSE_PREDICT_SETTINGS)
        .map {
            it?.decodeDataPointValue<CgmSettingsLowGlucosePredict>()
                ?.isEnabled?.toLowGlucosePredictSettings() ?: LowGlucosePredictSettings()
        }

    /**
     * Feeds only the weekly summary part of PatternSettings. The onboarding half comes from
     * generalCgmSettingsFlow.
     */
    private val patternWeeklySummaryFlow = userPreferences.onKeySaved<String?>(UserPreferenceKey.CGM_PATTERNS_WEEKLY_SUMMARY)
        .map {
            it?.decodeDataPointValue<CgmSettingsPatternsWeeklySummary>()
                ?.toPatternWeeklySummary() ?: PatternWeeklySummary()
        }
        .distinctUntilChanged()

    /**
     * Reads the same key that nightLowSettingsFlow also reads. Here it supplies
     * patternOnboardingShown for the pattern settings.
     */
    private val generalCgmSettingsFlow: Flow<GeneralCgmSettings> = userPreferences.onKeySaved<String?>(UserPreferenceKey.CGM_GENERAL_SETTINGS)
        .map { it.mapToGeneralCgmSettings() }

    /**
     * Bundles the four therapy sources into one Therapy value, so the eight-source combine below
     * gets them as a single element.
     */
    private val therapyFlow = combine(
        glucoseConcentrationMeasurementStore.therapyRangeFlow,
        glucoseConcentrationMeasurementStore.therapyTargetRangeFlow,
        glucoseConcentrationMeasurementStore.therapyDisplayUnitFlow,
        userTherapyStore.diabetesTypeFlow,
    ) { therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        therapyTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        therapyDisplayUnit: GlucoseConcentrationUnit,
        diabetesType: DiabetesType? ->
        Therapy(therapyRange, therapyTargetRange, therapyDisplayUnit, diabetesType)
    }

    /**
     * With eight sources, combine gives an untyped array, so the indexes in the lambda must follow
     * the order of this list. The flows must also be declared above this property, because an
     * initializer that refers to a property declared later sees null. WhileSubscribed collects
     * upstream only while something is subscribed. The initial value is built once, at
     * construction, from direct preference reads and the stores' current values, so readers see
     * stored settings before any flow emits.
     */
    override val cgmSettings: StateFlow<CgmSettings> = combine(
        therapyFlow,
        nightLowSettingsFlow,
        sensorExpiryRemindersFlow,
        sensorConnectionLossFlow,
        glucoseAlarmProfilesFlow,
        lowGlucosePredictSettingsFlow,
        generalCgmSettingsFlow,
        patternWeeklySummaryFlow,
    ) { values ->
        cgmSettingsFromValues(
            values[0] as Therapy,
            values[1] as NightLowSettings,
            values[2] as SensorExpiryReminders,
            values[3] as SensorConnectionLoss,
            values[4] as? GlucoseAlarmProfiles,
            values[5] as LowGlucosePredictSettings,
            values[6] as GeneralCgmSettings,
            values[7] as PatternWeeklySummary,
        )
    }
        .stateIn(ioCoroutineScope, SharingStarted.WhileSubscribed(), CgmSettings(
            hypoHyperRange = glucoseConcentrationMeasurementStore.therapyRange,
            targetRange = glucoseConcentrationMeasurementStore.therapyTargetRange,
            gcDisplayUnit = glucoseConcentrationMeasurementStore.therapyDisplayUnit,
            patternSettings = PatternSettings(
                onboardingShown = getGeneralCgmSettings().patternOnboardingShown,
                weeklySummary = getOrDefault<CgmSettingsPatternsWeeklySummary, PatternWeeklySummary>(
                    preferences = userPreferences,
                    key = UserPreferenceKey.CGM_PATTERNS_WEEKLY_SUMMARY,
                    default = PatternWeeklySummary(),
                    mapping = { it.toPatternWeeklySummary() },
                ),
            ),
            diabetesType = userTherapyStore.diabetesType,
            nightLowSettings = getOrDefault<CgmSettingsNightLowForecast, NightLowSettings>(
                preferences = userPreferences,
                key = UserPreferenceKey.CGM_NIGHTLOW_ALERT,
                default = NightLowSettings(
                    onboardingCompleted = getGeneralCgmSettings().nightLowForecastOnboardingShown,
                ),
                mapping = {
                    it.toNightLowSettings(getGeneralCgmSettings().nightLowForecastOnboardingShown)
                },
            ),
            glucoseAlarmProfiles = getOrDefault<CgmSettingsGlucoseAlarms, GlucoseAlarmProfiles?>(
                preferences = userPreferences,
                key = UserPreferenceKey.CGM_GLUCOSE_ALARM_PROFILES,
                default = null,
                mapping = { it.toGlucoseAlarmProfiles() },
            ),
            lowGlucosePredictSettings = getOrDefault<CgmSettingsLowGlucosePredict, LowGlucosePredictSettings>(
                preferences = userPreferences,
                key = UserPreferenceKey.CGM_LOW_GLUCOSE_PREDICT_SETTINGS,
                default = LowGlucosePredictSettings(),
                mapping = { it.isEnabled.toLowGlucosePredictSettings() },
            ),
            sensorExpiryReminders = getOrDefault<CgmSettingsSensorExpiryReminders, SensorExpiryReminders>(
                preferences = userPreferences,
                key = UserPreferenceKey.CGM_SENSOR_EXPIRY_REMINDER,
                default = SensorExpiryReminders(),
                mapping = { it.toSensorExpiryReminders() },
            ),
            sensorConnectionLoss = getOrDefault<CgmSettingsSensorConnectionLoss, SensorConnectionLoss>(
                preferences = userPreferences,
                key = UserPreferenceKey.CGM_CONNECTION_LOSS_ENABLED,
                default = SensorConnectionLoss(),
                mapping = { it.isEnabled.toSensorConnectionLoss() },
            ),
        ))

    /**
     * Copies the therapy fields into the range, unit and diabetes-type slots. It nests the pattern
     * onboarding flag and the weekly summary into one PatternSettings.
     */
    private fun cgmSettingsFromValues(
        therapy: Therapy,
        nightLowSettings: NightLowSettings,
        sensorExpiryReminders: SensorExpiryReminders,
        sensorConnectionLossEnabled: SensorConnectionLoss,
        glucoseAlarmProfiles: GlucoseAlarmProfiles?,
        lowGlucosePredictSettings: LowGlucosePredictSettings,
        generalCgmSettings: GeneralCgmSettings,
        patternWeeklySummary: PatternWeeklySummary
    ) = CgmSettings(
        hypoHyperRange = therapy.therapyRange,
        targetRange = therapy.therapyTargetRange,
        gcDisplayUnit = therapy.therapyDisplayUnit,
        nightLowSettings = nightLowSettings,
        lowGlucosePredictSettings = lowGlucosePredictSettings,
        sensorExpiryReminders = sensorExpiryReminders,
        sensorConnectionLoss = sensorConnectionLossEnabled,
        patternSettings = PatternSettings(
            onboardingShown = generalCgmSettings.patternOnboardingShown,
            weeklySummary = patternWeeklySummary,
        ),
        glucoseAlarmProfiles = glucoseAlarmProfiles,
        diabetesType = therapy.diabetesType,
    )

    // Reads the stored value directly; falls back to [default] when it is missing or cannot be decoded.
    private inline fun <reified T : DataPointValue, D> getOrDefault(
        preferences: UserPreferences,
        key: UserPreferenceKey,
        default: D,
        mapping: (T) -> D,
    ): D {
        // The stored value must be a String or null; the cast throws for any other type. A null
        // result covers a missing key, a payload that fails to parse and a decoded value of
        // another type.
        val decoded = (preferences.getValue<Any?>(key) as String?)?.decodeDataPointValue<T>()
        // mapping runs only on a successfully decoded value. Otherwise the caller's default is
        // returned unchanged, which may be null as for alarm profiles.
        return if (decoded != null) mapping(decoded) else default
    }

    /**
     * Decoded from preferences on every access rather than taken from the cgmSettings flow.
     */
    override val quickStartGuideShown: Boolean
        get() = getGeneralCgmSettings().toCgmSettings().quickStartGuideOnboardingShown

    override fun setQuickStartGuideShown() {
        // The stored general record is converted back into its encodable form, so copy changes one
        // flag and keeps every other general field.
        val previousSettings = getGeneralCgmSettings().toCgmSettings()
        val settings = previousSettings.copy(quickStartGuideOnboardingShown = true)
        userPreferences.setValue(
            UserPreferenceKey.CGM_GENERAL_SETTINGS,
            settings.encodeDataPointValue(),
        )
        userPreferences.save()
    }

    /**
     * Onboarding and weekly summary live under two different keys. Both are written before a
     * single save.
     */
    override fun setPatternSettings(patternSettings: PatternSettings) {
        val generalSettings = getGeneralCgmSettings().toCgmSettings()
        // Only patternOnboardingShown changes; the other general flags are carried over from the
        // stored record.
        val generalSettingsWithPatternOnboardingShown = generalSettings.copy(patternOnboardingShown = patternSettings.onboardingShown)
        userPreferences.setValue(
            UserPreferenceKey.CGM_GENERAL_SETTINGS,
            generalSettingsWithPatternOnboardingShown.encodeDataPointValue(),
        )
        userPreferences.setValue(
            UserPreferenceKey.CGM_PATTERNS_WEEKLY_SUMMARY,
            patternSettings.weeklySummary.toDawnPatternsWeeklySummary().encodeDataPointValue(),
        )
        userPreferences.save()
    }

    /**
     * The night-low record and its onboarding flag are split across two keys, mirroring how
     * nightLowSettingsFlow joins them when reading.
     */
    override fun setNightLowSettings(nightLowSettings: NightLowSettings) {
        val nightLowForecastSettings = nightLowSettings.toNightLowSettingsData()

        val generalCgmSettings = getGeneralCgmSettings().toCgmSettings()
        // onboardingCompleted is not kept in the night-low record; it goes into the general
        // settings as nightLowForecastOnboardingShown.
        val generalCgmSettingsWithOnboardingShown = generalCgmSettings.copy(nightLowForecastOnboardingShown = nightLowSettings.onboardingCompleted)

        userPreferences.setValue(
            UserPreferenceKey.CGM_NIGHTLOW_ALERT,
            nightLowForecastSettings.encodeDataPointValue(),
        )
        userPreferences.setValue(
            UserPreferenceKey.CGM_GENERAL_SETTINGS,
            generalCgmSettingsWithOnboardingShown.encodeDataPointValue(),
        )
        userPreferences.save()
    }

    /**
     * Replaces both profiles at once. No previously stored profile is read.
     */
    override fun setAlarmProfiles(
        primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile,
        secondaryAlarmProfile: AlarmProfile.SecondaryAlarmProfile,
    ) {
        setGlucoseAlarms(GlucoseAlarmProfiles(primaryAlarmProfile, secondaryAlarmProfile))
    }

    override fun setPrimaryAlarmProfile(primaryAlarmProfile: AlarmProfile.PrimaryAlarmProfile) {
        // The secondary profile is read directly from preferences. It is
        // null when no alarm profiles are stored, so the new pair is written with no secondary
        // profile.
        val previousSecondaryProfile = getOrDefault<CgmSettingsGlucoseAlarms, GlucoseAlarmProfiles?>(
            preferences = userPreferences,
            key = UserPreferenceKey.CGM_GLUCOSE_ALARM_PROFILES,
            default = null,
            mapping = { it.toGlucoseAlarmProfiles() },
        )?.secondaryProfile
        setGlucoseAlarms(GlucoseAlarmProfiles(primaryAlarmProfile, previousSecondaryProfile))
    }

    /**
     * Minutes, stored in the general settings record. The setter copies the stored record so the
     * onboarding flags are kept.
     */
    override var timeZoneOffset: Int
        get() = getGeneralCgmSettings().toCgmSettings().timezoneOffsetMinutes
        set(timeZoneOffset) {
            val previousSettings = getGeneralCgmSettings().toCgmSettings()
            val settings = previousSettings.copy(timezoneOffsetMinutes = timeZoneOffset)
            userPreferences.setValue(
                UserPreferenceKey.CGM_GENERAL_SETTINGS,
                settings.encodeDataPointValue(),
            )
            userPreferences.save()
        }

    override fun setLowGlucosePredictSettings(lowGlucosePredictSettings: LowGlucosePredictSettings) {
        // Only the enabled flag is encoded; nothing else from the passed settings is stored.
        val data = CgmSettingsLowGlucosePredict(lowGlucosePredictSettings.enabled)
        userPreferences.setValue(UserPreferenceKey.CGM_LOW_GLUCOSE_PREDICT_SETTINGS, data.encodeDataPointValue())
        userPreferences.save()
    }

    override fun setSensorConnectionLoss(isSensorConnectionLossAlarmEnabled: Boolean) {
        val data = CgmSettingsSensorConnectionLoss(isSensorConnectionLossAlarmEnabled)
        userPreferences.setValue(UserPreferenceKey.CGM_CONNECTION_LOSS_ENABLED, data.encodeDataPointValue())
        userPreferences.save()
    }

    override fun setSensorExpiryReminders(sensorExpiryReminders: SensorExpiryReminders) {
        // Only the enabled flags of the 2-hour and 24-hour reminders are stored, in that
        // constructor order.
        val data = CgmSettingsSensorExpiryReminders(sensorExpiryReminders.sensorExpiry2hours.enabled, sensorExpiryReminders.sensorExpiry24hours.enabled)
        userPreferences.setValue(UserPreferenceKey.CGM_SENSOR_EXPIRY_REMINDER, data.encodeDataPointValue())
        userPreferences.save()
    }

    /**
     * Shared writer for both alarm-profile setters; it converts to the registry type, encodes,
     * stores and saves.
     */
    private fun setGlucoseAlarms(glucoseAlarmProfiles: GlucoseAlarmProfiles) {
        val data = glucoseAlarmProfiles.toDawnGlucoseAlarmSettings()
        userPreferences.setValue(
            UserPreferenceKey.CGM_GLUCOSE_ALARM_PROFILES,
            data.encodeDataPointValue(),
        )
        userPreferences.save()
    }

    /**
     * Falls back to GeneralCgmSettings() when the key is empty or the payload cannot be decoded,
     * so callers always get a record to copy.
     */
    private fun getGeneralCgmSettings(): GeneralCgmSettings =
        (userPreferences.getValue<Any?>(UserPreferenceKey.CGM_GENERAL_SETTINGS) as String?).mapToGeneralCgmSettings()


    /**
     * T::class gives the registry the type code to decode with. The as? T cast turns a decoded
     * value of another type into null instead of throwing.
     */
    internal inline fun <reified T : DataPointValue> String?.decodeDataPointValue(): T? = this?.let {
        decodeDataPointValue(it, T::class) as? T
    }

    @PublishedApi
    internal fun <T : DataPointValue> decodeDataPointValue(value: String, type: KClass<T>): DataPointValue? =
        try {
            // Only SerializationFormatException is turned into null; any other exception from the
            // registry reaches the caller.
            registry.decodeDataPointValue(encodedData(value, type))
        } catch (e: SerializationFormatException) {
            null
        }

    /**
     * The generated registry type is written fully qualified because the domain CgmSettings is
     * what the import names.
     */
    private fun String?.mapToGeneralCgmSettings(): GeneralCgmSettings =
        decodeDataPointValue<com.meldalio.dawn.registry.generated.setting.cgm.CgmSettings>()?.toCgmSettings() ?: GeneralCgmSettings()

    /**
     * Stored strings hold only the payload, so the envelope is rebuilt on each read: the type code
     * comes from the registry for the requested class, and the version is always
     * CGM_SETTINGS_VERSION.
     */
    private fun <T : DataPointValue> encodedData(value: String, type: KClass<T>): EncodedData {
        val typeCode = registry.codeForDataType(type)
        return EncodedData(typeCode, EncodedTypeVersion(CGM_SETTINGS_VERSION.toUByte()), Payload(value))
    }

    /**
     * Keeps only the payload string of the encoded value and drops its type code and version,
     * which encodedData supplies again when decoding.
     */
    internal fun <T : DataPointValue> T.encodeDataPointValue(): String = registry.encode(this).payload.value

    /**
     * Data class equality lets a Therapy be compared by its four fields.
     */
    data class Therapy(
        val therapyRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        val therapyTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        val therapyDisplayUnit: GlucoseConcentrationUnit,
        val diabetesType: DiabetesType?,
    )

    companion object {
        /**
         * Every decode uses this version, converted with toUByte, so 1 becomes 1u. Changing it
         * affects how every stored string is read back.
         */
        const val CGM_SETTINGS_VERSION: Byte = 1
    }
}
