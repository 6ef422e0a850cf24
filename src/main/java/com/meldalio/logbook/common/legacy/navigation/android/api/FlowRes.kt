/*
 * Empty marker type that bounds what FlowResRegistry stores and returns.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public interface FlowRes
