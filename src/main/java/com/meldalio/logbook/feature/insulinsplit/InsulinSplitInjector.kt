/*
 * Declares the injection entry point for InsulinSplitDialog's dependencies.
 */
package com.meldalio.logbook.feature.insulinsplit

interface InsulinSplitInjector {
    fun inject(dialog: com.meldalio.logbook.feature.insulinsplit.InsulinSplitDialog)
}
