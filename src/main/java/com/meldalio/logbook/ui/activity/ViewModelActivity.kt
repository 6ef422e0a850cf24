/*
 * Subclasses add Rx subscriptions on each resume, and all of them are cleared on pause, before
 * super.onPause runs.
 */
package com.meldalio.logbook.ui.activity

import com.meldalio.logbook.BaseActivity
import com.meldalio.logbook.ui.ViewModel
import rx.subscriptions.CompositeSubscription

abstract class ViewModelActivity : BaseActivity() {

    private val subscriptions = CompositeSubscription()
    internal abstract val viewModel: ViewModel

    /**
     * clear() unsubscribes every child but keeps the container usable, so the next onResume can
     * add new ones.
     */
    protected open fun unbind() {
        subscriptions.clear()
    }

    override fun onResume() {
        super.onResume()
        addSubscriptions(subscriptions)
    }

    override fun onPause() {
        unbind()
        super.onPause()
    }

    protected abstract fun addSubscriptions(subscription: CompositeSubscription)

}
