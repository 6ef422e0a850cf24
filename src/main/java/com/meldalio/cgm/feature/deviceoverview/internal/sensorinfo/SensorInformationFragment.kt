/*
 * Displays the paired sensor's name, software version and hardware version under a toolbar with a
 * back icon. Dependencies arrive by field injection: onCreate resolves a SensorInformationInjector
 * that fills pairedCgm and argsProvider, and onViewCreated and the toolbar then read them.
 * Injection must therefore happen before the view is created. Tapping the navigation icon calls
 * the onClose callback supplied in Args, and window insets are applied as padding.
 */
package com.meldalio.cgm.feature.deviceoverview.internal.sensorinfo

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.navigation.destination.contract.ArgsContract
import com.meldalio.architecture.navigation.destination.contract.ArgsContractBuilder
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.strings.R.string as CommonStrings
import com.meldalio.cgm.feature.deviceoverview.R
import com.meldalio.cgm.feature.deviceoverview.databinding.CgmSensorInformationFragmentBinding
import com.meldalio.resources.tools.resolveColorResourceId
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import com.meldalio.ui.components.toolbar.ToolbarData

class SensorInformationFragment : Fragment(R.layout.cgm_sensor_information_fragment) {

    private val binding by viewBinding(
        CgmSensorInformationFragmentBinding::bind,
    )

    /**
     * Set by the injector in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pairedCgm: PairedCgm

    lateinit var argsProvider: DestinationArgsProvider<Args>

    /**
     * Fetched from the provider on every access rather than cached, so a toolbar click uses
     * whatever the provider returns at click time.
     */
    private val args: Args
        get() = argsProvider.get()

    data class Args(
        val onClose: () -> Unit,
    ) : DestinationArgs, ArgsContract {
        // Ignores the builder and returns a fresh Args that carries the same onClose callback.
        override fun applyContract(argsContract: ArgsContractBuilder): DestinationArgs {
            return Args(
                onClose = this.onClose,
            )
        }
    }

    companion object : Destination<Args> by Destination(SensorInformationFragment::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * Runs after super.onCreate and before onViewCreated, which guarantees the lateinit fields
         * are set when the views are bound.
         */
        val injector = Injectors.get(
            InjectorArgs(
                this,
                SensorInformationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            ),
        ) as SensorInformationInjector
        injector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupInsetsListener()
        with(binding) {
            // The serial number row is filled from the paired sensor's name.
            tvSerialNumber.text = pairedCgm.name
            tvSoftwareVersion.text = pairedCgm.softwareVersion
            tvHardwareVersion.text = pairedCgm.hardwareVersion
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        val context = requireContext()
        toolbar.setNavigationOnClickListener { args.onClose() }
        toolbar.adjustToolbar(
            ToolbarData(
                context.getString(CommonStrings.CGM_sensorInformation),
                context.resolveColorResourceId(android.R.attr.titleTextColor),
                android.R.color.transparent,
                false,
                ToolbarData.NavigationIcon.Back(
                    context.resolveColorResourceId(android.R.attr.titleTextColor)
                ),
            )
        )
    }

    private fun setupInsetsListener() {
        with(binding) {
            // The top inset pads the app bar and the bottom inset pads the root, so the toolbar
            // and the content are each offset by their own edge's inset.
            root.setOnApplyVerticalInsets { topInset, bottomInset, _ ->
                appBarLayout.updatePadding(top = topInset)
                root.updatePadding(bottom = bottomInset)
            }
        }
    }
}
