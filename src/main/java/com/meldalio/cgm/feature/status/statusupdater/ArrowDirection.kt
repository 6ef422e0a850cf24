/*
 * Marks an Int as a trend arrow rotation in degrees. The marker is kept at runtime and allowed on
 * types, functions and properties.
 */
package com.meldalio.cgm.feature.status.statusupdater

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ArrowDirection
