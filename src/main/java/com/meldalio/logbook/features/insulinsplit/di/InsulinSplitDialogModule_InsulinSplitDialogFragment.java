/*
 * Dagger module that declares a subcomponent for InsulinSplitDialog and binds the subcomponent's
 * factory into the AndroidInjector factory map under the InsulinSplitDialog class key. Injecting
 * such a dialog looks up that key to build the subcomponent.
 */
package com.meldalio.logbook.features.insulinsplit.di;

import com.meldalio.logbook.features.insulinsplit.InsulinSplitDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = InsulinSplitDialogModule_InsulinSplitDialogFragment.InsulinSplitDialogSubcomponent.class
)
public abstract class InsulinSplitDialogModule_InsulinSplitDialogFragment {
  /**
   * The private constructor prevents instantiation, since Dagger only reads the module's
   * annotations.
   */
  private InsulinSplitDialogModule_InsulinSplitDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(InsulinSplitDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InsulinSplitDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface InsulinSplitDialogSubcomponent extends AndroidInjector<InsulinSplitDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsulinSplitDialog> {
    }
  }
}
