package com.meldalio.architecture.statestore

/**
 * An [AnnotationTarget.CLASS] annotation to mark an action of a state store as "dispatched by UI".
 * All actions marked as such indicate that they are executed from the UI.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
public annotation class DispatchedByUi
