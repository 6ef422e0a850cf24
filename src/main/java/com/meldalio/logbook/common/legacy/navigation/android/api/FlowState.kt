/*
 * Empty marker type used as the upper bound of FlowStateMachine's State.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public interface FlowState
