/*
 * Base for publishers exposing a flow of state; subtypes narrow the element type.
 */
package com.meldalio.bluecandy.api

import kotlinx.coroutines.flow.Flow

interface StateChangedPublisher {
    val state: Flow<*>
}
