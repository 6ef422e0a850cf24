/*
 * Repeatable runtime annotation that binds a function to a link path pattern.
 */
package com.meldalio.architecture.navigation.link

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@Repeatable
annotation class Link(
    val path: String
)
