/*
 * Shows a bottom-sheet prompt asking whether insulin was injected, then swaps in a log-injections
 * scene inside the same sheet when the user answers yes. onCreate injects the args provider,
 * onCreateView inflates the prompt layout, and onViewCreated binds both scenes, filling their text
 * from Args and wiring their buttons. Close and cancel buttons dismiss the sheet. The
 * add-injection and no-injection buttons only call the Args callbacks and leave any dismissal to
 * the caller.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meldalio.android.boluscalculator.common.resources.R
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcFragmentInsulinPromptBinding
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcSceneLogInjectionsPromptBinding
import com.meldalio.android.boluscalculator.features.calculator.di.CalculatorInjector
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.resources.styles.text.SpringTextStyle
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InsulinPromptFragment : BottomSheetDialogFragment() {

    /**
     * Set by CalculatorInjector.inject in onCreate, so args must not be read before onCreate has
     * run.
     */
    lateinit var argsProvider: DestinationArgsProvider<Args>

    // The log-injections scene is inflated into the prompt's root so it can replace the prompt content later.
    private val logInjectionsBinding by viewBinding {
        // Passing false means the scene is not attached when inflated and stays hidden until
        // onYesClicked adds it.
        MsbcSceneLogInjectionsPromptBinding.inflate(
            requireActivity().layoutInflater,
            insulinPromptBinding.root,
            false
        )
    }

    /**
     * Binds to the view already inflated in onCreateView rather than inflating a new one.
     */
    private val insulinPromptBinding by viewBinding(MsbcFragmentInsulinPromptBinding::bind)

    /**
     * Read from the provider on every access instead of being cached in the fragment.
     */
    private val args: Args get() = argsProvider.get()

    private fun onLogInjectionsCloseClicked(v: View) {
        dismiss()
    }

    private fun onInsulinPromptCloseClicked(v: View) {
        dismiss()
    }

    private fun onYesClicked(v: View) {
        // Animate the swap from the prompt to the log-injections scene.
        TransitionManager.beginDelayedTransition(insulinPromptBinding.root, Fade(Fade.MODE_OUT or Fade.MODE_IN))
        // Removes every prompt view, including its buttons, and nothing puts them back, so the
        // swap only goes one way.
        insulinPromptBinding.root.removeAllViews()
        insulinPromptBinding.root.addView(logInjectionsBinding.root)
    }

    private fun onAddInjectionClicked(v: View) {
        // Only forwards to the caller's callback, so the sheet stays open unless that callback
        // closes it.
        args.onAddInjectionClicked()
    }

    private fun onCancelInjectionClicked(v: View) {
        dismiss()
    }

    private fun onNoInsulinInjectedClicked(v: View) {
        args.onNoInsulinInjectedClicked()
    }

    override fun getTheme(): Int {
        return R.style.msbc_BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                CalculatorInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as CalculatorInjector).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            com.meldalio.android.boluscalculator.features.calculator.R.layout.msbc_fragment_insulin_prompt,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wired here while still detached, so its buttons and text are ready as soon as
        // onYesClicked attaches it.
        logInjectionsBinding.apply {
            closeButton.setOnClickListener(::onLogInjectionsCloseClicked)
            cancelInjectionButton.setOnClickListener(::onCancelInjectionClicked)
            addInjectionButton.setOnClickListener(::onAddInjectionClicked)
            injectionTextBody.text = args.injectionsText
        }

        insulinPromptBinding.apply {
            yesButton.setOnClickListener(::onYesClicked)
            noButton.setOnClickListener(::onNoInsulinInjectedClicked)
            closeButton.setOnClickListener(::onInsulinPromptCloseClicked)
            titleTextView.text = args.promptText
        }

        // Styles one button from each scene in the same way.
        SpringTextStyle.Button.apply {
            applyTo(logInjectionsBinding.cancelInjectionButton)
            applyTo(insulinPromptBinding.noButton)
        }
    }

    companion object : Destination<Args> by Destination(InsulinPromptFragment::class, true) {

        const val TAG: String = "InsulinPromptFragment"
    }

    data class Args(
        val promptText: String,
        val injectionsText: CharSequence,
        val onAddInjectionClicked: () -> Unit,
        val onNoInsulinInjectedClicked: () -> Unit
    ) : DestinationArgs
}
