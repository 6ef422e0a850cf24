/*
 * Builds the state of a field safety notice summary screen and handles its one action. The
 * notice's title and message arrive through destination args as markdown, and are rendered once
 * into styled text when the store is built. The reducer never changes that state. A ReadMore
 * action only schedules an effect that hands the notice back to the args' onReadMore callback.
 */
package com.meldalio.logbook.feature.fieldsafetynotice.summary

import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.toSpanned
import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.markup.markdown.Markdown
import com.meldalio.ui.base.text.toAnnotatedString

class FieldSafetyNoticeSummaryViewModel(
    private val argsProvider: ComposeDestinationArgsProvider<FieldSafetyNoticeSummaryScreen.Args>,
    private val markdown: Markdown,
    viewModelScope: ViewModelScope,
) : StoreViewModel<FieldSafetyNoticeSummaryViewModel.Action, FieldSafetyNoticeSummaryViewModel.State> {
    /**
     * Read from the provider on every access rather than cached, so the effect below fetches the
     * args again when it runs.
     */
    private val args: FieldSafetyNoticeSummaryScreen.Args
        get() = argsProvider.get()

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            headline = markdown.markdown(args.fieldSafetyNotice.title)
                .toSpanned()
                .toAnnotatedString(),
            message = markdown.markdown(args.fieldSafetyNotice.message)
                .toSpanned()
                .toAnnotatedString(),
        ),
    ).apply {
        effectScope(viewModelScope)

        reducer {
            when (action) {
                is Action.ReadMore -> fork(action, previousState).run {
                    immediateEffect {
                        args.onReadMore(args.fieldSafetyNotice)
                    }
                    // The same state is returned, so reading more leaves the summary as it was.
                    previousState
                }
                else -> previousState
            }
        }
    }.build()

    data class State(
        val headline: AnnotatedString,
        val message: AnnotatedString,
    )

    sealed interface Action {
        object ReadMore : Action
    }
}
