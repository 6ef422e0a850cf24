/*
 * Pairs an optional session header with optional activity info, and either one may be null.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

data class ActivitySessionDetails(
    val header: SessionHeader?,
    val activityInfo: ActivityInfo?,
)
