/*
 * Function0 that reads one of two integer values from a ScrollHolder's scrollState and returns it
 * boxed as a Float. Index 0 gives value; any other index gives maxValue.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int index;
    public final ScrollHolder source;

    public ValueProvider(ScrollHolder scrollHolder, int i) {
        this.index = i;
        this.source = scrollHolder;
    }

    @Override
    public final Object invoke() {
        int j;
        // The value is read afresh on each call, so callers always see the current state.
        switch (this.index) {
            case 0:
                j = this.source.scrollState.value.j();
                return Float.valueOf(j);
            default:
                j = this.source.scrollState.maxValue.j();
                return Float.valueOf(j);
        }
    }

}
