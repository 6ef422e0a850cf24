package com.meldalio.android.boluscalculator.ui.settings.view

import com.caldetia.kvalidation.errors.ValidationError

/**
 * Interface for all views which allow to set and validate Calc Settings.
 */
interface ValidatableView {
    /**
     * True when any of the given errors carries the code this view owns.
     */
    fun hasError(validationErrors: Collection<ValidationError>): Boolean

    /**
     * Tries to set the view in the position where the user can see the error.
     * Might just set the focus on the view but also scroll to it.
     */
    fun requireFocus()

    /**
     * Shows or Hides a possible validation error with an optional shake animation.
     * @param shakeOnError when true the view will shake when the validation error is shown. has no effect when hiding
     * the error.
     */
    fun toggleValidationErrors(show: Boolean, shakeOnError: Boolean)
}
