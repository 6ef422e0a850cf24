/*
 * Shows a bottom sheet that offers to calculate or add another injection, and passes the user's
 * choice to a listener. The companion `show` dismisses any sheet already under the same tag, then
 * sets the listener on a new sheet and shows it. Each button click sets a flag that decides
 * whether `onDetach` also reports `onDetached`. The listener is cleared on detach.
 */
package com.meldalio.android.boluscalculator.features.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcFragmentInjectionAddedBinding
import com.meldalio.android.boluscalculator.tracking.Track
import com.meldalio.architecture.android.viewBinding
import com.meldalio.resources.styles.text.SpringTextStyle

class InjectionAddedFragment : BottomSheetDialogFragment() {
    private val binding by viewBinding { MsbcFragmentInjectionAddedBinding.bind(it) }

    interface InjectionAddedListener {
        fun onCalculateClick()
        fun onAddInjectionClicked()
        fun onDetached()
    }

    var listener: InjectionAddedListener? = null

    // Whether onDetached is reported to the listener when the sheet goes away
    private var callDetachedListener = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a frame, the sheet's look comes from the given dialog theme.
        setStyle(STYLE_NO_FRAME, R.style.msbc_BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; `binding` is bound later from this view.
        return inflater.inflate(R.layout.msbc_fragment_injection_added, container, false)
    }

    override fun onDetach() {
        if (callDetachedListener) {
            listener?.onDetached()
        }
        // Clearing the listener means the detached fragment keeps no reference to it.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.addInjectionButton.setOnClickListener {
            // After this choice, the later detach does not also report `onDetached`.
            callDetachedListener = false
            listener?.onAddInjectionClicked()
        }

        binding.calculateButton.setOnClickListener {
            Track.CalculatorUsage.pastInjectionsStep4()
            callDetachedListener = false
            listener?.onCalculateClick()
        }

        binding.closeButton.setOnClickListener {
            // This resets the flag so that a close after another button still reports
            // `onDetached`.
            callDetachedListener = true
            this.dismiss()
        }

        SpringTextStyle.Button
            .applyTo(binding.addInjectionButton)

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        private const val TAG = "InjectionAddedFragment"

        fun show(fragmentManager: FragmentManager, injectionAddedListener: InjectionAddedListener): InjectionAddedFragment {
            // A sheet already shown under the tag is dismissed, so repeated calls do not stack
            // sheets.
            val fragment = fragmentManager.findFragmentByTag(TAG) as? InjectionAddedFragment
            fragment?.dismiss()

            return InjectionAddedFragment().apply {
                // The listener is set before `show`, so it is already in place when the view's
                // buttons are wired.
                listener = injectionAddedListener
            }.also {
                it.show(fragmentManager, TAG)
            }
        }

        fun dismiss(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag(TAG) as? InjectionAddedFragment
            fragment?.dismiss()
        }
    }
}
