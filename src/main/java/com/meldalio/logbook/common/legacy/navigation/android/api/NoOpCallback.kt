/*
 * Declares no members of its own, so every member of FlowCallback must have a default body.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

public class NoOpCallback : FlowCallback
