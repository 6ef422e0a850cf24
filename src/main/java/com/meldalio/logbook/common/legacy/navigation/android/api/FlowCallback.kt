/*
 * Marker interface for callbacks stored in a FlowCallbackRegistry.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public interface FlowCallback
