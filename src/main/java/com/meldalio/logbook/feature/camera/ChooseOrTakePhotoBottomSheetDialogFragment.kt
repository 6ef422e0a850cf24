/*
 * A bottom sheet that offers taking a photo, picking an image or closing, and passes each choice
 * to callbacks supplied in its navigation arguments. In onCreate the camera injector fills
 * destinationArgsProvider, which must happen before args is read. Once the view starts, the
 * loading flow from the args locks the sheet and hides the choice buttons, while throttled clicks
 * call the callbacks. Both collectors run in the scope that
 * launchWhenViewStartedCancelWhenViewStopped hands over. Cancelling by back press or an outside
 * touch goes to the same cancel callback as the close button.
 */
package com.meldalio.logbook.feature.camera

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.view.isInvisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.feature.camera.databinding.FragmentChooseOrTakePhotoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.resources.styles.R as StylesR

class ChooseOrTakePhotoBottomSheetDialogFragment : BottomSheetDialogFragment(R.layout.fragment_choose_or_take_photo) {
    private val binding: FragmentChooseOrTakePhotoBinding by viewBinding(FragmentChooseOrTakePhotoBinding::bind)

    /**
     * Set during injection in onCreate, so reading args before that throws because the property is
     * lateinit.
     */
    internal lateinit var destinationArgsProvider: DestinationArgsProvider<Args>
    /**
     * Asks the provider again on every access instead of keeping a copy.
     */
    private val args get() = destinationArgsProvider.get()

    override fun getTheme() = StylesR.style.Spring_BottomSheetDialogTheme

    /**
     * The close button calls the same callback directly, so the caller handles both ways of
     * leaving the same way.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        args.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(this, CameraInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
            ) as CameraInjector
            ).inject(this)

        // Both bindings share the scope this block receives, so they start and stop together.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState(scope = this)
            bindActions(scope = this)
        }
    }

    private fun bindActions(scope: CoroutineScope) {
        binding.closeButton.run {
            throttledClicks().onEach { args.onCancel() }.launchIn(scope)
        }
        binding.takePhotoButton.run {
            throttledClicks().onEach { args.onTakePhoto() }.launchIn(scope)
        }
        binding.chooseImageButton.run {
            throttledClicks().onEach { args.onPickImage() }.launchIn(scope)
        }
    }

    private fun bindState(scope: CoroutineScope) {
        // When isLoading is true, the sheet can't be cancelled, close is disabled and both choice
        // buttons turn invisible but keep their layout space; false reverses each of these.
        args.isLoading.onEach { isLoading ->
            isCancelable = !isLoading
            binding.loadingIndicator.isLoading = isLoading

            binding.closeButton.isEnabled = !isLoading
            binding.takePhotoButton.isInvisible = isLoading
            binding.chooseImageButton.isInvisible = isLoading
        }.launchIn(scope)
    }

    companion object : Destination<Args> by Destination(
        ChooseOrTakePhotoBottomSheetDialogFragment::class,
        true,
    )

    /**
     * Supplied by the caller when navigating here; the sheet keeps no state of its own apart from
     * these.
     */
    data class Args(
        val isLoading: Flow<Boolean>,
        val onTakePhoto: () -> Unit,
        val onPickImage: () -> Unit,
        val onCancel: () -> Unit,
    ) : DestinationArgs
}
