/*
 * FlowRes holding a snackbar's message text and optional action label.
 */
package com.meldalio.logbook.common.legacy.navigation.android

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class SnackbarFlowRes(
    val text: String,
    val actionText: String = "",
) : FlowRes
