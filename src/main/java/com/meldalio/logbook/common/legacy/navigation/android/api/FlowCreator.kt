package com.meldalio.logbook.common.legacy.navigation.android.api

/**
 * Creates a new Flow
 */
public interface FlowCreator {
    /**
     * Called by FlowFactory.create with a context fetched for that call.
     */
    public fun createFlow(context: FlowContext): Flow
}
