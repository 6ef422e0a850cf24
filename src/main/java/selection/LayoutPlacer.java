/*
 * Places already-measured children into a placement scope, with kind choosing how. Kind 0 places
 * each PlacedItem at the origin. Kind 1 walks lazy-layout item positions and places every child at
 * its stored offset shifted by the item's visual offset. Any other kind places each item at the
 * origin through the layout-direction-aware placeRelative. Every branch returns Unit.
 */
package selection;

import errors.Preconditions;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import layout.PlacedItem;
import layout.Placer;

import lazylayout.LazyItemPosition;

import units.IntOffsets;

/**
 * A lambda that places the collected items in the placement scope.
 */
public final class LayoutPlacer implements Function1 {
    public final int kind;
    /**
     * Holds PlacedItem objects for kind 0 and the default branch, and LazyItemPosition objects for
     * kind 1.
     */
    public final ArrayList placeables;

    public LayoutPlacer(int kind, ArrayList placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (kind) {
            case 0: {
                Placer scope1 = (Placer) scope;
                ArrayList list = placeables;
                int n = list.size();
                for (int i = 0; i < n; i++) {
                    Placer.place(scope1, (PlacedItem) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Placer scope1 = (Placer) scope;
                ArrayList arrayList = placeables;
                int index = 0;
                int count = arrayList.size();
                while (index < count) {
                    LazyItemPosition layoutHolder = (LazyItemPosition) arrayList.get(index);
                    List itemPlaceables = layoutHolder.placeables;
                    boolean placeRelative = layoutHolder.placeRelative;
                    // A layoutPosition of Integer.MIN_VALUE marks an item that has not been
                    // positioned yet. Failing here stops its offsets from being read before they
                    // are set.
                    if (layoutHolder.layoutPosition == Integer.MIN_VALUE) {
                        Preconditions.fail("position() should be called first");
                    }
                    int placeablesCount = itemPlaceables.size();
                    for (int j = 0; j < placeablesCount; ++j) {
                        PlacedItem placeable = (PlacedItem) itemPlaceables.get(j);
                        // offsets is a flat array of x,y pairs: child j's x is at index 2j and its
                        // y at index 2j+1.
                        int[] positions = layoutHolder.offsets;
                        int offsetIndex = j * 2;
                        // Packs x into the high 32 bits and y into the low 32 bits, masking y so a
                        // negative value cannot spill sign bits into x, then adds visualOffset.
                        // For example, x=3 and y=-1 pack to 0x00000003FFFFFFFF.
                        long withLayoutDirection = IntOffsets.plus((long) positions[offsetIndex] << 32 | positions[offsetIndex + 1] & 0xffffffffL, layoutHolder.visualOffset);
                        // The item's placeRelative flag chooses between the relative and the
                        // absolute offset placement call, for all of its children.
                        if (placeRelative) {
                            Placer.placeRelativeWithOffset(scope1, placeable, withLayoutDirection);
                        } else {
                            Placer.placeWithOffset(scope1, placeable, withLayoutDirection);
                        }
                    }
                    ++index;
                }
                return Unit.INSTANCE;
            }
            default: {
                Placer scope1 = (Placer) scope;
                ArrayList list = placeables;
                int n = list.size();
                for (int i = 0; i < n; i++) {
                    Placer.placeRelative(scope1, (PlacedItem) list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
