package com.meldalio.dawn.registry.generated.debug

import ix.b_2

import kx.h_2

import lx.c_2
import lx.d_2

import mx.w1_2

/**
 * Only message is written and read, so encoder and decoder calls must stay symmetric.
 */
object TestMessageV1KSerializer : b_2<TestMessage> {
	override val descriptor: h_2 = w1_2.b

	override fun serialize(encoder: d_2, value: TestMessage) {
		encoder.r(value.message)
	}

	override fun deserialize(decoder: c_2): TestMessage {
		return TestMessage(decoder.v())
	}
}
