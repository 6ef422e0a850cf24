/*
 * Keeps two composable lambdas as singleton values: a title text read from a string resource and a
 * search icon. The same lambda instances can then be shared instead of being recreated each time
 * they are needed.
 */
package com.meldalio.logbook.features.editentry.activity.typeselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.createIconState
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.icons.MeldaLioIcons

internal object ComposableSingletons {
    object ActivityTypeSelectionViewKt {
        val activityTitle: @Composable () -> Unit = {
            MeldaLioText(stringResource(R.string.activity))
        }
        /**
         * The icon state comes from createIconState with the search drawable, and the remaining
         * arguments are passed exactly as given.
         */
        val searchIcon: @Composable () -> Unit = {
            MeldaLioIcon(
                createIconState(
                    MeldaLioIcons,
                    "<this>",
                    com.meldalio.android.companion.R.drawable.ic_jello_search,
                    false
                )
            )
        }
    }
}
