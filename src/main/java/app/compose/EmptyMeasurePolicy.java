/*
 * Singleton measure policy that ignores its list of children. It reports a layout whose size comes
 * from two values read out of the incoming constraints.
 */
package app.compose;

import java.util.List;

public final class EmptyMeasurePolicy implements u2.v0_2 {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final u2.w0_2 measure_3p2s80s(u2.x0_2 measureScope, List list, long constraints) {
        return measureScope.Q(u3.a_2.k(constraints), u3.a_2.j(constraints), ku.y_2.a, new ai.q_2(3));
    }
}
