/*
 * Shows a screen with a top app bar, a call-to-action hint, an optional bolus calculator hint and
 * an understand button, all backed by an injected retained view model. onCreate injects the
 * dependencies first and then starts the state and action bindings in a coroutine tied to the
 * view. bindStates copies two state fields into views, and bindActions turns button clicks into
 * view model actions. The close icon and the understand button only dispatch actions to the view
 * model. Nothing in this fragment calls the Args callbacks directly.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.meldalio.logbook.feature.pen.generic.ui.learntoscroll

import android.os.Bundle
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.R
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentLearnToScrollBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import defaulticons.Close
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LearnToScrollFragment : Fragment(R.layout.fragment_learn_to_scroll) {

    @Inject internal lateinit var resourceProvider: ResourceProvider
    @Inject internal lateinit var viewModel: RetainedViewModel<LearnToScrollViewModel>

    private val binding by viewBinding(FragmentLearnToScrollBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the component by this fragment and the default id, then casts it. A component
        // of any other type would throw ClassCastException here.
        val component = Injectors.get(
            InjectorArgs(
                this,
                GenericPenUiFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as GenericPenUiFragmentInjector
        // Injection must run before the launch below, because bindStates and bindActions read the
        // lateinit viewModel, which throws if it is read before it is set.
        component.inject(this)

        // Both binders start their flows in this one scope, so they start and stop together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindStates()
            bindActions()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content above the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            val root = binding.root
            // Only the bottom padding is replaced by the inset, and the other three sides keep
            // their layout values. For example, padding (16, 8, 16, 0) with a 48 px inset becomes
            // (16, 8, 16, 48).
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottom)
        }
        binding.topAppBarComposeView.setContent {
            MeldaLioTheme {
                MeldaLioTopAppBar(
                    title = stringResource(com.meldalio.logbook.common.strings.R.string.warning_title),
                    navigationIcon = {
                        MeldaLioIconButton(
                            icon = MeldaLioIcons.Default.Close,
                            onClick = { viewModel.dispatch(LearnToScrollViewModel.Action.Close) },
                            contentDescription = stringResource(com.meldalio.logbook.common.strings.R.string.close),
                            modifier = Modifier.testTag("test-tag-meldalio-learn-to-scroll-button-close")
                        )
                    },
                )
            }
        }
    }

    private fun CoroutineScope.bindStates() {
        // distinctUntilChanged keeps the TextView from being reassigned when other state fields
        // change but this hint stays equal.
        viewModel.state.map { it.ctaHint }
            .distinctUntilChanged()
            .onEach { binding.ctaHint.text = it }
            .launchIn(this)

        viewModel.state.map { it.bolusCalculatorHint }
            .distinctUntilChanged()
            .onEach {
                // Null hides the view with GONE, so it takes no layout space. Non-null text is set
                // before the view is shown, so a hint that goes "x", null, "x" hides and then
                // reappears with its text.
                if (it == null) {
                    binding.bolusCalculatorHint.visibility = View.GONE
                } else {
                    binding.bolusCalculatorHint.text = it
                    binding.bolusCalculatorHint.visibility = View.VISIBLE
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Each click emitted by throttledClicks dispatches Understand once.
        binding.understandButton.throttledClicks()
            .onEach {
                viewModel.dispatch(LearnToScrollViewModel.Action.Understand)
            }
            .launchIn(this)
    }

    /**
     * Carries the two callbacks for this destination, and this fragment reads neither of them.
     */
    data class Args(
        val onClose: () -> Unit,
        val onUnderstand: () -> Unit,
    ) : DestinationArgs

    /**
     * The companion delegates to a Destination built from this class, so the class name itself
     * serves as the Destination for Args.
     */
    companion object : Destination<Args> by Destination(LearnToScrollFragment::class)
}
