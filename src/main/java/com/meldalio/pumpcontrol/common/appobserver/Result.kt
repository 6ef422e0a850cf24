/*
 * Marker for activity outcomes; Success and Failure implement it here.
 */
package com.meldalio.pumpcontrol.common.appobserver

sealed interface Result
