/*
 * Turns the do-not-disturb view model state into the UiState that the warning sheet draws,
 * checking two flags in a fixed order and loading its texts through ResourceProvider. Both content
 * branches use the same warning image and reuse the title as the image content description; only
 * the strings differ.
 */
package com.meldalio.cgm.feature.dnd.state

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class UiStateConverterUseCase(
    private val resourceProvider: ResourceProvider,
) {

    internal operator fun invoke(viewModelState: DndOverrideStateViewModel.State): UiState {
        // Order matters here: the bypass flag wins, so if areChannelsBypassingDnd and
        // shouldAskDndPermission are both true, the result is ChannelsOverrideDnd. If both are
        // false, it falls to the else branch.
        return when {
            viewModelState.areChannelsBypassingDnd -> {
                UiState.ChannelsOverrideDnd
            }

            viewModelState.shouldAskDndPermission -> {
                val title = resourceProvider.getString(R.string.CGM_DnDOverrideTitle)
                // The description comes from getMarkdown as a CharSequence, matching the type of
                // the description field.
                UiState.UiContent(
                    imageRes = com.meldalio.cgm.feature.dnd.R.drawable.cgm_alarms_warning_medium,
                    title = title,
                    imageContentDescription = title,
                    description = resourceProvider.getMarkdown(
                        R.string.CGM_CriticalAlertsDescription,
                    ),
                    btnText = resourceProvider.getString(
                        R.string.CGM_AllowAccess,
                    ),
                )
            }

            else -> {
                val title = resourceProvider.getString(R.string.CGM_DNDTitleNeedAccess)
                UiState.UiContent(
                    imageRes = com.meldalio.cgm.feature.dnd.R.drawable.cgm_alarms_warning_medium,
                    title = title,
                    imageContentDescription = title,
                    description = resourceProvider.getMarkdown(
                        R.string.CGM_EnableDNDDesc,
                    ),
                    btnText = resourceProvider.getString(
                        R.string.CGM_PhoneSettings,
                    ),
                )
            }
        }
    }
}
