/*
 * Gives each request and reply its own shared flow, so a sender pushes a PageCommand without
 * suspending and collectors of the matching read-only flow receive it. The five streams are
 * independent, so a validation request, its answer, a save request and the time-dependent change
 * check never mix.
 */
package com.meldalio.android.boluscalculator.features.settings.pagevalidation

import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import com.meldalio.android.boluscalculator.flow.createMutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class BolusSettingsPageValidatorImpl: BolusSettingsPageValidator {

    /**
     * Whether a value sent with no collector, or with a full buffer, is kept or dropped depends on
     * the replay and buffer settings chosen by createMutableSharedFlow.
     */
    private val requestValidationPageSharedFlow = createMutableSharedFlow<PageCommand>()
    private val validatedPageSharedFlow = createMutableSharedFlow<PageCommand>()
    private val requestSaveSharedFlow = createMutableSharedFlow<PageCommand>()
    private val requestHasTimeDependantPageChangedSharedFlow = createMutableSharedFlow<PageCommand>()
    private val timeDependantPageChangedSharedFlow = createMutableSharedFlow<Pair<PageCommand, Boolean>>()

    override fun requestPageValidation(currentPage: PageCommand) {
        requestValidationPageSharedFlow.tryEmit(currentPage)
    }

    /**
     * asSharedFlow exposes a read-only view, so subscribers cannot emit into the stream
     * themselves.
     */
    override fun requestedPageValidation(): Flow<PageCommand> = requestValidationPageSharedFlow.asSharedFlow()

    override fun validated(validatedPage: PageCommand) {
        validatedPageSharedFlow.tryEmit(validatedPage)
    }

    override fun validatedPage(): Flow<PageCommand> = validatedPageSharedFlow.asSharedFlow()

    override fun requestSave(currentPage: PageCommand) {
        requestSaveSharedFlow.tryEmit(currentPage)
    }

    override fun requestedSave(): Flow<PageCommand> = requestSaveSharedFlow.asSharedFlow()

    override fun requestHasTimeDependantPageChanged(currentPage: PageCommand) {
        requestHasTimeDependantPageChangedSharedFlow.tryEmit(currentPage)
    }

    override fun requestedTimeDependantPageChangeCheck(): Flow<PageCommand> = requestHasTimeDependantPageChangedSharedFlow.asSharedFlow()

    override fun sendTimeDependantPageChanged(pageChanged: Boolean, page: PageCommand) {
        // The arguments are stored in swapped order: sendTimeDependantPageChanged(true, page)
        // emits Pair(page, true), matching the Pair type returned by hasTimeDependantPageChanged.
        timeDependantPageChangedSharedFlow.tryEmit(page to pageChanged)
    }

    override fun hasTimeDependantPageChanged(): Flow<Pair<PageCommand, Boolean>> = timeDependantPageChangedSharedFlow.asSharedFlow()

}
