/*
 * Declares how callers start bolus calculator activation for a result, from either an activity or
 * a fragment.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import android.app.Activity

import androidx.fragment.app.Fragment

interface BolusCalculatorActivationNavigator {
    fun startForResult(activity: Activity, requestCode: Int)
    fun startForResult(fragment: Fragment, requestCode: Int)
}
