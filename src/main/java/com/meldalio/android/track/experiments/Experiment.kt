/*
 * Base class for A/B experiments. Subclasses register weighted variants and then call
 * decideOnVariant, which pins the user to one variant by storing its name in SharedPreferences
 * under the experiment name. The first run draws a variant at random; later runs reload the saved
 * name and look it up among the registered variants. The nested objects share experiment names,
 * variant names and name-to-type pairs with subclasses and ExperimentsContainer.
 */
package com.meldalio.android.track.experiments

import android.content.SharedPreferences
import androidx.collection.ArrayMap
import java.util.Random
import javax.inject.Named

abstract class Experiment<T>(val name: String, @Named("experiments") private val sharedPreferences: SharedPreferences) {
    /**
     * Reading this before decideOnVariant has run throws UninitializedPropertyAccessException.
     */
    lateinit var selectedVariant: Variant<T>
    /**
     * Keyed by variant name, so adding a second variant with the same name replaces the first.
     */
    private val stringToVariantMap: MutableMap<String, Variant<T>> = ArrayMap()

    protected fun addVariant(variant: Variant<T>) {
        stringToVariantMap[variant.name] = variant
    }

    abstract fun isRunnable(): Boolean

    protected fun decideOnVariant() {
        if (hasSavedVariant()) {
            // The `!!` relies on the contains check just above.
            val selectedVariantName = sharedPreferences.getString(name, null)!!
            // A saved name that matches no registered variant makes construction throw
            // IllegalStateException instead of drawing again.
            selectedVariant = stringToVariantMap[selectedVariantName] ?: error("missing variant: $selectedVariantName")
        } else {
            selectedVariant = getRandomVariant()
            val edit = sharedPreferences.edit()
            // apply() writes asynchronously, but the choice is already held in memory.
            edit.putString(name, selectedVariant.name).apply()
        }
    }

    private fun hasSavedVariant(): Boolean {
        return sharedPreferences.contains(name)
    }

    // Picks the variant with the highest weighted random score.
    private fun getRandomVariant(): Variant<T> {
        check(stringToVariantMap.isNotEmpty()) { "can't select variant from empty map" }
        // ArrayMap iterates in key-hash order rather than insertion order, so "first" here is not
        // necessarily the first variant added.
        var selectedVariant = stringToVariantMap.values.first()
        // With non-negative weights every score is at least 0, so the first variant examined
        // always replaces this starting value.
        var maxWeight = -1f
        val random = Random()
        for (variant in stringToVariantMap.values) {
            // Example with two weight-1 variants: draws of 37 and 52 select the second variant.
            // Because the comparison is a strict greater-than, a tie keeps the earlier variant.
            val aux = random.nextInt(100) * variant.weight
            if (aux > maxWeight) {
                selectedVariant = variant
                maxWeight = aux
            }
        }
        return selectedVariant
    }

    object ExperimentNames {
        const val US_BUNDLE_TEASER_CARD = "Experiment with US Bundle Teaser Card"
        const val ACCU_CHEK_PAIRING_CARD_PRESENTATION_THRESHOLD = "Experiment with Accu-Chek pairing card presentation threshold"
        const val ACCU_CHEK_ORDERING_CARD = "Experiment Accu-Chek Ordering Card"
    }

    object NamesToTypes {
        /**
         * The Class token only fixes T for ExperimentsContainer.getExperimentValue; it is not
         * checked at runtime.
         */
        val US_BUNDLE_TEASER_CARD = Pair(ExperimentNames.US_BUNDLE_TEASER_CARD, Char::class.java)
        val ACCU_CHEK_PAIRING_CARD_AFTER_REDUCED_DELAY =
            Pair(ExperimentNames.ACCU_CHEK_PAIRING_CARD_PRESENTATION_THRESHOLD, Int::class.javaPrimitiveType!!)
    }

    object VariantNames {
        const val CONTROL = "Control"
        const val VARIANT_US_BUNDLE_TEASER_CARD_D = "Variant D"
        const val VARIANT_WITH_ILLUSTRATION_IMAGE = "Variant with illustration image"
        const val VARIANT_WITH_MARKETING_IMAGE = "Variant with marketing image"
        const val VARIANT_WITH_SHOW_PAIRING_CARD_AFTER_REDUCED_DELAY = "Variant with presenting pairing card after reduced delay"
    }
}
