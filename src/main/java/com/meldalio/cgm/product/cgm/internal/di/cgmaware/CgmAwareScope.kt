/*
 * Scope annotation for bindings that live as long as one CgmAwareComponent.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware

@Retention(AnnotationRetention.RUNTIME)
public annotation class CgmAwareScope
