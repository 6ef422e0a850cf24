/*
 * Callback with three behaviours chosen by index over a shared ScreenState. Index 0 takes layout
 * coordinates and computes, in root coordinates, the rectangle spanned by the two selection
 * handles, extended below the lower handle. It then maps that rectangle through the text layout's
 * coordinates into the observer's, returning null when the layout has no coordinates. Index 1
 * returns a new ScreenStateAction with action 9, and every other index invalidates the state.
 */
package app.dispatch4;

import app.callbacks.Callback1;
import app.coords.CoordinateSpace;
import app.dispatch6.EffectContext;
import app.geometry.Bounds;
import app.geometry.PackedOffset;
import app.input.OffsetTranslator;
import app.text.LayoutResultHolder;
import app.text.TextLayoutHolder;
import app.textlayout.TextMetrics;
import app.textlayout.TextRanges;
import app.visibility.BoundsMath;

import kotlin.Unit;

public final class SelectionMeasure implements Callback1 {
    public final int index;
    /**
     * Shared state read for the layout holder, selection, offset translator and handle positions.
     * Index 1 also hands it to the action it creates.
     */
    public final ScreenState state;

    public SelectionMeasure(ScreenState screenState, int idx) {
        this.index = idx;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object observer) {
        int index = this.index;
        ScreenState state = this.state;
        switch (index) {
            case 0: {
                CoordinateSpace layoutCoordinates = (CoordinateSpace) observer;
                TextLayoutHolder anchor = state.layoutHolder;
                Bounds textSelectionInfo;
                // A missing or disposed layout holder yields Bounds.EMPTY before any offset work
                // is done.
                if (anchor != null) {
                    if (anchor.disposed) {
                        anchor = null;
                    }
                    if (anchor != null) {
                        OffsetTranslator translator = state.offsetTranslator;
                        // The selection packs start in the high 32 bits and end in the low 32
                        // bits. For example, (3 << 32) | 7 gives start 3 and end 7, and each is
                        // then mapped through the offset translator.
                        long selection = state.textValue().selection;
                        int defaultRange = TextRanges.DEFAULT;
                        int startOffset = translator.toTransformed((int) (selection >> 32));
                        int endOffset = state.offsetTranslator.toTransformed((int) (state.textValue().selection & 0xffffffffL));
                        TextLayoutHolder startHolder = state.layoutHolder;
                        long endPosition = 0L;
                        CoordinateSpace startCoordinates;
                        long startPosition;
                        // Handle positions are converted to root coordinates. Without coordinates
                        // they stay 0, the packed origin.
                        if (startHolder != null && (startCoordinates = startHolder.coordinates()) != null) {
                            startPosition = startCoordinates.toRoot(state.handlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        TextLayoutHolder endHolder = state.layoutHolder;
                        if (endHolder != null) {
                            CoordinateSpace endCoordinates = endHolder.coordinates();
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.toRoot(state.handlePosition(false));
                            }
                        }
                        TextLayoutHolder startLineHolder = state.layoutHolder;
                        float endTop = 0.0F;
                        CoordinateSpace startLineCoordinates;
                        float startTop;
                        if (startLineHolder != null && (startLineCoordinates = startLineHolder.coordinates()) != null) {
                            // The start line's top is the top of the cursor rectangle at the
                            // transformed start offset. It is 0 when there is no layout result or
                            // no metrics.
                            LayoutResultHolder result = anchor.layoutResult();
                            TextMetrics metrics;
                            float lineTop;
                            if (result != null && (metrics = result.metrics) != null) {
                                lineTop = metrics.cursorRect(startOffset).top;
                            } else {
                                lineTop = 0.0F;
                            }
                            // Packs x = 0 with lineTop as the y half, converts that point to root,
                            // and keeps only the low 32 bits, which hold the converted y. A
                            // lineTop of 20 with a root shift of 100 gives 120.
                            startTop = Float.intBitsToFloat((int) (startLineCoordinates.toRoot((long) Float.floatToRawIntBits(0.0F)
                                    << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                        } else {
                            startTop = 0.0F;
                        }
                        TextLayoutHolder endLineHolder = state.layoutHolder;
                        if (endLineHolder != null) {
                            CoordinateSpace endLineCoordinates = endLineHolder.coordinates();
                            if (endLineCoordinates != null) {
                                LayoutResultHolder result = anchor.layoutResult();
                                TextMetrics metrics;
                                float lineTop;
                                if (result != null && (metrics = result.metrics) != null) {
                                    // Same lookup as for the start line, using the transformed end
                                    // offset.
                                    lineTop = metrics.cursorRect(endOffset).top;
                                } else {
                                    lineTop = 0.0F;
                                }
                                endTop = Float.intBitsToFloat((int) (endLineCoordinates.toRoot((long) Float.floatToRawIntBits(0.0F) << 32
                                        | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        // Packed positions hold x in the high half and y in the low half as raw
                        // float bits, so each half is decoded with intBitsToFloat.
                        int startX = (int) (startPosition >> 32);
                        float startLeft = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        // Using min and max keeps the rectangle valid when the end handle lies
                        // left of or above the start handle. For x values 40 and 10, left is 10
                        // and right is 40.
                        float left = Math.min(startLeft, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startTop, endTop);
                        float bottomBase = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                        // Bottom is the lower handle's y plus 25 scaled by density. With handle y
                        // values 100 and 120 and density 2, bottom is 120 + 50 = 170.
                        float bottom = anchor.core.density.getDensity() * 25 + bottomBase;
                        textSelectionInfo = new Bounds(left, top, right, bottom);
                    } else {
                        textSelectionInfo = Bounds.EMPTY;
                    }
                } else {
                    textSelectionInfo = Bounds.EMPTY;
                }
                TextLayoutHolder holder = state.layoutHolder;
                if (holder != null) {
                    CoordinateSpace coordinates = holder.coordinates();
                    if (coordinates != null) {
                        // Maps the rectangle from the text layout's coordinates into the
                        // observer's coordinates. The result is null, not a Bounds, when the
                        // layout holder or its coordinates are missing.
                        return BoundsMath.visibleBounds(textSelectionInfo, coordinates, layoutCoordinates);
                    }
                }
                return null;
            }
            case 1: {
                EffectContext effectContext = (EffectContext) observer;
                // The effect context is not read. Each call returns a fresh action bound to the
                // same state.
                return new ScreenStateAction(state, 9);
            }
            default: {
                PackedOffset offset = (PackedOffset) observer;
                // The received offset is not read; the call only invalidates the state.
                state.invalidate();
                return Unit.INSTANCE;
            }
        }
    }
}
