/*
 * Holds the extra details of one bolus insulin delivery as a mutable object that ORMLite stores in
 * its own table and Jackson turns into and out of JSON. Custom persisters and serializers convert
 * durations, insulin amounts, the two bolus enums and the injection id for both layers. The
 * companion gives fixed integer codes for the delivery and activation enums and converts in both
 * directions. The primary key `id` is left out of JSON and out of equality, so `equals` and
 * `hashCode` compare only the bolus values.
 */
package com.meldalio.android.domain.logentry.bolusdelivery

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.meldalio.android.domain.logentry.bolusdelivery.persistence.BolusActivationTypePersister
import com.meldalio.android.domain.logentry.bolusdelivery.persistence.BolusDeliveryTypePersister
import com.meldalio.android.domain.logentry.bolusdelivery.persistence.DurationPersister
import com.meldalio.android.domain.logentry.bolusdelivery.persistence.InjectionIdPersister
import com.meldalio.android.domain.logentry.bolusdelivery.persistence.InsulinAmountPersister
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.BolusActivationTypeDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.BolusActivationTypeSerializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.BolusDeliveryTypeDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.BolusDeliveryTypeSerializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.DurationDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.DurationSerializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.InjectionIdDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.InjectionIdSerializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.InsulinAmountDeserializer
import com.meldalio.android.domain.logentry.bolusdelivery.serialization.InsulinAmountSerializer
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import java.time.Duration

/**
 * NON_NULL drops any null property from JSON output, so unset nullable amounts, enums and the
 * bolus id are simply absent rather than written as null.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@DatabaseTable(tableName = BolusInsulinDeliveryDetailsExtension.TABLE_NAME)
class BolusInsulinDeliveryDetailsExtension : com.meldalio.logbook.common.logentry.core.BolusInsulinDeliveryDetailsExtension {

    /**
     * The names are `const val` because annotation arguments must be compile-time constants.
     * Changing a column string changes the column ORMLite reads and writes for that field.
     */
    companion object {
        const val TABLE_NAME = "bolus_insulin_delivery_details_extension"

        const val ID = "id"
        const val LAG_TIME = "lag_time"
        const val USER_SELECTED_TOTAL_BOLUS = "user_selected_total_bolus"
        const val CONFIRMED_TOTAL_BOLUS = "confirmed_total_bolus"
        const val CONFIRMED_MEAL_BOLUS = "confirmed_meal_bolus"
        const val CONFIRMED_CORRECTION_BOLUS = "confirmed_correction_bolus"
        const val PROGRAM_EVENT_RECEIVED = "program_event_received"
        const val DELIVERED_EVENT_RECEIVED = "delivered_event_received"
        const val BOLUS_DELIVERY_TYPE = "bolus_delivery_type"
        const val BOLUS_ACTIVATION_TYPE = "bolus_activation_type"
        const val IMMEDIATE_INSULIN = "immediate_insulin"
        const val DELAYED_INSULIN = "delayed_insulin"
        const val DELAYED_DURATION = "delayed_duration"
        const val BOLUS_ID = "bolus_id"
        const val USABLE_FOR_ADVICE = "usable_for_advice"

        /**
         * Maps codes 0 to 4 to the five delivery types in declaration order and returns null for
         * any other code, so 7 or -1 give null instead of throwing. It must stay the exact inverse
         * of `bolusDeliveryTypeToInt`.
         */
        @JvmStatic
        fun bolusDeliveryTypeFromInt(bolusDeliveryType: Int): BolusDeliveryType? = when (bolusDeliveryType) {
            0 -> BolusDeliveryType.PUMP_STANDARD
            1 -> BolusDeliveryType.PUMP_EXTENDED
            2 -> BolusDeliveryType.PUMP_MULTIWAVE
            3 -> BolusDeliveryType.PUMP_MANUAL
            4 -> BolusDeliveryType.PEN_SYRINGE
            else -> null
        }

        /**
         * The `when` has no `else`, so as an expression it must cover every enum constant; adding
         * a constant to `BolusDeliveryType` stops compilation until a code is chosen here. Round
         * trip: PUMP_MULTIWAVE gives 2, and 2 gives PUMP_MULTIWAVE back.
         */
        @JvmStatic
        fun bolusDeliveryTypeToInt(bolusDeliveryType: BolusDeliveryType) = when (bolusDeliveryType) {
            BolusDeliveryType.PUMP_STANDARD -> 0
            BolusDeliveryType.PUMP_EXTENDED -> 1
            BolusDeliveryType.PUMP_MULTIWAVE -> 2
            BolusDeliveryType.PUMP_MANUAL -> 3
            BolusDeliveryType.PEN_SYRINGE -> 4
        }

        /**
         * Works the same way as the delivery-type decoder: codes 0 to 4 give the five activation
         * types, and anything else gives null. For example, 4 gives BLIND_BOLUS.
         */
        @JvmStatic
        fun bolusActivationTypeFromInt(bolusActivationType: Int): BolusActivationType? = when (bolusActivationType) {
            0 -> BolusActivationType.MANUAL_BOLUS
            1 -> BolusActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS
            2 -> BolusActivationType.RECOMMENDED_BOLUS
            3 -> BolusActivationType.COMMANDED_BOLUS
            4 -> BolusActivationType.BLIND_BOLUS
            else -> null
        }

        /**
         * Exhaustive over `BolusActivationType` with no `else`, and the inverse of
         * `bolusActivationTypeFromInt`. For example, RECOMMENDED_BOLUS encodes as 2.
         */
        @JvmStatic
        fun bolusActivationTypeToInt(bolusActivationType: BolusActivationType) = when (bolusActivationType) {
            BolusActivationType.MANUAL_BOLUS -> 0
            BolusActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS -> 1
            BolusActivationType.RECOMMENDED_BOLUS -> 2
            BolusActivationType.COMMANDED_BOLUS -> 3
            BolusActivationType.BLIND_BOLUS -> 4
        }
    }

    // Accessed by ORMLite through getId/setId
    @DatabaseField(columnName = ID, id = true, useGetSet = true)
    @get:JsonIgnore
    override lateinit var id: String

    /**
     * Non-null and starts at zero, so a freshly built object already has a usable lag.
     */
    @DatabaseField(columnName = LAG_TIME, persisterClass = DurationPersister::class)
    @JsonDeserialize(using = DurationDeserializer::class)
    @JsonSerialize(using = DurationSerializer::class)
    override var lagTime: Duration = Duration.ZERO

    /**
     * This and the next three amounts are nullable, and null means no value was set. Under
     * NON_NULL a null amount is omitted from JSON and still compared by `equals`.
     */
    @DatabaseField(columnName = USER_SELECTED_TOTAL_BOLUS, persisterClass = InsulinAmountPersister::class)
    @JsonDeserialize(using = InsulinAmountDeserializer::class)
    @JsonSerialize(using = InsulinAmountSerializer::class)
    override var userSelectedTotalBolus: FixedPointNumber? = null

    @DatabaseField(columnName = CONFIRMED_TOTAL_BOLUS, persisterClass = InsulinAmountPersister::class)
    @JsonDeserialize(using = InsulinAmountDeserializer::class)
    @JsonSerialize(using = InsulinAmountSerializer::class)
    override var confirmedTotalBolus: FixedPointNumber? = null

    @DatabaseField(columnName = CONFIRMED_MEAL_BOLUS, persisterClass = InsulinAmountPersister::class)
    @JsonDeserialize(using = InsulinAmountDeserializer::class)
    @JsonSerialize(using = InsulinAmountSerializer::class)
    override var confirmedMealBolus: FixedPointNumber? = null

    @DatabaseField(columnName = CONFIRMED_CORRECTION_BOLUS, persisterClass = InsulinAmountPersister::class)
    @JsonDeserialize(using = InsulinAmountDeserializer::class)
    @JsonSerialize(using = InsulinAmountSerializer::class)
    override var confirmedCorrectionBolus: FixedPointNumber? = null

    /**
     * Both event flags start false and are plain booleans, so ORMLite stores them without a custom
     * persister.
     */
    @DatabaseField(columnName = PROGRAM_EVENT_RECEIVED)
    override var programEventReceived: Boolean = false

    @DatabaseField(columnName = DELIVERED_EVENT_RECEIVED)
    override var deliveredEventReceived: Boolean = false

    /**
     * The delivery and activation types stay null until set. Their persisters and serializers
     * handle the enum form in storage and JSON.
     */
    @DatabaseField(columnName = BOLUS_DELIVERY_TYPE, persisterClass = BolusDeliveryTypePersister::class)
    @JsonDeserialize(using = BolusDeliveryTypeDeserializer::class)
    @JsonSerialize(using = BolusDeliveryTypeSerializer::class)
    override var bolusDeliveryType: BolusDeliveryType? = null

    @DatabaseField(columnName = BOLUS_ACTIVATION_TYPE, persisterClass = BolusActivationTypePersister::class)
    @JsonDeserialize(using = BolusActivationTypeDeserializer::class)
    @JsonSerialize(using = BolusActivationTypeSerializer::class)
    override var bolusActivationType: BolusActivationType? = null

    /**
     * Starts at zero via `ofCentis(0)` and is non-null, unlike the confirmed amounts, so a zero
     * immediate part is indistinguishable from one that was never set.
     */
    @DatabaseField(columnName = IMMEDIATE_INSULIN, persisterClass = InsulinAmountPersister::class)
    @JsonDeserialize(using = InsulinAmountDeserializer::class)
    @JsonSerialize(using = InsulinAmountSerializer::class)
    override var immediateInsulin: FixedPointNumber = FixedPointNumber.ofCentis(0)

    /**
     * The delayed part also starts at zero and pairs with `delayedDuration` below, which starts at
     * `Duration.ZERO`.
     */
    @DatabaseField(columnName = DELAYED_INSULIN, persisterClass = InsulinAmountPersister::class)
    @JsonDeserialize(using = InsulinAmountDeserializer::class)
    @JsonSerialize(using = InsulinAmountSerializer::class)
    override var delayedInsulin: FixedPointNumber = FixedPointNumber.ofCentis(0)

    @DatabaseField(columnName = DELAYED_DURATION, persisterClass = DurationPersister::class)
    @JsonDeserialize(using = DurationDeserializer::class)
    @JsonSerialize(using = DurationSerializer::class)
    override var delayedDuration: Duration = Duration.ZERO

    /**
     * Defaults to true, unlike the two event flags. The type is inferred as Boolean.
     */
    @DatabaseField(columnName = USABLE_FOR_ADVICE)
    override var usableForAdvice = true

    /**
     * `bolusId` is the single stored field behind the `injectionId` alias below; writing either
     * one changes both.
     */
    @DatabaseField(columnName = BOLUS_ID, persisterClass = InjectionIdPersister::class)
    @JsonSerialize(using = InjectionIdSerializer::class)
    @JsonDeserialize(using = InjectionIdDeserializer::class)
    override var bolusId: InjectionId? = null

    // Alias for bolusId
    var injectionId: InjectionId?
        get() = bolusId
        set(value) { bolusId = value }

    /**
     * Equality covers every value field but not `id`, so two rows with different keys and
     * identical bolus data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing `javaClass` rather than using `is` means an instance of a subclass is never
        // equal to an instance of this class.
        if (javaClass != other?.javaClass) return false

        other as BolusInsulinDeliveryDetailsExtension

        if (lagTime != other.lagTime) return false
        if (userSelectedTotalBolus != other.userSelectedTotalBolus) return false
        if (confirmedTotalBolus != other.confirmedTotalBolus) return false
        if (confirmedMealBolus != other.confirmedMealBolus) return false
        if (confirmedCorrectionBolus != other.confirmedCorrectionBolus) return false
        if (programEventReceived != other.programEventReceived) return false
        if (deliveredEventReceived != other.deliveredEventReceived) return false
        if (bolusDeliveryType != other.bolusDeliveryType) return false
        if (bolusActivationType != other.bolusActivationType) return false
        if (immediateInsulin != other.immediateInsulin) return false
        if (delayedInsulin != other.delayedInsulin) return false
        if (delayedDuration != other.delayedDuration) return false
        // Reads through the alias, which is the same as comparing `bolusId`.
        if (injectionId != other.injectionId) return false
        if (usableForAdvice != other.usableForAdvice) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 fold over the same fields, in the same order, that `equals`
     * compares, and also skips `id`, so equal objects hash alike. A null field contributes 0.
     * Because every field is a `var`, changing one after the object has gone into a `HashSet` or
     * been used as a map key changes its hash.
     */
    override fun hashCode(): Int {
        var result = lagTime.hashCode()
        result = 31 * result + (userSelectedTotalBolus?.hashCode() ?: 0)
        result = 31 * result + (confirmedTotalBolus?.hashCode() ?: 0)
        result = 31 * result + (confirmedMealBolus?.hashCode() ?: 0)
        result = 31 * result + (confirmedCorrectionBolus?.hashCode() ?: 0)
        result = 31 * result + programEventReceived.hashCode()
        result = 31 * result + deliveredEventReceived.hashCode()
        result = 31 * result + (bolusDeliveryType?.hashCode() ?: 0)
        result = 31 * result + (bolusActivationType?.hashCode() ?: 0)
        result = 31 * result + immediateInsulin.hashCode()
        result = 31 * result + delayedInsulin.hashCode()
        result = 31 * result + delayedDuration.hashCode()
        result = 31 * result + (injectionId?.hashCode() ?: 0)
        result = 31 * result + usableForAdvice.hashCode()
        return result
    }
}
