/*
 * Holds the multiplier GrowBelowBehavior applies to the child's height when it grows the parent.
 */
package com.meldalio.logbook.ui.component.logentrylist.view

internal const val GROW_FACTOR = 1.1f
