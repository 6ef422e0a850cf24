/*
 * Single method taking a source, start and end floats, a block and an explicit continuation.
 */
package slider;

import kotlin.jvm.functions.Function1;
import app.flow.w2_2;

public interface SliderCallback {
    Object invoke(w2_2 source, Float start, Float end, Function1 block, SliderContinuationE continuation);
}
