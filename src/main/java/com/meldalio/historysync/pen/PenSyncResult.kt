/*
 * Sealed marker for pen sync results, so a when over its implementations can be exhaustive.
 */
package com.meldalio.historysync.pen

sealed interface PenSyncResult
