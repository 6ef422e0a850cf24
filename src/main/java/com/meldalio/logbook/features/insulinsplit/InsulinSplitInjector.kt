/*
 * Declares a one-method contract for implementers that act on an InsulinSplitDialog.
 */
package com.meldalio.logbook.features.insulinsplit

interface InsulinSplitInjector {

    fun inject(dialog: InsulinSplitDialog)
}
