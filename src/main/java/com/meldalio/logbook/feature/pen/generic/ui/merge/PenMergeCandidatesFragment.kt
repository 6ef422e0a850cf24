package com.meldalio.logbook.feature.pen.generic.ui.merge

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.pen.generic.ui.GenericPenUiFragmentInjector
import com.meldalio.logbook.feature.pen.generic.ui.databinding.FragmentMergeCandidatesBinding
import com.meldalio.logbook.ui.component.tile.set
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.text.RegularSpringTypeFaceSpan
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Bottom sheet that shows a merge candidate beside a pen log entry and turns the yes, no and close
 * taps into view model actions.
 */
class PenMergeCandidatesFragment : BottomSheetDialogFragment() {

    companion object : Destination<Args> by Destination(PenMergeCandidatesFragment::class, true)

    /**
     * Arguments for this destination: two entry ids and a callback that takes a Boolean.
     */
    data class Args(
        val mergeCandidateId: String,
        val logEntryId: String,
        val onCompletion : (Boolean) -> Unit
    ): DestinationArgs

    /**
     * Filled by the inject call in onCreate. Because it is lateinit, any read before that call
     * throws.
     */
    @Inject
    internal lateinit var viewModel: RetainedViewModel<PenMergeCandidatesViewModel>

    private var _binding: FragmentMergeCandidatesBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView. Outside that window, checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    override fun getTheme(): Int = com.meldalio.logbook.common.resources.styles.R.style.Spring_BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection follows the super call and comes before the collectors are registered, so
        // viewModel is set before either binder reads it. The cast throws ClassCastException if
        // the injector returned is of another type.
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                GenericPenUiFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as GenericPenUiFragmentInjector).inject(this)
        // Back press and taps outside the sheet do not dismiss it, so the three buttons are the
        // only way out.
        isCancelable = false
        // The block receives a CoroutineScope as this. Both binders launch every collector into
        // it, so all of them share that scope's lifetime.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions(this)
            bindStates(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the dialog hosts the returned root.
        _binding = FragmentMergeCandidatesBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view. Any later access through binding fails
        // fast instead of touching stale views.
        _binding = null
    }

    private fun bindActions(scope: CoroutineScope) {
        // Yes dispatches Merge, while no and close both dispatch Cancel, so those two buttons have
        // the same effect.
        binding.yesButton.throttledClicks()
            .onEach { viewModel.dispatch(PenMergeCandidatesViewModel.Action.Merge) }
            .launchIn(scope)

        binding.noButton.throttledClicks()
            .onEach { viewModel.dispatch(PenMergeCandidatesViewModel.Action.Cancel) }
            .launchIn(scope)

        binding.closeButton.throttledClicks()
            .onEach { viewModel.dispatch(PenMergeCandidatesViewModel.Action.Cancel) }
            .launchIn(scope)
    }

    private fun bindStates(scope: CoroutineScope) {
        // The stream is narrowed to mergeCandidate and passed through distinctUntilChanged. The
        // manual side is redrawn only when that value changes, not when other state fields change.
        viewModel.state
            .map { it.mergeCandidate }
            .distinctUntilChanged()
            .onEach { manualEntryTileData ->
                binding.manualTime.setTextColor(requireContext().getColor(R.color.mymidnight))
                // The span runs from 0 to length, so it covers the whole string. For a
                // five-character time it spans indices 0 to 5.
                val tileTimeText = SpannableString(manualEntryTileData.formattedTime).apply {
                    setSpan(RegularSpringTypeFaceSpan(requireContext()), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.manualTime.text = tileTimeText
                // An empty label hides its view rather than showing a blank one. The offset marker
                // below follows the same rule.
                binding.manualTimeAmPmLabel.isVisible = manualEntryTileData.amPmLabel.isNotEmpty()
                binding.manualTimeAmPmLabel.text = manualEntryTileData.amPmLabel
                binding.manualTimeOffset.isVisible = manualEntryTileData.timeOffsetMarker.isNotEmpty()
                binding.manualTimeOffset.text = manualEntryTileData.timeOffsetMarker
                // Only indexes 0 and 1 are handled. A third tile or any later one is not shown.
                // With a single tile, manualTile2 is left as it was.
                manualEntryTileData.tiles.forEachIndexed { index, tileData ->
                    when (index) {
                        0 -> binding.manualTile.set(tileData)
                        1 -> {
                            binding.manualTile2.isVisible = true
                            binding.manualTile2.set(tileData)
                        }
                    }
                }
            }
            .launchIn(scope)

        // Same rendering as the block above, applied to logEntry and written into the pen views.
        viewModel.state
            .map { it.logEntry }
            .distinctUntilChanged()
            .onEach { penEntryTileData->
                binding.penTime.setTextColor(requireContext().getColor(R.color.mymidnight))
                val tileTimeText = SpannableString(penEntryTileData.formattedTime).apply {
                    setSpan(RegularSpringTypeFaceSpan(requireContext()), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.penTime.text = tileTimeText
                binding.penTimeAmPmLabel.isVisible = penEntryTileData.amPmLabel.isNotEmpty()
                binding.penTimeAmPmLabel.text = penEntryTileData.amPmLabel
                binding.penTimeOffset.isVisible = penEntryTileData.timeOffsetMarker.isNotEmpty()
                binding.penTimeOffset.text = penEntryTileData.timeOffsetMarker
                // As on the manual side, the first tile fills penTile, the second shows and fills
                // penTile2, and any further tiles are not shown.
                penEntryTileData.tiles.forEachIndexed { index, tileData ->
                    when (index) {
                        0 -> binding.penTile.set(tileData)
                        1 -> {
                            binding.penTile2.isVisible = true
                            binding.penTile2.set(tileData)
                        }
                    }
                }
            }
            .launchIn(scope)
    }
}
