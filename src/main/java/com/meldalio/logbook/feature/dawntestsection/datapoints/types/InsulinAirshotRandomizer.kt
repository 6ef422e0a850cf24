package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

/**
 * Produces random insulin airshot values with empty meta. random() calls randomDosage(), which
 * draws a split of one or two amounts and sums it into a total. It then pairs the split with a
 * random brand and a delivery mode. Only the multiwave mode uses that total, dividing it into an
 * immediate part and an extended part.
 */
object InsulinAirshotRandomizer : DataPointValueRandomizer {
    private fun randomAmount(): InsulinAmount {
        // Each amount lies in [0.1, 10.0).
        return InsulinAmount(Decimal(Random.nextDouble(0.1, 10.0).toBigDecimal()))
    }

    private fun randomBrand(): InsulinBrand {
        // nextInt(0, 2) returns 0 or 1, so bolus and basal brands are equally likely, and each
        // brand is picked uniformly from its enum entries.
        return when (Random.nextInt(0, 2)) {
            0 -> InsulinBrand.BolusBrand(InsulinBolusBrand.entries.toTypedArray().random())
            else -> InsulinBrand.BasalBrand(InsulinBasalBrand.entries.toTypedArray().random())
        }
    }

    private fun randomDosage(): InsulinDosage {
        val split = randomSplit()
        // The total is computed from the same split that goes into the dosage, so a multiwave
        // delivery divides exactly the amount the split describes.
        val totalAmount = totalAmount(split)
        return InsulinDosage(
            amount = split,
            brand = randomBrand(),
            delivery = randomInsulinDeliveryDetails(totalAmount),
        )
    }

    private fun randomInsulinDeliveryDetails(totalAmount: InsulinAmount) =
        when (Random.nextInt(0, 3)) {
            0 -> InsulinDeliveryDetails.Immediate
            1 -> InsulinDeliveryDetails.Extended
            else -> {
                // The immediate part lies in [0, total) and the extended part is the remainder,
                // computed in Double. For a total of 4.0 and an immediate draw of 1.5, the
                // extended part is 2.5.
                val immediateAmount = Random.nextDouble(0.0, totalAmount.value.value.toDouble())
                InsulinDeliveryDetails.Multiwave(
                    InsulinAmount(Decimal(immediateAmount.toBigDecimal())),
                    InsulinAmount(Decimal((totalAmount.value.value.toDouble() - immediateAmount).toBigDecimal())),
                )
            }
        }

    private fun randomSplit(): InsulinSplit = when (Random.nextBoolean()) {
        true -> InsulinSplit.Single(randomAmount())
        false -> InsulinSplit.Split(food = randomAmount(), correction = randomAmount())
    }

    /**
     * A split total is food plus correction, for example 2.5 + 1.0 = 3.5, so totals can approach
     * 20.
     */
    private fun totalAmount(split: InsulinSplit): InsulinAmount = when (split) {
        is InsulinSplit.Single -> split.amount
        is InsulinSplit.Split -> InsulinAmount(
            Decimal((split.food.value.value.toDouble() + split.correction.value.value.toDouble()).toBigDecimal())
        )
    }

    override fun random() = Insulin.Airshot(randomDosage())

    override fun randomMeta() = Meta.EMPTY
}
