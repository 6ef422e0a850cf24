/*
 * Describes a service to activate (identity, password, safety classification), with subclasses
 * supplying create() to build its TService instance.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

import kotlin.reflect.KClass

@OptIn(ExperimentalUnsignedTypes::class)
abstract class ApplicationLayerServiceSpec<TService : ApplicationLayerService>(
    val instanceClass: KClass<TService>,
    val id: ServiceId,
    val version: ServiceVersion,
    val password: UByteArray?,
    val safetyClassification: SafetyClassification,
) {

    abstract fun create(): TService
}
