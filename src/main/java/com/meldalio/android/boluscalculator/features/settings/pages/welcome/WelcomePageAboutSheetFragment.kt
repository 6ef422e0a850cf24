/*
 * Shows an informational bottom sheet with an explanation text and a close control. In
 * onViewCreated the fragment is injected through BolusSettingsFlowInjector, which fills
 * argsProvider. It then registers a one-shot layout listener that opens the sheet fully expanded
 * and sets the explanation text from a string resource. The close listener is bound through
 * launchWhenViewStartedCancelWhenViewStopped, which is scheduled in onCreate.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.meldalio.android.boluscalculator.common.resources.R
import com.meldalio.android.boluscalculator.features.settings.BolusSettingsFlowInjector
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentWelcomeInfoBinding
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import javax.inject.Inject
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BottomSheetFragment
import com.meldalio.android.boluscalculator.common.resources.strings.R as StringsR
import com.meldalio.android.boluscalculator.features.settings.R as SettingsR

class WelcomePageAboutSheetFragment : BottomSheetFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The sheet takes no values; its args only tie it to the location it was opened at.
     */
    data object Args : DestinationArgs

    /**
     * Delegating to Destination lets the coordinator pass this class together with Args to
     * navigator.goTo.
     */
    companion object :
        Destination<Args> by Destination(
            WelcomePageAboutSheetFragment::class,
            true
        )

    /**
     * Filled only by the inject call in onViewCreated; as a lateinit property, reading it before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var argsProvider: DestinationArgsProvider<Args>

    private val binding by viewBinding(MsbcFragmentWelcomeInfoBinding::bind)

    override fun getTheme(): Int {
        return R.style.msbc_BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchWhenViewStartedCancelWhenViewStopped {
            bindViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(SettingsR.layout.msbc_fragment_welcome_info, container, false)

    private fun bindViewModel() {
        with(binding) {
            closeImageClickView.setOnClickListener { dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                BolusSettingsFlowInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as BolusSettingsFlowInjector).inject(this)
        // Called after injection so the layout listener is registered on the view this callback
        // was given.
        modifySheetBehaviour()
        // The text is set in code from the strings resources rather than coming from the layout.
        binding.infoTextView.text = getString(StringsR.string.msbc_bolusCalculatorSetupInfoExplanation)
    }

    private fun modifySheetBehaviour() {
        binding.rootContainer.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        // Unregistering first keeps the expand-and-skip-collapsed setup to the first layout pass
        // only.
        binding.rootContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
        BottomSheetBehavior.from(binding.rootContainer.parent as View).apply {
            // A zero peek height with skipCollapsed makes a downward drag hide the sheet instead
            // of leaving it half open.
            peekHeight = 0
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

}
