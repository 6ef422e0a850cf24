/*
 * Shows a loading view with the sending-bolus message while the fragment's view exists. onCreate
 * registers a coroutine block whose CoroutineScope is passed to runAnimation, which binds the
 * loading view to that scope and then shows the string. The companion object exposes the fragment
 * as a navigation destination with no arguments.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.loading

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.pumpcontrol.feature.bolus.R
import com.meldalio.pumpcontrol.feature.bolus.databinding.PumpFragmentBolusLoadingBinding
import kotlinx.coroutines.CoroutineScope

internal class BolusLoadingFragment : Fragment(R.layout.pump_fragment_bolus_loading) {

    private val binding by viewBinding(PumpFragmentBolusLoadingBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists; the block reads binding, so it may only
        // run once the view has been created.
        launchWhenViewStartedCancelWhenViewStopped { runAnimation(this) }
    }

    private fun runAnimation(scope: CoroutineScope) {
        binding.loadingView.bind(scope)
        binding.loadingView.show(
            com.meldalio.pumpcontrol.common.strings.R.string.pump_my_pump_communicating_sending_bolus
        )
    }

    internal companion object :
        Destination<EmptyDestinationArgs> by Destination(
            BolusLoadingFragment::class
        )
}
