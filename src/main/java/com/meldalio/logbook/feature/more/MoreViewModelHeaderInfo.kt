/*
 * Builds the header info for the more screen from the user profile, monster, avatar and pro
 * stores, and wires its refresh into the more screen's state store. UpdateHeaderInfo is dispatched
 * when state is collected, when an avatar sync finishes, and on each pro state emission. The first
 * reducer turns that action into an effect that builds the header and dispatches
 * HeaderInfoUpdated. The second reducer copies that header into state. initial() builds the same
 * header directly for the starting state.
 */
package com.meldalio.logbook.feature.more

import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.common.avatar.AvatarStore
import com.meldalio.common.avatar.AvatarSyncSubject
import com.meldalio.common.avatar.avatarFileLastModified
import com.meldalio.logbook.common.pro.ProStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.userprofile.MonsterStore
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class MoreViewModelHeaderInfo(
    private val avatarStore: AvatarStore,
    private val monsterStore: MonsterStore,
    private val proStore: ProStore,
    private val resourceProvider: ResourceProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userProfileStore: UserProfileStore,
) {

    /**
     * Lazy, so the string resource is read only once, on the first header build.
     */
    private val defaultMonsterName by lazy {
        resourceProvider.getString(R.string.diabetesMonsterDefaultName)
    }

    internal fun createMoreHeaderInfo(): MoreHeaderInfo {
        val firstName = userProfileStore.firstName
        val monsterName = monsterStore.monsterName
        return MoreHeaderInfo(
            avatar = MoreHeaderInfo.Avatar(
                file = avatarStore.avatar,
                fileLastModified = avatarStore.avatarFileLastModified,
            ),
            proState = proStore.state.value,
            nameSubTitle = when {
                // The monster name is appended only when it is set, differs from the default name
                // and a first name exists. For example, first name A and monster B give "A & B",
                // while a default monster name yields just A.
                !monsterName.isNullOrBlank() && monsterName != defaultMonsterName &&
                        !firstName.isNullOrBlank() -> "$firstName & $monsterName"

                // With no usable first name the email is shown, and with no email either the build
                // throws, which also makes initial() throw.
                !firstName.isNullOrBlank() -> firstName
                else -> userProfileStore.emailAddress ?: throw IllegalStateException(
                    // should not happen: user must be logged in
                    "user must be logged in here",
                )
            },
            firstName = firstName,
            lastName = userProfileStore.lastName,
            email = userProfileStore.emailAddress,
        )
    }

    fun StoreBuilderDsl<MoreViewModel.Action, MoreViewModel.State, *>.applyDispatchersAndReducers() {
        dispatchOnStateCollect(
            action = MoreViewModel.Action.UpdateHeaderInfo,
        )
        // update header info only when the avatar sync finished
        dispatchAll(
            callbackFlow {
                // Bridges the callback listener into a flow, forwarding only events for the avatar
                // sync subject.
                val listener = object : SyncListener {
                    override fun onSyncStateChange(syncInfo: SyncInfo) {
                        if (syncInfo.syncSubjectClass == AvatarSyncSubject::class.java) {
                            trySend(syncInfo)
                        }
                    }
                }
                syncCoordinator.attachListener(listener)
                // Keeps the flow open until collection stops, then detaches the listener so it
                // does not outlive the store.
                awaitClose { syncCoordinator.removeListener(listener) }
            }
                .filterIsInstance<SyncInfo.Finished>()
                .map { MoreViewModel.Action.UpdateHeaderInfo },
        )
        // update header info when pro state changed
        dispatchAll(
            proStore.state.map { MoreViewModel.Action.UpdateHeaderInfo },
        )
        // when update header info is started:
        reducer {
            // The local copy lets the type check smart-cast the action.
            val action = action
            if (action is MoreViewModel.Action.UpdateHeaderInfo) {
                with(fork(action, previousState)) {
                    singleEffect("effect_update_header_info") {
                        dispatch(MoreViewModel.Action.HeaderInfoUpdated(createMoreHeaderInfo()))
                    }
                    // State stays unchanged here; the new header arrives later through
                    // HeaderInfoUpdated.
                    previousState
                }
            } else {
                previousState
            }
        }
        // when update info is finished:
        reducer {
            // The same smart-cast pattern as the first reducer, matching only HeaderInfoUpdated.
            val action = action
            if (action is MoreViewModel.Action.HeaderInfoUpdated) {
                with(fork(action, previousState)) {
                    // this.action is the forked, already-typed action carrying the freshly built
                    // info.
                    previousState.copy(headerInfo = this.action.info)
                }
            } else {
                previousState
            }
        }
    }

    /**
     * Builds the header synchronously from the stores' current values, with the same email
     * requirement as above.
     */
    fun initial() = createMoreHeaderInfo()
}
