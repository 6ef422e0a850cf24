/*
 * Builds a random insulin administration value for test data whose brand is always drawn from the
 * bolus brands. random() wraps randomDosage, which draws the split first and then derives its
 * total so the delivery details can be sized from it. A multiwave delivery divides that total
 * between an immediate part and an extended part. Meta is always empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.types

import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.Decimal
import kotlin.random.Random

internal object InsulinBolusRandomizer : DataPointValueRandomizer {

    override fun random(): DataPointValue {
        return Insulin.Administration(randomDosage())
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }

    /**
     * The split has to be drawn before the delivery so that the multiwave parts add up to the same
     * total as the dosage amount.
     */
    private fun randomDosage(): InsulinDosage {
        val split = randomSplit()
        return InsulinDosage(
            amount = split,
            brand = InsulinBrand.BolusBrand(InsulinBolusBrand.entries.toTypedArray().random()),
            delivery = randomInsulinDeliveryDetails(split.totalAmount())
        )
    }

    private fun randomSplit(): InsulinSplit {
        return if (Random.nextBoolean()) {
            InsulinSplit.Single(randomAmount())
        } else {
            InsulinSplit.Split(randomAmount(), randomAmount())
        }
    }

    /**
     * For a split, food and correction are added as doubles, so 1.5 + 2.25 gives 3.75, and the
     * conversion through Double can add floating-point digits.
     */
    private fun InsulinSplit.totalAmount(): InsulinAmount {
        return when (this) {
            is InsulinSplit.Single -> amount
            is InsulinSplit.Split -> InsulinAmount(Decimal((food.value.value.toDouble() + correction.value.value.toDouble()).toBigDecimal()))
        }
    }

    private fun randomInsulinDeliveryDetails(totalAmount: InsulinAmount): InsulinDeliveryDetails {
        // nextInt(0, 3) returns 0, 1 or 2, so each delivery kind comes up about one time in three.
        return when (Random.nextInt(0, 3)) {
            0 -> InsulinDeliveryDetails.Immediate
            1 -> InsulinDeliveryDetails.Extended
            else -> {
                // The immediate part lies in [0, total) and the extended part takes the rest: a
                // total of 4.0 and a draw of 1.5 give 1.5 immediate and 2.5 extended.
                val bolusAmount = Random.nextDouble(from = 0.0, until = totalAmount.value.value.toDouble())
                InsulinDeliveryDetails.Multiwave(
                    immediate = InsulinAmount(Decimal(bolusAmount.toBigDecimal())),
                    extended = InsulinAmount(Decimal((totalAmount.value.value.toDouble() - bolusAmount).toBigDecimal()))
                )
            }
        }
    }

    /**
     * Amounts lie in [0.10, 10.0), so every total is at least 0.10 and the nextDouble range for
     * multiwave deliveries is never empty.
     */
    private fun randomAmount(): InsulinAmount {
        return InsulinAmount(Decimal(Random.nextDouble(from = 0.10, until = 10.0).toBigDecimal()))
    }
}
