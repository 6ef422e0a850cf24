/*
 * Mutable per-view title, home action and back action, each starting at Default.
 */
package com.meldalio.logbook.common.legacy.navigation.android.api

data class ViewOptions(
    var title: Title = Title.Default,
    var homeAction: HomeAction = HomeAction.Default,
    var backAction: BackAction = BackAction.Default,
)
