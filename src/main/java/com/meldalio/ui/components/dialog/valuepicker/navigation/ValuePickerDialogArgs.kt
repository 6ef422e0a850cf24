/*
 * Carries value picker data of a comparable type as the arguments of a navigation destination.
 */
package com.meldalio.ui.components.dialog.valuepicker.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.components.dialog.valuepicker.ValuePickerData

data class ValuePickerDialogArgs<T : Comparable<T>>(
    val data: ValuePickerData<T>,
) : DestinationArgs
