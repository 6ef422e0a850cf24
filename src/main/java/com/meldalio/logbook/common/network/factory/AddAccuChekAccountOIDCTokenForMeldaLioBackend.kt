/*
 * Marker annotation, kept at runtime, that may be placed on functions only.
 */
package com.meldalio.logbook.common.network.factory

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AddAccuChekAccountOIDCTokenForMeldaLioBackend
