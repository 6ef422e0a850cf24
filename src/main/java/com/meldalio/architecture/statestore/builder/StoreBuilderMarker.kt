/*
 * DSL marker annotation that stops nested builder lambdas from implicitly using outer receivers.
 */
package com.meldalio.architecture.statestore.builder

@DslMarker
public annotation class StoreBuilderMarker
