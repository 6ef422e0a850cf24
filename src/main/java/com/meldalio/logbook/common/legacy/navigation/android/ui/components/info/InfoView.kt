/*
 * Shows one informational step of a navigation flow: a title, an optional static or animated
 * image, a description and one or two buttons. InfoView supplies itself as the InfoScreen, and its
 * lifecycle overrides delegate to the extensions below. These extensions read resources and
 * callbacks from the retained view model. onCreate wires button clicks to the flow callbacks,
 * while onViewCreated fills the layout from InfoViewFlowRes.
 */
package com.meldalio.logbook.common.legacy.navigation.android.ui.components.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.logbook.common.legacy.navigation.android.R
import com.meldalio.logbook.common.legacy.navigation.android.databinding.FragmentInfoViewBinding
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowFragment
import com.meldalio.logbook.common.legacy.navigation.android.ui.NavigationFlowFragmentInjector
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InfoView : FlowFragment(R.layout.fragment_info_view), InfoScreen {

	/**
	 * Must be assigned before viewModel, flowResources or flowCallbacks are read, because reading
	 * an unset lateinit property throws.
	 */
	lateinit var retainedViewModel: RetainedViewModel<InfoViewModel>

	override val binding: FragmentInfoViewBinding by viewBinding(FragmentInfoViewBinding::bind)

	override val viewModel: InfoViewModel
		get() = retainedViewModel.get()

	override fun injectMembers() {
		// Fetches the injector registered under the default id. The cast throws if that injector
		// is not a NavigationFlowFragmentInjector.
		val injector = Injectors.get(
			InjectorArgs(
				this,
				NavigationFlowFragmentInjector::class,
				"com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
				null
			)
		) as NavigationFlowFragmentInjector
		injector.inject(this)
	}

	override val flowResources: InfoViewFlowRes
		get() = viewModel.getDefaultFlowRes(InfoViewFlowRes::class)

	override val flowCallbacks: InfoViewCallback
		get() = viewModel.getFlowCallback<InfoViewCallback>()

	override val fragment: Fragment
		get() = this

	override fun onCreate(savedInstanceState: Bundle?) {
		// After super, the cast makes the call resolve to the InfoScreen.onCreate extension rather
		// than to this override.
		super.onCreate(savedInstanceState)
		(this as InfoScreen).onCreate()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(this as InfoScreen).onViewCreated()
	}

	companion object {

		/**
		 * The qualified name serves as this screen's identifier; the !! holds because InfoView is
		 * a named class.
		 */
		val ID: String = InfoView::class.qualifiedName!!
	}
}

/**
 * Both click flows are launched in the scope this helper provides, so each collection ends when
 * that scope is cancelled.
 */
internal fun InfoScreen.onCreate() {
    fragment.launchWhenViewStartedCancelWhenViewStopped {
        binding.flowInfoPrimaryButton.throttledClicks().onEach {
            flowCallbacks.onPrimaryButtonClicked()
        }.launchIn(this)
        binding.flowInfoSecondaryButton.throttledClicks().onEach {
            // Because of the ?. call, a click does nothing when no secondary handler exists;
            // onViewCreated also hides the button in that case.
            flowCallbacks.onSecondaryButtonClicked?.invoke()
        }.launchIn(this)
    }
}

internal fun InfoScreen.onViewCreated() {
    binding.flowInfoTitleTextView.text = flowResources.title
    // Drawable or Lottie shows exactly one image view, and None falls into else and hides both.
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
    // Visibility follows whether a handler exists, not the label, so a handler with no custom text
    // still shows the button.
    binding.flowInfoSecondaryButton.visibility = when (flowCallbacks.onSecondaryButtonClicked) {
        null -> View.GONE
        else -> View.VISIBLE
    }
    // Only the bottom inset is applied, as bottom padding; the other three paddings keep their
    // current values.
    binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
        with(binding.content) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
    }
}
