/*
 * Pairs a SliderOwner with a no-argument callback and creates one SliderDelegate per host, handing
 * the host itself to the delegate.
 */
package app.picker;

import kotlin.jvm.functions.Function0;

public final class SliderInteractionHost implements ColorScheme {
    public final SliderOwner owner;
    public final Function0 callback;
    public final SliderDelegate delegate;

    public SliderInteractionHost(SliderOwner owner2, Function0 callback2) {
        this.owner = owner2;
        this.callback = callback2;
        // Assigned last, after owner and callback are set, because the delegate receives this
        // during construction.
        this.delegate = new SliderDelegate(this);
    }

    public final SliderDelegate getDelegate() {
        return this.delegate;
    }
}
