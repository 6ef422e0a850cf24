package com.meldalio.architecture.navigation.destination

/**
 * Marks a class as providing simulated behavior for tests. [debugName] identifies that behavior.
 */
@Target(AnnotationTarget.CLASS)
public annotation class SimulatedTestBehavior(val debugName: String)
