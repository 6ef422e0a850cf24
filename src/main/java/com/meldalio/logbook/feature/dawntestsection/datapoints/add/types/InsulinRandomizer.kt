/*
 * Builds random insulin values of three kinds: administration, airshot or erroneous entry. A
 * dosage combines a single or split amount, a brand from one of three brand families, and a
 * delivery mode. When the mode is multiwave, its two parts are carved from the dosage total, so
 * the split has to be generated before the delivery details. Metadata is always empty.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.types

import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.fromDoubleUnsafe
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinErroneous
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBasalBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBolusBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinMixedBrand

object InsulinRandomizer : DataPointValueRandomizer {
    private fun randomAmount(): InsulinAmount {
        // Amounts fall in [0.1, 10.0), so every total is positive, which keeps the multiwave draw
        // range non-empty.
        return InsulinAmount(Decimal.fromDoubleUnsafe(kotlin.random.Random.nextDouble(0.1, 10.0)))
    }

    private fun randomSplit(): InsulinSplit {
        return if (kotlin.random.Random.nextBoolean()) {
            InsulinSplit.Single(randomAmount())
        } else {
            InsulinSplit.Split(randomAmount(), randomAmount())
        }
    }

    private fun randomBrand(): InsulinBrand {
        // Each of the three families has an equal chance, and a brand is then picked uniformly
        // from that family's entries.
        return when (kotlin.random.Random.nextInt(0, 3)) {
            0 -> InsulinBrand.BolusBrand(InsulinBolusBrand.entries.random())
            1 -> InsulinBrand.BasalBrand(InsulinBasalBrand.entries.random())
            else -> InsulinBrand.MixedBrand(InsulinMixedBrand.entries.random())
        }
    }

    private fun randomInsulinDeliveryDetails(totalAmount: InsulinAmount): InsulinDeliveryDetails {
        return when (kotlin.random.Random.nextInt(0, 3)) {
            0 -> InsulinDeliveryDetails.Immediate
            1 -> InsulinDeliveryDetails.Extended
            else -> {
                // The first part is drawn from [0, total) and the second is the remainder, so the
                // two parts add back up to the total apart from double rounding; for a total of
                // 4.0 and a draw of 1.5, the parts are 1.5 and 2.5.
                val nums =kotlin.random.Random.nextDouble(0.0, totalAmount.value.toDouble()).let { num1->
                    num1 to (totalAmount.value.toDouble() - num1)
                }

                InsulinDeliveryDetails.Multiwave(
                    InsulinAmount(Decimal.fromDoubleUnsafe(nums.first)),
                    InsulinAmount(Decimal.fromDoubleUnsafe(nums.second))
                )
            }
        }
    }

    private fun randomDosage(): InsulinDosage {
        // The split is created first because its total bounds the multiwave parts.
        val split = randomSplit()
        return InsulinDosage(
            split,
            randomBrand(),
            randomInsulinDeliveryDetails(split.totalAmount())
        )
    }

    private fun randomErroneous(): InsulinErroneous {
        return InsulinErroneous(
            isBasal = kotlin.random.Random.nextBoolean(),
            amount = randomAmount(),
            brand = randomBrand()
        )
    }

    override fun random(): DataPointValue {
        return when (kotlin.random.Random.nextInt(0, 3)) {
            0 -> Insulin.Administration(randomDosage())
            1 -> Insulin.Airshot(randomDosage())
            else -> Insulin.Erroneous(randomErroneous())
        }
    }

    override fun randomMeta(): Meta {
        return Meta.EMPTY
    }

    private fun InsulinSplit.totalAmount(): InsulinAmount {
        // A split's total is the sum of its food and correction amounts, added as doubles.
        return when (this) {
            is InsulinSplit.Single -> this.amount
            is InsulinSplit.Split -> InsulinAmount(Decimal.fromDoubleUnsafe(this.food.value.toDouble() + this.correction.value.toDouble()))
        }
    }
}
