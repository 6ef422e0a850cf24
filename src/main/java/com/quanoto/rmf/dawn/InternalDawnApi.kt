package com.quanoto.rmf.dawn

/**
 * Marks declarations that are **internal** in Dawn, which means that they should not be used by users of Dawn.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.TYPEALIAS,
)
/**
 * BINARY retention keeps the marker in compiled classes but hides it from reflection.
 */
public annotation class InternalDawnApi
