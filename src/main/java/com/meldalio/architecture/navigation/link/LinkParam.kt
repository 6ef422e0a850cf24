package com.meldalio.architecture.navigation.link

/**
 * Annotation for marking a parameter as the link parameter called [name].
 *
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class LinkParam(
    val name: String
)
