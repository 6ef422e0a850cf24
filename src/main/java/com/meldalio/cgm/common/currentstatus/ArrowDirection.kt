/*
 * Runtime-retained marker annotation with no parameters, applicable to functions, properties and
 * types.
 */
package com.meldalio.cgm.common.currentstatus

@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.TYPE,
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ArrowDirection
