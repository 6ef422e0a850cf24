package com.meldalio.logbook.common.legacy.navigation.android.api

/**
 * Used as a marker interface.
 */
public interface FlowEntryPoint
