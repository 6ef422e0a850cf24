/*
 * Shows a screen telling the user the device is unsupported, built from an XML layout with a
 * Compose top bar hosted inside it. onCreate injects the args provider, resource provider and link
 * formatter, and onViewCreated reads them, so injection must finish before the view is created.
 * The top bar's close icon and the button both end the screen through close(), which runs the
 * callback passed in Args.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.meldalio.logbook.feature.device.nfc.views

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.logbook.common.resources.tools.LinkFormatter
import com.meldalio.logbook.feature.device.nfc.R
import com.meldalio.logbook.feature.device.nfc.databinding.FragmentUnsupportedNfcDeviceBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.icons.MeldaLioIcons
import defaulticons.Close
import javax.inject.Inject
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR

class UnsupportedNfcDeviceView : Fragment(R.layout.fragment_unsupported_nfc_device) {

    /**
     * The screen only invokes onClose and leaves what closing means to the caller.
     */
    data class Args(val onClose: () -> Unit) : DestinationArgs

    companion object : Destination<Args> by Destination(UnsupportedNfcDeviceView::class)

    private val binding by viewBinding(FragmentUnsupportedNfcDeviceBinding::bind)

    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>

    @Inject
    internal lateinit var resourceProvider: ResourceProvider

    @Inject
    internal lateinit var linkFormatter: LinkFormatter

    /**
     * Args are fetched at tap time, so the provider must still hold them whenever a close control
     * is pressed.
     */
    private fun close() {
        argsProvider.get().onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    EnableNfcInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                ),
            ) as EnableNfcInjector
            ).inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the content above the bottom system inset
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            val root: View = binding.root
            // Only the bottom padding is replaced; the left, top and right padding are kept.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottom)
        }
        with(binding.topAppBarComposeView) {
            // The close icon carries the BUTTON_BACK test tag so UI tests can locate it.
            setContent {
                MeldaLioTheme {
                    MeldaLioTopAppBar(
                        title = stringResource(StringsR.string.unsupportedDevice),
                        actions = {
                            MeldaLioIconButton(
                                icon = MeldaLioIcons.Default.Close,
                                onClick = { close() },
                                modifier = Modifier.testTag(UnsupportedNfcDeviceViewTestTag.BUTTON_BACK),
                                contentDescription = stringResource(StringsR.string.close),
                            )
                        },
                    )
                }
            }
        }

        with(binding.bodyText) {
            // Without this movement method the link spans would render but taps on them would do
            // nothing.
            movementMethod = LinkMovementMethod.getInstance()
            // The markdown string is formatted into text whose links are tinted with the brand
            // colour.
            text = linkFormatter.format(
                charSequence = resourceProvider.getMarkdown(StringsR.string.deviceNotSupported_description),
                linkColor = resourceProvider.getColor(ColorsR.color.mybrandnight),
            )
        }
        binding.gotItButton.setOnClickListener { close() }
    }
}
