/*
 * Shows one possible cause as a screen with a toolbar titled from the cause's string resource and
 * a list of its payloads. Dependencies are injected in onCreate through the PatternsInjector, so
 * argsProvider and resourceProvider are ready before onViewCreated reads args. onViewCreated then
 * builds the adapter and sets up the toolbar. Back navigation goes to the onBack callback passed
 * in Args, and vertical window insets become padding on the app bar top and the root bottom.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.feature.pattern.android.PatternsInjector
import com.meldalio.cgm.feature.pattern.android.R
import com.meldalio.cgm.feature.pattern.android.databinding.CgmFragmentPatternPossibleCauseBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData
import com.meldalio.ui.components.toolbar.ToolbarView
import javax.inject.Inject

class PossibleCausesExplanationFragment :
    Fragment(R.layout.cgm_fragment_pattern_possible_cause) {
    companion object : Destination<Args> by Destination(PossibleCausesExplanationFragment::class, true)

    data class Args(
        val causeExplanation: PossibleCauseExplanation,
        val onBack: () -> Unit,
    ) : DestinationArgs

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Each access goes through the provider instead of a cached value, and any access before
     * injection in onCreate fails on the uninitialized lateinit.
     */
    private val args: Args get() = argsProvider.get()

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    private val binding by viewBinding(CgmFragmentPatternPossibleCauseBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                PatternsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as PatternsInjector).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.patternToolbar)
        binding.content.adapter =
            PossibleCausesExplanationAdapter(
                args.causeExplanation.content.payloads
            )

        setupInsetsListener()
    }

    private fun setupToolbar(toolbarView: ToolbarView) {
        toolbarView.adjustToolbar(
            ToolbarData(
                title = resourceProvider.getString(args.causeExplanation.content.title),
                null,
                null,
                false,
                ToolbarData.NavigationIcon.Back()
            )
        )

        toolbarView.setNavigationOnClickListener {
            args.onBack()
        }
    }

    private fun setupInsetsListener() {
        with(binding) {
            // The top inset goes to the app bar and the bottom inset to the root, and the third
            // callback value is ignored.
            root.setOnApplyVerticalInsets { top, bottom, _ ->

                appbar.apply {
                    updatePadding(top = top)
                }

                root.apply {
                    updatePadding(bottom = bottom)
                }
            }
        }
    }
}
