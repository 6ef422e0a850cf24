/*
 * Marker interface with no members, implemented by the view, error and state-transition events.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

interface NavigationFlowEvent
