/*
 * A named singleton KProperty1 that delegates every member to Medication::name.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.user.usertherapy.Medication
import kotlin.reflect.KProperty1

internal object MedicationNameProperty : KProperty1<Medication, String> by (Medication::name)
