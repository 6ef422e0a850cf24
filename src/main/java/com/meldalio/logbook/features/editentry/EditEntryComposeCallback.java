/*
 * Wraps a two-argument callback bound to one EditEntryActivity. The selector fixed at construction
 * decides which static activity method invoke forwards to, and both untyped arguments are cast to
 * the types that method expects.
 */
package com.meldalio.logbook.features.editentry;

import androidx.compose.runtime.Composer;

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry;
import com.meldalio.logbook.feature.camera.photofile.PhotoId;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

public final class EditEntryComposeCallback implements Function2 {
  public final int switching_field;
  public final EditEntryActivity activity;

  public EditEntryComposeCallback(EditEntryActivity activity, int switching) {
    this.switching_field = switching;
    this.activity = activity;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object p1, Object p2) {
    // Arguments are cast without checks, so wrong types for the chosen selector throw
    // ClassCastException, and a null second argument in the Composer cases fails at intValue.
    switch (this.switching_field) {
      case 0:
        return EditEntryActivity.confirmDelete(this.activity, (UUID) p1, (ReadonlyEntry) p2);
      case 1:
        return EditEntryActivity.onPhotosChanged(this.activity, (PhotoId) p1, (List) p2);
      case 2:
        // Selectors 2 and up receive a Composer and an Integer in the (Composer, Int) form used
        // for composable content, and the Integer is unboxed before the call.
        return EditEntryActivity.setupTopAppbarActions(this.activity, (Composer) p1, ((Integer) p2).intValue());
      case 3:
        return EditEntryActivity.setupUiContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
      default:
        return EditEntryActivity.setupAdditionalComposeContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
