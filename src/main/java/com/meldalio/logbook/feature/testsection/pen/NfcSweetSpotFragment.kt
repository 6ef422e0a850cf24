/*
 * Shows the text log and the antenna positions from NfcSweetSpotViewModel over a layout with five
 * spot images. onCreate injects the scanner and view model through TestSectionFragmentInjector and
 * only then starts collecting state while the view is started. Each emitted state sets the log
 * text and, for every antenna in order, moves the matching spot image by changing its constraint
 * biases and makes it visible.
 */
package com.meldalio.logbook.feature.testsection.pen

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.feature.testsection.R
import com.meldalio.logbook.feature.testsection.TestSectionFragmentInjector
import com.meldalio.logbook.feature.testsection.databinding.FragmentNfcSweetSpotBinding
import com.meldalio.logbook.feature.testsection.pen.NfcSweetSpotViewModel.AntennaSpot
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NfcSweetSpotFragment : Fragment(R.layout.fragment_nfc_sweet_spot) {

    companion object : Destination<EmptyDestinationArgs> by Destination(NfcSweetSpotFragment::class)

    private val binding: FragmentNfcSweetSpotBinding by viewBinding(FragmentNfcSweetSpotBinding::bind)
    /**
     * Antenna index i in the state is drawn with the i-th image here, so at most five antennas can
     * be placed; lazy keeps binding from being read before a view exists.
     */
    private val spotViews: List<ImageView> by lazy {
        listOf(
            binding.nfcSpot0,
            binding.nfcSpot1,
            binding.nfcSpot2,
            binding.nfcSpot3,
            binding.nfcSpot4,
        )
    }

    @Inject
    lateinit var nfcScanner: NfcScanner

    @Inject
    lateinit var viewModel: RetainedViewModel<NfcSweetSpotViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    TestSectionFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as TestSectionFragmentInjector
            ).inject(this)
        // Injection above runs first, so viewModel is already set when bindState first reads it.
        launchWhenViewStartedCancelWhenViewStopped { bindState() }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { viewState ->
                binding.logTextView.text = viewState.message
                // forEachIndexed passes each spot's index so it lands on the image at the same
                // position in spotViews.
                viewState.antennaSpots.forEachIndexed(::placeAntennaSpot)
            }
            .launchIn(this)
    }

    private fun placeAntennaSpot(index: Int, antennaSpot: AntennaSpot) {
        // The relative antenna position is applied as the spot's constraint bias.
        val constraintSet = ConstraintSet().apply {
            // Cloning copies the root's current constraints, so applying the set back changes only
            // this spot's biases.
            clone(binding.root)
            // A horizontal bias of 0.25, for example, places the spot a quarter of the free width
            // from the start edge.
            getConstraint(spotViews[index].id).layout.horizontalBias = antennaSpot.x
            // The bias is inverted because antenna y grows upward from the bottom edge while
            // vertical bias grows downward; y = 0.2 gives bias 0.8, near the bottom.
            getConstraint(spotViews[index].id).layout.verticalBias = 1 - antennaSpot.y
        }
        constraintSet.applyTo(binding.root)
        spotViews[index].visibility = View.VISIBLE
    }

}
