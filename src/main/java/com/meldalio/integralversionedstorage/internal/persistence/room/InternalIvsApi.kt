/*
 * Marks functions that callers should not use directly, kept in class files.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
internal annotation class InternalIvsApi
