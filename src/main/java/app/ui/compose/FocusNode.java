/*
 * Node that calls tt.c_2.G with NoOpKey on detach and on each semantics update; the update passes
 * a G call wrapping the receiver in an AutofillToggleLambda.
 */
package app.ui.compose;

import app.picker.d5;
import kotlin.Unit;
import w2.e2_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class FocusNode extends x1.p_2 implements e2_2 {
    public d5 focusListener;

    @Override
    public final void onDetach() {
        tt.c_2.G(this, NoOpKey.INSTANCE, new d5(18));
    }

    @Override
    public final void K(SemanticsPropertyReceiver semantics) {
        tt.c_2.G(this, NoOpKey.INSTANCE, new AutofillToggleLambda(0, semantics));
        this.focusListener.getClass();
        Unit unit = Unit.INSTANCE;
    }
}
