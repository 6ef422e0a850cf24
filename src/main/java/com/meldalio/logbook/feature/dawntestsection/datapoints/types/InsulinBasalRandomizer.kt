/*
 * Produces random insulin administration values with empty meta. The draw follows
 * InsulinAirshotRandomizer, except that the brand is always a basal brand and the dosage is
 * wrapped in Insulin.Administration.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import kotlin.random.Random

object InsulinBasalRandomizer : DataPointValueRandomizer {
    private fun randomAmount(): InsulinAmount {
        // Each amount lies in [0.1, 10.0).
        return InsulinAmount(Decimal(Random.nextDouble(0.1, 10.0).toBigDecimal()))
    }

    private fun randomDosage(): InsulinDosage {
        val split = randomSplit()
        // The total comes from the split stored in the dosage, so a multiwave delivery divides
        // that same amount. A split of 3.0 food and 1.2 correction gives a total of 4.2.
        val totalAmount = totalAmount(split)
        return InsulinDosage(
            amount = split,
            brand = InsulinBrand.BasalBrand(InsulinBasalBrand.entries.toTypedArray().random()),
            delivery = randomInsulinDeliveryDetails(totalAmount),
        )
    }

    private fun randomInsulinDeliveryDetails(totalAmount: InsulinAmount) =
        when (Random.nextInt(0, 3)) {
            0 -> InsulinDeliveryDetails.Immediate
            1 -> InsulinDeliveryDetails.Extended
            else -> {
                // The immediate part is drawn from [0, total) and the extended part is the rest.
                // For a total of 4.2 and a draw of 1.2, the extended part is 3.0.
                val immediateAmount = Random.nextDouble(0.0, totalAmount.value.value.toDouble())
                InsulinDeliveryDetails.Multiwave(
                    InsulinAmount(Decimal(immediateAmount.toBigDecimal())),
                    InsulinAmount(Decimal((totalAmount.value.value.toDouble() - immediateAmount).toBigDecimal())),
                )
            }
        }

    /**
     * A fair coin picks between one amount and a food and correction pair.
     */
    private fun randomSplit(): InsulinSplit = when (Random.nextBoolean()) {
        true -> InsulinSplit.Single(randomAmount())
        false -> InsulinSplit.Split(food = randomAmount(), correction = randomAmount())
    }

    /**
     * A single amount is its own total, and a split sums food and correction through Double.
     */
    private fun totalAmount(split: InsulinSplit): InsulinAmount = when (split) {
        is InsulinSplit.Single -> split.amount
        is InsulinSplit.Split -> InsulinAmount(
            Decimal((split.food.value.value.toDouble() + split.correction.value.value.toDouble()).toBigDecimal())
        )
    }

    override fun random() = Insulin.Administration(randomDosage())

    override fun randomMeta() = Meta.EMPTY
}
