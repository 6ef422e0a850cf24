/*
 * Feature-level injector for the edit-entry pieces that are not activities: custom keyboards, tile
 * formatters, presentation tiles and input views, each filled through its own inject overload. It
 * also creates EditEntryActivityComponent, so the activities' fragment-scoped graph is built from
 * this component plus a ViewModelModule. Control therefore runs from this component to
 * newActivityComponent and then to the activity inject calls.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.ViewModelModule
import com.meldalio.logbook.features.editentry.EditEntryInjector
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
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.features.editentry.view.LogbookIntensitySliderView
import com.meldalio.logbook.features.editentry.view.LogbookMedicationItemView
import com.meldalio.logbook.features.editentry.view.TagSelectionView

interface EditEntryFeatureComponent : EditEntryInjector {
    /**
     * Keyboards, formatters, tiles and views are injected at this feature level, not through the
     * fragment-scoped activity component, so they cannot receive FragmentScope objects owned by
     * one activity component.
     */
    override fun inject(keyBoard: BloodPressureKeyBoard)

    override fun inject(keyBoard: MedicationKeyBoard)

    /**
     * A formatter whose static type is BaseLogEntryTileFormatter resolves to this overload, so
     * only members declared on that type and its supertypes get injected.
     */
    override fun inject(formatter: BaseLogEntryTileFormatter)

    override fun inject(formatter: BloodGlucoseFormatter)

    override fun inject(formatter: BloodPressureFormatter)

    override fun inject(formatter: BodyWeightFormatter)

    override fun inject(formatter: CarbsFormatter)

    override fun inject(formatter: Hba1cFormatter)

    override fun inject(formatter: KetonesFormatter)

    override fun inject(formatter: TempBasalPumpFormatter)

    override fun inject(tile: ImageTile)

    override fun inject(tile: TagTile)

    override fun inject(view: LogbookEditTextMedicationView)

    override fun inject(view: LogbookIntensitySliderView)

    override fun inject(view: LogbookMedicationItemView)

    override fun inject(view: TagSelectionView)

    /**
     * Each call yields a new EditEntryActivityComponent, and because it carries FragmentScope,
     * scoped objects are shared only by injections made through that same returned instance.
     */
    fun newActivityComponent(
        module: ViewModelModule
    ): EditEntryActivityComponent
}
