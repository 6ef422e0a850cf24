package com.meldalio.architecture.statestore

/**
 * An [AnnotationTarget.CLASS] annotation to mark an action of a state store as "dispatched by extern".
 * All actions marked as such indicate that they are executed from the outside of the store.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
public annotation class DispatchedByExtern
