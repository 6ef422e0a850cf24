/*
 * A single av.q_2 class stands in for several four-argument callbacks, chosen by the int kind
 * given to the constructor. invoke switches on kind. Kind 0 builds a y_2 from the four arguments.
 * Kinds 1 to 5 and the default forward to composable singleton functions taking a scope, a second
 * value, a Composer and an Integer.
 */
package selection;

import android.content.Context;

import androidx.compose.runtime.Composer;

import selection.c0_2;
import selection.y_2;

import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.ComposableSingletons$UnsavedChangesDialogKt;
import com.meldalio.logbook.feature.location.views.ComposableSingletons$AllowLocationAccessViewKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioButtonScaffoldKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioDialogKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioModalBottomSheetKt;
import com.meldalio.ui.base.component.MeldaLioDialogContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.ColumnScope;

// Shared four-argument lambda; kind selects the call that an invocation forwards to.
public final class FourArgLambda implements av.q_2 {
    /**
     * Values 0 to 5 have their own case. Any other value takes the default branch.
     */
    public final int kind;

    public FourArgLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument is cast to the type its target expects, so a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return new y_2((ou.i_2) obj, (Context) obj2, (c0_2) obj3, (o3.b_2) obj4);
            case 1:
                return ComposableSingletons$UnsavedChangesDialogKt.a((MeldaLioDialogContentScope) obj, (h0.i2_2) obj2, (Composer) obj3, (Integer) obj4);
            case 2:
                return ComposableSingletons$AllowLocationAccessViewKt.b((ColumnScope) obj, (h0.i2_2) obj2, (Composer) obj3, (Integer) obj4);
            case 3:
                return ComposableSingletons$MeldaLioButtonScaffoldKt.e((ColumnScope) obj, (h0.i2_2) obj2, (Composer) obj3, (Integer) obj4);
            case 4:
                // Unlike its neighbours, kind 4 takes a LazyItemScope and an Integer as its first
                // two arguments instead of a scope and an h0.i2_2.
                return ComposableSingletons$MeldaLioButtonScaffoldKt.c((LazyItemScope) obj, (Integer) obj2, (Composer) obj3, (Integer) obj4);
            case 5:
                return ComposableSingletons$MeldaLioDialogKt.h((MeldaLioDialogContentScope) obj, (h0.i2_2) obj2, (Composer) obj3, (Integer) obj4);
            default:
                // Kind 6 and every unmatched kind call the bottom-sheet function with a
                // ColumnScope.
                return ComposableSingletons$MeldaLioModalBottomSheetKt.n((ColumnScope) obj, (h0.i2_2) obj2, (Composer) obj3, (Integer) obj4);
        }
    }
}
