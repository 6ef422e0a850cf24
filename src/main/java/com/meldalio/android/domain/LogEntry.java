/*
 * Holds one logbook entry of diabetes readings, stores it as an ORMLite row in "logentries", and
 * reads and writes it as Jackson JSON under the root "logEntry". It holds glucose, insulin,
 * carbohydrates, exercise, vital signs, weather and a note, plus lazily loaded child collections
 * and three foreign extension rows. The time of an entry is set as local wall-clock seconds plus a
 * UTC offset, and every date setter ends in updateUtcOffsetDependingFields, which derives UTC
 * seconds and the start of the local day from them. Unit-aware accessors convert between the
 * user's preferred unit and the one stored unit. Separate shallow-copy containers snapshot the
 * child collections; isEmpty checks them together with the single-value fields.
 */
package com.meldalio.android.domain;

import android.text.BidiFormatter;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.meldalio.android.database.dao.LogEntryDao;
import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension;
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension;
import com.meldalio.android.domain.logentry.pen.AirshotMarking;
import com.meldalio.android.domain.logentry.pen.PenExtension;
import com.meldalio.android.domain.validators.LogEntryValidator;
import com.meldalio.android.net.serializers.ForeignCollectionSerializer;
import com.meldalio.android.util.TextUtil;
import com.meldalio.binarydata.DataWriterEndian;
import com.meldalio.common.entity.insulin.InsulinAmountExtensionsKt;
import com.meldalio.datatype.number.FixedPointNumber;
import com.meldalio.locale.formater.PercentFormatFactory;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentry.core.LocationType;
import com.meldalio.logbook.common.measurement.weight.WeightUnit;
import com.meldalio.logbook.common.time.CurrentDateKt;
import com.meldalio.logbook.common.verification.data.DataWritable;
import com.meldalio.time.core.CurrentTime;

import java.text.DateFormat;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * With NON_NULL, fields that are null are left out of the JSON. Many setters below turn empty text
 * and zero counts into null, so such values disappear from the output rather than being sent as ""
 * or 0.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonRootName("logEntry")
@DatabaseTable(daoClass = LogEntryDao.class, tableName = LogEntry.TABLE_NAME)
@Deprecated
public class LogEntry extends BaseEntity implements DataWritable {

    /**
     * Index names for the two indexed date columns, dateOfEntryLocal and dayOfEntry, which the
     * fields below declare.
     */
    public static final String DATE_OF_ENTRY_LOCAL_INDEX = "logentries_date_of_entry_local_idx";
    public static final String DAY_OF_ENTRY_INDEX = "logentries_day_of_entry_idx";

    /**
     * Stored by name in the weatherConditon column. Any string that matches no constant, ignoring
     * case, is stored and read back as UNKNOWN.
     */
    public enum WeatherCondition {
        CLEAR_SKY,
        FEW_CLOUDS,
        SCATTERED_CLOUDS,
        BROKEN_CLOUDS,
        SHOWER_RAIN,
        RAIN,
        THUNDERSTORM,
        SNOW,
        MIST,
        UNKNOWN
    }

    /**
     * Separator between the parts of toString.
     */
    private static final String KOMMA = ",";

    /**
     * Column names that the DatabaseField annotations below point to. Changing a value renames the
     * column that the field maps to.
     */
    public static final String TABLE_NAME                               = "logentries";
    public static final String ID                                       = "id";
    public static final String CREATED_AT                               = "created_at";
    public static final String MODIFIED_AT                              = "modified_at";
    public static final String DATE_OF_ENTRY                            = "date_of_entry";

    public static final String DATE_OF_ENTRY_UTC_OFFSET_SECONDS         = "date_of_entry_utc_offset_seconds";
    public static final String DATE_OF_ENTRY_LOCAL                      = "date_of_entry_local";
    public static final String DAY_OF_ENTRY                             = "day_of_entry";
    public static final String DATE_OF_ENTRY_UTC_OFFSET                 = "date_of_entry_utc_offset";
    public static final String POINTS                                   = "points";
    public static final String BLOOD_GLUCOSE_MEASUREMENT                = "blood_glucose_measurement";
    public static final String PUMP_TEMPORARY_BASAL_PERCENTAGE          = "pump_temporary_basal_percentage";
    public static final String PUMP_TEMPORARY_BASAL_DURATION            = "pump_temporary_basal_duration";
    public static final String PUMP_BOLUS_NORMAL_UNITS                  = "pump_bolus_normal_units";
    @Deprecated
    public static final String PEN_BOLUS_INJECTION_UNITS                = "pen_bolus_injection_units";
    public static final String PEN_BASAL_INJECTION_UNITS                = "pen_basal_injection_units";
    public static final String MEAL_CARBOHYDRATES                       = "meal_carbohydrates";
    public static final String MEAL_DESCRIPTION_TEXT                    = "meal_description_text";
    public static final String EXERCISE_DESCRIPTION_TEXT                = "exercise_description_text";
    public static final String EXERCISE_DURATION                        = "exercise_duration";
    public static final String EXERCISE_INTENSITY                       = "exercise_intensity";
    public static final String LOCATION_LATITUDE                        = "location_latitude";
    public static final String LOCATION_LONGITUDE                       = "location_longitude";
    public static final String LOCATION_TEXT                            = "location_text";
    public static final String NOTE                                     = "note";
    public static final String TAGS                                     = "tags";
    public static final String NUTRITIONAL_CONSTITUENTS                 = "nutritional_constituents";
    public static final String MEDICATIONS                              = "medications";
    public static final String IMAGES                                   = "images";
    public static final String VERIFICATIONS                            = "verifications";
    public static final String AIRSHOT_MARKINGS                         = "airshot_markings";
    public static final String BOLUS_FOOD                               = "bolus_food_insulin_units";
    public static final String BOLUS_CORRECTION                         = "bolus_correction_insulin_units";
    public static final String PEN_EXTENSION                            = "pen_extension";
    public static final String BOLUS_CALCULATOR_OUTPUT_EXTENSION        = "bolus_calculator_output_extension";
    public static final String BOLUS_INSULIN_DELIVERY_DETAILS_EXTENSION = "bolus_insulin_delivery_details_extension";
    public static final String STEPS                                    = "steps_count";
    public static final String BLOOD_PRESSURE_SYSTOLIC                  = "blood_pressure_systolic";
    public static final String BLOOD_PRESSURE_DIASTOLIC                 = "blood_pressure_diastolic";
    public static final String WEIGHT                                   = "body_weight";
    public static final String HBA1C                                    = "hbA1c";
    public static final String KETONES                                  = "ketones";
    public static final String FAVORITES                                = "is_favorite";
    public static final String TEMPLATE                                 = "is_template";
    public static final String WEATHER_TEMPERATURE                      = "weather_temperature";
    public static final String WEATHER_CONDITION                        = "weather_condition";
    @Deprecated
    public static final String STATUS                                   = "status";
    public static final String VERSION                                  = "version";
    public static final String SYNC_VERSION                             = "sync_version";
    public static final String CRC                                      = "crc_checksum";
    public static final String LOCATION_TYPE                            = "location_type";

    /**
     * Starts at 0. setStatus may refuse a 0 while errorOnImageUpload is set.
     */
    @DatabaseField(columnName = STATUS)
    @Deprecated
    private Integer status = 0;

    /**
     * Persisted in its own column, but JsonIgnore on the field and its accessors keeps it out of
     * the JSON. The same applies to syncVersion below.
     */
    @JsonIgnore
    @DatabaseField(columnName = VERSION)
    private Integer version = 0;

    @JsonIgnore
    @DatabaseField(columnName = SYNC_VERSION)
    private Integer syncVersion = 0;

    /**
     * Not a DatabaseField, so it exists only in memory and is not persisted. It is also not taken
     * over by the copy constructor. It changes how setStatus treats a new status of 0.
     */
    private boolean errorOnImageUpload = false;

    /**
     * camelCase attribute names. This class does not use them itself.
     */
    public static final String LOGENTRY_ATTRIBUTE_DATETIME                  = "datetime";
    public static final String LOGENTRY_ATTRIBUTE_NOTE                      = "note";
    public static final String LOGENTRY_ATTRIBUTE_BLOODGLUCOSE              = "bloodGlucoseMeasurement";
    public static final String LOGENTRY_ATTRIBUTE_TEMP_BASAL_PERCENTAGE     = "pumpTemporaryBasalPercentage";
    public static final String LOGENTRY_ATTRIBUTE_BOLUS_PUMP                = "pumpBolusNormalUnits";
    public static final String LOGENTRY_ATTRIBUTE_BOLUS_PEN                 = "penBolusInjectionUnits";
    public static final String LOGENTRY_ATTRIBUTE_BASAL_PEN                 = "penBasalInjectionUnits";
    public static final String LOGENTRY_ATTRIBUTE_CARBS_NOTE                = "mealDescriptionText";
    public static final String LOGENTRY_ATTRIBUTE_CARBS                     = "mealCarbohydrates";
    public static final String LOGENTRY_ATTRIBUTE_ACTIVITY_NOTE             = "exerciseDescriptionText";
    public static final String LOGENTRY_ATTRIBUTE_ACTIVITY_DURATION         = "exerciseDuration";
    public static final String LOGENTRY_ATTRIBUTE_BOLUS_TOTAL               = "bolusTotalInsulinUnits";
    public static final String LOGENTRY_ATTRIBUTE_BOLUS_FOOD                = "bolusFoodInsulinUnits";
    public static final String LOGENTRY_ATTRIBUTE_BOLUS_CORRECTION          = "bolusCorrectionInsulinUnits";
    public static final String LOGENTRY_ATTRIBUTE_STEPS                     = "stepsCount";
    public static final String LOGENTRY_ATTRIBUTE_BODY_WEIGHT               = "bodyWeight";
    public static final String LOGENTRY_ATTRIBUTE_BLOOD_PRESSURE_SYSTOLIC   = "bloodPressureSystolic";
    public static final String LOGENTRY_ATTRIBUTE_BLOOD_PRESSURE_DIASTOLIC  = "bloodPressureDiastolic";
    public static final String LOGENTRY_ATTRIBUTE_HBA1C                     = "hbA1c";
    public static final String LOGENTRY_ATTRIBUTE_KETONES                   = "ketones";
    public static final String LOGENTRY_DATA_SOURCE_DEVICE                  = "dataSourceDevice";

    /**
     * setNote does not enforce this limit; only empty text is rejected there.
     */
    public static final int MAX_NOTE_LENGTH                     = 140;

    /**
     * Primary key. The no-arg constructor fills it with a random UUID string, and equals and
     * hashCode depend only on this value.
     */
    @DatabaseField(columnName = ID, id = true, unique = true)
    private String id;

    /**
     * Seconds since the epoch: newLogEntry sets it to the current milliseconds divided by 1000.
     */
    @DatabaseField(columnName = CREATED_AT)
    private Long createdAt;

    @DatabaseField(columnName = MODIFIED_AT)
    private Long modifiedAt;

    /**
     * UTC epoch seconds, derived as dateOfEntryLocal minus dateOfEntryUtcOffsetSeconds by
     * updateUtcOffsetDependingFields.
     */
    @DatabaseField(columnName = DATE_OF_ENTRY)
    private Long dateOfEntry;

    /**
     * Offset of the local zone from UTC in seconds, e.g. +3600 for a zone one hour ahead. Adding
     * it to the UTC seconds gives dateOfEntryLocal.
     */
    @DatabaseField(columnName = DATE_OF_ENTRY_UTC_OFFSET_SECONDS)
    private Integer dateOfEntryUtcOffsetSeconds;

    /**
     * Local wall-clock time encoded as epoch seconds, as if the local time were UTC. Together with
     * the offset it is the source from which the other date fields are derived.
     */
    @DatabaseField(columnName = DATE_OF_ENTRY_LOCAL, index = true, indexName = DATE_OF_ENTRY_LOCAL_INDEX)
    private Long dateOfEntryLocal;

    /**
     * Start of the local day in the same encoding, derived and indexed for day queries. JsonIgnore
     * keeps it out of the JSON because it can be recomputed.
     */
    @JsonIgnore
    @DatabaseField(columnName = DAY_OF_ENTRY, index = true, indexName = DAY_OF_ENTRY_INDEX)
    private Long dayOfEntry;

    /**
     * No columnName is given, so ORMLite uses the field name "points" as the column name, which
     * matches the POINTS constant.
     */
    @DatabaseField
    private Integer points;

    /**
     * Always stored in mg/dL. The unit-aware overloads divide or multiply by 18.0182 for the other
     * unit.
     */
    @DatabaseField(columnName = BLOOD_GLUCOSE_MEASUREMENT)
    private Float bloodGlucoseMeasurement;

    /**
     * Counts as entered only together with pumpTemporaryBasalDuration: areSingleEntriesEmpty and
     * both pump basal strings require the pair.
     */
    @DatabaseField(columnName = PUMP_TEMPORARY_BASAL_PERCENTAGE)
    private Float pumpTemporaryBasalPercentage;

    @DatabaseField(columnName = PUMP_TEMPORARY_BASAL_DURATION)
    private Integer pumpTemporaryBasalDuration;

    @DatabaseField(columnName = PUMP_BOLUS_NORMAL_UNITS)
    private Float pumpBolusNormalUnits;

    @Deprecated
    @DatabaseField(columnName = PEN_BOLUS_INJECTION_UNITS)
    private Float penBolusInjectionUnits;

    @DatabaseField(columnName = PEN_BASAL_INJECTION_UNITS)
    private Float penBasalInjectionUnits;

    /**
     * Stored in grams. The unit-aware overloads convert to and from exchanges using a
     * grams-per-exchange factor.
     */
    @DatabaseField(columnName = MEAL_CARBOHYDRATES)
    private Float mealCarbohydrates;

    @DatabaseField(columnName = MEAL_DESCRIPTION_TEXT)
    private String mealDescriptionText;

    @DatabaseField(columnName = EXERCISE_DESCRIPTION_TEXT)
    private String exerciseDescriptionText;

    @DatabaseField(columnName = EXERCISE_DURATION)
    private Integer exerciseDuration;

    @DatabaseField(columnName = EXERCISE_INTENSITY)
    private Integer exerciseIntensity;

    @DatabaseField(columnName = LOCATION_LATITUDE)
    @Deprecated
    private Float locationLatitude;

    @DatabaseField(columnName = LOCATION_LONGITUDE)
    @Deprecated
    private Float locationLongitude;

    @DatabaseField(columnName = LOCATION_TEXT)
    @Deprecated
    private String locationText;

    @DatabaseField
    private String note;

    @DatabaseField(columnName = BOLUS_FOOD)
    private Float bolusFoodInsulinUnits;

    @DatabaseField(columnName = BOLUS_CORRECTION)
    private Float bolusCorrectionInsulinUnits;

    @DatabaseField(columnName = STEPS)
    private Integer stepsCount;

    @DatabaseField(columnName = BLOOD_PRESSURE_SYSTOLIC)
    private Integer bloodPressureSystolic;

    @DatabaseField(columnName = BLOOD_PRESSURE_DIASTOLIC)
    private Integer bloodPressureDiastolic;

    /**
     * Stored in the unit that a KG preference reads and writes unchanged. Any other weight
     * preference is converted through WeightUnit.LB's base-unit multiplier.
     */
    @DatabaseField(columnName = WEIGHT)
    private Float bodyWeight;

    /**
     * Stored in the unit used when the HbA1c preference is not PERCENT. Percent input is converted
     * with 10.929 × (value − 2.15).
     */
    @DatabaseField(columnName = HBA1C)
    private Float hbA1c;

    @DatabaseField(columnName = KETONES)
    private Float ketones;

    /**
     * Nullable in the database. getIsFavorite reports a missing value as false.
     */
    @DatabaseField(columnName = FAVORITES)
    private Boolean isFavorite;

    @DatabaseField(columnName = TEMPLATE)
    private Boolean isTemplate;

    @DatabaseField(columnName = WEATHER_TEMPERATURE)
    private Float weatherTemperature;

    @DatabaseField(columnName = LOCATION_TYPE)
    @Deprecated
    private String locationType;

    /**
     * Holds a WeatherCondition constant name, never free text, because setWeatherCondition
     * normalises its input first.
     */
    @DatabaseField(columnName = WEATHER_CONDITION)
    private String weatherConditon;

    /**
     * Only stored and copied here; nothing in this class computes it.
     */
    @DatabaseField(columnName = CRC)
    private Integer crc;


    // lazy loaded fields for db-logentry-fields
    @ForeignCollectionField(eager = false, columnName = TAGS)
    private Collection<Tag> tags;

    @ForeignCollectionField(eager = false, columnName = NUTRITIONAL_CONSTITUENTS)
    private Collection<LogEntryNutritionalConstituent> nutritionalConstituents;

    @ForeignCollectionField(eager = false, columnName = MEDICATIONS)
    private Collection<LogEntryMedication> medications;

    @ForeignCollectionField(eager = false, columnName = IMAGES)
    private Collection<Image> mealImages;

    @ForeignCollectionField(eager = false, columnName = VERIFICATIONS)
    private Collection<LogEntryVerification> verifications;

    /**
     * The JSON name differs from the field and column name, so the JSON key here is
     * "penAirshotMarkings".
     */
    @ForeignCollectionField(eager = false, columnName = AIRSHOT_MARKINGS)
    @JsonProperty("penAirshotMarkings")
    private Collection<AirshotMarking> airshotMarkings;

    /**
     * With foreignAutoRefresh, ORMLite loads the referenced extension row whenever this entry is
     * read. Only the extension's id is stored in this table's column.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = PEN_EXTENSION)
    @JsonProperty("penFields")
    private PenExtension penExtension;

    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = BOLUS_CALCULATOR_OUTPUT_EXTENSION)
    @JsonProperty("bolusCalculatorFields")
    private BolusCalculatorOutputExtension bolusCalculatorOutputExtension;

    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = BOLUS_INSULIN_DELIVERY_DETAILS_EXTENSION)
    @JsonProperty("bolusInsulinDeliveryDetails")
    private BolusInsulinDeliveryDetailsExtension bolusInsulinDeliveryDetailsExtension;

    /**
     * Each new instance gets a fresh random id. setId, or data that is loaded into the instance,
     * replaces it.
     */
    public LogEntry() {
        id = UUID.randomUUID().toString();
    }

    /**
     * Builds an entry stamped with the current time from CurrentTime. setDate fills local seconds,
     * offset, UTC seconds and day; the two explicit setters then store the same instant as whole
     * seconds for createdAt and dateOfEntry.
     */
    public static LogEntry newLogEntry() {
        LogEntry newLogEntry = new LogEntry();
        Date now = CurrentDateKt.nowJavaDate(CurrentTime.INSTANCE);
        newLogEntry.setDate(now);
        newLogEntry.setCreatedAt(now.getTime() / 1000);
        newLogEntry.setDateOfEntry(now.getTime() / 1000);
        return newLogEntry;
    }


    @JsonIgnore
    @Deprecated
    public Integer getStatus() {
        return status;
    }

    @JsonIgnore
    @Deprecated
    public void setStatus(Integer status) {
        // While errorOnImageUpload is set, a new status of 0 is dropped and the current status
        // stays. Any other value, or any value while the flag is clear, is stored.
        boolean shouldUpdateStatus = true;
        if (errorOnImageUpload){
            //for any reason status is set to 0 but we have the error on upload flag, then dont update it
            if (status == 0 ){
                shouldUpdateStatus = false;
            }
        }
        if (shouldUpdateStatus){
            this.status = status;
        }
    }

    @JsonIgnore
    public boolean isErrorOnImageUpload() {
        return errorOnImageUpload;
    }

    @JsonIgnore
    public void setErrorOnImageUpload(boolean errorOnImageUpload) {
        this.errorOnImageUpload = errorOnImageUpload;
    }

    @JsonIgnore
    public Integer getVersion(){
        return version;
    }

    @JsonIgnore
    public void setVersion(int version){
        this.version = version;
    }

    @JsonIgnore
    public Integer getSyncVersion(){
        return syncVersion;
    }

    @JsonIgnore
    public void setSyncVersion(int version){
        this.syncVersion = version;
    }

    /**
     * Identity is the id alone, so two entries with the same id are equal whatever their other
     * fields hold. The copy constructor keeps the id, so a copy equals its source.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof LogEntry)) {
            return false;
        }
        LogEntry le = (LogEntry) o;
        return id.equals(le.id);
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * hashCode depends on the id, so changing it while the entry sits in a hash-based set or map
     * makes that entry impossible to find there.
     */
    public void setId(String id) {
        this.id = id;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public Long getDateOfEntry() {
        return dateOfEntry;
    }

    /**
     * Writes UTC seconds directly without touching the local time, offset or day. The next call to
     * updateUtcOffsetDependingFields replaces it with local minus offset.
     */
    @Deprecated
    public void setDateOfEntry(Long dateOfEntry) {
        this.dateOfEntry = dateOfEntry;
    }

    /**
     * Builds a Date from the local seconds, so read in UTC it shows the local wall clock. It
     * requires dateOfEntryLocal to be set; null cannot be unboxed here.
     */
    @JsonIgnore
    public Date getDate() {
        return new Date( getDateOfEntryLocal() * 1000);
    }

    public Integer getDateOfEntryUtcOffsetSeconds() {
        return dateOfEntryUtcOffsetSeconds;
    }

    /**
     * Rederives dateOfEntry and dayOfEntry. Example: local 1007200 with an offset of 7200 gives a
     * UTC value of 1000000.
     */
    public void setDateOfEntryUtcOffsetSeconds(Integer dateOfEntryUtcOffsetSeconds) {
        this.dateOfEntryUtcOffsetSeconds = dateOfEntryUtcOffsetSeconds;
        updateUtcOffsetDependingFields();
    }

    public Long getDateOfEntryLocal() {
        return dateOfEntryLocal;
    }

    /**
     * Same recomputation as the offset setter. Setting local and offset in either order ends
     * consistent, because each setter recomputes.
     */
    public void setDateOfEntryLocal(Long dateOfEntryLocal) {
        this.dateOfEntryLocal = dateOfEntryLocal;
        updateUtcOffsetDependingFields();
    }

    @Deprecated
    public Long getDayOfEntry() {
        return dayOfEntry;
    }

    /**
     * The calendar uses the UTC zone on purpose: getDate encodes local wall time as UTC, so its
     * fields read the local date and hour.
     */
    @JsonIgnore
    public Calendar getCalendar() {
        Calendar thisicalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        thisicalendar.setTime(getDate());
        return thisicalendar;
    }

    @JsonIgnore
    public void setDate(Date date) {
        // The offset comes from the clock zone's rules at that instant, so daylight saving is
        // included; getOffset returns milliseconds, hence /1000. Example: a UTC instant of 1000000
        // s in a +1h zone gives offset 3600 and local 1003600.
        dateOfEntryUtcOffsetSeconds = (TimeZone.getTimeZone(CurrentTime.getClock().getZone().getId())).getOffset(date.getTime()) / 1000;
        dateOfEntryLocal = date.getTime() / 1000 + dateOfEntryUtcOffsetSeconds;
        updateUtcOffsetDependingFields();
    }

    @JsonIgnore
    public OffsetDateTime getDateWithOffset(){
        // Returns null unless both UTC seconds and offset are set. The result pairs the real UTC
        // instant with the stored offset.
        if (dateOfEntry != null && dateOfEntryUtcOffsetSeconds != null) {
            return OffsetDateTime.ofInstant(Instant.ofEpochSecond(dateOfEntry), ZoneOffset.ofTotalSeconds(dateOfEntryUtcOffsetSeconds));
        }
        return null;
    }

    @JsonIgnore
    public void setDateWithOffset(OffsetDateTime date){
        // Uses the offset carried by the argument rather than the clock's zone. Example: an
        // instant of 1000000 s at +02:00 stores offset 7200 and local 1007200; then UTC is
        // rederived as 1000000.
        dateOfEntryUtcOffsetSeconds = date.getOffset().getTotalSeconds();
        dateOfEntryLocal = Date.from(date.toInstant()).getTime() / 1000 + dateOfEntryUtcOffsetSeconds;
        updateUtcOffsetDependingFields();
    }

    /**
     * In-memory flag with no column and no JSON. The copy constructor does not take it over, so a
     * copy starts with false.
     */
    private boolean isDateSetManually = false;

    @JsonIgnore
    public boolean isDateSetManually() {
        return isDateSetManually;
    }

    @JsonIgnore
    public void setDateSetManually(boolean isDateSetManually) {
        this.isDateSetManually = isDateSetManually;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Float getBloodGlucoseMeasurement() {
        return bloodGlucoseMeasurement;
    }

    @JsonIgnore
    public Float getBloodGlucoseMeasurement(UserPreferences userPreferences) {
        // Converts to mmol/L only when the preference is something other than MGDL. Example: a
        // stored 99.1 with an mmol preference gives 99.1 / 18.0182 ≈ 5.5.
        return bloodGlucoseMeasurement == null ? null : (UserPreferences.BloodGlucoseUnit.MGDL.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT)) ? bloodGlucoseMeasurement : bloodGlucoseMeasurement / 18.0182f);
    }

    public void setBloodGlucoseMeasurement(Float bloodGlucoseMeasurement) {
        this.bloodGlucoseMeasurement = bloodGlucoseMeasurement;
    }

    /**
     * The older companion's form of the unit-aware getter: the value in the unit of its therapy
     * settings (stored in MGDL, divided by 18.0182 for the other unit).
     */
    @JsonIgnore
    public Float getBloodGlucoseMeasurement(TherapySettings therapySettings) {
        return bloodGlucoseMeasurement == null ? null : (therapySettings.isUnitMgDl() ? bloodGlucoseMeasurement : bloodGlucoseMeasurement / TherapySettings.BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR);
    }

    /**
     * The older companion's form of the unit-aware setter: the input is in the unit of its
     * therapy settings and is stored in MGDL. Null clears the value.
     */
    @JsonIgnore
    public void setBloodGlucoseMeasurement(TherapySettings therapySettings, Float bloodGlucoseMeasurement) {
        if (bloodGlucoseMeasurement == null) {
            this.bloodGlucoseMeasurement = null;
        } else {
            this.bloodGlucoseMeasurement = therapySettings.isUnitMgDl() ? bloodGlucoseMeasurement : bloodGlucoseMeasurement * TherapySettings.BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR;
        }
    }

    @JsonIgnore
    public void setBloodGlucoseMeasurement(UserPreferences userPreferences, Float bloodGlucoseMeasurement) {
        if (bloodGlucoseMeasurement == null){
            this.bloodGlucoseMeasurement = null;
        }else{
            // Any preference value other than MGDL, including a missing one, is treated as the
            // other unit and multiplied. Example: 5.5 becomes 5.5 × 18.0182 ≈ 99.1 stored.
            this.bloodGlucoseMeasurement = UserPreferences.BloodGlucoseUnit.MGDL.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_BG_UNIT)) ? bloodGlucoseMeasurement : bloodGlucoseMeasurement * 18.0182f;
        }
    }

    public Float getPumpTemporaryBasalPercentage() {
        return pumpTemporaryBasalPercentage;
    }

    public void setPumpTemporaryBasalPercentage(Float pumpTemporaryBasalPercentage) {
        this.pumpTemporaryBasalPercentage = pumpTemporaryBasalPercentage;
    }

    public Integer getPumpTemporaryBasalDuration() {
        return pumpTemporaryBasalDuration;
    }

    public void setPumpTemporaryBasalDuration(Integer pumpTemporaryBasalDuration) {
        this.pumpTemporaryBasalDuration = pumpTemporaryBasalDuration;
    }

    /**
     * Gives a result only when both percentage and duration exist, so the two pump basal strings
     * are either both shown or both null. The percentage is multiplied by 100 before it reaches
     * the locale's percent formatter.
     */
    public String getPumpBasalStringAbove() {
        if (pumpTemporaryBasalPercentage == null || pumpTemporaryBasalDuration == null) {
            return null;
        }
        return PercentFormatFactory.INSTANCE.createPercentFormat(Locale.getDefault(), "", BidiFormatter.getInstance())
                .format(pumpTemporaryBasalPercentage * 100.0);
    }

    /**
     * Same pair rule as the string above; the duration is formatted by TextUtil.
     */
    public String getPumpBasalStringBelow() {
        if (pumpTemporaryBasalPercentage == null || pumpTemporaryBasalDuration == null) {
            return null;
        }
        return TextUtil.getDurationString(pumpTemporaryBasalDuration);
    }

    public Float getPumpBolusNormalUnits() {
        return pumpBolusNormalUnits;
    }

    public void setPumpBolusNormalUnits(Float pumpBolusNormalUnits) {
        this.pumpBolusNormalUnits = pumpBolusNormalUnits;
    }

    @Deprecated
    public Float getPenBolusInjectionUnits() {
        return penBolusInjectionUnits;
    }

    @Deprecated
    public void setPenBolusInjectionUnits(Float penBolusInjectionUnits) {
        this.penBolusInjectionUnits = penBolusInjectionUnits;
    }

    public Float getPenBasalInjectionUnits() {
        return penBasalInjectionUnits;
    }

    public void setPenBasalInjectionUnits(Float penBasalInjectionUnits) {
        this.penBasalInjectionUnits = penBasalInjectionUnits;
    }

    public Float getMealCarbohydrates() {
        return mealCarbohydrates;
    }


    /**
     * Treats a missing amount as 0, so adding 20 and then 15 g to an empty entry leaves 35 g.
     */
    public void addMealCarboHydratesGramms(float mealCarbohydratesInGramms){
        if(mealCarbohydrates==null){
               this.mealCarbohydrates=mealCarbohydratesInGramms;
        }else{
            this.mealCarbohydrates += mealCarbohydratesInGramms;
        }
    }

    @JsonIgnore
    public Float getMealCarbohydrates(UserPreferences userPreferences) {
        // Divides grams by the exchange size from the preferences. Example: 30 g with a size of 12
        // gives 2.5. A size of 0 yields Infinity, or NaN for 0 g, by float division.
        return this.mealCarbohydrates != null ? this.mealCarbohydrates / ((Number)userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES)).floatValue() : null;
    }

    public void setMealCarbohydrates(Float mealCarbohydrates) {
        this.mealCarbohydrates = mealCarbohydrates;
    }

    /**
     * The older companion's form: the carbohydrates in exchanges of its therapy settings' grams
     * per unit.
     */
    @JsonIgnore
    public Float getMealCarbohydrates(TherapySettings therapySettings) {
        return this.mealCarbohydrates != null ? this.mealCarbohydrates / therapySettings.getCarbohydratesGramPerUnit() : null;
    }

    /**
     * The input is in exchanges of the therapy settings' grams per unit and is stored in grams.
     * Null and NaN both clear the value.
     */
    @JsonIgnore
    public void setMealCarbohydrates(TherapySettings therapySettings, Float mealCarbohydrates) {
        this.mealCarbohydrates = null;
        if (mealCarbohydrates != null && !mealCarbohydrates.isNaN()) {
            this.mealCarbohydrates = mealCarbohydrates * therapySettings.getCarbohydratesGramPerUnit();
        }
    }

    @JsonIgnore
    public void setMealCarbohydrates(UserPreferences userPreferences, Float mealCarbohydrates) {
        // The field is cleared first, so null or NaN input leaves no carbohydrates. Otherwise the
        // exchanges are multiplied by the grams per exchange, e.g. 2.5 × 12 = 30 g.
        this.mealCarbohydrates = null;
        if (mealCarbohydrates != null && !mealCarbohydrates.isNaN()){
            this.mealCarbohydrates = mealCarbohydrates * ((Number)userPreferences.getValue(UserPreferenceKey.THERAPY_CARBS_EXCHANGES)).floatValue();
        }
    }

    public String getMealDescriptionText() {
        return mealDescriptionText;
    }

    /**
     * An empty string is stored as null so it does not count as content in areSingleEntriesEmpty.
     * Whitespace-only text is kept as it is.
     */
    public void setMealDescriptionText(String mealDescriptionText) {
        if (mealDescriptionText != null && !mealDescriptionText.isEmpty()){
            this.mealDescriptionText = mealDescriptionText;
        }else{
            this.mealDescriptionText = null;
        }
    }

    public String getExerciseDescriptionText() {
        return exerciseDescriptionText;
    }

    public void setExerciseDescriptionText(String exerciseDescriptionText) {
        if (exerciseDescriptionText != null && !exerciseDescriptionText.isEmpty()){
            this.exerciseDescriptionText = exerciseDescriptionText;
        }else{
            this.exerciseDescriptionText = null;
        }
    }

    public Integer getExerciseDuration() {
        return exerciseDuration;
    }

    public void setExerciseIntensity(Integer exerciseIntensity) {
        this.exerciseIntensity = exerciseIntensity;
    }

    public Integer getExerciseIntensity() {
        return exerciseIntensity;
    }
    /**
     * Zero is treated as not entered and stored as null, like steps and blood pressure below.
     */
    public void setExerciseDuration(Integer exerciseDuration) {
        if (exerciseDuration == null || exerciseDuration.equals(0)){
            this.exerciseDuration = null;
        }else{
            this.exerciseDuration = exerciseDuration;
        }
    }


    public Float getLocationLatitude() {
        return locationLatitude;
    }

    public void setLocationLatitude(Float locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    public Float getLocationLongitude() {
        return locationLongitude;
    }

    public void setLocationLongitude(Float locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    public String getLocationText() {
        return locationText;
    }

    public void setLocationText(String locationText) {
        this.locationText = locationText;
    }

    /**
     * The stored text is parsed again on every read by LocationType's fromString.
     */
    public LocationType getLocationType() {
        return LocationType.Companion.fromString(locationType);
    }

    public void setLocationType(String locationType) {
        // The input is normalised through fromString and stored as the resulting constant's name,
        // so the column holds only names that fromString produced.
        this.locationType = LocationType.Companion.fromString(locationType).name();
    }

    public String getNote() {
        return note;
    }

    /**
     * Empty notes become null so that an entry with a blank note can still count as empty.
     */
    public void setNote(String note) {
        if (note != null && !note.isEmpty()){
            this.note = note;
        }else{
            this.note = null;
        }
    }

    @Deprecated
    public Float getBolusFoodInsulinUnits() {
        return bolusFoodInsulinUnits;
    }

    public void setBolusFoodInsulinUnits(Float bolusFoodInsulinUnits) {
        this.bolusFoodInsulinUnits = bolusFoodInsulinUnits;
    }

    @Deprecated
    public Float getBolusCorrectionInsulinUnits() {
        return bolusCorrectionInsulinUnits;
    }

    public void setBolusCorrectionInsulinUnits(Float bolusCorrectionInsulinUnits) {
        this.bolusCorrectionInsulinUnits = bolusCorrectionInsulinUnits;
    }

    @JsonIgnore
    public FixedPointNumber getConfirmedTotalBolus() {
        if (bolusInsulinDeliveryDetailsExtension != null) {
            return bolusInsulinDeliveryDetailsExtension.getConfirmedTotalBolus();
        }
        return null;
    }

    @JsonIgnore
    public FixedPointNumber getCorrectionBolus() {
        // Prefers the confirmed correction from the delivery-details extension, falls back to the
        // legacy float field when that is set and not NaN, and otherwise returns null.
        if (bolusInsulinDeliveryDetailsExtension != null) {
            FixedPointNumber confirmedCorrectionBolus = bolusInsulinDeliveryDetailsExtension.getConfirmedCorrectionBolus();
            if (confirmedCorrectionBolus != null) {
                return confirmedCorrectionBolus;
            }
        }
        if (bolusCorrectionInsulinUnits != null && !bolusCorrectionInsulinUnits.isNaN()) {
            return InsulinAmountExtensionsKt.fromFloat(FixedPointNumber.Companion, bolusCorrectionInsulinUnits);
        }
        return null;
    }

    @JsonIgnore
    public FixedPointNumber getMealBolus() {
        // Same order as getCorrectionBolus: the confirmed meal amount from the extension first,
        // then the legacy food-insulin float.
        if (bolusInsulinDeliveryDetailsExtension != null) {
            FixedPointNumber confirmedMealBolus = bolusInsulinDeliveryDetailsExtension.getConfirmedMealBolus();
            if (confirmedMealBolus != null) {
                return confirmedMealBolus;
            }
        }
        if (bolusFoodInsulinUnits != null && !bolusFoodInsulinUnits.isNaN()) {
            return InsulinAmountExtensionsKt.fromFloat(FixedPointNumber.Companion, bolusFoodInsulinUnits);
        }
        return null;
    }

    /**
     * Checks the confirmed total, then the user-selected total, and never returns null. Without
     * either it returns zero, and it does not fall back to the legacy float fields.
     */
    @JsonIgnore
    public FixedPointNumber getTotalBolus() {
        if (bolusInsulinDeliveryDetailsExtension != null) {
            FixedPointNumber confirmedTotalBolus = bolusInsulinDeliveryDetailsExtension.getConfirmedTotalBolus();
            if (confirmedTotalBolus != null) {
                return confirmedTotalBolus;
            }
            FixedPointNumber userSelectedTotalBolus = bolusInsulinDeliveryDetailsExtension.getUserSelectedTotalBolus();
            if (userSelectedTotalBolus != null) {
                return userSelectedTotalBolus;
            }
        }
        return InsulinAmountExtensionsKt.fromFloat(FixedPointNumber.Companion, 0.0f);
    }

    public Integer getStepsCount() {
        return stepsCount;
    }

    public void setStepsCount(Integer stepsCount) {
        // Zero steps are stored as null.
        if (stepsCount == null || stepsCount.equals(0)){
            this.stepsCount = null;
        }else{
            this.stepsCount = stepsCount;
        }
    }

    public Integer getBloodPressureSystolic() {
        return bloodPressureSystolic;
    }

    public void setBloodPressureSystolic(Integer bloodPressureSystolic) {
        if (bloodPressureSystolic == null || bloodPressureSystolic.equals(0)){
            this.bloodPressureSystolic = null;
        }else{
            this.bloodPressureSystolic = bloodPressureSystolic;
        }
    }

    public Integer getBloodPressureDiastolic() {
        return bloodPressureDiastolic;
    }

    public void setBloodPressureDiastolic(Integer bloodPressureDiastolic) {
        if (bloodPressureDiastolic == null || bloodPressureDiastolic.equals(0)){
            this.bloodPressureDiastolic = null;
        }else{
            this.bloodPressureDiastolic = bloodPressureDiastolic;
        }
    }

    @JsonIgnore
    public String getBloodPressureString(){
        // Only a complete pair is formatted, e.g. 120 and 80 give "120/80". If either value is
        // missing the result is null.
        String retString = null;
        Integer bsystole = getBloodPressureSystolic();
        Integer bdiastole = getBloodPressureDiastolic();
        if (bsystole !=null && bdiastole !=null){
            retString = bsystole+"/"+bdiastole;
        }
        return retString;
    }

    public Float getBodyWeight() {
        return bodyWeight;
    }

    public void setBodyWeight(Float bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    @JsonIgnore
    public void setBodyWeight(UserPreferences userPreferences, Float bodyWeight){
        // Null clears the weight. Any preference other than KG, including a missing one, is
        // multiplied by the LB base-unit multiplier before it is stored.
        if (bodyWeight == null) {
            this.bodyWeight = null;
            return;
        }
        float bodyWeightValue = bodyWeight;
        if (!UserPreferences.WeightUnit.KG.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT))){
            bodyWeightValue = (float) (bodyWeight * WeightUnit.LB.getBaseUnitMultiplier());
        }
        this.bodyWeight = bodyWeightValue;
    }

    public Float getHbA1c() {
        return hbA1c;
    }

    public void setHbA1c(Float hbA1c) {
        this.hbA1c = hbA1c;
    }

    @JsonIgnore
    public void setHbA1c(UserPreferences userPreferences, Float hbA1c) {
        // Only a PERCENT preference converts the input. Example: 7 % becomes 10.929 × (7 − 2.15) ≈
        // 53.0 stored; every other preference stores the value as given.
        if (hbA1c == null) {
            this.hbA1c = null;
            return;
        }
        float hbA1cValue = hbA1c;
        if (UserPreferences.HbA1cUnit.PERCENT.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_HBA1C_UNIT))){
            hbA1cValue = 10.929f * (hbA1cValue - 2.15f);
        }
        this.hbA1c = hbA1cValue;
    }

    @Deprecated
    public Float getKetones() {
        return ketones;
    }

    public void setKetones(Float ketones) {
        if(ketones == null){
            this.ketones = null;
        } else {
            this.ketones = ketones;
        }
    }

    public Boolean getIsFavorite() {
        // Maps a missing database value to false, so callers never get null here, unlike
        // isTemplate.
        if (this.isFavorite == null){
            return false;
        }else {
            return isFavorite;
        }
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Returns the raw wrapper, which is null when no value was ever set.
     */
    public Boolean isTemplate() {
        return isTemplate;
    }

    public void setIsTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    /**
     * Converts the stored name back to a constant, falling back to UNKNOWN.
     */
    public WeatherCondition getWeatherCondition() {
        return getWeatherconditionForValue();
    }

    /**
     * Example: "rain" is stored as "RAIN"; null or an unknown string is stored as "UNKNOWN".
     */
    public void setWeatherCondition(String weatherCondition) {
        weatherConditon = getValueForWeatherConditon(weatherCondition);
    }

    public Float getWeatherTemperature() {
        return weatherTemperature;
    }

    /**
     * The custom serializer writes the foreign collection, and each child getter below uses the
     * same one.
     */
    @JsonSerialize(using = ForeignCollectionSerializer.class)
    public Collection<Tag> getTags() {
        return tags;
    }

    public void setTags(Collection<Tag> tags) {
        this.tags = tags;
    }

    public void setNutritionalConstituents(Collection<LogEntryNutritionalConstituent> nutritionalConstituents) {
        this.nutritionalConstituents = nutritionalConstituents;
    }

    @JsonSerialize(using = ForeignCollectionSerializer.class)
    public Collection<LogEntryNutritionalConstituent> getNutritionalConstituents() {
        return nutritionalConstituents;
    }

    public void setMedications(Collection<LogEntryMedication> medications) {
        this.medications = medications;
    }

    @JsonSerialize(using = ForeignCollectionSerializer.class)
    public Collection<LogEntryMedication> getMedications() {
        return medications;
    }

    public void setAirshotMarkings(Collection<AirshotMarking> airshotMarkings) {
        this.airshotMarkings = airshotMarkings;
    }

    @JsonSerialize(using = ForeignCollectionSerializer.class)
    public Collection<AirshotMarking> getAirshotMarkings() {
        return airshotMarkings;
    }

    @JsonSerialize(using = ForeignCollectionSerializer.class)
    public Collection<Image> getMealImages() {
        return mealImages;
    }

    public void setMealImages(Collection<Image> mealImages) {
        this.mealImages = mealImages;
    }

    @JsonSerialize(using = ForeignCollectionSerializer.class)
    public Collection<LogEntryVerification>  getVerifications() {
        return verifications;
    }

    public void setVerifications( Collection<LogEntryVerification> verifications) {
        this.verifications = verifications;
    }

    public PenExtension getPenExtension() {
        return penExtension;
    }

    public void setPenExtension(PenExtension penExtension) {
        this.penExtension = penExtension;
    }

    public BolusCalculatorOutputExtension getBolusCalculatorOutputExtension() {
        return bolusCalculatorOutputExtension;
    }

    public void setBolusCalculatorOutputExtension(BolusCalculatorOutputExtension bolusCalculatorOutputExtension) {
        this.bolusCalculatorOutputExtension = bolusCalculatorOutputExtension;
    }

    public BolusInsulinDeliveryDetailsExtension getBolusInsulinDeliveryDetailsExtension() {
        return bolusInsulinDeliveryDetailsExtension;
    }

    public void setBolusInsulinDeliveryDetailsExtension(BolusInsulinDeliveryDetailsExtension bolusInsulinDeliveryDetailsExtension) {
        this.bolusInsulinDeliveryDetailsExtension = bolusInsulinDeliveryDetailsExtension;
    }

    public Integer getCrc() {
        return crc;
    }

    public void setCrc(Integer crc) {
        this.crc = crc;
    }

    public boolean hasMealImages(){
        // True only for a non-null collection with at least one image.
        return mealImages !=null && mealImages.size()>0 ? true : false;
    }

    @JsonIgnore
    public boolean isEmptyOrInValid(){
        // Empty entries count as unusable even when the validator would accept them.
        return isEmpty() || !isValid();
    }

    @JsonIgnore
    public boolean isValid(){
        // The rules live in LogEntryValidator; this only passes itself in.
        return LogEntryValidator.isValid(this);
    }

    @JsonIgnore
    public boolean isEmpty(){
        // Children only count through their shallow copies, so child data is ignored unless one of
        // the init methods ran first.
        return areShallowCopiesEmpty() && areSingleEntriesEmpty();
    }

    /**
     * Case-insensitive match on constant names. equalsIgnoreCase returns false for null, so null
     * falls through to UNKNOWN.
     */
    private static String getValueForWeatherConditon(String weatherConditonString){
        for (WeatherCondition condition : WeatherCondition.values()){
            if (condition.name().equalsIgnoreCase(weatherConditonString)){
                return condition.name();
            }
        }
        return WeatherCondition.UNKNOWN.name();
    }

    /**
     * Mirror of the helper above, reading the stored string and returning the constant.
     */
    private WeatherCondition getWeatherconditionForValue(){
        for (WeatherCondition condition : WeatherCondition.values()){
            if (condition.name().equalsIgnoreCase(weatherConditon)) {
                return condition;
            }
        }
        return WeatherCondition.UNKNOWN;
    }

    /**
     * Drops all six snapshots. Afterwards the IfNotInited methods copy again and
     * areShallowCopiesEmpty treats the children as empty.
     */
    public void resetShallowCopys() {
        logEntryImagesShallowCopy = null;
        logEntryTagsShallowCopy = null;
        logEntryNutritionalConstituentsShallowCopy = null;
        logEntryMedicationShallowCopy = null;
        logEntryVerificationShallowCopy = null;
        logEntryAirshotMarkingShallowCopy = null;
    }

    /**
     * Replaces all six snapshots unconditionally, discarding any changes already made to them. A
     * missing child collection yields an empty container, never null.
     */
    public void initShallowCopyForChildren() {
        logEntryImagesShallowCopy = new ArrayList<>();
        if (mealImages !=null) logEntryImagesShallowCopy.addAll(mealImages);

        logEntryTagsShallowCopy = new ArrayList<>();
        if (tags !=null) logEntryTagsShallowCopy.addAll(tags);

        logEntryNutritionalConstituentsShallowCopy = new ArrayList<>();
        if (nutritionalConstituents !=null) logEntryNutritionalConstituentsShallowCopy.addAll(nutritionalConstituents);

        logEntryMedicationShallowCopy = new ArrayList<>();
        if (medications !=null) logEntryMedicationShallowCopy.addAll(medications);

        // Verifications are snapshotted into a set, so elements that are equal collapse into one;
        // the other five keep order and duplicates.
        logEntryVerificationShallowCopy = new HashSet<>();
        if (verifications !=null) logEntryVerificationShallowCopy.addAll(verifications);

        logEntryAirshotMarkingShallowCopy = new ArrayList<>();
        if (airshotMarkings !=null) logEntryAirshotMarkingShallowCopy.addAll(airshotMarkings);
    }

    /**
     * Copies only when the source exists and no snapshot exists yet, so an edited snapshot is not
     * overwritten. Synchronizing on the entry keeps concurrent calls from creating two snapshots.
     * The other five IfNotInited methods follow the same rule.
     */
    public synchronized void initTagsShallowCopyIfNotInited() {
        if (tags != null && logEntryTagsShallowCopy == null) {
            logEntryTagsShallowCopy = new ArrayList<>();
            logEntryTagsShallowCopy.addAll(tags);
        }
    }

    public synchronized void initMealImagesShallowCopyIfNotInited() {
        if (mealImages != null && logEntryImagesShallowCopy == null) {
            logEntryImagesShallowCopy = new ArrayList<>();
            logEntryImagesShallowCopy.addAll(mealImages);
        }
    }

    public synchronized void initNutritionalShallowCopyIfNotInited() {
        if (nutritionalConstituents != null && logEntryNutritionalConstituentsShallowCopy == null) {
            logEntryNutritionalConstituentsShallowCopy = new ArrayList<>();
            logEntryNutritionalConstituentsShallowCopy.addAll(nutritionalConstituents);
        }
    }

    public synchronized void initMedicationShallowCopyIfNotInited() {
        if (medications != null && logEntryMedicationShallowCopy == null) {
            logEntryMedicationShallowCopy = new ArrayList<>();
            logEntryMedicationShallowCopy.addAll(medications);
        }
    }

    public synchronized void initVerificationShallowCopyIfNotInited() {
        if (verifications != null && logEntryVerificationShallowCopy == null) {
            logEntryVerificationShallowCopy = new HashSet<>();
            logEntryVerificationShallowCopy.addAll(verifications);
        }
    }

    public synchronized void initAirshotMarkingShallowCopyIfNotInited() {
        if (airshotMarkings != null && logEntryAirshotMarkingShallowCopy == null) {
            logEntryAirshotMarkingShallowCopy = new ArrayList<>();
            logEntryAirshotMarkingShallowCopy.addAll(airshotMarkings);
        }
    }

    @JsonIgnore
    public boolean areSingleEntriesEmpty() {
        boolean singleEntriesAreEmpty = true;
        // The non-short-circuit & evaluates every check. Points, location, weather, favourite,
        // template, crc and the bolus calculator extension are not checked, so an entry holding
        // only those counts as empty.
        singleEntriesAreEmpty = singleEntriesAreEmpty & bloodGlucoseMeasurement               == null;

        // a temporary basal only counts when both percentage and duration are set
        singleEntriesAreEmpty = singleEntriesAreEmpty & (pumpTemporaryBasalPercentage         == null ||
                                                            pumpTemporaryBasalDuration           == null);

        singleEntriesAreEmpty = singleEntriesAreEmpty & pumpBolusNormalUnits                 == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & penBolusInjectionUnits               == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & penBasalInjectionUnits               == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & mealCarbohydrates                    == null;

        singleEntriesAreEmpty = singleEntriesAreEmpty & exerciseDuration                     == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & exerciseIntensity                    == null;

        singleEntriesAreEmpty = singleEntriesAreEmpty & note                                 == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & mealDescriptionText                  == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & exerciseDescriptionText              == null;

        singleEntriesAreEmpty = singleEntriesAreEmpty & bolusFoodInsulinUnits               == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & bolusCorrectionInsulinUnits          == null;

        // a blood pressure only counts when both values are set
        singleEntriesAreEmpty = singleEntriesAreEmpty & (bloodPressureDiastolic             == null ||
                                                            bloodPressureSystolic              == null);

        singleEntriesAreEmpty = singleEntriesAreEmpty & bodyWeight                        == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & hbA1c                             == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & stepsCount                           == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & ketones                           == null;

        // Present extension objects make the entry non-empty regardless of what they contain.
        singleEntriesAreEmpty = singleEntriesAreEmpty & bolusInsulinDeliveryDetailsExtension == null;
        singleEntriesAreEmpty = singleEntriesAreEmpty & penExtension                         == null;

        return singleEntriesAreEmpty;
    }

    /**
     * Editable snapshots of the lazy child collections. They are null until initialised, and the
     * element objects are shared with the collections they were copied from.
     */
    @JsonIgnore
    private List<Tag> logEntryTagsShallowCopy = null;
    @JsonIgnore
    private List<Image> logEntryImagesShallowCopy = null;
    @JsonIgnore
    private List<LogEntryNutritionalConstituent> logEntryNutritionalConstituentsShallowCopy = null;
    @JsonIgnore
    private List<LogEntryMedication> logEntryMedicationShallowCopy = null;
    @JsonIgnore
    private Set<LogEntryVerification> logEntryVerificationShallowCopy = null;
    @JsonIgnore
    private List<AirshotMarking> logEntryAirshotMarkingShallowCopy = null;

    /**
     * Returns the snapshot itself, so changes the caller makes are seen by areShallowCopiesEmpty
     * and by later readers of this entry.
     */
    public List<Tag> getLogEntryTagsShallowCopy() {
        return logEntryTagsShallowCopy;
    }

    public List<Image> getLogEntryImagesShallowCopy() {
        return logEntryImagesShallowCopy;
    }

    public List<AirshotMarking> getLogEntryAirshotMarkingShallowCopy() {
        return logEntryAirshotMarkingShallowCopy;
    }

    public List<LogEntryNutritionalConstituent> getLogEntryNutritionalConstituentsShallowCopy() {
        return logEntryNutritionalConstituentsShallowCopy;
    }

    public List<LogEntryMedication> getLogEntryMedicationShallowCopy() {
        return logEntryMedicationShallowCopy;
    }

    public Collection<LogEntryVerification> getLogEntryVerificationShallowCopy() {
        return logEntryVerificationShallowCopy;
    }

    @JsonIgnore
    public boolean areShallowCopiesEmpty() {
        boolean shallowCopiesAreEmpty = true;
        // A null snapshot counts as empty, the same as an empty one.
        shallowCopiesAreEmpty = shallowCopiesAreEmpty & !(logEntryTagsShallowCopy!=null && !logEntryTagsShallowCopy.isEmpty());
        shallowCopiesAreEmpty = shallowCopiesAreEmpty & !(logEntryNutritionalConstituentsShallowCopy!=null && !logEntryNutritionalConstituentsShallowCopy.isEmpty());
        shallowCopiesAreEmpty = shallowCopiesAreEmpty & !(logEntryMedicationShallowCopy!=null && !logEntryMedicationShallowCopy.isEmpty());
        shallowCopiesAreEmpty = shallowCopiesAreEmpty & !(logEntryImagesShallowCopy!=null && !logEntryImagesShallowCopy.isEmpty());
        shallowCopiesAreEmpty = shallowCopiesAreEmpty & !(logEntryVerificationShallowCopy!=null && !logEntryVerificationShallowCopy.isEmpty());
        shallowCopiesAreEmpty = shallowCopiesAreEmpty & !(logEntryAirshotMarkingShallowCopy!=null && !logEntryAirshotMarkingShallowCopy.isEmpty());
        return shallowCopiesAreEmpty;
    }

    @Override
    public String toString() {
        // Produces id, the local date time (formatted in UTC so that it shows the wall clock) or
        // "NO DATE SET", then glucose, carbohydrates, exercise duration and pen bolus. Null values
        // print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append(id);
        builder.append(KOMMA);
        if (getDateOfEntryLocal() != null) {
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
            dateTimeInstance.setTimeZone(TimeZone.getTimeZone("UTC"));
            builder.append(dateTimeInstance.format(getDate()));
        } else {
            builder.append("NO DATE SET");
        }
        return builder.append(KOMMA).append(bloodGlucoseMeasurement).append(KOMMA).append(mealCarbohydrates).append(KOMMA)
                .append(exerciseDuration).append(KOMMA).append(penBolusInjectionUnits).toString();
    }

    /**
     * copy Constructor
     */
    public LogEntry(LogEntry copyLogEntry) {
        // Copies every persisted scalar and the id, so the copy equals its source.
        // isDateSetManually and errorOnImageUpload are not copied and start false.
        super();
        id = copyLogEntry.id;
        createdAt = copyLogEntry.createdAt;
        modifiedAt = copyLogEntry.modifiedAt;
        dateOfEntry = copyLogEntry.dateOfEntry;
        dateOfEntryUtcOffsetSeconds = copyLogEntry.dateOfEntryUtcOffsetSeconds;
        dateOfEntryLocal = copyLogEntry.dateOfEntryLocal;
        dayOfEntry = copyLogEntry.dayOfEntry;
        points = copyLogEntry.points;
        bloodGlucoseMeasurement = copyLogEntry.bloodGlucoseMeasurement;
        pumpTemporaryBasalPercentage = copyLogEntry.pumpTemporaryBasalPercentage;
        pumpTemporaryBasalDuration = copyLogEntry.pumpTemporaryBasalDuration;
        pumpBolusNormalUnits = copyLogEntry.pumpBolusNormalUnits;
        penBolusInjectionUnits = copyLogEntry.penBolusInjectionUnits;
        penBasalInjectionUnits = copyLogEntry.penBasalInjectionUnits;
        mealCarbohydrates = copyLogEntry.mealCarbohydrates;
        mealDescriptionText = copyLogEntry.mealDescriptionText;
        exerciseDescriptionText = copyLogEntry.exerciseDescriptionText;
        exerciseDuration = copyLogEntry.exerciseDuration;
        exerciseIntensity = copyLogEntry.exerciseIntensity;
        locationLatitude = copyLogEntry.locationLatitude;
        locationLongitude = copyLogEntry.locationLongitude;
        locationText = copyLogEntry.locationText;
        note = copyLogEntry.note;
        bolusFoodInsulinUnits = copyLogEntry.bolusFoodInsulinUnits;
        bolusCorrectionInsulinUnits = copyLogEntry.bolusCorrectionInsulinUnits;
        stepsCount = copyLogEntry.stepsCount;
        bloodPressureSystolic = copyLogEntry.bloodPressureSystolic;
        bloodPressureDiastolic = copyLogEntry.bloodPressureDiastolic;
        bodyWeight = copyLogEntry.bodyWeight;
        hbA1c = copyLogEntry.hbA1c;
        ketones = copyLogEntry.ketones;
        isFavorite = copyLogEntry.isFavorite;
        isTemplate = copyLogEntry.isTemplate;
        weatherTemperature = copyLogEntry.weatherTemperature;
        status = copyLogEntry.status;
        locationType = copyLogEntry.locationType;
        weatherConditon = copyLogEntry.weatherConditon;
        version = copyLogEntry.version;
        syncVersion = copyLogEntry.syncVersion;
        crc = copyLogEntry.crc;

        //this is not really a deep copy of these artifacts.
        //these are connected with the given logentry
        tags=copyLogEntry.tags;
        nutritionalConstituents=copyLogEntry.nutritionalConstituents;
        medications=copyLogEntry.medications;
        mealImages=copyLogEntry.mealImages;
        verifications=copyLogEntry.verifications;
        airshotMarkings=copyLogEntry.airshotMarkings;

        // Snapshots get new containers holding the same elements, so adding or removing items in
        // one entry's snapshot leaves the other entry's snapshot unchanged.
        logEntryImagesShallowCopy = cloneListOrNull(copyLogEntry.logEntryImagesShallowCopy);
        logEntryMedicationShallowCopy = cloneListOrNull(copyLogEntry.logEntryMedicationShallowCopy);
        logEntryNutritionalConstituentsShallowCopy = cloneListOrNull(copyLogEntry.logEntryNutritionalConstituentsShallowCopy);
        logEntryTagsShallowCopy = cloneListOrNull(copyLogEntry.logEntryTagsShallowCopy);
        logEntryVerificationShallowCopy = cloneSetOrNull(copyLogEntry.logEntryVerificationShallowCopy);
        logEntryAirshotMarkingShallowCopy = cloneListOrNull(copyLogEntry.logEntryAirshotMarkingShallowCopy);

        // Extension objects are shared, so changes to one are visible through both entries.
        penExtension = copyLogEntry.penExtension;
        bolusCalculatorOutputExtension = copyLogEntry.bolusCalculatorOutputExtension;
        bolusInsulinDeliveryDetailsExtension = copyLogEntry.bolusInsulinDeliveryDetailsExtension;
    }

    /**
     * Null stays null, so an uninitialised snapshot stays uninitialised in the copy.
     */
    private <T> Set<T> cloneSetOrNull(Set<T> list) {
        return list != null ? new HashSet<T>(list) : null;
    }

    private <T> List<T> cloneListOrNull(List<T> list){
        return list!=null ? new ArrayList<T>(list) : null;
    }

    /**
     * Does nothing while the local time is unset, leaving UTC seconds and day as they were.
     */
    public void updateUtcOffsetDependingFields() {
        if (dateOfEntryLocal != null) {
            if (dateOfEntryUtcOffsetSeconds != null) {
                dateOfEntry = dateOfEntryLocal - dateOfEntryUtcOffsetSeconds;
            }
            else {
                // With no offset the local seconds are taken as UTC, which is the same as using an
                // offset of 0.
                dateOfEntry = dateOfEntryLocal;
            }

            // start of the local day, in seconds
            dayOfEntry = dateOfEntryLocal - (dateOfEntryLocal % 86400L);
        }
    }



    /**
     * <p/>
     * Writes the Objectvalue that should be written to the protocol entry
     *
     * @param writer the dataWriter to write to the protocol Entry
     */
    @Override
    public void writeInto(DataWriterEndian writer) {
        // The byte layout is produced by LogEntryExtensionsKt.writeBytes; this method only passes
        // this entry and the writer to it.
        LogEntryExtensionsKt.writeBytes(this, writer);
    }

    @JsonIgnore
    public Float getBodyWeight(UserPreferences userPreferences) {
        // Inverse of the unit-aware setter: any preference other than KG divides by the LB
        // multiplier. A missing weight gives null.
        Float bodyWeightValue = null;
        if (bodyWeight != null){
            bodyWeightValue = bodyWeight;
            if (!UserPreferences.WeightUnit.KG.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_WEIGHT_UNIT))){
                bodyWeightValue = (float) (bodyWeight / WeightUnit.LB.getBaseUnitMultiplier());
            }
        }
        return bodyWeightValue;
    }

    @JsonIgnore
    public Float getHbA1c(UserPreferences userPreferences) {
        Float hbA1cValue = null;
        if (hbA1c != null){
            hbA1cValue = hbA1c;
            if (UserPreferences.HbA1cUnit.PERCENT.equals(userPreferences.getValue(UserPreferenceKey.THERAPY_HBA1C_UNIT))){
                // Inverse of the setter's formula. Example: a stored 53.0 reads as 2.15 + 53.0 /
                // 10.929 ≈ 7.0 %.
                hbA1cValue = 2.15f + hbA1cValue / 10.929f;
            }
        }

        return hbA1cValue;
    }
}
