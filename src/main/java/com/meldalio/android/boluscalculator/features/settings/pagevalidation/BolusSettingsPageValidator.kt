/*
 * Defines a message channel between settings pages and whatever validates, saves or checks them:
 * each send method has a matching Flow that delivers the same PageCommand, so one side sends while
 * the other collects and replies.
 */
package com.meldalio.android.boluscalculator.features.settings.pagevalidation

import com.meldalio.android.boluscalculator.features.settings.model.PageCommand
import kotlinx.coroutines.flow.Flow

interface BolusSettingsPageValidator {

    fun requestPageValidation(currentPage: PageCommand)
    fun requestedPageValidation(): Flow<PageCommand>
    fun validated(validatedPage: PageCommand)
    fun validatedPage(): Flow<PageCommand>
    fun requestSave(currentPage: PageCommand)
    fun requestedSave(): Flow<PageCommand>
    fun requestHasTimeDependantPageChanged(currentPage: PageCommand)
    fun requestedTimeDependantPageChangeCheck(): Flow<PageCommand>
    fun sendTimeDependantPageChanged(pageChanged: Boolean, page: PageCommand )
    fun hasTimeDependantPageChanged(): Flow<Pair<PageCommand, Boolean>>

}
