/*
 * Shows one possible-cause explanation as a toolbar titled from the explanation above a list that
 * PossibleCausesExplanationAdapter builds from its payloads. Both injected fields are set in
 * onCreate, before onViewCreated reads them. args is fetched from the provider on each access
 * instead of being stored. The toolbar's back button calls the onBack callback from the args, and
 * window insets pad the app bar at the top and the root at the bottom.
 */
package com.meldalio.cgm.feature.pattern.android.detail.possiblecause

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

class PossibleCausesExplanationFragment : Fragment(R.layout.cgm_fragment_pattern_possible_cause) {
    /**
     * By delegation, the companion makes this class its own navigation destination, with Args as
     * its argument type.
     */
    companion object : Destination<Args> by Destination(PossibleCausesExplanationFragment::class, true)

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    private val binding by viewBinding(CgmFragmentPatternPossibleCauseBinding::bind)

    /**
     * Each read asks the provider again, so args is never cached in the fragment.
     */
    private val args: Args
        get() = argsProvider.get()

    /**
     * onBack carries whatever the caller captured and runs on each toolbar navigation click.
     */
    data class Args(
        val causeExplanation: PossibleCauseExplanation,
        val onBack: () -> Unit
    ) : DestinationArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows super.onCreate and comes before the view exists, so both lateinit
        // fields are set by onViewCreated; reading them earlier throws
        // UninitializedPropertyAccessException.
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
        with(binding) {
            patternToolbar.setupToolbar()
            // A new adapter is built each time the view is created, using the current args'
            // payloads.
            content.adapter = PossibleCausesExplanationAdapter(
                content = args.causeExplanation.content.payloads
            )
        }
        setupInsetsListener()
    }

    private fun setupInsetsListener() {
        with(binding) {
            // The top inset pads the app bar, the bottom inset pads the root, and the third value
            // is ignored.
            root.setOnApplyVerticalInsets { top, bottom, _ ->
                appbar.updatePadding(top = top)
                root.updatePadding(bottom = bottom)
            }
        }
    }

    private fun ToolbarView.setupToolbar() {
        // The title goes through resourceProvider.getString, so content.title is a string resource
        // reference, not ready text.
        adjustToolbar(
            data = ToolbarData(
                title = resourceProvider.getString(args.causeExplanation.content.title),
                dropShadow = false,
                navigationIcon = ToolbarData.NavigationIcon.Back()
            )
        )
        // args is read at click time, so the click invokes the onBack that the provider holds at
        // that moment.
        setNavigationOnClickListener {
            args.onBack.invoke()
        }
    }
}
