/*
 * Keeps the HTML manual screen's state in a store that starts with no manual. While the store is
 * built, one UpdateManual action is dispatched. It carries the manual type from the navigation
 * arguments, the locale's language and a document version picked by the DMI feature flag. The
 * reducer swaps that manual into the state, so observers see null first and then the resolved
 * manual.
 */
package com.meldalio.logbook.feature.manual

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.buildStore
import com.meldalio.architecture.statestore.builder.dispatchInitial
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.resources.tools.ResourceProvider

class HtmlManualViewModel(
    private val destinationArgsProvider: DestinationArgsProvider<HtmlManualFragment.Args>,
    viewModelScope: ViewModelScope,
    val enabledFeatureProvider: EnabledFeatureProvider,
    val resourceProvider: ResourceProvider,
) : StoreViewModel<HtmlManualViewModel.Action, HtmlManualViewModel.State> {

    override val store: Store<Action, State> = buildStore(State()) {
        effectScope(viewModelScope) // run effects in the view model's scope

        // The Manual is built when this builder block runs, so later changes to the locale or the
        // DMI flag are not picked up by this store.
        dispatchInitial(
            Action.UpdateManual(
                manual = Manual(
                    manualType = args.manualType,
                    language = resourceProvider.locale.language
                        .transformCustomLanguageCodes(),
                    documentVersion = if (isDMIEnabled()) DocumentVersion.DMI else DocumentVersion.EHBA1C,
                )
            )
        )

        // Replaces the manual as a whole, and copy keeps any other State fields as they were.
        reducerFor<Action.UpdateManual> {
            previousState.copy(manual = action.manual)
        }
    }

    /**
     * Read while the initial action is built: true selects DMI, and false selects EHBA1C.
     */
    private fun isDMIEnabled() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.DMI)

    /**
     * This is a getter, so the provider is asked again on every access instead of the value being
     * stored.
     */
    private val args get() = destinationArgsProvider.get()

    // Maps the Norwegian variants (nb, nn) to the generic Norwegian code (no).
    private fun String.transformCustomLanguageCodes() = when (this) {
        // Both Norwegian variants become one code: a locale of nn or nb yields no, and any other
        // code, such as en, comes back unchanged.
        CUSTOM_LANGUAGE_CODE_NORWEGIAN_BOKMAL -> LANGUAGE_CODE_NORWEGIAN
        CUSTOM_LANGUAGE_CODE_NORWEGIAN_NYNORSK -> LANGUAGE_CODE_NORWEGIAN
        else -> this
    }

    /**
     * manual stays null until the initial UpdateManual action has been reduced.
     */
    data class State(
        val manual: Manual? = null
    )

    sealed class Action {
        class UpdateManual(val manual: Manual) : Action()
    }

    data class Manual(
        val manualType: ManualType,
        val language: String,
        val documentVersion: DocumentVersion,
    )

    enum class DocumentVersion(
        val suffix: String
    ) {
        DMI("dmi"),
        EHBA1C(""),
    }

    private companion object {
        @Deprecated(
            message = "This language code is not supported by the Android documents APIs. " +
                    "It will be mapped to Norwegian (no) until this language is supported."
        )
        const val CUSTOM_LANGUAGE_CODE_NORWEGIAN_BOKMAL = "nb"

        @Deprecated(
            message = "This language code is not supported by the Android documents APIs. " +
                    "It will be mapped to Norwegian (no) until this language is supported."
        )
        const val CUSTOM_LANGUAGE_CODE_NORWEGIAN_NYNORSK = "nn"

        @Deprecated(
            message = "Only used as the target of the Norwegian language code mapping."
        )
        const val LANGUAGE_CODE_NORWEGIAN = "no"
    }
}
