/*
 * Turns an A1cResource case into display text. provideResource maps each case to a string resource
 * id, and format fetches that string through ResourceProvider. Label, header and button cases take
 * no format arguments, while all three dialog message cases pass EA1C_FAQ_LINK first, and the two
 * no-data cases add the count they carry.
 */
package com.meldalio.logbook.common.estimatedhba1c.android

import com.meldalio.logbook.common.estimatedhba1c.A1cResource
import com.meldalio.logbook.common.estimatedhba1c.A1cResourceFormatter
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class EA1cResourceFormatter(
    private val resourceProvider: ResourceProvider
) : A1cResourceFormatter {

    /**
     * Neither when expression has an else branch, so a new A1cResource case will not compile until
     * it is mapped both here and in provideResource.
     */
    override fun format(resource: A1cResource): String {
        val resourceId = provideResource(resource)
        return when (resource) {
            A1cResource.CardNewEntry,
            A1cResource.DialogButton,
            A1cResource.DialogHeader,
            A1cResource.HomeLabel,
            A1cResource.SettingsShowA1cLabel -> {
                resourceProvider.getString(resourceId)
            }

            A1cResource.DialogMessageData -> {
                resourceProvider.getString(
                    resourceId,
                    EA1C_FAQ_LINK
                )
            }

            is A1cResource.DialogMessageNoData -> {
                // Arguments are positional: the link comes first, then numberOfEntries.
                resourceProvider.getString(
                    resourceId,
                    EA1C_FAQ_LINK,
                    resource.numberOfEntries
                )
            }

            is A1cResource.DialogMessageNoDataEdgeCase -> {
                // This has the same shape as the no-data case, but the second argument is the
                // count of days that held entries.
                resourceProvider.getString(
                    resourceId,
                    EA1C_FAQ_LINK,
                    resource.numberOfValidDays
                )
            }
        }
    }

    override fun provideResource(resource: A1cResource): Int = when (resource) {
        A1cResource.SettingsShowA1cLabel -> R.string.ShowEstimatedA1c
        A1cResource.HomeLabel -> R.string.EstimatedA1c
        A1cResource.CardNewEntry -> R.string.cardNewEntryHeadline
        A1cResource.DialogHeader -> R.string.EstimatedHbA1cExplanationHeadline
        A1cResource.DialogButton -> R.string.EstimatedHbA1cExplanationSettingsButton
        A1cResource.DialogMessageData -> R.string.EstimatedHbA1cExplanationCalculationDisplayed
        is A1cResource.DialogMessageNoData -> R.string.EstimatedHbA1cExplanationInProgress
        is A1cResource.DialogMessageNoDataEdgeCase -> R.string.EstimatedHbA1cExplanationInProgressEdgeCase
    }

    companion object {
        const val EA1C_FAQ_LINK = "https://support.example/hc/articles/214547427"
    }
}
