/*
 * Restates NavigationFlowActivityInjector's inject(FlowActivity) as the activity component that
 * newActivityComponent returns.
 */
package com.meldalio.logbook.product.di.userscope.integration

import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowActivity
import com.meldalio.logbook.common.legacy.navigation.android.ui.NavigationFlowActivityInjector

interface NavigationFlowActivityComponent : NavigationFlowActivityInjector {
    override fun inject(activity: FlowActivity)
}
