/*
 * Keeps outer receivers in the date picker DSL from being called implicitly.
 */
package com.meldalio.ui.components.dialog.datepicker

@DslMarker
annotation class DatePickerDslMarker
