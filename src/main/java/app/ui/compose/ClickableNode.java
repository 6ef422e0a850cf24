/*
 * Node that holds an onClick dispatcher and an enabled flag. K passes the semantics receiver to
 * onClick unless enabled is set. e reports NoOpKey and x0 reports true.
 */
package app.ui.compose;

import com.meldalio.logbook.feature.pen.generic.ui.testsection.LambdaDispatcher;
import w2.e2_2;
import w2.k2_2;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ClickableNode extends x1.p_2 implements k2_2, e2_2 {
    public LambdaDispatcher onClick;
    public boolean enabled;

    @Override
    public final Object e() {
        return NoOpKey.INSTANCE;
    }

    @Override
    public final void K(SemanticsPropertyReceiver semantics) {
        if (this.enabled) {
            return;
        }
        this.onClick.invoke(semantics);
    }

    @Override
    public final boolean x0() {
        return true;
    }
}
