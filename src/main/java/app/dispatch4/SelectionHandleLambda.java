/*
 * Draw-scope callback that builds an image sized from half the float in the upper 32 bits of a
 * packed value read from the scope. It then passes back to the scope a content lambda that carries
 * the stored block, an OffsetMapper over the packed size, and the enabled flag.
 */
package app.dispatch4;

import ui.draw.ImageSpec;
import ui.draw.OffsetMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SelectionHandleLambda implements Function1 {
    public final long packedSize;
    public final Function0 block;
    public final boolean enabled;

    public SelectionHandleLambda(long j, Function0 function0, boolean z) {
        this.packedSize = j;
        this.block = function0;
        this.enabled = z;
    }

    public final Object invoke(Object obj) {
        b2.d_2 drawScope = (b2.d_2) obj;
        ImageSpec image = w1_2.q(drawScope, Float.intBitsToFloat((int) (drawScope.a.c() >> 32)) / 2.0f);
        return drawScope.a(new JelloContentLambda(0, this.block, image, new OffsetMapper(this.packedSize, 5), this.enabled));
    }
}
