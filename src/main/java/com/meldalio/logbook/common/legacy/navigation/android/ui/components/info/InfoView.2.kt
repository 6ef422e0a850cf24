package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info

import android.view.View
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun InfoScreen.onCreate() {
    // Click collectors run only while the view is started and are cancelled when it stops.
    fragment.launchWhenViewStartedCancelWhenViewStopped {
        binding.flowInfoPrimaryButton.throttledClicks().onEach {
            flowCallbacks.onPrimaryButtonClicked()
        }.launchIn(this)
        binding.flowInfoSecondaryButton.throttledClicks().onEach {
            flowCallbacks.onSecondaryButtonClicked?.invoke()
        }.launchIn(this)
    }
}

internal fun InfoScreen.onViewCreated() {
    binding.flowInfoTitleTextView.text = flowResources.title
    // With any other image type, both image views are hidden.
    when (val imageType = flowResources.imageType) {
        is InfoViewFlowRes.ImageType.Drawable -> {
            binding.flowInfoImageView.visibility = View.VISIBLE
            binding.flowInfoAnimatedImageView.visibility = View.GONE
            binding.flowInfoImageView.setImageResource(imageType.resource)
        }
        is InfoViewFlowRes.ImageType.Lottie -> {
            binding.flowInfoImageView.visibility = View.GONE
            binding.flowInfoAnimatedImageView.visibility = View.VISIBLE
            binding.flowInfoAnimatedImageView.setAnimation(imageType.resource)
        }
        else -> {
            binding.flowInfoImageView.visibility = View.GONE
            binding.flowInfoAnimatedImageView.visibility = View.GONE
        }
    }
    binding.flowInfoDescriptionTextView.text = flowResources.description
    binding.flowInfoPrimaryButton.text = flowResources.primaryButtonText
    binding.flowInfoSecondaryButton.text = flowResources.secondaryButtonText
    // The secondary button appears only when its callback is set. The safe call on click is then
    // just a guard.
    binding.flowInfoSecondaryButton.visibility = when (flowCallbacks.onSecondaryButtonClicked) {
        null -> View.GONE
        else -> View.VISIBLE
    }
    // Only the bottom inset becomes padding. The other sides keep their current padding, so
    // content clears the bottom system bar without losing its side or top spacing.
    binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
        with(binding.content) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
    }
}
