/*
 * Shows a bottom sheet offering to add an injection or go on to calculate, plus a close button.
 * onCreate runs the calculator injection. onViewCreated wires the buttons, and the two action
 * buttons forward to Args callbacks that are read from argsProvider at click time. Unlike the
 * advice prompt, this sheet leaves isCancelable at its default.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.android.boluscalculator.common.resources.R
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcFragmentInjectionAddedBinding
import com.meldalio.android.boluscalculator.features.calculator.di.CalculatorInjector
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.resources.styles.text.SpringTextStyle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment

class InjectionAddedFragment : BaseBottomSheetFragment() {
    companion object : Destination<Args> by Destination(InjectionAddedFragment::class, true)

    /**
     * Reading args before this lateinit property is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var argsProvider: DestinationArgsProvider<Args>
    private val binding by viewBinding(MsbcFragmentInjectionAddedBinding::bind)

    private val args: Args
        get() = argsProvider.get()

    override fun getTheme(): Int {
        return R.style.msbc_BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, CalculatorInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CalculatorInjector).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            com.meldalio.android.boluscalculator.features.calculator.R.layout.msbc_fragment_injection_added,
            container,
            false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.addInjectionButton.setOnClickListener { args.onAddInjectionClicked() }
        binding.calculateButton.setOnClickListener {
            // The tracking call runs before the callback, so the event is recorded even if the
            // callback navigates away.
            Track.CalculatorUsage.pastInjectionsStep4()
            args.onCalculateClick()
        }
        // Only the close button dismisses the sheet directly. The other two buttons leave
        // dismissal to their callbacks.
        binding.closeButton.setOnClickListener { dismiss() }

        SpringTextStyle.Button.applyTo(binding.addInjectionButton)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Holds only callbacks; the sheet's content comes from the layout, not from Args.
     */
    data class Args(
        val onAddInjectionClicked: () -> Unit,
        val onCalculateClick: () -> Unit,
    ) : DestinationArgs
}
