/*
 * Builds a TestMessage from a string by wrapping it in TestMessageV1 inside
 * TestMessageV1Conformance.
 */
package com.meldalio.dawn.registry.generated.debug

import com.quanoto.rmf.dawn.registry.generated.debug.TestMessage
import com.meldalio.dawn.registry.generated.debug.TestMessageV1

fun TestMessage(message: String): TestMessage = TestMessage(TestMessageV1Conformance(TestMessageV1(message)))
