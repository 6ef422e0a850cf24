/*
 * Hosts a screen that guides the user through an NFC scan and shows its progress as an animation.
 * onCreate injects the fields through Injectors and then starts collecting view-model state tied
 * to the view's lifecycle. onViewCreated fills a numbered instruction list, pads the content for
 * the bottom system inset and sends troubleshooting clicks to the view model. Every resume
 * dispatches AwaitNfcTag.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.connection

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.logbook.common.device.nfc.NfcScanner
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.logbook.feature.pen.ralnenex.databinding.FragmentNovoConnectionViewBinding
import com.meldalio.logbook.feature.pen.ralnenex.di.RalneNexFragmentInjector
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.meldalio.logbook.common.strings.R as CommonR

class RalneNexConnectionView : Fragment(R.layout.fragment_novo_connection_view) {

    internal lateinit var resourceProvider: ResourceProvider

    lateinit var viewModel: RetainedViewModel<RalneNexConnectionViewModel>

    lateinit var nfcScanner: NfcScanner
    private val binding by viewBinding(FragmentNovoConnectionViewBinding::bind)


    /**
     * Injection has to come before bindState and onViewCreated read resourceProvider or viewModel,
     * because reading an unset lateinit property throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    RalneNexFragmentInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as RalneNexFragmentInjector
        ).inject(this)

        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only on first creation, so AwaitNfcTag is sent again each
        // time the screen returns to the foreground.
        viewModel.dispatch(RalneNexConnectionViewModel.Action.AwaitNfcTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.novoConnectionInstructionList.instructions = (
            numberedBulletInstructionsOf(
                true,
                resourceProvider.getMarkdown(CommonR.string.dosePenZero),
                resourceProvider.getMarkdown(CommonR.string.touchBackWithPen),
                resourceProvider.getMarkdown(CommonR.string.moveUntilVibration),
            )
        )

        // Only the bottom inset is used, and it becomes the content's bottom padding.
        binding.content.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.content.updatePadding(bottom = bottom)
        }

        binding.scanNotWorkingLabel.setOnClickListener {
            viewModel.dispatch(RalneNexConnectionViewModel.Action.TroubleshootingRequested)
        }
    }

    /**
     * State is reduced to displayMode and repeats are dropped, so the animation is reset and
     * replayed only when the mode actually changes, not on every state emission.
     */
    private fun CoroutineScope.bindState() {
        viewModel.getState()
            .map { it.displayMode }
            .distinctUntilChanged()
            .onEach {
                // The when is exhaustive over the three display modes; for example,
                // ScanningInProgress selects scanning_blinking.
                val resourceId = when (it) {
                    RalneNexConnectionViewModel.DisplayMode.PenNotScannedYet -> R.raw.scanning
                    RalneNexConnectionViewModel.DisplayMode.ScanningInProgress -> R.raw.scanning_blinking
                    RalneNexConnectionViewModel.DisplayMode.ScanningFinished -> R.raw.tick
                }

                binding.novoConnectionImage.run {
                    setAnimation(resourceId)
                    playAnimation()
                }
            }
            .launchIn(this)
    }

    /**
     * The companion delegates Destination to one built from this class, typed with the view
     * model's Args.
     */
    companion object : Destination<RalneNexConnectionViewModel.Args> by Destination(RalneNexConnectionView::class) {
        /**
         * The !! cannot fail, since a named class always has a qualified name.
         */
        val NAME: String = RalneNexConnectionView::class.qualifiedName!!
    }
}
