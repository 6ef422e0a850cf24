package com.meldalio.architecture.navigation.link

/**
 * Annotation for marking a parameter as a [LinkData] parameter.
 *
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class LinkDataParam
