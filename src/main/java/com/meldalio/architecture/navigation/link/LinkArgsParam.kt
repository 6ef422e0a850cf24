package com.meldalio.architecture.navigation.link

/**
 * Annotation for marking a parameter as the link's args parameter.
 *
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class LinkArgsParam
