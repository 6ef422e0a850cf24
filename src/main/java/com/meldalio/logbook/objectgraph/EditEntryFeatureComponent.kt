/*
 * Dagger subcomponent built from EditEntryModule that fulfils EditEntryInjector for the edit-entry
 * keyboards, tile formatters, tiles and views. Dagger generates members injection for each inject
 * overload, filling the target's injected fields from this graph and any parent graph. It also
 * creates the activity-level child component, which inherits these bindings.
 */
package com.meldalio.logbook.objectgraph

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
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.NutritionTagTile
import com.meldalio.logbook.features.editentry.tilefamily.presentationtile.TagTile
import com.meldalio.logbook.features.editentry.view.LogbookEditTextMedicationView
import com.meldalio.logbook.features.editentry.view.LogbookMedicationItemView
import com.meldalio.logbook.features.editentry.view.TagSelectionView
import dagger.Subcomponent

@Subcomponent(modules = [EditEntryModule::class])
interface EditEntryFeatureComponent : EditEntryInjector {

  override fun inject(keyBoard: BloodPressureKeyBoard)

  override fun inject(keyBoard: MedicationKeyBoard)

  /**
   * Dagger injects only the members of the declared parameter type, so a subclass passed here
   * receives only BaseLogEntryTileFormatter's fields. A subclass that has its own fields needs its
   * dedicated overload below.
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

  override fun inject(tile: NutritionTagTile)

  override fun inject(tile: TagTile)

  override fun inject(view: LogbookEditTextMedicationView)

  override fun inject(view: LogbookMedicationItemView)

  override fun inject(view: TagSelectionView)

  /**
   * The caller supplies the ViewModelModule instance, and the returned child component adds the
   * activity bindings on top of this component's.
   */
  fun newActivityComponent(module: ViewModelModule): EditEntryActivityComponent
}
