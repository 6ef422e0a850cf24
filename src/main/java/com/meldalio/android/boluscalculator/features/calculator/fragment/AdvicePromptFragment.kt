/*
 * Shows a bottom sheet that presents a carb or insulin advice amount with accept, dismiss and
 * details actions, each forwarded to a callback in Args. onCreate runs the calculator injection
 * and makes the sheet non-cancelable. onViewCreated registers a one-shot global layout listener,
 * wires the buttons, fills in the advice text and picks a colour scheme from AdviceType. After the
 * first layout pass, onGlobalLayout pins the sheet fully expanded and non-draggable. Args is
 * fetched from argsProvider on every access, so argsProvider must be assigned before any view
 * callback reads it.
 */
package com.meldalio.android.boluscalculator.features.calculator.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldalio.android.boluscalculator.common.navigation.AdviceType
import com.meldalio.android.boluscalculator.features.calculator.databinding.MsbcFragmentAdvicePromptBinding
import com.meldalio.android.boluscalculator.features.calculator.di.CalculatorInjector
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.resources.colors.R
import com.meldalio.resources.styles.button.SpringButtonTemplate
import com.meldalio.resources.styles.text.SpringTextStyle
import java.util.Locale
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetFragment

class AdvicePromptFragment : BaseBottomSheetFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The companion serves as this fragment's Destination by delegating to one built from the
     * fragment class. Nothing in this class reads TAG.
     */
    companion object : Destination<Args> by Destination(AdvicePromptFragment::class, false) {
        const val TAG = "AdvicePromptFragment"
    }

    /**
     * Reading args before this lateinit property is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var argsProvider: DestinationArgsProvider<Args>
    private val binding by viewBinding(MsbcFragmentAdvicePromptBinding::bind)

    /**
     * There is no cached copy: the texts and callbacks come from the provider each time, including
     * at click time.
     */
    private val args: Args
        get() = argsProvider.get()

    override fun getTheme(): Int {
        return com.meldalio.android.boluscalculator.common.resources.R.style.msbc_BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(this, CalculatorInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
        ) as CalculatorInjector).inject(this)
        // Back presses and taps outside the sheet do not close it, so closing it depends on what
        // the Args callbacks do.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            com.meldalio.android.boluscalculator.features.calculator.R.layout.msbc_fragment_advice_prompt,
            container,
            false,
        )
    }

    /**
     * The listener is removed inside onGlobalLayout, so the sheet configuration runs after the
     * first layout pass only.
     */
    private fun modifySheetBehaviour() {
        binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * The handlers only invoke the callbacks and never dismiss the fragment themselves.
     */
    private fun registerHandler() {
        binding.dismissButton.setOnClickListener {
            args.onDismiss()
        }

        binding.acceptButton.setOnClickListener {
            args.onAccept()
        }

        binding.calculationDetailsTextView.setOnClickListener {
            args.onDetails()
        }
    }

    /**
     * The carb style uses the honey colours for the accept fill and the outlined dismiss button.
     * The insulin style below mirrors it with the bolus colours, and both keep midnight for the
     * amount and title text.
     */
    private fun setCarbAdviceStyle() {
        binding.adviceAmountTextView.setTextColor(requireContext().getColor(R.color.mymidnight))
        binding.adviceAmountTextView.setDrawableStart(
            com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_ic_bolus_carb_advice
        )
        binding.titleTextView.text = getString(
            com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorLoggingScreenCell_CarbLabel
        )
        binding.titleTextView.setTextColor(requireContext().getColor(R.color.mymidnight))
        SpringButtonTemplate.PrimaryShadowless().applyTo(
            binding.acceptButton,
            R.color.myhoneydark,
            R.color.mywhite,
        )
        binding.dismissButton.setBackgroundResource(
            com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_background_button_outlined_carbs
        )
        binding.dismissButton.setTextColor(requireContext().getColor(R.color.myhoneyshade))
    }

    private fun setInsulinAdviceStyle() {
        binding.adviceAmountTextView.setTextColor(requireContext().getColor(R.color.mymidnight))
        binding.adviceAmountTextView.setDrawableStart(
            com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_ic_bolus_insulin_advice
        )
        binding.titleTextView.text = getString(
            com.meldalio.android.boluscalculator.common.resources.strings.R.string.msbc_bolusCalculatorLoggingScreenCell_BolusLabel
        )
        binding.titleTextView.setTextColor(requireContext().getColor(R.color.mymidnight))
        SpringButtonTemplate.PrimaryShadowless().applyTo(
            binding.acceptButton,
            R.color.mybolusdark,
            R.color.mywhite
        )
        binding.dismissButton.setBackgroundResource(
            com.meldalio.android.boluscalculator.common.resources.R.drawable.msbc_background_button_outlined_bolus
        )
        binding.dismissButton.setTextColor(requireContext().getColor(R.color.mybolusshade))
    }

    /**
     * The side is chosen from the default locale, not the view's own layout direction. For an RTL
     * locale such as Arabic, the icon goes in the right slot; LTR and any other value put it on
     * the left.
     */
    private fun TextView.setDrawableStart(drawableRes: Int) {
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        when (direction) {
            View.LAYOUT_DIRECTION_LTR -> setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
            View.LAYOUT_DIRECTION_RTL -> setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
            else -> setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        modifySheetBehaviour()
        registerHandler()

        binding.adviceAmountTextView.text = args.advice
        // CARB selects the carb palette and INSULIN the insulin palette.
        when (args.type) {
            AdviceType.CARB -> setCarbAdviceStyle()
            AdviceType.INSULIN -> setInsulinAdviceStyle()
        }

        // These run after the type-specific styling, so any attribute they set on the two buttons
        // overrides the earlier setting.
        SpringTextStyle.Button.applyTo(binding.acceptButton)
        SpringTextStyle.H4.applyTo(binding.dismissButton)
    }

    override fun onGlobalLayout() {
        // Removing the listener first keeps later relayouts from forcing the state again.
        binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The content's parent is the view that carries the BottomSheetBehavior.
        // BottomSheetBehavior.from throws IllegalArgumentException if that view has none.
        val parent = binding.rootContainer.parent as View

        // Configure the sheet once its layout is known
        val behavior = BottomSheetBehavior.from(parent)
        behavior.isDraggable = false
        // A peek height of 0 together with skipCollapsed leaves no collapsed resting state. With
        // dragging disabled, the sheet stays expanded until it is dismissed from code.
        behavior.peekHeight = 0
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    /**
     * The advice string is shown verbatim, and type only selects the styling.
     */
    data class Args(
        val type: AdviceType,
        val advice: String,
        val onDismiss: () -> Unit,
        val onAccept: () -> Unit,
        val onDetails: () -> Unit,
    ) : DestinationArgs
}
