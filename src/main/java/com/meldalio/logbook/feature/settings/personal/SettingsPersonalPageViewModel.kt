/*
 * Runs the personal settings page. It keeps a State with the avatar, the membership info and the
 * list of setting rows, and turns each user Action into one of three things: a write to a store, a
 * navigation call on the fragment args, or an ExternalEffect for the view. Tapping a row sends
 * Action.Delegate, so the view shows an input or a picker; the value the user enters comes back as
 * an Entered or Picked action, whose effect writes it to the matching store. Only
 * UpdateSettingItems and SettingItemsUpdated change the rows, and UpdateSettingItems is sent on
 * state collection, so edits that are already stored appear in the rows only after such a refresh.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.logbook.common.logout.LogoutHandler
import com.meldalio.logbook.common.membershipinfo.GetMembershipInfoUseCase
import com.meldalio.logbook.common.membershipinfo.MembershipInfo
import com.meldalio.logbook.common.membershipinfo.MembershipInfo.CallToActionType.None
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.common.time.LocalDateFormatter
import com.meldalio.logbook.common.user.userprofile.Gender
import com.meldalio.logbook.common.user.userprofile.GenderFormatter
import com.meldalio.logbook.common.user.userprofile.GetNameValidatorUseCase
import com.meldalio.logbook.common.user.userprofile.MonsterStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.settings.R
import com.meldalio.logbook.feature.settings.SettingsFragment
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem
import com.meldalio.logbook.feature.settings.adapter.SettingsAdapterItem.Setting
import com.meldalio.logbook.ui.component.avatarview.AvatarView
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import java.io.File
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The dispatcher provider, logout handler and view model scope are used only while building the
 * store in init, so they are plain constructor parameters rather than fields.
 */
internal class SettingsPersonalPageViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logoutHandler: LogoutHandler,
    viewModelScope: ViewModelScope,
    private val avatarStore: AvatarStore,
    private val copyTextToClipboard: CopyTextToClipboardUseCase,
    private val destinationArgsProvider: DestinationArgsProvider<SettingsFragment.Args>,
    private val genderFormatter: GenderFormatter,
    private val getMembershipInfo: GetMembershipInfoUseCase,
    private val getNameValidator: GetNameValidatorUseCase,
    private val localDateFormatter: LocalDateFormatter,
    private val monsterStore: MonsterStore,
    private val resourceProvider: ResourceProvider,
    private val userProfileStore: UserProfileStore,
) : ExternalEffectStoreViewModel<
    SettingsPersonalPageViewModel.Action,
    SettingsPersonalPageViewModel.State,
    SettingsPersonalPageViewModel.ExternalEffect> {

    /**
     * Reads the provider again on each access instead of caching, so every navigation callback
     * uses the args that are current when it fires.
     */
    private val args: SettingsFragment.Args
        get() = destinationArgsProvider.get()

    /**
     * Assigned at the end of init, yet the row lambdas built earlier in init refer to it. This
     * works because they read it only when a row is clicked, after construction has finished.
     */
    override val store: ExternalEffectStore<Action, State, ExternalEffect>

    init {
        // Fetched once so the avatar colour and the subscription row in the first state agree.
        val membershipInfo = getMembershipInfo()

        val initialState = State(
            // No sponsor logo: its identifier (filled into R.string.web_assets_sponsor_logo_url) is
            // held by no store of the app; UserProfileStore has no sponsorLogoIdentifier.
            sponsorLogoUrl = null,
            avatar = createAvatarState(membershipInfo),
            membershipInfo = membershipInfo,
            settingsAdapterItems = createAllSettingItems(membershipInfo),
        )

        // Every reducer below returns the previous state unless it has a reason to change it. Side
        // work goes into effects that run in the view model scope.
        store = InternalExternalEffectStoreBuilder<Action, State, ExternalEffect>(initialState).apply {
            effectScope(viewModelScope)

            // Hands avatar changing to the fragment. The avatar in the state is only refreshed by
            // a later UpdateSettingItems.
            reducerFor<Action.ChangeAvatar> {
                singleEffect("change_avatar") {
                    args.onChangeAvatar()
                }
                previousState
            }
            reducerFor<Action.ShowMembership> {
                // The settings' membership entry opens the pro screen, with the settings as its
                // payment source.
                singleEffect("navigate_subscriptions") {
                    args.onGoToPro(PaymentSource.Settings)
                }
                previousState
            }

            reducerFor<Action.MonsterNameEntered> {
                // The value is copied into a local here, so the effect body depends only on this
                // action's value and not on the reducer receiver.
                val monsterName = action.monsterName
                restartEffect("set_monstername") {
                    // The store write runs on the default dispatcher rather than on the dispatcher
                    // of the caller.
                    withContext(dispatcherProvider.default) {
                        monsterStore.monsterName = monsterName
                    }
                }
                previousState
            }

            reducerFor<Action.FirstNameEntered> {
                val firstName = action.firstName
                // The same pattern as the monster name: the value is captured, written to the
                // store off the caller's dispatcher, and the state stays unchanged.
                restartEffect("set_firstname") {
                    withContext(dispatcherProvider.default) {
                        userProfileStore.firstName = firstName
                    }
                }
                previousState
            }

            reducerFor<Action.LastNameEntered> {
                val lastName = action.lastName
                // Last name follows the first name path, but under its own effect key.
                restartEffect("set_lastname") {
                    withContext(dispatcherProvider.default) {
                        userProfileStore.lastName = lastName
                    }
                }
                previousState
            }

            reducerFor<Action.GenderPicked> {
                val gender = action.gender
                // Gender is non-null here, so a picked value always replaces the stored one.
                restartEffect("set_gender") {
                    withContext(dispatcherProvider.default) {
                        userProfileStore.gender = gender
                    }
                }
                previousState
            }

            reducerFor<Action.BirthdayPicked> {
                val birthday = action.birthday
                // A date after today, taken from CurrentTime's zoned now, throws
                // IllegalArgumentException before the effect is set up, so nothing is written. For
                // example, if today is the 10th, the 10th passes and the 11th throws.
                require(birthday <= CurrentTime.getNowZonedDateTime().toLocalDate()) {
                    "birthday can not be in the future"
                }
                restartEffect("set_birthday") {
                    withContext(dispatcherProvider.default) {
                        userProfileStore.birthday = birthday
                    }
                }
                previousState
            }

            reducerFor<Action.ChangePassword> {
                // Unlike the navigation actions above, this one uses an effect without a key.
                immediateEffect {
                    args.onChangePassword()
                }
                previousState
            }

            reducerFor<Action.Logout> {
                immediateEffect {
                    // Only starts the logout; this store keeps no result of it.
                    logoutHandler.initiateLogout()
                }
                previousState
            }

            reducerFor<Action.UpdateSettingItems> {
                // Read synchronously in the reducer so the avatar and the membership info change
                // at once. The rows follow later through SettingItemsUpdated.
                val updatedMembershipInfo = getMembershipInfo()

                restartEffect("effect_update_settings") {
                    // Building the rows reads several stores, so it is moved to the default
                    // dispatcher.
                    val settingsItems = withContext(dispatcherProvider.default) {
                        createAllSettingItems(updatedMembershipInfo)
                    }
                    // The built rows come back as an action so the state change still goes through
                    // a reducer.
                    dispatch(Action.SettingItemsUpdated(settingsItems))
                }
                previousState.copy(
                    avatar = createAvatarState(updatedMembershipInfo),
                    membershipInfo = updatedMembershipInfo,
                )
            }

            // The only place after init where the rows are replaced.
            reducerFor<Action.SettingItemsUpdated> {
                previousState.copy(settingsAdapterItems = action.settingsItems)
            }

            // Row click lambdas cannot emit external effects themselves, so they wrap the effect
            // in this action and the store forwards it unchanged.
            reducerFor<Action.Delegate> {
                externalEffect(action.externalEffect)
                previousState
            }

            // Triggers the first refresh when the state is collected, which picks up any store
            // values that changed since construction.
            dispatchOnStateCollect(Action.UpdateSettingItems)
        }.build()
    }

    /**
     * The order of this list is the order of the rows: subscription first, birthday last.
     */
    private fun createAllSettingItems(membershipInfo: MembershipInfo) = listOf(
        createSubscriptionSetting(membershipInfo),
        createMonsterSetting(),
        createEmailSetting(),
        createFirstNameSetting(),
        createLastNameSetting(),
        createGenderSetting(),
        createBirthdaySetting(),
    )

    /**
     * The text and its colour come from the current membership level. The click handler is null
     * when callToActionType is None, so such a row has no tap action; otherwise a tap opens the
     * pro screen with the settings as its source.
     */
    internal fun createSubscriptionSetting(membershipInfo: MembershipInfo): Setting<String> =
        Setting(
            value = resourceProvider.getString(membershipInfo.current.textResource),
            valueColorRes = membershipInfo.current.textColorResource,
            label = R.string.mySubscription,
            onClick = membershipInfo.callToActionType.takeUnless { it is None }?.let {
                { _: String -> args.onGoToPro(PaymentSource.Settings) }
            },
        )

    internal fun createMonsterSetting(): Setting<String?> {
        // Read once at build time; the row shows this value until the next refresh.
        val monsterName = monsterStore.monsterName
        return Setting(
            label = R.string.settingsPersonMonstersName,
            startIcon = SettingsAdapterItem.Icon(
                icon = R.drawable.msfs_ic_monster,
                tint = com.meldalio.resources.colors.R.color.mybrand,
            ),
            value = monsterName,
            valueFormatter = { name ->
                name ?: resourceProvider.getString(com.meldalio.logbook.common.strings.R.string
                    .diabetesMonsterDefaultName)
            },
            onClick = { name ->
                store.dispatch(
                    Action.Delegate(
                        ExternalEffect.ShowMonsterNameInput(
                            preFilled = name,
                            validator = MonsterNameValidator(resourceProvider)
                        )
                    )
                )
            },
        )
    }

    /**
     * Whether a long click is offered is decided when the row is built. The lambda still checks
     * its argument for null before copying.
     */
    internal fun createEmailSetting(): Setting<String?> {
        return Setting(
            label = R.string.settingsProfilEMail,
            value = userProfileStore.emailAddress,
            // copying is only offered when there is an address to copy
            onLongClick = if (userProfileStore.emailAddress != null) {
                { email -> email?.let { copyTextToClipboard(it) } }
            } else {
                // A null handler means the row does not react to long clicks at all.
                null
            },
        )
    }

    internal fun createFirstNameSetting(): Setting<String?> {
        return Setting(
            label = R.string.settingsProfilFirstName,
            value = userProfileStore.firstName,
            onClick = { firstName ->
                store.dispatch(
                    Action.Delegate(
                        ExternalEffect.ShowFirstNameInput(
                            preFilled = firstName,
                            validator = getNameValidator(GetNameValidatorUseCase.Type.FirstName, false)
                        )
                    )
                )
            },
        )
    }

    internal fun createLastNameSetting(): Setting<String?> {
        return Setting(
            label = R.string.settingsProfilLastName,
            value = userProfileStore.lastName,
            onClick = { lastName ->
                store.dispatch(
                    Action.Delegate(
                        ExternalEffect.ShowLastNameInput(
                            preFilled = lastName,
                            validator = getNameValidator(GetNameValidatorUseCase.Type.LastName, false)
                        )
                    )
                )
            },
        )
    }

    /**
     * Gender is non-null, so the formatter always gets a value and the picker always has a
     * preselection.
     */
    internal fun createGenderSetting(): Setting<Gender> {
        return Setting(
            label = R.string.settingsProfileSex,
            valueFormatter = genderFormatter::format,
            value = userProfileStore.gender,
            onClick = { gender ->
                store.dispatch(Action.Delegate(ExternalEffect.PickGender(gender)))
            },
        )
    }

    internal fun createBirthdaySetting(): Setting<LocalDate?> {
        return Setting(
            label = R.string.settingsProfileBirthday,
            valueFormatter = { birthday -> birthday?.let(localDateFormatter::format) ?: "-" },
            value = userProfileStore.birthday,
            onClick = { birthday ->
                store.dispatch(Action.Delegate(ExternalEffect.PickBirthDay(birthday)))
            },
        )
    }

    /**
     * Uses the file from the avatar store with an edit mode coloured by the current membership
     * level.
     */
    private fun createAvatarState(membershipInfo: MembershipInfo): State.Avatar {
        return State.Avatar(
            file = avatarStore.avatar,
            viewMode = AvatarView.AvatarViewMode.Edit(
                membershipInfo.current.colorResource
            )
        )
    }

    /**
     * The first actions come from the view. UpdateSettingItems, SettingItemsUpdated and Delegate
     * are also sent from inside this class.
     */
    sealed class Action {
        object ChangeAvatar : Action()
        object ShowMembership : Action()
        data class MonsterNameEntered(val monsterName: String) : Action()
        data class FirstNameEntered(val firstName: String) : Action()
        data class LastNameEntered(val lastName: String) : Action()
        data class GenderPicked(val gender: Gender) : Action()
        data class BirthdayPicked(val birthday: LocalDate) : Action()
        object ChangePassword : Action()
        object Logout : Action()
        object UpdateSettingItems : Action()
        data class SettingItemsUpdated(val settingsItems: List<SettingsAdapterItem>) : Action()
        data class Delegate(val externalEffect: ExternalEffect) : Action()
    }

    /**
     * The default empty list for the rows is never used here, because init always passes built
     * rows.
     */
    data class State(
        val sponsorLogoUrl: String?,
        val avatar: Avatar,
        val membershipInfo: MembershipInfo,
        val settingsAdapterItems: List<SettingsAdapterItem> = emptyList(),
    ) {
        data class Avatar(
            val file: File,
            val viewMode: AvatarView.AvatarViewMode,
        )
    }

    /**
     * Each effect carries what the view needs to open its dialog: the current value, and for text
     * inputs the validator the entry must pass.
     */
    sealed class ExternalEffect {
        data class ShowMonsterNameInput(
            val preFilled: String?,
            val validator: Validator<CharSequence>,
        ) : ExternalEffect()

        data class ShowFirstNameInput(
            val preFilled: String?,
            val validator: Validator<CharSequence>,
        ) : ExternalEffect()

        data class ShowLastNameInput(
            val preFilled: String?,
            val validator: Validator<CharSequence>,
        ) : ExternalEffect()

        /**
         * The gender preselection is non-null, while the birthday one may be null when no birthday
         * is stored.
         */
        data class PickGender(
            val preSelected: Gender,
        ) : ExternalEffect()

        data class PickBirthDay(
            val preSelected: LocalDate?,
        ) : ExternalEffect()
    }
}
