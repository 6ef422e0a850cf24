/*
 * Wraps a bolus, basal or mixed brand enum so that one sealed type can hold any of the three, each
 * wrapper carrying exactly one brand field.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin.brand

import kotlin.jvm.JvmInline

/**
 * Insulin brand property.
 * 
 */
public sealed interface InsulinBrand {

  @JvmInline
  public value class BolusBrand(public val brand: InsulinBolusBrand) : InsulinBrand

  @JvmInline
  public value class BasalBrand(public val brand: InsulinBasalBrand) : InsulinBrand

  @JvmInline
  public value class MixedBrand(public val brand: InsulinMixedBrand) : InsulinBrand

  public companion object
}
