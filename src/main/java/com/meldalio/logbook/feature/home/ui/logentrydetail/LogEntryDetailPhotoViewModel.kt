/*
 * Holds the state of a full-screen photo viewer: the photo URIs, the selected index, a localized
 * position label and whether deletion is offered. The store starts from the navigation args and
 * runs three reducers, each reacting to one action type and passing other actions through
 * unchanged. Only selection changes state. Delete and close leave state untouched and call the
 * callbacks from args as immediate effects in the given view-model scope.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import android.net.Uri
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat

internal class LogEntryDetailPhotoViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<LogEntryDetailPhotoScreen.Args>,
    private val resourceProvider: ResourceProvider,
    viewModelScope: ViewModelScope

) : StoreViewModel<LogEntryDetailPhotoViewModel.Action, LogEntryDetailPhotoViewModel.State> {

    /**
     * Uses the resource provider's locale so the indicator digits match the UI language; it must
     * stay declared above store, because the initial state calls createIndicatorText while the
     * store is being built.
     */
    private val numberFormat = NumberFormat.getInstance(resourceProvider.locale)

    data class State(
        val photoUriList: List<Uri>,
        val selectedPhotoIndex: Int,
        val indicatorText: String,
        val deleteButtonVisible: Boolean
    )

    sealed interface Action {
        data class ItemSelected(val photoIndex: Int) : Action
        data object DeleteItem : Action
        data object Close : Action
    }

    /**
     * The delete button is shown only when the args carry a delete callback.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            photoUriList = args.photoUriList,
            selectedPhotoIndex = args.selectedPhotoIndex,
            indicatorText = createIndicatorText(
                args.selectedPhotoIndex,
                args.photoUriList.size
            ),
            deleteButtonVisible = args.onDelete != null
        )
    ).apply {
        effectScope(viewModelScope)

        reducer {
            val currentAction = action
            if (currentAction is Action.ItemSelected) {
                // Selecting index 2 in a list of 5 stores 2 and rebuilds the label from "3" and
                // "5"; the photo list itself is never changed here.
                fork(currentAction, previousState).run {
                    previousState.copy(
                        selectedPhotoIndex = action.photoIndex,
                        indicatorText = createIndicatorText(
                            position = action.photoIndex,
                            size = previousState.photoUriList.size
                        )
                    )
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.DeleteItem) {
                fork(currentAction, previousState).run {
                    // Fails loudly if delete is dispatched without a callback, which
                    // deleteButtonVisible being false should prevent.
                    val onDelete = args.onDelete
                        ?: error("Delete action invoked but no delete callback provided")
                    immediateEffect {
                        // The caller receives the currently selected index; this store does not
                        // remove the photo or move the selection itself.
                        onDelete(previousState.selectedPhotoIndex)
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
        reducer {
            val currentAction = action
            if (currentAction is Action.Close) {
                fork(currentAction, previousState).run {
                    immediateEffect {
                        args.onClose()
                    }
                    previousState
                }
            } else {
                previousState
            }
        }
    }.build()

    /**
     * Turns the zero-based position into a one-based, locale-formatted label.
     */
    private fun createIndicatorText(position: Int, size: Int) =
        resourceProvider.getString(
            R.string.entrydetails_picture_fullscreen,
            numberFormat.format(position + 1),
            numberFormat.format(size)
        )

    /**
     * Reads the args from the provider on every access rather than caching them.
     */
    internal val args
        get() = argsProvider.get()
}
