/*
 * Works out how far a bolus amount may be stepped down or up for its immediate part, its extended
 * part and their sum. computeStepSizes reads the Config closest to the given time and picks base
 * steps by how the bolus was activated. It then clamps each step so the amount stays between the
 * factory minimum and the lower of two limits: the factory limit and the bolus amount limit in
 * force at the event. A setting in force at the event comes from the oldest later change event in
 * the history, which carries the old value, or else from the Config.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.bolus

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.minus
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.historysync.bolus.InsulinStepSize
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.ConfigDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.HistoryDao
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.Config
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.TypeOfBolusActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.readEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.BlindBolusStepEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event.system.BolusAmountLimitEvent

/**
 * Holds only the two DAOs and keeps no state between calls.
 */
class StepSizeHandler(
    private val historyDao: HistoryDao,
    private val configDao: ConfigDao
) {

    /**
     * Step sizes for the immediate amount, the extended amount and their total, each an
     * InsulinStepSize with a decrement and an increment step.
     */
    data class InsulinStepSizes(
        val immediateStepSize: InsulinStepSize,
        val extendedStepSize: InsulinStepSize,
        val totalStepSize: InsulinStepSize,
    ) {
        companion object {
            /**
             * Uses one amount for both directions of all three parts.
             */
            fun ofConstant(insulinAmount: FixedPointNumber) = InsulinStepSizes(
                InsulinStepSize(insulinAmount, insulinAmount),
                InsulinStepSize(insulinAmount, insulinAmount),
                InsulinStepSize(insulinAmount, insulinAmount),
            )
        }
    }

    /**
     * historyEventId locates the event among the history change events, and baseTime selects the
     * Config.
     */
    suspend fun computeStepSizes(
        typeOfBolusActivation: TypeOfBolusActivation,
        currentImmediateAmount: FixedPointNumber,
        currentExtendedAmount: FixedPointNumber,
        historyEventId: Long,
        baseTime: Long,
    ): InsulinStepSizes {

        // error() throws IllegalStateException, so no step sizes are computed until a Config
        // exists at or near baseTime.
        val config = configDao.getClosestConfigTo(baseTime) ?: error("Cannot run the StepSizeHandler without having synced a Config beforehand.")

        // With the auto function on, manual boluses take their steps from MENU_BOLUS_STEP_TABLE by
        // each part's own amount, so the total may get a larger step than either part. For
        // example, immediate 1.50 and extended 1.00 each step by 0.05, while their 2.50 total
        // steps by 0.10.
        val openingStepSizes = when (typeOfBolusActivation) {
            TypeOfBolusActivation.BLIND_BOLUS -> InsulinStepSizes.ofConstant(blindBolusStepSizeAt(config, historyEventId))
            TypeOfBolusActivation.MANUAL_BOLUS ->
                if (config.menuBolusStepAutoFunction)
                    InsulinStepSizes(
                        getMenuBolusStepSize(currentImmediateAmount),
                        getMenuBolusStepSize(currentExtendedAmount),
                        getMenuBolusStepSize(currentImmediateAmount + currentExtendedAmount),
                    )
                else InsulinStepSizes.ofConstant(config.menuBolusStep)

            // These activation types all use a single centi step, 0.01, in both directions.
            TypeOfBolusActivation.RECOMMENDED_BOLUS -> MIN_STEP_SIZES
            TypeOfBolusActivation.MANUALLY_CHANGED_RECOMMENDED_BOLUS -> MIN_STEP_SIZES
            TypeOfBolusActivation.COMMANDED_BOLUS -> MIN_STEP_SIZES
        }

        val minimumBolusAmount = config.bolusAmountFactoryMinLimit
        // The upper bound is whichever is lower: the factory limit or the bolus amount limit in
        // force at the event.
        val maximumBolusAmount = minOf(
            config.bolusAmountFactoryLimit,
            bolusAmountLimitAt(config, historyEventId),
        )

        // Example: with max 25.00, an amount of 24.90 and a 0.50 increment ends up with a 0.10
        // increment. An amount already at or past a bound gets a zero step in that direction.
        return InsulinStepSizes(
            openingStepSizes.immediateStepSize.clamped(currentImmediateAmount, minimumBolusAmount, maximumBolusAmount),
            openingStepSizes.extendedStepSize.clamped(currentExtendedAmount, minimumBolusAmount, maximumBolusAmount),
            openingStepSizes.totalStepSize.clamped(currentImmediateAmount + currentExtendedAmount, minimumBolusAmount, maximumBolusAmount),
        )
    }

    // Limits each step so that it cannot move the value below min or above max.
    private fun InsulinStepSize.clamped(
        value: FixedPointNumber,
        min: FixedPointNumber,
        max: FixedPointNumber,
    ) = InsulinStepSize(
        decrementStepSize = minOf(maxOf(FixedPointNumber.ofCentis(0), value - min), decrementStepSize),
        incrementStepSize = minOf(maxOf(FixedPointNumber.ofCentis(0), max - value), incrementStepSize),
    )

    /**
     * Falls back to the Config's blind bolus step when the history has no later
     * BlindBolusStepEvent.
     */
    private suspend fun blindBolusStepSizeAt(
        config: Config,
        historyEventId: Long,
    ): FixedPointNumber = getBlindBolusStepSizeAt(historyDao, historyEventId) ?: config.blindBolusStep

    private suspend fun bolusAmountLimitAt(
        config: Config,
        historyEventId: Long,
    ): FixedPointNumber = getBolusAmountLimitAt(historyDao, historyEventId) ?: config.bolusAmountLimit

    /**
     * Asks for the oldest BlindBolusStepEvent from historyEventId + 1 on and returns its old step,
     * the value that held before that change; it returns null when there is no such event.
     */
    private suspend fun getBlindBolusStepSizeAt(
        historyDao: HistoryDao,
        historyEventId: Long,
    ) = historyDao.getOldestEventWithType(BlindBolusStepEvent.id.toInt(), historyEventId + 1)
        ?.let { it.readEvent() as BlindBolusStepEvent }
        ?.oldBlindBolusStep?.value

    /**
     * Same lookup for BolusAmountLimitEvent, returning the maximum of its old limit.
     */
    private suspend fun getBolusAmountLimitAt(
        historyDao: HistoryDao,
        historyEventId: Long,
    ) = historyDao.getOldestEventWithType(BolusAmountLimitEvent.id.toInt(), historyEventId + 1)
        ?.let { it.readEvent() as BolusAmountLimitEvent }
        ?.oldBolusAmountLimit?.maximum

    /**
     * The first value matches the first row whose threshold is >= the amount, and the second
     * matches the first row strictly above it. They differ only exactly on a threshold: at 2.00
     * they are 0.05 and 0.10. first() throws NoSuchElementException if no threshold is high
     * enough.
     */
    private fun getMenuBolusStepSize(menuBolusStepSize: FixedPointNumber): InsulinStepSize {
        val value = MENU_BOLUS_STEP_TABLE.first { menuBolusStepSize < it.first }.second
        val absoluteValue = MENU_BOLUS_STEP_TABLE.first { menuBolusStepSize <= it.first }.second
        return InsulinStepSize(absoluteValue, value)
    }

    companion object {
        private val MIN_STEP_SIZES = InsulinStepSizes.ofConstant(FixedPointNumber.ofCentis(1.toUShort()))

        /**
         * Rows pair an upper amount threshold with its step in ascending order, since first()
         * takes the earliest match. The last threshold, (-1).toUShort(), is the largest UShort
         * value and so catches every amount below it.
         */
        private val MENU_BOLUS_STEP_TABLE = listOf(
            FixedPointNumber.ofCentis(200.toUShort()) to FixedPointNumber.ofCentis(5.toUShort()),
            FixedPointNumber.ofCentis(500.toUShort()) to FixedPointNumber.ofCentis(10.toUShort()),
            FixedPointNumber.ofCentis(1000.toUShort()) to FixedPointNumber.ofCentis(20.toUShort()),
            FixedPointNumber.ofCentis(2000.toUShort()) to FixedPointNumber.ofCentis(50.toUShort()),
            FixedPointNumber.ofCentis((-1).toUShort()) to FixedPointNumber.ofCentis(100.toUShort())
        )
    }
}
