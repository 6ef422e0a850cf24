/*
 * Stores a pen log entry's extra data both as a row of the pen_extension table and as JSON, with
 * ORMLite and Jackson annotations on the same fields. Insulin amounts and type go through
 * dedicated persisters and serializers, while origins are kept as raw Int columns: three for the
 * initial origins and three for the current ones. initialOrigins and currentOrigins turn those
 * Ints into an InsulinPropertyOrigin, or fall back to OriginMagician when any of the three is
 * null.
 */
package com.meldalio.android.domain.logentry.pen

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.InsulinAmountDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.InsulinAmountSerializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.InsulinTypeDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.InsulinTypeSerializer
import com.meldalio.android.domain.logentry.pen.persistence.InsulinAmountDecimalPersister
import com.meldalio.android.domain.logentry.pen.persistence.InsulinTypePersister
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin

/**
 * Null fields, such as origin columns never filled, are left out of the JSON instead of being
 * written as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@DatabaseTable(tableName = PenExtension.TABLE_NAME)
class PenExtension : com.meldalio.logbook.common.logentry.core.PenExtension {

    /**
     * The persister and serializer pair, not FixedPointNumber, decides how this amount looks in
     * the column and in JSON.
     */
    @field:DatabaseField(columnName = AIRSHOT_AMOUNT, persisterClass = InsulinAmountDecimalPersister::class)
    @JsonSerialize(using = InsulinAmountSerializer::class)
    @JsonDeserialize(using = InsulinAmountDeserializer::class)
    override var airshotAmount: FixedPointNumber? = null

    @field:DatabaseField(columnName = INSULIN_TYPE, persisterClass = InsulinTypePersister::class)
    @JsonSerialize(using = InsulinTypeSerializer::class)
    @JsonDeserialize(using = InsulinTypeDeserializer::class)
    override var insulinType: InsulinType? = null

    @field:DatabaseField(columnName = UNKNOWN_INSULIN_TYPE_AMOUNT, persisterClass = InsulinAmountDecimalPersister::class)
    @JsonSerialize(using = InsulinAmountSerializer::class)
    @JsonDeserialize(using = InsulinAmountDeserializer::class)
    override var unknownInsulinTypeAmount: FixedPointNumber? = null

    /**
     * The column name status_flag differs from the JSON key statusFlags, so renaming either
     * constant changes which existing column or key is read.
     */
    @field:DatabaseField(columnName = VENDOR_STATUS_FLAGS)
    @JsonProperty(VENDOR_STATUS_FLAGS_JSON_NAME)
    var vendorStatusFlags: Int? = null

    @field:DatabaseField(columnName = INTERNAL_STATUS_FLAGS)
    @JsonProperty(INTERNAL_STATUS_FLAGS_JSON_NAME)
    var internalStatusFlags: Int? = null

    /**
     * Raw Int form of a PropertyOrigin, using the 0 to 4 codes of PropertyOriginIntConversion; any
     * other value makes toPropertyOrigin throw when the origins are read.
     */
    @field:DatabaseField(columnName = INITIAL_TIME_ORIGIN)
    @JsonProperty(INITIAL_TIME_ORIGIN_JSON_NAME)
    var initialTimeOrigin: Int? = null

    @field:DatabaseField(columnName = INITIAL_AMOUNT_ORIGIN)
    @JsonProperty(INITIAL_AMOUNT_ORIGIN_JSON_NAME)
    var initialAmountOrigin: Int? = null

    @field:DatabaseField(columnName = INITIAL_BRAND_ORIGIN)
    @JsonProperty(INITIAL_BRAND_ORIGIN_JSON_NAME)
    var initialBrandOrigin: Int? = null

    /**
     * Computed once on first access and then cached by lazy, so the initial fields and
     * vendorStatusFlags must already be loaded by then; later writes to them do not change the
     * result.
     */
    override val initialOrigins: InsulinPropertyOrigin by lazy {
        // All three stored values are needed, so a partial set such as initialTimeOrigin = 3 with
        // the others null ignores the 3 and derives the origins instead; that path throws
        // IllegalArgumentException if vendorStatusFlags is null.
        if (initialTimeOrigin != null && initialAmountOrigin != null && initialBrandOrigin != null) {
            InsulinPropertyOrigin(
                initialTimeOrigin!!.toPropertyOrigin(),
                initialAmountOrigin!!.toPropertyOrigin(),
                initialBrandOrigin!!.toPropertyOrigin()
            )
        } else {
            // Without stored origins, derive them from the vendor status flags
            OriginMagician.deriveInitialOrigin(requireNotNull(vendorStatusFlags), insulinType)
        }
    }

    @field:DatabaseField(columnName = CURRENT_TIME_ORIGIN)
    @JsonProperty(CURRENT_TIME_ORIGIN_JSON_NAME)
    var currentTimeOrigin: Int? = null

    @field:DatabaseField(columnName = CURRENT_AMOUNT_ORIGIN)
    @JsonProperty(CURRENT_AMOUNT_ORIGIN_JSON_NAME)
    var currentAmountOrigin: Int? = null

    @field:DatabaseField(columnName = CURRENT_BRAND_ORIGIN)
    @JsonProperty(CURRENT_BRAND_ORIGIN_JSON_NAME)
    var currentBrandOrigin: Int? = null

    /**
     * Unlike initialOrigins, this is recomputed on every read, so it follows changes to the
     * current and status-flag fields.
     */
    override var currentOrigins: InsulinPropertyOrigin
        get() {
            // Same all-or-nothing rule as for the initial origins; the fallback needs
            // vendorStatusFlags to be non-null, but internalStatusFlags may be null.
            return if (currentTimeOrigin != null && currentAmountOrigin != null && currentBrandOrigin != null) {
                InsulinPropertyOrigin(
                    currentTimeOrigin!!.toPropertyOrigin(),
                    currentAmountOrigin!!.toPropertyOrigin(),
                    currentBrandOrigin!!.toPropertyOrigin()
                )
            } else {
                // Without stored origins, derive them from the status flags
                OriginMagician.deriveCurrentOrigin(
                    internal = internalStatusFlags,
                    vendor = requireNotNull(vendorStatusFlags),
                    brand = insulinType
                )
            }
        }
        set(value) {
            // After all three are written, the next read takes the stored branch; for example,
            // setting (DEVICE_SENSOR, APP_MANUAL, APP_SETTING) stores 3, 1, 2.
            currentTimeOrigin = value.timeOrigin.toInt()
            currentAmountOrigin = value.amountOrigin.toInt()
            currentBrandOrigin = value.brandOrigin.toInt()
        }

    /**
     * Primary key, which ORMLite reads and writes through the property accessors; it is kept out
     * of JSON, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    @field:DatabaseField(id = true, useGetSet = true, columnName = ID)
    @get:JsonIgnore
    override lateinit var id: String

    companion object {

        const val STATE_NO_ERROR = 0

        const val TABLE_NAME = "pen_extension"

        const val LOGENTRY_ATTRIBUTE_DATE_OF_INJECTION = "dateOfInjection"
        const val LOGENTRY_ATTRIBUTE_INSULIN_AMOUNT = "penFields.insulinAmount"
        const val LOGENTRY_ATTRIBUTE_AIRSHOT_AMOUNT = "penFields.airshotAmount"
        const val LOGENTRY_ATTRIBUTE_INSULIN_TYPE = "penFields.insulinType"

        /**
         * The column names below are the schema of existing tables, and each *_JSON_NAME is the
         * key for the matching field in JSON.
         */
        const val ID = "id"
        const val INSULIN_TYPE = "insulin_type"
        const val AIRSHOT_AMOUNT = "airshot_amount"
        const val UNKNOWN_INSULIN_TYPE_AMOUNT = "unknown_insulin_type_amount"

        const val INTERNAL_STATUS_FLAGS = "internal_status_flags"
        const val INTERNAL_STATUS_FLAGS_JSON_NAME = "internalStatusFlags"

        const val INITIAL_TIME_ORIGIN = "initial_time_origin"
        const val INITIAL_TIME_ORIGIN_JSON_NAME = "initialTimeOrigin"

        const val INITIAL_AMOUNT_ORIGIN = "initial_amount_origin"
        const val INITIAL_AMOUNT_ORIGIN_JSON_NAME = "initialAmountOrigin"

        const val INITIAL_BRAND_ORIGIN = "initial_brand_origin"
        const val INITIAL_BRAND_ORIGIN_JSON_NAME = "initialBrandOrigin"

        const val CURRENT_TIME_ORIGIN = "current_time_origin"
        const val CURRENT_TIME_ORIGIN_JSON_NAME = "currentTimeOrigin"

        const val CURRENT_AMOUNT_ORIGIN = "current_amount_origin"
        const val CURRENT_AMOUNT_ORIGIN_JSON_NAME = "currentAmountOrigin"

        const val CURRENT_BRAND_ORIGIN = "current_brand_origin"
        const val CURRENT_BRAND_ORIGIN_JSON_NAME = "currentBrandOrigin"

        const val VENDOR_STATUS_FLAGS = "status_flag"
        const val VENDOR_STATUS_FLAGS_JSON_NAME = "statusFlags"
    }
}
