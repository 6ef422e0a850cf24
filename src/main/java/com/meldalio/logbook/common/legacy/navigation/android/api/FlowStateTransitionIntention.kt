/*
 * Lists the three intentions a flow state transition can be tagged with.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public enum class FlowStateTransitionIntention {

    NEXT,
    BACK,
    CANCEL
}
