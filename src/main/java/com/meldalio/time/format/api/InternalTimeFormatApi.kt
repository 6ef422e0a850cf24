package com.meldalio.time.format.api

/**
 * Marks declarations that are internal to the time format library.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
public annotation class InternalTimeFormatApi
