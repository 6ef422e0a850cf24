/*
 * Gives each formatter type its own inject() extension. Each one looks up the EditEntryInjector
 * from Injectors, keyed by the receiver and a fixed id string, and then injects the receiver.
 * Formatters such as CarbsFormatter and Hba1cFormatter call these from their init blocks, so their
 * lateinit dependencies are set before any getter reads them. Adding a formatter with lateinit
 * dependencies means adding a matching extension here.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.features.editentry.EditEntryInjector

fun BaseLogEntryTileFormatter.inject() {
    Injectors.get<EditEntryInjector>(
        InjectorArgs(this, EditEntryInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
    ).inject(this)
}

/**
 * Unlike the others, this one is internal, so it can be called only from within this module.
 */
internal fun BloodGlucoseFormatter.inject() {
    Injectors.get<EditEntryInjector>(
        InjectorArgs(this, EditEntryInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
    ).inject(this)
}

fun BodyWeightFormatter.inject() {
    Injectors.get<EditEntryInjector>(
        InjectorArgs(this, EditEntryInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
    ).inject(this)
}

fun CarbsFormatter.inject() {
    Injectors.get<EditEntryInjector>(
        InjectorArgs(this, EditEntryInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
    ).inject(this)
}

fun Hba1cFormatter.inject() {
    Injectors.get<EditEntryInjector>(
        InjectorArgs(this, EditEntryInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
    ).inject(this)
}

fun TempBasalPumpFormatter.inject() {
    Injectors.get<EditEntryInjector>(
        InjectorArgs(this, EditEntryInjector::class, "com.meldalio.architecture.injector.Injectors.DEFAULT_ID", null)
    ).inject(this)
}
