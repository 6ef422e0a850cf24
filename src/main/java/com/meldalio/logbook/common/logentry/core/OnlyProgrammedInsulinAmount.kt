/*
 * Declares a marker annotation kept in compiled binaries but not visible through reflection.
 */
package com.meldalio.logbook.common.logentry.core

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class OnlyProgrammedInsulinAmount
