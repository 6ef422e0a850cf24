/*
 * Runs the placement step with a PlacingScope after measuring. Kind 0 places every placeable at
 * the origin. Kind 1 places the placeables of each measured item at that item's stored offsets
 * plus its visual offset. Any other kind places every placeable at the origin through relative
 * placement. The list holds PlaceableItem entries for kind 0 and the default, and MeasuredItem
 * entries for kind 1.
 */
package app.dispatch4;

import checks.Preconditions;

import functions.Func1;

import items.MeasuredItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import layout.PlaceableItem;
import layout.PlacingScope;

import offsets.IntOffsets;

public final class PlacementLambda implements Func1 {
    public final int kind;
    public final ArrayList placeables;

    public PlacementLambda(int kind, ArrayList placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    PlacingScope scope = (PlacingScope) o;
                    ArrayList placeables = this.placeables;
                    int size = placeables.size();
                    for (int i = 0; i < size; i++) {
                        // All children share the origin, so they stack over each other in list
                        // order.
                        PlacingScope.place(scope, (PlaceableItem) placeables.get(i), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PlacingScope scope = (PlacingScope) o;
                    ArrayList items = this.placeables;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        MeasuredItem item = (MeasuredItem) items.get(i);
                        List itemPlaceables = item.placeables;
                        boolean relative = item.relativePlacement;
                        // Integer.MIN_VALUE marks an item whose position was never set; such an
                        // item goes to Preconditions.fail instead of being placed silently at an
                        // unset position.
                        if (item.position == Integer.MIN_VALUE) {
                            Preconditions.fail("position() should be called first");
                        }
                        int count = itemPlaceables.size();
                        for (int index = 0; index < count; index++) {
                            PlaceableItem placeable = (PlaceableItem) itemPlaceables.get(index);
                            int[] offsets = item.offsets;
                            // The offsets array stores x,y pairs, so placeable i reads slots 2i
                            // and 2i+1; placeable 1 reads offsets[2] and offsets[3].
                            int pairIndex = index * 2;
                            // x and y are stored as consecutive ints and packed into one long
                            long offset = IntOffsets.plus(
                                    (long) offsets[pairIndex] << 32 | offsets[pairIndex + 1] & 0xffffffffL,
                                    item.visualOffset);
                            // relativePlacement chooses placeRelativeAt over placeAt for every
                            // placeable of the item.
                            if (relative) {
                                PlacingScope.placeRelativeAt(scope, placeable, offset);
                            } else {
                                PlacingScope.placeAt(scope, placeable, offset);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlacingScope scope = (PlacingScope) o;
                    ArrayList placeables = this.placeables;
                    int size = placeables.size();
                    for (int i = 0; i < size; i++) {
                        PlacingScope.placeRelative(scope, (PlaceableItem) placeables.get(i), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
