/*
 * Shows or hides a loading indicator from the view model's state. The fragment injects its
 * retained view model in onCreate, then registers bindViewModel to run while its view is started.
 * Each emitted state's isLoading flag goes straight to the root view's setLoading.
 */
package com.meldalio.logbook.features.home.ui.progressindicator

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.databinding.FragmentProgressIndicatorBinding
import com.meldalio.logbook.features.home.ui.di.HomeFragmentInjector

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ProgressIndicatorFragment : Fragment(R.layout.fragment_progress_indicator) {

    /**
     * The binding is tied to the view, so it is read only from bindViewModel, which runs while the
     * view exists.
     */
    private val binding by viewBinding(FragmentProgressIndicatorBinding::bind)

    /**
     * This is lateinit, so reading it before the injection in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<ProgressIndicatorViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, HomeFragmentInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as HomeFragmentInjector).inject(this)
        // Injection has already run at this point, so viewModel is set whenever this block first
        // runs.
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    private suspend fun bindViewModel() {
        // The collection runs in the calling coroutine, so it stops when the view is stopped.
        // The first component of the state is isLoading.
        viewModel.state.onEach { (isLoading) ->
            binding.root.setLoading(isLoading)
        }.collect()
    }
}
