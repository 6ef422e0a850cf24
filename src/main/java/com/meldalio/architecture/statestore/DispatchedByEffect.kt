package com.meldalio.architecture.statestore

/**
 * An [AnnotationTarget.CLASS] annotation to mark an action of a state store as "dispatched by effect".
 * All actions marked as such indicate that they are executed from within an effect.
 *
 * > The [id] is used to describe the effect and distinguish it from other effects within the same state store.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
public annotation class DispatchedByEffect(
    val id: String = "",
)
