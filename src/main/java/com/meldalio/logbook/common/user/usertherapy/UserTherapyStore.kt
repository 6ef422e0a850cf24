/*
 * Storage for the user's therapy details: diagnosis year, diabetes type, medication, insulins and
 * insulin therapy type. Only the two types are observable, and the therapy type, unlike the
 * diabetes type, is never null.
 */
package com.meldalio.logbook.common.user.usertherapy

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulin
import com.meldalio.therapy.DiabetesType
import com.meldalio.therapy.InsulinTherapyType
import java.time.Year
import kotlinx.coroutines.flow.Flow

interface UserTherapyStore {

    var yearOfDiagnosis: Year?

    var diabetesType: DiabetesType?

    val diabetesTypeFlow: Flow<DiabetesType?>

    var medication: List<Medication>

    var insulin: List<SettingsInsulin>

    var insulinTherapyType: InsulinTherapyType

    val insulinTherapyTypeFlow: Flow<InsulinTherapyType>
}
