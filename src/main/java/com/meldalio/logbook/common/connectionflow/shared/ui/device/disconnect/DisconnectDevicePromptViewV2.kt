/*
 * Shows a bottom-sheet prompt that asks the user to confirm disconnecting a device. Dependencies
 * are injected in onCreate, and onViewCreated then reads the Args to choose the prompt text, the
 * button label and whether the sync hint shows. It passes both button taps to callbacks carried in
 * Args. The companion object makes the fragment class a navigation destination typed by Args.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.logbook.common.connectionflow.shared.device.R
import com.meldalio.logbook.common.connectionflow.shared.device.databinding.FragmentDisconnectDeviceBinding
import com.meldalio.logbook.common.connectionflow.shared.ui.ConnectionFlowSharedDeviceInjector
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringsR

class DisconnectDevicePromptViewV2(
) : BottomSheetDialogFragment(R.layout.fragment_disconnect_device) {

    private val binding by viewBinding(FragmentDisconnectDeviceBinding::bind)

    internal lateinit var resourceProvider: ResourceProvider
    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * A getter, not a stored value: each read calls argsProvider.get() again, so it only works
     * after injection has set argsProvider.
     */
    private val args get() = argsProvider.get()

    override fun getTheme(): Int = StylesR.style.Spring_BottomSheetDialogTheme

    /**
     * Injection runs before super.onCreate so that both lateinit fields are set before any later
     * lifecycle callback reads them; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (Injectors.get(
            InjectorArgs(
                this,
                ConnectionFlowSharedDeviceInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ConnectionFlowSharedDeviceInjector).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // With the flag true, the prompt warns of data loss, the button reads as a forced
            // disconnect and the hint text and image show. With it false, a plain confirmation
            // shows with the hint gone. Each branch sets both views' visibility, so neither relies
            // on the layout default.
            if (args.showSyncBeforeDisconnectHint) {
                promptTextView.text = resourceProvider.getString(StringsR.string.dataLost)
                confirmButton.text = resourceProvider.getString(StringsR.string.disconnectAnyway)

                syncBeforeDisconnectTextView.visibility = View.VISIBLE
                syncBeforeDisconnectImageView.visibility = View.VISIBLE
            } else {
                promptTextView.text =
                    resourceProvider.getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_header)
                confirmButton.text = resourceProvider.getString(StringsR.string.confirm)

                syncBeforeDisconnectTextView.visibility = View.GONE
                syncBeforeDisconnectImageView.visibility = View.GONE
            }

            // The lambdas read args when tapped, not when bound, so each tap uses whatever
            // argsProvider returns at that time.
            confirmButton.setOnClickListener { args.onConfirmClicked() }
            cancelButton.setOnClickListener { args.onCancelClicked() }
        }
    }

    /**
     * Holds the hint flag and the two callbacks the prompt invokes.
     */
    data class Args(
        val showSyncBeforeDisconnectHint: Boolean,
        val onConfirmClicked: () -> Unit,
        val onCancelClicked: () -> Unit,
    ) : DestinationArgs

    companion object : Destination<Args> by Destination(DisconnectDevicePromptViewV2::class) {
        const val NAME = "DisconnectDevicePrompt"
    }
}
