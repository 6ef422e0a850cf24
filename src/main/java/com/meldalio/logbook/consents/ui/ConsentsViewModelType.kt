/*
 * Splits a view model into an inputs part and an outputs part.
 */
package com.meldalio.logbook.consents.ui

interface ConsentsViewModelType {
    val inputs: ConsentsViewModelInputs
    val outputs: ConsentsViewModelOutputs
}
