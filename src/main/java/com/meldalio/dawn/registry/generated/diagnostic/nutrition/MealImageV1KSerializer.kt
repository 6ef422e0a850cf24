package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import ix.b_2

import kx.h_2

import lx.c_2
import lx.d_2

import mx.w1_2

internal object MealImageV1KSerializer : b_2<MealImage> {
  override val descriptor: h_2 = w1_2.b

  /**
   * The V1 form holds only the id, so a round trip keeps nothing else.
   */
  override fun deserialize(decoder: c_2): MealImage = MealImage(decoder.v())

  override fun serialize(encoder: d_2, `value`: MealImage) {
    encoder.r(value.id)
  }
}
