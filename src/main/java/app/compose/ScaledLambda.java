/*
 * Semantics block that computes a value from amount and transform through cv.b_2.p, which must
 * return a Number. It sets that value as a float on the receiver through e3.y_2.h, inside an
 * e3.i_2 together with transform and count.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ScaledLambda implements Function1 {
    public final float amount;
    public final gv.e_2 transform;
    public final int count;

    public ScaledLambda(float amount, gv.e_2 transform, int count) {
        this.amount = amount;
        this.transform = transform;
        this.count = count;
    }

    @Override
    public final Object invoke(Object contentScope) {
        gv.e_2 transform = this.transform;
        SemanticsPropertyReceiver contentScope1 = (SemanticsPropertyReceiver) contentScope;
        e3.y_2.h(contentScope1, new e3.i_2(((Number) cv.b_2.p(amount, transform)).floatValue(), transform, count));
        return Unit.INSTANCE;
    }
}
