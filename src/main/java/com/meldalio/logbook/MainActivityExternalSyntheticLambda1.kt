/*
 * RxJava Action1 that passes each Unit emission, which may be null, to
 * MainActivity.handleUnitEvent.
 */
package com.meldalio.logbook

import rx.functions.Action1

class MainActivityExternalSyntheticLambda1(@JvmField val activity: MainActivity) : Action1<Unit> {

    override fun call(unit: Unit?) {
        MainActivity.handleUnitEvent(activity, unit)
    }
}
