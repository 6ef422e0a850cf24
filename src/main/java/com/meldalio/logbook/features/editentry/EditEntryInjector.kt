/*
 * Declares one injection contract with an inject overload for each edit-entry view, keyboard, tile
 * and formatter type, so each of those classes can get its dependencies from whatever object
 * implements this interface. The interface holds no state and needs no call order; it only fixes
 * which receiver types can be injected.
 */
package com.meldalio.logbook.features.editentry

import com.meldalio.logbook.features.editentry.customkeyboards.BloodPressureKeyBoard
import com.meldalio.logbook.features.editentry.customkeyboards.MedicationKeyBoard
import com.meldalio.logbook.features.editentry.formatterfamily.BaseLogEntryTileFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BloodGlucoseFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BloodPressureFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.BodyWeightFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.CarbsFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.Hba1cFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.KetonesFormatter
import com.meldalio.logbook.features.editentry.formatterfamily.TempBasalPumpFormatter
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.ImageTile
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.NutritionTagTile
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import com.meldalio.logbook.features.editentry.view.LogbookMedicationItemView
import com.meldalio.logbook.features.editentry.view.TagSelectionView

/**
 * An implementation must provide every overload, so adding an injectable type here means adding a
 * matching method to each implementation.
 */
interface EditEntryInjector {
    fun inject(view: LogbookEditTextMedicationView)
    fun inject(view: BloodPressureKeyBoard)
    fun inject(view: MedicationKeyBoard)
    fun inject(view: ImageTile)
    fun inject(view: LogbookMedicationItemView)
    fun inject(view: LogbookIntensitySliderView)
    fun inject(view: TagTile)
    fun inject(view: NutritionTagTile)
    fun inject(view: TagSelectionView)
    /**
     * Kotlin picks an overload at compile time from the argument's static type, so a formatter
     * held only as BaseLogEntryTileFormatter reaches this overload and not the type-specific ones
     * below.
     */
    fun inject(formatter: BaseLogEntryTileFormatter)
    fun inject(formatter: TempBasalPumpFormatter)
    fun inject(formatter: CarbsFormatter)
    fun inject(formatter: BodyWeightFormatter)
    fun inject(formatter: BloodGlucoseFormatter)
    fun inject(formatter: KetonesFormatter)
    fun inject(formatter: BloodPressureFormatter)
    fun inject(formatter: Hba1cFormatter)
}
