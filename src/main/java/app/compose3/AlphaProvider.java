/*
 * Supplies an alpha value read from scroll state. alpha() casts the captured ob_2 to z5, follows
 * its field a and returns state.c.j(), or 0 when there is nothing to read. ButtonLambda remembers
 * one instance per scrollBehavior and hands it to ComposeHelpers.TopBarLayout.
 */
package app.compose3;

import app.picker.ob_2;
import app.picker.pb;
import app.picker.z5;

public final class AlphaProvider implements AlphaSource {
    public final int variant;
    public final ob_2 scrollBehavior;

    public AlphaProvider(ob_2 scrollBehavior, int variant) {
        this.variant = variant;
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final float alpha() {
        switch (this.variant) {
            case 0:
                {
                    ob_2 scrollBehavior = this.scrollBehavior;
                    // A null scrollBehavior or a null field a yields 0.0F. A non-null
                    // scrollBehavior that is not a z5 fails the cast with ClassCastException.
                    if (scrollBehavior != null) {
                        pb state = ((z5) scrollBehavior).a;
                        if (state != null) {
                            return state.c.j();
                        }
                    }
                    return 0.0F;
                }
            default:
                {
                    ob_2 scrollBehavior = this.scrollBehavior;
                    if (scrollBehavior != null) {
                        pb state = ((z5) scrollBehavior).a;
                        if (state != null) {
                            return state.c.j();
                        }
                    }
                    return 0.0F;
                }
        }
    }
}
