/*
 * Shows an error screen whose title, description and image come from navigation args as resource
 * ids. Its two buttons hand control back through lambdas in those args. onCreate injects the
 * providers and then schedules bindViews inside a scope tied to the view's start and stop.
 * onViewCreated only sets up the root insets. The companion object serves as the navigation
 * Destination for this screen.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.error

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.feature.nightlow.android.NightLowInjector
import com.meldalio.cgm.feature.nightlow.android.R
import com.meldalio.cgm.feature.nightlow.android.databinding.CgmNightlowEnableErrorBinding
import com.meldalio.cgm.feature.nightlow.android.enable.flow.setupInsetsListener
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NightLowEnableErrorFragment : Fragment(R.layout.cgm_nightlow_enable_error) {

    lateinit var argsProvider: DestinationArgsProvider<Args>

    /**
     * Args are read through the provider on every access and are never cached here.
     */
    private val args: Args
        get() = argsProvider.get()

    lateinit var resourceProvider: ResourceProvider

    private val binding: CgmNightlowEnableErrorBinding by viewBinding(CgmNightlowEnableErrorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that the lateinit providers are set before
        // bindViews reads them; reading them earlier would throw.
        Injectors.get<NightLowInjector>(this).inject(this)
        super.onCreate(savedInstanceState)

        launchWhenViewStartedCancelWhenViewStopped {
            bindViews()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setupInsetsListener()
    }

    private fun CoroutineScope.bindViews() {
        binding.nightLowErrorTitle.setText(resourceProvider.getString(args.title))
        binding.nightLowEnableErrorDescription.setText(resourceProvider.getText(args.description))
        binding.nightLowEnableErrorImage.setImageResource(args.image)

        // Each click collector is launched in the scope passed to bindViews, so it ends when that
        // scope is cancelled.
        binding.nightLowEnableErrorTry
            .throttledClicks()
            .onEach { args.tryAgain() }
            .launchIn(this)

        binding.nightLowEnableErrorCancel
            .throttledClicks()
            .onEach { args.onFinish() }
            .launchIn(this)
    }

    /**
     * Holds the resource ids plus the callbacks; tryAgain and onFinish decide what happens next.
     */
    data class Args(
        val title: Int,
        val description: Int,
        val image: Int,
        val onFinish: () -> Unit,
        val tryAgain: () -> Unit,
    ) : DestinationArgs

    /**
     * The Destination is built by delegation for this fragment class, so callers navigate using
     * the companion and Args.
     */
    companion object : Destination<Args> by Destination(NightLowEnableErrorFragment::class)
}
