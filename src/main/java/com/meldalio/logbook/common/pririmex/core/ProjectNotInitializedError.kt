/*
 * Thrown when Pririmex configuration is missing or the SDK is uninitialized.
 */
package com.meldalio.logbook.common.pririmex.core

class ProjectNotInitializedError(reason: String) : IllegalStateException(reason)
