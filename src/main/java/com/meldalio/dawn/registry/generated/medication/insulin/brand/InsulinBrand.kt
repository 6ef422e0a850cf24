/*
 * Wraps one brand from the bolus, basal or mixed enum in a sealed set of value classes, whose
 * internal constructors keep construction inside this module.
 */
package com.meldalio.dawn.registry.generated.medication.insulin.brand

public sealed interface InsulinBrand {

    @JvmInline
    public value class BolusBrand internal constructor(public val brand: InsulinBolusBrand) : InsulinBrand

    @JvmInline
    public value class BasalBrand internal constructor(public val brand: InsulinBasalBrand) : InsulinBrand

    @JvmInline
    public value class MixedBrand internal constructor(public val brand: InsulinMixedBrand) : InsulinBrand

    public companion object
}
