/*
 * Presents an order form for an AccuChek device and connects it to a retained OrderViewModel.
 * onCreate injects dependencies and registers a coroutine block that runs while the view is
 * started. That block turns widget events into view-model actions and renders state and one-shot
 * effects through helper classes. onViewCreated fills the bullet list and the text fields once
 * from the current state snapshot. The helpers reach the views and the animation through internal
 * members.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.flowbinding.widget.textChanges
import com.meldalio.logbook.common.consent.model.ConsentDocumentUrl
import com.meldalio.logbook.common.extension.android.hideKeyboardAndClearFocus
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.accuchekorder.AccuChekDevice
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrder
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderFragmentInjector
import com.meldalio.logbook.feature.accuchekorder.R
import com.meldalio.logbook.feature.accuchekorder.asColorPrimary
import com.meldalio.logbook.feature.accuchekorder.databinding.FragmentOrderBinding
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.setOnApplyVerticalInsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OrderFragment : Fragment(R.layout.fragment_order) {

    /**
     * Navigation arguments: the device, an optional prepared order, and callbacks the order flow
     * can invoke to leave or branch off this screen.
     */
    data class Args(
        val device: AccuChekDevice,
        val preparedOrder: AccuChekOrder?,
        val onOrderDevice: (AccuChekOrder) -> Unit,
        val onOpenDeviceDescription: () -> Unit,
        val onOpenSupport: () -> Unit,
        val onClose: () -> Unit,
        val onShowConsentDocument: (ConsentDocumentUrl) -> Unit,
    ) : DestinationArgs

    /**
     * Delegating to Destination makes the companion the navigation entry point that opens this
     * fragment with Args.
     */
    companion object : Destination<Args> by Destination(OrderFragment::class)

    /**
     * Set by inject() in onCreate, so it must not be read before then.
     */
    @Inject
    internal lateinit var glucoseConcentrationFormatter: GlucoseConcentrationFormatter

    @Inject
    internal lateinit var viewModel: RetainedViewModel<OrderViewModel>

    internal val binding by viewBinding(FragmentOrderBinding::bind)

    /**
     * Loaded on first use because it needs a context, which exists only once the fragment is
     * attached.
     */
    internal val shakeAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, com.meldalio.logbook.common.resources.styles.R.anim.shake)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (Injectors.get(
            InjectorArgs(
                this,
                AccuChekOrderFragmentInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as AccuChekOrderFragmentInjector).inject(this)

        // The block starts each time the view starts and is cancelled when it stops, so every
        // restart re-subscribes all three flows.
        launchWhenViewStartedCancelWhenViewStopped {
            bindActions()
            bindState()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is a synchronous snapshot, and the view is only filled from it once here. Live
        // updates arrive later through bindState.
        val currentState = viewModel.state.value
        binding.fill(
            withInfoBullets = currentState.deviceInfoBullets,
            bulletColor = currentState.device.asColorPrimary,
        )
        // Puts back the text the view model already holds, for example after the view is
        // recreated.
        binding.fill(currentState.formData)

        // Pads the form by the bottom vertical inset.
        binding.root.setOnApplyVerticalInsets { _, bottom, _ ->
            binding.orderContainer.setPadding(
                binding.orderContainer.paddingLeft,
                binding.orderContainer.paddingTop,
                binding.orderContainer.paddingRight,
                bottom
            )
        }
    }

    /**
     * Each launchIn starts its own collector in the view-start scope, so stopping the view cancels
     * all of them together.
     */
    private fun CoroutineScope.bindActions() {
        // Clicks are throttled, and handling is passed to BloodGlucoseUnitBinding, which is given
        // this fragment.
        binding.bloodGlucoseUnitEditText.throttledClicks()
            .onEach(BloodGlucoseUnitBinding(this@OrderFragment))
            .launchIn(scope = this)

        binding.titleEditText.throttledClicks()
            .onEach(TitleBinding(this@OrderFragment))
            .launchIn(scope = this)

        // Every text change sends the field's full current text, not a delta, so the view model
        // always holds the latest value.
        binding.firstNameEditText.textChanges()
            .map { OrderViewModel.Action.FirstNameEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)

        binding.lastNameEditText.textChanges()
            .map { OrderViewModel.Action.LastNameEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)

        binding.phoneEditText.textChanges()
            .map { OrderViewModel.Action.PhoneEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)

        binding.streetEditText.textChanges()
            .map { OrderViewModel.Action.StreetEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)

        binding.postalCodeEditText.textChanges()
            .map { OrderViewModel.Action.PostalCodeEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)

        binding.cityEditText.textChanges()
            .map { OrderViewModel.Action.CityEntered(it.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)


        // The country state field is handled on click rather than on text change, the same way as
        // the unit and title fields.
        binding.countryStateEditText.throttledClicks()
            .onEach(CountryStateBinding(this@OrderFragment))
            .launchIn(scope = this)

        // Each change in the accepted consents is passed on whole as a ConsentsAccepted action.
        binding.consentsLayout.acceptedConsentsChanges()
            .map { OrderViewModel.Action.ConsentsAccepted(it) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)


        // The keyboard is hidden before Validate is dispatched. Whether the order goes ahead is
        // left to the view model's response.
        binding.orderButton.throttledClicks()
            .onEach { hideKeyboardAndClearFocus() }
            .map { OrderViewModel.Action.Validate }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)

        binding.productDescriptionButton.throttledClicks()
            .onEach { hideKeyboardAndClearFocus() }
            .map { OrderViewModel.Action.OpenProductDescription }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)

        binding.supportButton.throttledClicks()
            .onEach { hideKeyboardAndClearFocus() }
            .map { OrderViewModel.Action.OpenSupport }
            .onEach { viewModel.dispatch(it) }
            .launchIn(scope = this)
    }

    /**
     * Effects are one-shot events, and each one is handled by a new
     * OrderFragmentBindExternalEffects bound to this fragment.
     */
    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach { OrderFragmentBindExternalEffects(this@OrderFragment)(it) }
            .launchIn(scope = this)
    }

    /**
     * Each state emission is rendered by a new OrderFragmentBindState, including the first
     * emission after every restart.
     */
    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { OrderFragmentBindState(this@OrderFragment)(it) }
            .launchIn(scope = this)
    }

    /**
     * Adds one BulletPointView per string and never clears the layout, so a second call would show
     * the bullets twice. It is only called from onViewCreated on a freshly inflated view.
     */
    private fun FragmentOrderBinding.fill(
        withInfoBullets: List<String>,
        @ColorRes bulletColor: Int
    ){
        withInfoBullets.forEach {
            BulletPointView(requireContext()).apply {
                bulletPointText = it
                setBulletPointIconColorResource(bulletColor)
                infoBulletsLayout.addView(this)
            }
        }
    }

    /**
     * Only the free-text fields are restored here. The picker fields and consents are not set by
     * this method.
     */
    private fun FragmentOrderBinding.fill(formData: OrderFormData) {
        firstNameEditText.setText(formData.firstName)
        lastNameEditText.setText(formData.lastName)
        phoneEditText.setText(formData.phone)
        streetEditText.setText(formData.street)
        postalCodeEditText.setText(formData.postalCode)
        cityEditText.setText(formData.city)
    }

    /**
     * Returns null for a valid result. Otherwise it returns the result's own message, or the
     * generic "field required" string when the result has none.
     */
    internal fun getErrorMessageWithDefault(validationResult: ValidationResult): String? =
        validationResult.getErrorMessageIfInvalidOrNull(getString(com.meldalio.logbook.common.strings.R.string.error_field_required))

    /**
     * hasFocus is true when a view or any of its descendants holds focus. This way a focused field
     * nested inside a direct child of orderContainer is also cleared.
     */
    private fun hideKeyboardAndClearFocus() {
        binding.orderContainer.children
            .filterIsInstance<View>()
            .filter { it.hasFocus() }
            .forEach { it.hideKeyboardAndClearFocus() }
    }
}
