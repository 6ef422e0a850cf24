/*
 * Builds a Steps from an Int by wrapping it in StepsV1 inside StepsV1Conformance.
 */
package com.meldalio.dawn.registry.generated.diagnostic.activity

import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.meldalio.dawn.registry.generated.diagnostic.activity.StepsV1

fun Steps(value: Int): Steps = Steps(StepsV1Conformance(StepsV1(value)))
