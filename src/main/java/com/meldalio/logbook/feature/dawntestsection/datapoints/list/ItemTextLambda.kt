/*
 * Shows "Item " followed by the index it was built with, e.g. "Item 3".
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import androidx.compose.runtime.Composable
import com.meldalio.ui.base.component.MeldaLioText

internal class ItemTextLambda(val index: Int) {

    @Composable
    operator fun invoke() {
        MeldaLioText("Item $index")
    }
}
