/*
 * Maps the do-not-disturb override view model state to a UiState by choosing one of three resource
 * sets. Every string is read through the injected ResourceProvider on each invocation, so nothing
 * is cached between calls.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd.state

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class UiStateConverterUseCase(
    private val resourceProvider: ResourceProvider
) {

    internal operator fun invoke(viewModelState: DndOverrideStateViewModel.State): UiState = when {
        // This flag is checked first, so this branch wins even when shouldAskDndPermission is also
        // true. It is the only branch that shows the plain alarms image.
        viewModelState.areChannelsBypassingDnd -> {
            // The title doubles as the image's content description
            val title = resourceProvider.getString(R.string.CGM_DNDTitleEnabled)
            UiState(
                imageRes = com.meldalio.cgm.common.drawables.R.drawable.cgm_alarms,
                title = title,
                imageContentDescription = title,
                description = resourceProvider.getString(R.string.CGM_DNDDescEnabled),
                btnText = resourceProvider.getString(R.string.CGM_PhoneSettings)
            )
        }
        // Reached only when channels are not bypassing. The description is loaded as markdown,
        // which is why UiState.description is a CharSequence rather than a String.
        viewModelState.shouldAskDndPermission -> {
            val title = resourceProvider.getString(R.string.CGM_DnDOverrideTitle)
            UiState(
                imageRes = com.meldalio.cgm.common.drawables.R.drawable.cgm_alarms_warning,
                title = title,
                imageContentDescription = title,
                description = resourceProvider.getMarkdown(R.string.CGM_CriticalAlertsDescription),
                btnText = resourceProvider.getString(R.string.CGM_AllowAccess)
            )
        }
        else -> {
            // Fallback when neither flag is set. It shares the warning image with the permission
            // branch but points the button at phone settings.
            val title = resourceProvider.getString(R.string.CGM_DNDTitleNeedAccess)
            UiState(
                imageRes = com.meldalio.cgm.common.drawables.R.drawable.cgm_alarms_warning,
                title = title,
                imageContentDescription = title,
                description = resourceProvider.getMarkdown(R.string.CGM_EnableDNDDesc),
                btnText = resourceProvider.getString(R.string.CGM_PhoneSettings)
            )
        }
    }
}
