/*
 * Fragment counterpart of ViewModelActivity: the view model comes from the weak cache when the
 * view is created, and subscriptions added through addSubscriptions live from onStart to onStop.
 * onDestroy clears them and destroys the view model after the base class has run its own
 * onDestroy.
 */
package com.meldalio.logbook.common.base

import android.os.Bundle
import android.view.View

import com.meldalio.android.util.ViewModelWeakCache

import javax.inject.Inject
import javax.inject.Provider

import rx.subscriptions.CompositeSubscription

@Deprecated(message = "We will not use base-classes for Views anymore. Refer to view-guidelines.")
abstract class ViewModelFragment<T> : BaseFragment() where T : IAsyncViewModel {

    /**
     * Assigned only in onViewCreated, so it must not be read before the view exists.
     */
    lateinit var viewModel: T

    @Inject
    lateinit internal var weakCache: ViewModelWeakCache

    private val subscriptions = CompositeSubscription()

    protected abstract val clazz: Class<T>

    protected abstract val viewModelProvider: Provider<T>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            releaseViewModel()
        }
        viewModel = weakCache.get(clazz, viewModelProvider)
    }

    override fun onStart() {
        super.onStart()
        addSubscriptions(subscriptions)
    }

    override fun onStop() {
        subscriptions.clear()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions.clear()
        viewModel.onDestroy()
    }

    protected fun releaseViewModel() {
        weakCache.release(clazz)
    }

    protected open fun addSubscriptions(subscription: CompositeSubscription) {}
}
