package com.meldalio.logbook.common.legacy.navigation.android.ui

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

/**
 * The lookup and cast run on first read, not at declaration, so a missing or mismatched type fails
 * there with ClassCastException.
 */
inline fun <reified TFlowRes : FlowRes> FlowViewModel.defaultFlowRes(): Lazy<TFlowRes> =
	lazy { getDefaultFlowRes(TFlowRes::class) as TFlowRes }

inline fun <reified TFlowCallback : FlowCallback> FlowViewModel.flowCallback(): Lazy<TFlowCallback> =
	lazy { flowCallback as TFlowCallback }

inline fun <reified TFlowRes : FlowRes> FlowViewModel.flowRes(id: String): Lazy<TFlowRes> =
	lazy { getFlowRes(TFlowRes::class, id) as TFlowRes }
