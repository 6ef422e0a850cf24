/*
 * A supplier over a p1_2 node. Mode 0 calls D0 and returns Unit. Mode 1 wraps node.i in a d2.b_2.
 * Any other mode wraps the result of S(0L) on the node's current u2.y_2 coordinates.
 */
package app.hoverable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int switchingField;

    public final p1_2 owner;

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        p1_2 node = this.owner;
        switch (i) {
            case 0:
                node.D0();
                return Unit.INSTANCE;
            case 1:
                return new d2.b_2(node.i);
            default:
                u2.y_2 coordinates = (u2.y_2) node.g.getValue();
                // packed fallback value used while no coordinates are available
                long j = 9205357640488583168L;
                // While the state in g holds null, the fallback value above is returned unchanged.
                if (coordinates != null) {
                    j = coordinates.S(0L);
                }
                return new d2.b_2(j);
        }
    }

    public ValueSupplier(p1_2 node, int i) {
        this.switchingField = i;
        this.owner = node;
    }
}
