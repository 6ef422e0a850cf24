/*
 * RxJava Action1 that passes each emitted list, which may be null, to
 * MainActivity.handleListUpdate.
 */
package com.meldalio.logbook

import rx.functions.Action1

class MainActivityExternalSyntheticLambda0(@JvmField val activity: MainActivity) : Action1<List<*>> {

    override fun call(items: List<*>?) {
        MainActivity.handleListUpdate(activity, items)
    }
}
