/*
 * Carries the texts of a modal dialog as a FlowRes; negativeText defaults to an empty string when
 * not given.
 */
package com.meldalio.logbook.common.connectionflow.shared

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class DefaultModalViewFlowRes(
    val title: String,
    val message: String,
    val positiveText: String,
    val negativeText: String = "",
) : FlowRes
