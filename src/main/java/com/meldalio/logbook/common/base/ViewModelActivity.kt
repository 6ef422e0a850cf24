/*
 * Base activity that takes its view model of type T from a ViewModelWeakCache keyed by clazz and
 * ties Rx subscriptions to its start/stop cycle. onCreate fetches the view model, and onStart lets
 * subclasses fill the shared CompositeSubscription. onStop and onDestroy clear that subscription
 * group, and onDestroy also calls the view model's onDestroy.
 */
package com.meldalio.logbook.common.base

import android.os.Bundle

import com.meldalio.android.util.ViewModelWeakCache
import com.meldalio.async.rx.plusAssign

import javax.inject.Inject
import javax.inject.Provider

import rx.Subscription
import rx.subscriptions.CompositeSubscription

@Deprecated(message = "We will not use base-classes for Views anymore. Refer to view-guidelines.")
abstract class ViewModelActivity<T> : BaseActivity() where T : IAsyncViewModel {

    lateinit var viewModel: T
        protected set

    @Inject
    lateinit internal var weakCache: ViewModelWeakCache

    private val subscriptions = CompositeSubscription()

    fun addSubscription(subscription: Subscription) {
        subscriptions += subscription
    }

    protected abstract val clazz: Class<out T>

    protected abstract val viewModelProvider: Provider<out T>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh launch, with no saved state, releases the cached entry before fetching; a
        // recreation keeps it, so the cache can return the earlier view model.
        if (savedInstanceState == null) {
            releaseViewModel()
        }
        viewModel = weakCache.get(clazz, viewModelProvider)
    }

    protected fun releaseViewModel() {
        weakCache.release(clazz)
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
        viewModel.onDestroy()
        subscriptions.clear()
        super.onDestroy()
    }

    protected open fun addSubscriptions(subscription: CompositeSubscription) {}
}
