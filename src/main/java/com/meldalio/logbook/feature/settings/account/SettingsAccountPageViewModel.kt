/*
 * Backs the account settings page: it seeds a state from the profile, session, pro and avatar
 * stores, then keeps the list of setting rows and the avatar in step with them. Profile edits
 * arrive as actions whose reducers leave the state as it is, write the new value to
 * userProfileStore in an effect, then dispatch UpdateSettings. UpdateSettings rebuilds every row
 * and returns them through SettingsUpdated, which is the only path that replaces the rows. Row
 * click lambdas do not open UI themselves; they dispatch Delegate so the store emits an
 * ExternalEffect for the screen to show an input or a date picker.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.common.avatar.avatarFileLastModified
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.pro.ProState
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.pro.colorResource
import com.meldalio.logbook.common.pro.textColorResource
import com.meldalio.logbook.common.pro.textResource
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.listen
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAccuChekAccountUser
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.settings.SettingsTrack
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem
import com.meldalio.logbook.ui.component.avatarview.AvatarView
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import java.io.File
import java.time.Instant
import java.time.LocalDate

/**
 * The constructor holds no state of its own beyond store; everything shown on the page lives in
 * store's State, and the row builders read the injected stores at the moment they run.
 */
class SettingsAccountPageViewModel(
    private val avatarStore: AvatarStore,
    internal val copyTextToClipboard: CopyTextToClipboardUseCase,
    private val currentTimeProvider: CurrentTimeProvider,
    private val destinationArgsProvider: DestinationArgsProvider<SettingsFragment.Args>,
    private val getNameValidator: GetNameValidatorUseCase,
    private val localDateFormatter: LocalDateFormatter,
    internal val proStore: ProStore,
    private val resourceProvider: ResourceProvider,
    syncCoordinator: SyncCoordinator,
    internal val userProfileStore: UserProfileStore,
    viewModelScope: ViewModelScope,
    private val userSessionProvider: UserSessionProvider,
) : ExternalEffectStoreViewModel<SettingsAccountPageViewModel.Action, SettingsAccountPageViewModel.State, SettingsAccountPageViewModel.ExternalEffect> {

    data class State(
        val emailAddress: String?,
        val firstName: String?,
        val lastName: String?,
        val avatar: Avatar,
        val isAccuChekAccountUser: Boolean,
        val userSession: UserSession,
        val settingsAdapterItems: List<SettingsAdapterItem> = emptyList(),
    ) {
        /**
         * fileLastModified is private but still part of this data class's equals, so replacing an
         * avatar file at the same path still yields an Avatar that compares unequal to the old
         * one.
         */
        data class Avatar(
            val file: File,
            val viewMode: AvatarView.AvatarViewMode,
            private val fileLastModified: Instant
        )

        /**
         * Declared in the body, so it is left out of equals and copy, but copy builds a new
         * instance and recomputes it from the copied names.
         */
        val fullName = "$firstName $lastName"
    }

    sealed interface Action {
        data object ManageAccount : Action
        data class BirthdayPicked(val birthday: LocalDate) : Action
        /**
         * Carries the ProState snapshot the rows were built from, so the avatar colour and the
         * subscription row come from the same pro status.
         */
        data class SettingsUpdated(val settingsItems: List<SettingsAdapterItem>, val proState: ProState) : Action
        data class LastNameEntered(val lastName: String) : Action
        data class FirstNameEntered(val firstName: String) : Action
        data class CopyEmailToClipboard(val email: String) : Action
        data object UpdateSettings : Action
        data object ChangeAvatar : Action
        data object UpdateAvatar : Action
        /**
         * Lets row click lambdas, which can only dispatch actions, reach externalEffect through
         * the Delegate reducer.
         */
        data class Delegate(val externalEffect: ExternalEffect) : Action
    }

    sealed interface ExternalEffect {
        data class PickBirthDay(val preSelected: LocalDate?) : ExternalEffect
        data class ShowFirstNameInput(
            val preFilled: String?,
            val validator: Validator<CharSequence>
        ) : ExternalEffect

        data class ShowLastNameInput(
            val preFilled: String?,
            val validator: Validator<CharSequence>
        ) : ExternalEffect
    }

    /**
     * Reads every source synchronously while the view model is constructed, so the first state
     * already holds rows rather than the empty default.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect> = run {

        // Read once and passed to both the avatar and the row builder so the two agree on the pro
        // status.
        val proState = proStore.state.value
        val isAccuChekAccountUser = userSessionProvider.isAccuChekAccountUser
        val avatarState = createAvatarState(proState)

        val initialState = State(
            emailAddress = userProfileStore.emailAddress,
            firstName = userProfileStore.firstName,
            lastName = userProfileStore.lastName,
            avatar = avatarState,
            isAccuChekAccountUser = isAccuChekAccountUser,
            userSession = userSessionProvider.userSession.value,
            settingsAdapterItems = createAllSettingItems(proState, isAccuChekAccountUser)
        )

        InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).apply {

            effectScope(viewModelScope)

            // UpdateAvatar is dispatched only after args.onChangeAvatar() returns, so the avatar
            // file is read again after the change; the state itself is unchanged by this action.
            reducerFor<Action.ChangeAvatar> {
                singleEffect("change_avatar") {
                    args.onChangeAvatar()
                    dispatch(Action.UpdateAvatar)
                }
                previousState
            }

            // The value is copied into a local so the effect closure holds only the string; the
            // visible row changes later, when UpdateSettings leads to SettingsUpdated.
            reducerFor<Action.FirstNameEntered> {
                val firstName = action.firstName
                restartEffect("set_firstname") {
                    userProfileStore.firstName = firstName
                    dispatch(Action.UpdateSettings)
                }
                previousState
            }
            reducerFor<Action.LastNameEntered> {
                val lastName = action.lastName
                restartEffect("set_lastname") {
                    userProfileStore.lastName = lastName
                    dispatch(Action.UpdateSettings)
                }
                previousState
            }
            reducerFor<Action.BirthdayPicked> {
                val birthday = action.birthday
                // Compares calendar dates in the clock's own zone, so today's date passes and
                // tomorrow's throws IllegalArgumentException before any effect is registered,
                // leaving the profile untouched.
                require(
                    birthday <= currentTimeProvider.getClock().instant()
                        .atZone(currentTimeProvider.getClock().zone)
                        .toLocalDate()
                ) {
                    "birthday can not be in the future"
                }
                restartEffect("set_birthday") {
                    userProfileStore.birthday = birthday
                    dispatch(Action.UpdateSettings)
                }
                previousState
            }
            // Copies the email carried by the action, not the one in state.
            reducerFor<Action.CopyEmailToClipboard> {
                immediateEffect {
                    copyTextToClipboard(action.email)
                }
                previousState
            }
            reducerFor<Action.ManageAccount> {
                immediateEffect {
                    args.onManageAccount()
                }
                previousState
            }

            // isAccuChekAccountUser comes from state, which fixes it at construction, while
            // proStore is read inside the effect when it runs, so the rows use the newest pro
            // status.
            reducerFor<Action.UpdateSettings> {
                val isAccuChekAccountUser = previousState.isAccuChekAccountUser
                restartEffect("effect_update_settings") {
                    val proState = proStore.state.value
                    dispatch(Action.SettingsUpdated(createAllSettingItems(proState, isAccuChekAccountUser), proState))
                }
                previousState
            }

            // Rebuilds the avatar synchronously in the reducer, rereading the file and its
            // timestamp from avatarStore; the rows are left as they are.
            reducerFor<Action.UpdateAvatar> {
                previousState.copy(
                    avatar = createAvatarState(
                        proState = proStore.state.value
                    )
                )
            }
            // The only reducer that replaces the rows; it also refreshes the avatar so its colour
            // follows the new pro status.
            reducerFor<Action.SettingsUpdated> {
                previousState.copy(
                    avatar = createAvatarState(action.proState),
                    settingsAdapterItems = action.settingsItems
                )
            }

            // Emits the wrapped effect unchanged and keeps the state, so the screen is the one
            // that shows the input or picker.
            reducerFor<Action.Delegate> {
                externalEffect(action.externalEffect)
                previousState
            }

            // Rebuilds the rows when the state is collected, picking up pro or profile changes
            // made after construction.
            dispatchOnStateCollect(Action.UpdateSettings)
            // Refresh the avatar whenever a sync has finished
            dispatchAll(
                syncCoordinator.listen<AvatarSyncSubject>()
                    .filterIsInstance<SyncInfo.Finished>()
                    .map { Action.UpdateAvatar }
            )

        }.build()
    }

    /**
     * The avatar is always shown in Edit mode, tinted by the pro status; the timestamp is read
     * alongside the file so a rewritten file gives an unequal state.
     */
    private fun createAvatarState(proState: ProState): State.Avatar {
        val file = avatarStore.getAvatar()
        val viewMode = AvatarView.AvatarViewMode.Edit(proState.colorResource)
        return State.Avatar(file, viewMode, avatarStore.avatarFileLastModified)
    }

    /**
     * Row order is fixed: subscription first, then the four profile rows only for users that are
     * not AccuChek account users, then change password and logout. An AccuChek account user
     * therefore gets 3 rows and any other user gets 7.
     */
    internal fun createAllSettingItems(proState: ProState, isAccuChekAccountUser: Boolean): List<SettingsAdapterItem.Setting<*>> {
        return buildList {
            add(createSubscriptionSetting(proState))
            if (!isAccuChekAccountUser) {
                add(createEmailSetting())
                add(createFirstNameSetting())
                add(createLastNameSetting())
                add(createBirthdaySetting())
            }
            add(createChangePasswordSetting())
            add(createLogoutPasswordSetting())
        }
    }

    /**
     * Resolved from destinationArgsProvider on every access rather than stored, so callbacks use
     * whatever args the provider returns at click time.
     */
    internal val args: SettingsFragment.Args get() = destinationArgsProvider.get()

    /**
     * Whether the row has a long-click handler is decided when the row is built; if the email is
     * null then, the row has none until the rows are rebuilt.
     */
    internal fun createEmailSetting(): SettingsAdapterItem.Setting<String?> {
        return SettingsAdapterItem.Setting(
            value = userProfileStore.emailAddress,
            onLongClick = if (userProfileStore.emailAddress != null) ({ email ->
                email?.let { copyTextToClipboard(it) }
            }) else null,
            label = R.string.settingsProfilEMail
        )
    }

    /**
     * The click pre-fills the input with the value the row was built with, and the validator is
     * requested with notEmpty = false.
     */
    internal fun createFirstNameSetting(): SettingsAdapterItem.Setting<String?> {
        return SettingsAdapterItem.Setting(
            value = userProfileStore.firstName,
            onClick = { firstName ->
                store.dispatch(
                    Action.Delegate(
                        ExternalEffect.ShowFirstNameInput(
                            preFilled = firstName,
                            validator = getNameValidator(
                                type = GetNameValidatorUseCase.Type.FirstName,
                                notEmpty = false
                            )
                        )
                    )
                )
            },
            label = R.string.settingsProfilFirstName
        )
    }

    internal fun createLastNameSetting(): SettingsAdapterItem.Setting<String?> {
        return SettingsAdapterItem.Setting(
            value = userProfileStore.lastName,
            onClick = { lastName ->
                store.dispatch(
                    Action.Delegate(
                        ExternalEffect.ShowLastNameInput(
                            preFilled = lastName,
                            validator = getNameValidator(
                                type = GetNameValidatorUseCase.Type.LastName,
                                notEmpty = false
                            )
                        )
                    )
                )
            },
            label = R.string.settingsProfilLastName
        )
    }

    /**
     * A missing birthday is shown as "-", and the picker opens with the stored date pre-selected
     * or with null.
     */
    internal fun createBirthdaySetting(): SettingsAdapterItem.Setting<LocalDate?> {
        return SettingsAdapterItem.Setting(
            value = userProfileStore.birthday,
            onClick = { date ->
                store.dispatch(
                    Action.Delegate(
                        ExternalEffect.PickBirthDay(date)
                    )
                )
            },
            valueFormatter = { date ->
                if (date != null) {
                    localDateFormatter.format(date)
                } else {
                    "-"
                }
            },
            label = R.string.settingsProfileBirthday
        )
    }

    /**
     * Its value is a fixed label from resources, and the click only calls args.onChangePassword.
     */
    internal fun createChangePasswordSetting(): SettingsAdapterItem.Setting<String> {
        return SettingsAdapterItem.Setting(
            value = resourceProvider.getString(R.string.settingsProfilChangePassword),
            onClick = { _ ->
                args.onChangePassword.invoke()
            },
            startIcon = SettingsAdapterItem.Icon(
                icon = com.meldalio.logbook.feature.settings.R.drawable.msfs_ic_changepassword,
                tint = com.meldalio.resources.colors.R.color.mytwilight,
            )
        )
    }

    /**
     * Its value is the sign-out label, and the click only calls args.onLogout.
     */
    internal fun createLogoutPasswordSetting(): SettingsAdapterItem.Setting<String> {
        return SettingsAdapterItem.Setting(
            value = resourceProvider.getString(R.string.signOut),
            onClick = { _ ->
                args.onLogout.invoke()
            },
            startIcon = SettingsAdapterItem.Icon(
                icon = com.meldalio.logbook.feature.settings.R.drawable.msfs_ic_logout,
                tint = com.meldalio.resources.colors.R.color.myhypodark,
            )
        )
    }

    /**
     * proState is captured when the row is built, so both the text and the tracking decision stay
     * as they were until the rows are rebuilt. Tracking fires only for pro users, but every tap
     * opens the pro flow with the Settings source.
     */
    internal fun createSubscriptionSetting(proState: ProState): SettingsAdapterItem.Setting<String> {
        return SettingsAdapterItem.Setting(
            value = resourceProvider.getString(proState.textResource),
            onClick = { _ ->
                if (proState.isPro) {
                    SettingsTrack.subscriptionButtonTapped()
                }
                args.onGoToPro(PaymentSource.Settings)
            },
            valueColorRes = proState.textColorResource,
            label = R.string.mySubscription
        )
    }
}
