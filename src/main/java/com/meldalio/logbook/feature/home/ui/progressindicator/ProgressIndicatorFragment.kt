/*
 * Shows a loading state on the fragment's root view while a log entry sync runs. On creation the
 * fragment injects its dependencies, then starts collecting the view model's state, which runs
 * only while the view is started. Each emitted state copies its isLoading flag onto the root view.
 */
package com.meldalio.logbook.feature.home.ui.progressindicator

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.logbook.feature.home.ui.databinding.FragmentProgressIndicatorBinding
import com.meldalio.logbook.feature.home.ui.di.HomeFragmentInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProgressIndicatorFragment : Fragment(R.layout.fragment_progress_indicator) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<ProgressIndicatorViewModel>
    private val binding by viewBinding(FragmentProgressIndicatorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    HomeFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as HomeFragmentInjector
            ).inject(this)
        // bindState reads the injected viewModel, so injection has to finish before this call. The
        // block gets a scope that is cancelled when the view stops, and the collection ends with
        // it.
        launchWhenViewStartedCancelWhenViewStopped { bindState(this) }
    }

    private fun bindState(scope: CoroutineScope) {
        viewModel.state.onEach {
            // Each state emission overwrites the flag, so the view always shows the latest value.
            binding.root.isLoading = it.isLoading
        }.launchIn(scope)
    }
}
