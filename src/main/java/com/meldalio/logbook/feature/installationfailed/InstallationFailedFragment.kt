/*
 * Shows an installation-failed screen whose reinstall button runs the onOpenAppInPlayStore
 * callback from the destination args. onCreate first injects argsProvider through the
 * InstallationFailedInjector returned by Injectors, then registers the click collection. The
 * binding is read only inside the block passed to launchWhenViewStartedCancelWhenViewStopped,
 * because no view exists yet during onCreate. onViewCreated turns the vertical window insets into
 * root padding.
 */
package com.meldalio.logbook.feature.installationfailed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.installationfailed.databinding.FragmentInstallationFailedBinding
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InstallationFailedFragment : Fragment(R.layout.fragment_installation_failed) {

    /**
     * Holds the callback that runs once for each throttled reinstall click.
     */
    data class Args(
        val onOpenAppInPlayStore: () -> Unit
    ) : DestinationArgs

    /**
     * The companion delegates Destination to one built from this fragment's class, so the class
     * name itself serves as the Destination for Args.
     */
    companion object : Destination<Args> by Destination(
        InstallationFailedFragment::class
    )

    private val binding: FragmentInstallationFailedBinding by viewBinding { FragmentInstallationFailedBinding.bind(it) }

    /**
     * Set by inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                InstallationFailedInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as InstallationFailedInjector).inject(this)

        launchWhenViewStartedCancelWhenViewStopped {
            // argsProvider.get() is called on every click, so the args are read when the click
            // happens, and launchIn(this) ties collection to the launched scope.
            binding.reinstallButton.throttledClicks()
                .onEach { argsProvider.get().onOpenAppInPlayStore() }
                .launchIn(this)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the vertical window insets as top and bottom padding of the root view
        binding.root.setOnApplyVerticalInsets { top, bottom, _ ->
            val root = binding.root
            // Left and right padding keep their current values and the third inset argument is
            // ignored.
            root.setPadding(root.paddingLeft, top, root.paddingRight, bottom)
        }
    }

}
