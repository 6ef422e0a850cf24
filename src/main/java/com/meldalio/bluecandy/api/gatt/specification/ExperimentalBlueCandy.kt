/*
 * Declares an opt-in marker for unstable specification members. Using one without opting in draws
 * a compiler warning, not an error.
 */
package com.meldalio.bluecandy.api.gatt.specification

/**
 * Marks specification members whose form may still change.
 */
@RequiresOptIn(
    message = "Experimental Bluecandy API, may still change.",
    level = RequiresOptIn.Level.WARNING
)
/**
 * Binary retention keeps the marker in compiled classes, so the opt-in check also reaches callers
 * in other modules.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.TYPEALIAS
)
annotation class ExperimentalBlueCandy
