package com.meldalio.dawn.registry.generated.diagnostic.activity

/**
 * Any Int is accepted, negatives included, because no range is checked here.
 */
fun Steps(value: Int): Steps = Steps(StepsV1Conformance(StepsV1(value)))
