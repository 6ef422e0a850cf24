package com.meldalio.ui.components.timeblockmanagement

import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * Arguments for configuring a custom value editor component.
 *
 * This data class holds arguments needed to initialize and manage a value editor component,
 * such as the initial value, and callbacks for confirmation and cancellation.
 *
 * @param Value The type of the value being edited.
 * @property initialValue The initial value to be displayed in the value editor.
 * @property onConfirm Callback function to be invoked when the value is confirmed.
 * The edited value (of type [Value]) will be provided as the argument to this function.
 * @property onCancel Callback function to be invoked when the value editing is cancelled.
 */
data class ValueEditorArgs<Value>(
    val initialValue: Value,
    val onConfirm: (Value) -> Unit,
    val onCancel: () -> Unit,
) : DestinationArgs
