/*
 * Marks card-building DSL functions and types so nested lambdas cannot implicitly use outer DSL
 * receivers.
 */
package com.meldalio.ui.components.cards

@DslMarker
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
internal annotation class CardBuilderDslMarker
