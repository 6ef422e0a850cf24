/*
 * Returns the application's disconnect as a bound, argument-free function reference.
 */
package com.meldalio.bluecandy.service.acs

internal fun disconnectReference(
    application: AuthorizationControlServerApplication,
): () -> Unit = application::disconnect
