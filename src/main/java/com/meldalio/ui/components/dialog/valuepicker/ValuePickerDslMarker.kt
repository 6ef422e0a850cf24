package com.meldalio.ui.components.dialog.valuepicker

/**
 * Includes all declarations that belong to the [ValuePicker] DSL.
 */
@DslMarker
public annotation class ValuePickerDslMarker
