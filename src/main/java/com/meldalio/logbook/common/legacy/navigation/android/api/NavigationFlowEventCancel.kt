package com.meldalio.logbook.common.legacy.navigation.android.api

/**
 * Singleton event for a flow the user cancelled; every publication is the same instance.
 */
public object NavigationFlowEventCancel : NavigationFlowEvent
