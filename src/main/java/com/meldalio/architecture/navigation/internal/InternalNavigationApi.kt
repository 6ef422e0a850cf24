/*
 * Marker annotation for navigation internals; binary retention keeps it in compiled classes, but
 * it is not visible through reflection.
 */
package com.meldalio.architecture.navigation.internal

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
public annotation class InternalNavigationApi
