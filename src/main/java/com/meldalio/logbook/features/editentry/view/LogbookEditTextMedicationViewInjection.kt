/*
 * Fetches the EditEntryInjector registered under the default id with this view as its target, and
 * lets it fill the view's @Inject fields, such as userPreferences.
 */
package com.meldalio.logbook.features.editentry.view

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.features.editentry.EditEntryInjector

fun LogbookEditTextMedicationView.inject() {
    (Injectors.get(
        InjectorArgs(
            this,
            EditEntryInjector::class,
            "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
            null
        )
    ) as EditEntryInjector).inject(this)
}
