/*
 * Shows the personal settings page and connects it to its view model. onCreate injects the
 * adapter, view model, image loader and gender formatter, then starts three collectors inside
 * launchWhenViewStartedCancelWhenViewStopped. One collector renders each new state into the views
 * and the list. One turns button clicks into view-model actions. The third answers view-model
 * effects by opening dialogs or pickers, whose results go back to the view model as actions.
 * onViewCreated attaches the adapter to the list, and each state render then fills that list.
 */
package com.meldalio.logbook.feature.settings.personal

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.feature.settings.R
import com.meldalio.logbook.feature.settings.SettingsInjector
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter
import com.meldalio.logbook.feature.settings.databinding.MsfsFragmentSettingsPersonalPageBinding
import com.meldalio.logbook.feature.settings.startPostponedEnterTransitionInSettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class SettingsPersonalPageFragment : Fragment(
    R.layout.msfs_fragment_settings_personal_page
) {
    @Inject
    internal lateinit var settingsAdapter: SettingsAdapter

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SettingsPersonalPageViewModel>

    @Inject
    internal lateinit var imageLoader: AnonymousImageLoader

    @Inject
    internal lateinit var genderFormatter: GenderFormatter

    private val binding by viewBinding(MsfsFragmentSettingsPersonalPageBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the block below, because the bind functions read these
        // lateinit fields, and reading one before it is set throws
        // UninitializedPropertyAccessException.
        Injectors.get<SettingsInjector>(this).inject(this)

        // launchIn returns at once without suspending, so the three bind calls start three
        // collectors that run side by side in the same scope rather than one after another.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    private fun CoroutineScope.bindState() {
        viewModel.state
            .onEach { state ->
                with(binding.msfsSponsorView) {
                    // The view is hidden for a null URL, and the inner check keeps a null string
                    // from reaching Uri.parse, which needs a non-null string.
                    isVisible = state.sponsorLogoUrl != null
                    if (state.sponsorLogoUrl != null) {
                        imageLoader.loadInto(Uri.parse(state.sponsorLogoUrl), sponsorImageView)
                    }
                }

                with(binding.msfsAvatarView) {
                    // The avatar is reloaded from the state's file on every emission, even when
                    // only another part of the state changed.
                    viewMode = state.avatar.viewMode
                    // The page's state holds no names, so a missing avatar file shows the
                    // placeholder without an initial.
                    imageLoader.loadAvatar(file = state.avatar.file, firstName = null, lastName = null, email = null)
                }

                binding.msfsSubscriptionButton.apply {
                    // The text is set only when the call-to-action type has a text resource; with
                    // a null resource the button keeps whatever text it showed before.
                    isVisible = state.membershipInfo.callToActionAvailable
                    state.membershipInfo.callToActionType.textResource
                        ?.let { setText(it) }
                }
                binding.msfsUpgradeForFreeTextView.isVisible =
                    state.membershipInfo.freeWithAccuChekAvailable

                // The list is resubmitted on every state, and the postponed enter transition is
                // also released on every state, not just the first one.
                settingsAdapter.submitList(state.settingsAdapterItems)
                startPostponedEnterTransitionInSettingsFragment()
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindActions() {
        // Each of the four buttons maps its clicks to one fixed action with no payload, and the
        // view model decides what happens next.
        binding.msfsAvatarView.throttledClicks()
            .map { SettingsPersonalPageViewModel.Action.ChangeAvatar }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.msfsSubscriptionButton.throttledClicks()
            .map { SettingsPersonalPageViewModel.Action.ShowMembership }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.msfsChangePasswordButton.throttledClicks()
            .map { SettingsPersonalPageViewModel.Action.ChangePassword }
            .onEach { viewModel.dispatch(it) }.launchIn(this)

        binding.msfsLogoutButton.throttledClicks()
            .map { SettingsPersonalPageViewModel.Action.Logout }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }


    private fun CoroutineScope.bindExternalEffects() {
        // Each effect opens a dialog or picker, passing along the effect's prefilled or
        // preselected value. The callback dispatches the user's choice as the matching action, so
        // the result goes to the view model instead of staying in the fragment. The when covers
        // exactly the five effect types listed here.
        viewModel.externalEffects
            .onEach { effect ->
                when (effect) {
                    is SettingsPersonalPageViewModel.ExternalEffect.ShowFirstNameInput -> {
                        // The validator from the effect goes to the dialog, so the view model, not
                        // the fragment, sets which names the dialog accepts.
                        showFirstNameTextInputDialog(
                            effect.preFilled, effect.validator
                        ) { viewModel.dispatch(SettingsPersonalPageViewModel.Action.FirstNameEntered(it)) }
                    }
                    is SettingsPersonalPageViewModel.ExternalEffect.ShowLastNameInput -> {
                        showLastNameTextInputDialog(
                            effect.preFilled, effect.validator
                        ) { viewModel.dispatch(SettingsPersonalPageViewModel.Action.LastNameEntered(it)) }
                    }
                    is SettingsPersonalPageViewModel.ExternalEffect.ShowMonsterNameInput -> {
                        showMonsterNameTextInputDialog(
                            effect.preFilled, effect.validator
                        ) { viewModel.dispatch(SettingsPersonalPageViewModel.Action.MonsterNameEntered(it)) }
                    }
                    is SettingsPersonalPageViewModel.ExternalEffect.PickGender -> {
                        // The formatter is passed in so the picker can show each gender as text.
                        showGenderPicker(
                            effect.preSelected,
                            genderFormatter
                        ) { viewModel.dispatch(SettingsPersonalPageViewModel.Action.GenderPicked(it)) }
                    }
                    is SettingsPersonalPageViewModel.ExternalEffect.PickBirthDay -> {
                        showBirthdayPicker(
                            preSelectedDate = effect.preSelected,
                            onSelectBirthday = { viewModel.dispatch(SettingsPersonalPageViewModel.Action.BirthdayPicked(it)) }
                        )
                    }
                }
            }
            .launchIn(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.msfsProfileRecyclerView.apply {
            adapter = settingsAdapter
            // With no item animator, the list shows no change animations when each new state
            // resubmits it.
            itemAnimator = null
        }
    }
}
