/*
 * Scope annotation for pump-aware bindings, retained at runtime.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware

@Retention(AnnotationRetention.RUNTIME)
annotation class PumpAwareScope
