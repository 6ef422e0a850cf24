/*
 * Shows or hides a banner card according to whether the observed predictions are updating, and
 * animates the change on the parent view. The bind method starts two coroutines in the caller's
 * scope: one forwards throttled learn-more clicks to a suspend callback, and one maps each
 * prediction to its updating flag and passes it to setBannerVisible. Each bind cancels the
 * previous jobs first. Detaching from the window also cancels them, and they only restart on the
 * next bind. Every visibility change runs on the main dispatcher.
 */
package com.meldalio.cgm.feature.prediction.android.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.feature.prediction.android.databinding.CgmPredictionUpdatingBannerViewBinding
import com.meldalio.cgm.feature.prediction.api.PredictionProvider
import com.meldalio.flowbinding.view.throttledClicks
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal class PredictionUpdatingBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attach set to true adds the layout as this view's own child.
     */
    private val binding = CgmPredictionUpdatingBannerViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    @VisibleForTesting
    suspend fun setBannerVisible(visible: Boolean) = withContext(Dispatchers.Main) {
        // Returns early when the state already matches, so no transition starts. For example, a
        // GONE card with visible false gives false == false.
        if ((binding.bannerCard.visibility == VISIBLE) == visible) {
            // nothing to do
            return@withContext
        }

        // The transition runs on the parent so that sibling layout shifts animate too. Without a
        // ViewGroup parent, only the visibility changes.
        val viewGroup = parent as? ViewGroup

        if (visible) {
            // animate showing the banner with a transition on the parent
            if (viewGroup != null) {
                val transition = TransitionSet()
                // The ordering is sequential. On show, the bounds grow first and then the card
                // fades in. On hide, the card fades out first and then the bounds collapse.
                transition.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                transition.addTransition(ChangeBounds())
                transition.addTransition(Fade(Fade.IN))
                // This must be called before the visibility change so that the next layout pass is
                // animated.
                TransitionManager.beginDelayedTransition(viewGroup, transition)
            }

            binding.bannerCard.visibility = VISIBLE
        } else {
            // animate hiding the banner with a transition on the parent
            if (viewGroup != null) {
                val transition = TransitionSet()
                transition.setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                transition.addTransition(Fade(Fade.OUT))
                transition.addTransition(ChangeBounds())
                TransitionManager.beginDelayedTransition(viewGroup, transition)
            }

            binding.bannerCard.visibility = GONE
        }
    }

    /**
     * Kept so that a rebind or a detach can cancel the collection.
     */
    private var collectingJob: Job? = null

    private var clickJob: Job? = null

    private fun unbind() {
        collectingJob?.cancel()
        clickJob?.cancel()
    }

    internal fun bind(
        predictionProvider: PredictionProvider,
        pairedCgm: PairedCgm,
        coroutineScope: CoroutineScope,
        learnMoreListener: suspend () -> Unit
    ) {
        // Throws IllegalArgumentException before unbind, so a rejected call leaves the earlier
        // jobs running.
        require(pairedCgm is StatusViewModelProvider) {
            "PairedCgm should provide a StatusViewModel."
        }
        // Stops earlier collectors so that repeated binds do not stack.
        unbind()

        clickJob = binding.bannerLearnMore.throttledClicks()
            .onEach { learnMoreListener() }
            .flowOn(Dispatchers.Main)
            .launchIn(coroutineScope)

        collectingJob = predictionProvider
            .observePredictions(pairedCgm)
            .map { it.isUpdating }
            .distinctUntilChanged()
            .onEach { setBannerVisible(it) }
            .launchIn(coroutineScope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels both jobs. A reattached view stays inert until bind is called again.
        unbind()
    }
}
