/*
 * Shows an account settings page: a list of settings rows, an avatar and, for account users, a
 * name, an email and a manage-account button. Dependencies are injected in onCreate, and the list
 * adapter is attached in onViewCreated. While the view is started, three coroutines run: one
 * renders each state emission, one turns view clicks into view-model actions, and one opens input
 * dialogs for external effects. Each dialog sends its result back to the view model as another
 * action.
 */
package com.meldalio.logbook.feature.settings.account

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.externalEffects
import com.meldalio.architecture.viewmodel.android.state
import com.meldalio.flowbinding.view.longClicks
import com.meldalio.flowbinding.view.throttledClicks
import com.meldalio.logbook.common.imageloader.AnonymousImageLoader
import com.meldalio.logbook.feature.settings.R
import com.meldalio.logbook.feature.settings.SettingsInjector
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapter
import com.meldalio.logbook.feature.settings.databinding.MsfsFragmentSettingsAccountPageBinding
import com.meldalio.logbook.feature.settings.startPostponedEnterTransitionInSettingsFragment
import com.meldalio.logbook.ui.component.avatarview.AvatarView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SettingsAccountPageFragment : Fragment(R.layout.msfs_fragment_settings_account_page) {

    @Inject
    internal lateinit var viewModel: RetainedViewModel<SettingsAccountPageViewModel>

    @Inject
    internal lateinit var settingsAdapter: SettingsAdapter

    @Inject
    internal lateinit var imageLoader: AnonymousImageLoader

    val binding by viewBinding(MsfsFragmentSettingsAccountPageBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injector is looked up for this fragment under the default id and cast to
        // SettingsInjector; the cast throws if a different type comes back.
        val injector = Injectors.get(
            InjectorArgs(
                this,
                SettingsInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as SettingsInjector
        // Injection has to happen before the view block below can run, since every binder reads
        // the lateinit fields.
        injector.inject(this)

        // These collectors start on every view start and are cancelled on every stop, so rebinding
        // after a stop/start cycle does not leave duplicate subscriptions.
        launchWhenViewStartedCancelWhenViewStopped {
            bindState()
            bindActions()
            bindExternalEffects()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.msfsProfileRecyclerView.apply {
            adapter = settingsAdapter
            // With no item animator, rows that submitList changes are redrawn without change
            // animations.
            itemAnimator = null
        }
    }

    private fun CoroutineScope.bindActions() {
        // Taps are throttled, so a quick double tap sends ChangeAvatar once instead of twice.
        binding.msfsAvatarView.throttledClicks()
            .map { SettingsAccountPageViewModel.Action.ChangeAvatar }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        // The email is read from the text view when the long press happens, so the action carries
        // whatever text the last state emission wrote there.
        binding.msfsAccuChekManageAccountLayout.longClicks()
            .map { SettingsAccountPageViewModel.Action.CopyEmailToClipboard(binding.msfsEmailTextView.text.toString()) }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)

        binding.msfsManageAccountButton.throttledClicks()
            .map { SettingsAccountPageViewModel.Action.ManageAccount }
            .onEach { viewModel.dispatch(it) }
            .launchIn(this)
    }

    private fun CoroutineScope.bindExternalEffects() {
        viewModel.externalEffects
            .onEach {
                // Each dialog callback shadows the outer `it` with the value the user entered or
                // picked, and passes that value back in the matching action.
                when (it) {
                    is SettingsAccountPageViewModel.ExternalEffect.ShowFirstNameInput ->
                        this@SettingsAccountPageFragment.showFirstNameTextInputDialog(
                            it.preFilled,
                            it.validator
                        ) { viewModel.dispatch(SettingsAccountPageViewModel.Action.FirstNameEntered(it)) }

                    is SettingsAccountPageViewModel.ExternalEffect.ShowLastNameInput ->
                        this@SettingsAccountPageFragment.showLastNameTextInputDialog(
                            it.preFilled,
                            it.validator
                        ) { viewModel.dispatch(SettingsAccountPageViewModel.Action.LastNameEntered(it)) }

                    is SettingsAccountPageViewModel.ExternalEffect.PickBirthDay ->
                        this@SettingsAccountPageFragment.showBirthdayPicker(date = it.preSelected) {
                            viewModel.dispatch(SettingsAccountPageViewModel.Action.BirthdayPicked(it))
                        }
                }
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindState() {
        // Each state emission redraws the whole page: list items, visibility, text, constraints
        // and avatar.
        viewModel.state.onEach { state ->
            settingsAdapter.submitList(state.settingsAdapterItems)
            // The button, name, email and divider are hidden together when the user has no account
            // and shown together when they do.
            binding.msfsManageAccountButton.isVisible = state.isAccuChekAccountUser
            binding.msfsNameTextView.isVisible = state.isAccuChekAccountUser
            binding.msfsEmailTextView.isVisible = state.isAccuChekAccountUser
            binding.msfsMaterialdivider.isVisible = state.isAccuChekAccountUser
            if (state.isAccuChekAccountUser) {
                binding.msfsNameTextView.text = state.fullName
                binding.msfsEmailTextView.text = state.emailAddress

                binding.msfsProfileRecyclerView.apply {
                    // For account users, the list's top is pinned below the manage-account layout,
                    // so it sits under the name and email block.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = binding.msfsAccuChekManageAccountLayout.id
                    layoutParams = params
                }

                binding.msfsAvatarView.apply {
                    avatarSize = AvatarView.AvatarSize.SMALL
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // Setting a constraint to -1, ConstraintLayout's UNSET value, removes the end
                    // and bottom anchors that the other branch adds, so the small avatar is no
                    // longer centred against the layout.
                    params.endToEnd = -1
                    params.bottomToBottom = -1
                    layoutParams = params

                    viewMode = state.avatar.viewMode
                    imageLoader.loadAvatar(
                        file = state.avatar.file,
                        firstName = state.firstName,
                        lastName = state.lastName,
                        email = state.emailAddress
                    )
                }
            } else {
                // For users without an account, the avatar takes the standard size and is anchored
                // at its end and bottom to the manage-account layout. The list's top constraint is
                // left as it was.
                binding.msfsAvatarView.apply {
                    avatarSize = AvatarView.AvatarSize.STANDARD
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.endToEnd = binding.msfsAccuChekManageAccountLayout.id
                    params.bottomToBottom = binding.msfsAccuChekManageAccountLayout.id
                    layoutParams = params

                    viewMode = state.avatar.viewMode
                    imageLoader.loadAvatar(
                        file = state.avatar.file,
                        firstName = state.firstName,
                        lastName = state.lastName,
                        email = state.emailAddress
                    )
                }
            }
            // This runs after every emission, so the settings screen's postponed enter transition
            // is released only after the first state has been drawn.
            startPostponedEnterTransitionInSettingsFragment()
        }.launchIn(this)
    }
}
