/*
 * A Function1 that places a stored Placeable at a stored x and y on the u2.l1_2 receiver passed to
 * invoke. It uses u2.l1_2.q when switchingField is 0 and u2.l1_2.l for any other value, and it
 * always returns Unit.
 */
package app.hoverable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class LayoutPlaceAction implements Function1 {
    public final int switchingField;
    public final Placeable placeable;
    public final int x;
    public final int y;

    @Override
    public final Object invoke(Object obj) {
        int i = this.switchingField;
        switch (i) {
            case 0:
                Placeable placeable1 = this.placeable;
                int intValue = this.x;
                int intValue2 = this.y;
                u2.l1_2.q((u2.l1_2) obj, placeable1, intValue, intValue2);
                return Unit.INSTANCE;
            default:
                Placeable placeable2 = this.placeable;
                int intValue3 = this.x;
                int intValue4 = this.y;
                u2.l1_2.l((u2.l1_2) obj, placeable2, intValue3, intValue4);
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode comes last, after x and y. For example, (p, 4, 7, 0) calls q at (4, 7), while (p,
     * 4, 7, 1) calls l at the same point.
     */
    public LayoutPlaceAction(Placeable placeable, int i, int i2, int i3) {
        this.switchingField = i3;
        this.placeable = placeable;
        this.x = i;
        this.y = i2;
    }
}
