/*
 * Shows a bottom sheet that asks a yes/no question about insulin and, on yes, replaces its content
 * in place with a second scene showing injection text with add and cancel actions. Callers set the
 * texts and listener before showing, normally through the companion show. User choices go to the
 * listener. onDetach then reports onDetached unless the last action was no or add, which tell the
 * listener themselves.
 */
package com.meldalio.android.boluscalculator.features.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcFragmentInsulinPromptBinding
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcSceneLogInjectionsPromptBinding
import com.meldalio.architecture.android.viewBinding
import com.meldalio.resources.styles.text.SpringTextStyle

class InsulinPromptFragment : BottomSheetDialogFragment() {

    var promptText: String = ""
    var injectionsText: CharSequence = ""
    var listener: InsulinPromptListener? = null
    /**
     * Starts true, so a swipe, back press or close still reports onDetached. The no and add
     * actions set it false.
     */
    private var callDetachedListener: Boolean = true
    /**
     * Inflated with no parent, so this scene is outside the sheet until the yes button adds it.
     */
    private val logInjectionsBinding: MsbcSceneLogInjectionsPromptBinding by viewBinding { _ ->
        MsbcSceneLogInjectionsPromptBinding.inflate(requireActivity().layoutInflater, null, false)
    }
    private val insulinPromptBinding: MsbcFragmentInsulinPromptBinding by viewBinding(
        MsbcFragmentInsulinPromptBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.msbc_BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.msbc_fragment_insulin_prompt, container, false)
    }

    override fun onDetach() {
        if (callDetachedListener) {
            listener?.onDetached()
        }
        // Cleared on every detach, so clicks after detachment reach no listener.
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logInjectionsBinding.apply {
            closeButton.setOnClickListener {
                callDetachedListener = true
                dismiss()
            }

            cancelInjectionButton.setOnClickListener {
                callDetachedListener = true
                dismiss()
            }

            addInjectionButton.setOnClickListener {
                // Add does not dismiss the sheet. Closing is left to the listener, and onDetached
                // is suppressed.
                callDetachedListener = false
                listener?.onAddInjectionClicked()
            }

            injectionTextBody.text = injectionsText
        }

        insulinPromptBinding.apply {
            yesButton.setOnClickListener {
                // Fades the swap of the whole sheet content. The question views are removed, so
                // this path has no way back to them.
                TransitionManager.beginDelayedTransition(
                    root as ViewGroup,
                    Fade(Fade.MODE_OUT or Fade.MODE_IN)
                )

                root.removeAllViews()
                root.addView(logInjectionsBinding.root)
            }
            noButton.setOnClickListener {
                // Like add, no keeps the sheet open and suppresses onDetached.
                callDetachedListener = false
                listener?.onNoInsulinInjectedClicked()
            }
            closeButton.setOnClickListener {
                callDetachedListener = true
                dismiss()
            }

            titleTextView.text = promptText
            SpringTextStyle.Button.applyTo(logInjectionsBinding.cancelInjectionButton)
            SpringTextStyle.Button.applyTo(insulinPromptBinding.noButton)
        }
    }

    interface InsulinPromptListener {
        fun onNoInsulinInjectedClicked()
        fun onAddInjectionClicked()
        fun onDetached()
    }

    companion object {
        private const val TAG = "InsulinPromptFragment"

        fun show(
            promptText: String,
            injectionsText: CharSequence,
            insulinPromptListener: InsulinPromptListener,
            fragmentManager: FragmentManager
        ): InsulinPromptFragment {
            // An earlier prompt under the shared tag is dismissed before the new one is shown. A
            // fragment of another type under that tag is left alone.
            val dialog = fragmentManager.findFragmentByTag(TAG)?.let { (it as? InsulinPromptFragment) }
            dialog?.dismiss()

            return InsulinPromptFragment().also {
                it.promptText = promptText
                it.injectionsText = injectionsText
                it.listener = insulinPromptListener
                it.show(fragmentManager, TAG)
            }
        }

        fun dismiss(
            fragmentManager: FragmentManager
        ) {
            // Does nothing when no prompt of this type is found under the tag.
            val dialog = fragmentManager.findFragmentByTag(TAG)?.let { (it as? InsulinPromptFragment) }
            dialog?.dismiss()
        }
    }
}
