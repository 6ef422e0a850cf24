/*
 * Packs eight unrelated three-argument callbacks from several features into one Kotlin Function3
 * that wraps a stored one-argument function. The constructor fixes that function and an id. invoke
 * casts the untyped arguments to the types the chosen branch expects. Most branches then pass
 * them, along with the stored function, to a static helper, while case 6 and the default branch
 * call the function directly. Callers must pass arguments that match their id, since a mismatch
 * fails with ClassCastException at the cast.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange;

import androidx.compose.runtime.Composer;

import com.j256.ormlite.stmt.QueryBuilder;
import com.meldalio.android.boluscalculator.common.entities.BloodGlucose;
import com.meldalio.android.search.DefaultLogEntrySearchRepository;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockDialogKt;
import com.meldalio.logbook.feature.accuchekaccountmigration.details.AccuChekAccountMigrationDetailsViewKt;
import com.meldalio.logbook.feature.location.views.AllowLocationAccessViewKt;
import com.meldalio.logbook.feature.location.views.EditLocationViewKt;
import com.meldalio.logbook.feature.testsection.enabledfeatures.EnabledFeaturesSearchViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;
import h0.s2_2;

import java.time.LocalTime;

import kotlin.Unit;

import q2.s_2;

// Three-argument function that dispatches to one of several lambda bodies selected by id.
public final class TargetRangeLambdaAdapter implements Function3 {
  public final Function1 function;

  public final int id;

  public TargetRangeLambdaAdapter(Function1 function, int id) {
    this.function = function;
    this.id = id;
  }

  @Override
  public Object invoke(Object first, Object second, Object third) {
    switch (id) {
      case 0: {
        // The third argument is unboxed, so a null Boolean throws NullPointerException.
        return TargetRangeDialogsKt.notifyTargetRangePicked(
            function, (BloodGlucose) first, (BloodGlucose) second, ((Boolean) third).booleanValue());
      }
      case 1: {
        // Cases 1 to 5 share one shape: a typed first value, a Composer, and an Integer that is
        // unboxed and so must not be null.
        return EditTimeBlockDialogKt.confirmButtonContent(
            function, (LocalTime) first, (Composer) second, ((Integer) third).intValue());
      }
      case 2: {
        return AccuChekAccountMigrationDetailsViewKt.invokeTopAppBarCloseButton(
            function, (s2_2) first, (Composer) second, ((Integer) third).intValue());
      }
      case 3: {
        return AllowLocationAccessViewKt.invokeAllowLocationAccessContent(
            function, (PaddingValues) first, (Composer) second, ((Integer) third).intValue());
      }
      case 4: {
        return EditLocationViewKt.invokeEditLocationContent(
            function, (s2_2) first, (Composer) second, ((Integer) third).intValue());
      }
      case 5: {
        return EnabledFeaturesSearchViewKt.searchTrailingActions(
            function, (s2_2) first, (Composer) second, ((Integer) third).intValue());
      }
      // Only the second argument is read in this branch, and the first and third are ignored.
      case 6: {
        // Forwards the position of the current pointer change
        long position = ((s_2) second).c;
        function.invoke(new d2.b_2(position));
        // The branch returns Unit and discards whatever the stored function returned.
        return Unit.INSTANCE;
      }
      case 7: {
        // The two trailing arguments are handed over as Function0 values without being run, so the
        // helper decides whether and when they execute.
        return DefaultLogEntrySearchRepository.applySearchQuery(
            function, (QueryBuilder) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third);
      }
      default: {
        // Any id outside 0 to 7 reaches this branch, which treats the first argument as a
        // Throwable, ignores the other two and always returns Unit.
        function.invoke((Throwable) first);
        return Unit.INSTANCE;
      }
    }
  }
}
