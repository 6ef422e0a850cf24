/*
 * Holds the shared length, in milliseconds, of a compact transition.
 */
package com.meldalio.cgm.feature.status.animation

const val COMPACT_TRANSITION_DURATION_MS = 500L
