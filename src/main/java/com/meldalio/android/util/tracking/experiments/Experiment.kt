/*
 * Base for A/B experiments. Subclasses register named, weighted variants and then call
 * decideOnVariant, which reuses the variant name stored in preferences under the experiment name,
 * or draws a new variant and stores its name. The choice therefore sticks across app starts.
 * selectedVariant holds the outcome, and the nested objects supply shared name strings and
 * name-to-type pairs for typed lookups in ExperimentsContainer.
 */
package com.meldalio.android.util.tracking.experiments

import android.content.SharedPreferences
import androidx.collection.ArrayMap

import com.meldalio.android.util.Ensure

import java.util.Random

import javax.inject.Named

import kotlin.Pair

abstract class Experiment<T> (
        val name: String,
        @Named("experiments")
        private val sharedPreferences: SharedPreferences
) {
    /**
     * Keyed by variant name, so adding a second variant with the same name replaces the first.
     */
    protected val stringToVariantMap: MutableMap<String, Variant<T>> = ArrayMap<String, Variant<T>>()

    object ExperimentNames {
        const val US_BUNDLE_TEASER_CARD = "Experiment with US Bundle Teaser Card"
        const val ACCU_CHEK_ORDERING_CARD = "Experiment Accu-Chek Ordering Card"
        const val ACCU_CHEK_PAIRING_CARD_APPEARANCE = "Experiment Accu-Chek Pairing Card Appearance"
        const val ACCU_CHEK_PAIRING_CARD_PRESENTATION_THRESHOLD = "Experiment with Accu-Chek pairing card presentation threshold"
    }

    object VariantNames {
        const val CONTROL = "Control"
        const val VARIANT_WITH_MARKETING_IMAGE = "Variant with marketing image"
        const val VARIANT_WITH_ILLUSTRATION_IMAGE = "Variant with illustration image"
        const val VARIANT_WITH_SHOW_PAIRING_CARD_AFTER_REDUCED_DELAY = "Variant with presenting pairing card after reduced delay"
    }

    /**
     * Set only by decideOnVariant; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var selectedVariant: Variant<T>

    protected fun addVariant(variant: Variant<T>) {
        stringToVariantMap[variant.name] = variant
    }

    protected fun decideOnVariant() {
        if (hasSavedVariant()) {
            val savedVariantName = sharedPreferences.getString(name, null)
            savedVariantName!!.let {
                // A stored name that the subclass no longer registers is treated as an error
                // rather than triggering a new draw.
                selectedVariant = stringToVariantMap[savedVariantName]
                        ?: throw IllegalStateException("missing variant: $savedVariantName")
            }
        } else {
            selectedVariant = randomVariant
            // persist experiment and variant
            val editor = sharedPreferences.edit()
            editor.putString(name, selectedVariant.name)
            // apply writes asynchronously, so the choice is visible in memory at once but reaches
            // disk later.
            editor.apply()
        }
    }

    private fun hasSavedVariant(): Boolean = sharedPreferences.contains(name)

    private val randomVariant: Variant<T>
        get() {
            Ensure.condition(stringToVariantMap.size > 0, IllegalStateException::class.java, "can't select variant from empty map")

            var biggestWeight = -1f
            var selectedVariant = stringToVariantMap.values.first()
            val random = Random()

            for (variant in stringToVariantMap.values) {
                // Each variant gets a draw from 0 to 99 scaled by its weight, and the highest
                // score wins. For example, weights 1.0 and 0.5 with draws 30 and 80 score 30 and
                // 40, so the second variant wins. A tie keeps the earlier variant.
                val current = random.nextInt(100) * variant.weight
                if (current > biggestWeight) {
                    biggestWeight = current
                    selectedVariant = variant
                }
            }

            return selectedVariant
        }

    object NamesToTypes {
        val US_BUNDLE_TEASER_CARD = Pair(ExperimentNames.US_BUNDLE_TEASER_CARD, Char::class.java)
        val ACCU_CHEK_PAIRING_CARD_AFTER_REDUCED_DELAY = Pair(ExperimentNames.ACCU_CHEK_PAIRING_CARD_PRESENTATION_THRESHOLD, Int::class.javaPrimitiveType!!)
        val ACCU_CHEK_PAIRING_CARD_APPEARANCE = Pair(ExperimentNames.ACCU_CHEK_PAIRING_CARD_APPEARANCE, String::class.java)
    }

    abstract fun isRunnable(): Boolean
}
