package com.meldalio.android.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.meldalio.android.view.R;

/**
 * Layout that positions each child view just after the previous child view and wraps to the
 * next row (horizontal orientation) or column (vertical orientation) when the available length
 * is exceeded.
 *
 * <p>Setting {@link LayoutParams#setNewLine(boolean)} to true for a child forces it to the
 * beginning of the next row/column.
 *
 * <p>Attributes in flow layout
 * <ul>
 * <li>horizontalSpacing - The horizontal space between two horizontally adjacent views.</li>
 * <li>layout_horizontalSpacing - The horizontal space between the view and its next horizontal
 * sibling (part of {@link com.meldalio.android.view.R.styleable.FlowLayout_Layout}).</li>
 * <li>verticalSpacing - The vertical space between two vertically adjacent views.</li>
 * <li>layout_verticalSpacing - The vertical space between the view and its next vertical sibling
 * (part of {@link com.meldalio.android.view.R.styleable.FlowLayout_Layout}).</li>
 * <li>orientation - Use horizontal to flow horizontally and vertical to flow vertically.</li>
 * <li>layout_newLine - The hard wrap that positions the view at the beginning of new row/column.
 * This is part of {@link com.meldalio.android.view.R.styleable.FlowLayout_Layout}.</li>
 * <li>debugDraw - Set to true to draw the spacings and new line markers of the children.</li>
 * </ul>
 */
public class FlowLayout extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * A spacing that resolves to exactly -1 px cannot be told apart from an unset spacing.
         */
        private static final int NO_SPACING = -1;

        private int horizontalSpacing = NO_SPACING;
        private int verticalSpacing = NO_SPACING;

        private boolean newLine = false;

        // Computed x position of the child view. This is the position of the top left corner.
        private int x;

        // Computed y position of the child view. This is the position of the top left corner.
        private int y;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            readStyleParameters(c, attrs);
        }

        /**
         * Spacing stays unset and newLine stays false, so the parent's spacing applies.
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // Only width and height are copied. Spacing and newLine take their defaults.
            super(source);
        }

        /**
         * Load layout parameters from attributes.
         * @param c context
         * @param attrs attribute set
         */
        private void readStyleParameters(Context c, AttributeSet attrs) {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout);
            try {
                horizontalSpacing = a.getDimensionPixelSize(
                        R.styleable.FlowLayout_Layout_layout_horizontalSpacing, NO_SPACING);
                verticalSpacing = a.getDimensionPixelSize(
                        R.styleable.FlowLayout_Layout_layout_verticalSpacing, NO_SPACING);
                newLine = a.getBoolean(
                        R.styleable.FlowLayout_Layout_layout_newLine, false);
            } finally {
                a.recycle();
            }
        }

        /**
         * @return true if horizontal spacing is specified in this layout parameter
         */
        public boolean horizontalSpacingSpecified() {
            return horizontalSpacing != NO_SPACING;
        }

        /**
         * Make this child start the next row or column
         * @param newLine true to position this child at the beginning of a new row or column
         */
        public void setNewLine(boolean newLine) {
            this.newLine = newLine;
        }

        public void setPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }

        /**
         * @return true if vertical spacing is specified in this layout parameter
         */
        public boolean verticalSpacingSpecified() {
            return verticalSpacing != NO_SPACING;
        }
    }

    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;

    /**
     * Flow view orientation.
     */
    private int orientation = HORIZONTAL;

    private boolean debugDraw = false;


    public FlowLayout(Context context) {
        super(context);
        readStyleParameters(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleParameters(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleParameters(context, attrs);
    }

    private static Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(2);
        return paint;
    }

    /**
     * Yellow marks spacing from the child's layout parameters, green marks spacing inherited from
     * this layout, and red marks a forced new line. Arrows assume left-to-right and top-to-bottom
     * flow.
     */
    private void drawDebugInfo(Canvas canvas, View child) {
        if (!debugDraw) {
            return;
        }

        // debug draw related paints
        Paint debugDrawHorizontalSpacing = createPaint(Color.YELLOW);
        // Vertical spacing reuses the yellow horizontal paint.
        Paint debugDrawVerticalSpacing = debugDrawHorizontalSpacing;
        Paint debugDrawChildSpacing = createPaint(Color.GREEN);
        Paint debugDrawNewLine = createPaint(Color.RED);

        final int ARROW_SIZE = 4;
        final int FLAG_SIZE = 6;
        final int HORIZONTAL_OFFSET = 0;
        final int VERTICAL_OFFSET = 0;

        LayoutParams childLp = (LayoutParams) child.getLayoutParams();
        // A child spacing of 0 or unset (-1) falls through to the parent's spacing for drawing.
        if (childLp.horizontalSpacing > 0) {
            // Draw horizontal spacing from layout parameter

            // Get the center point on the right edge of the view
            float x = child.getRight() + HORIZONTAL_OFFSET;
            float y = child.getTop() + child.getHeight() / 2f + VERTICAL_OFFSET;

            // Draw a horizontal line with arrow points to the right to indicate spacing
            // assuming that the desired direction is left to right flow
            canvas.drawLine(x, y, x + childLp.horizontalSpacing, y, debugDrawHorizontalSpacing);
            canvas.drawLine(x + childLp.horizontalSpacing - ARROW_SIZE, y - ARROW_SIZE,
                    x + childLp.horizontalSpacing, y, debugDrawHorizontalSpacing);
            canvas.drawLine(x + childLp.horizontalSpacing - ARROW_SIZE, y + ARROW_SIZE,
                    x + childLp.horizontalSpacing, y, debugDrawHorizontalSpacing);
        } else if (horizontalSpacing > 0) {
            // Draw horizontal spacing from parent

            // Get the center point on the right edge of the view
            float x = child.getRight() + HORIZONTAL_OFFSET;
            float y = child.getTop() + child.getHeight() / 2f + VERTICAL_OFFSET;

            // Draw a horizontal line with arrow points to the right to indicate spacing
            // assuming that the desired direction is left to right flow
            canvas.drawLine(x, y, x + horizontalSpacing, y, debugDrawChildSpacing);
            canvas.drawLine(x + horizontalSpacing - ARROW_SIZE, y - ARROW_SIZE,
                    x + horizontalSpacing, y, debugDrawChildSpacing);
            canvas.drawLine(x + horizontalSpacing - ARROW_SIZE, y + ARROW_SIZE,
                    x + horizontalSpacing, y, debugDrawChildSpacing);
        }

        if (childLp.verticalSpacing > 0) {
            // Draw vertical spacing from layout parameter

            // Get the center point on the bottom edge of the view
            float x = child.getLeft() + child.getWidth() / 2f + HORIZONTAL_OFFSET;
            float y = child.getBottom() + VERTICAL_OFFSET;

            // Draw a vertical line with arrow points to the bottom to indicate spacing
            // assuming that the desired direction is top to bottom flow
            canvas.drawLine(x, y, x, y + childLp.verticalSpacing, debugDrawVerticalSpacing);
            canvas.drawLine(x - ARROW_SIZE, y + childLp.verticalSpacing - ARROW_SIZE,
                    x, y + childLp.verticalSpacing, debugDrawVerticalSpacing);
            canvas.drawLine(x + ARROW_SIZE, y + childLp.verticalSpacing - ARROW_SIZE,
                    x, y + childLp.verticalSpacing, debugDrawVerticalSpacing);
        } else if (verticalSpacing > 0) {
            // Draw vertical spacing from parent

            // Get the center point on the bottom edge of the view
            float x = child.getLeft() + child.getWidth() / 2f + HORIZONTAL_OFFSET;
            float y = child.getBottom() + VERTICAL_OFFSET;

            // Draw a vertical line with arrow points to the bottom to indicate spacing
            // assuming that the desired direction is top to bottom flow
            canvas.drawLine(x, y, x, y + verticalSpacing, debugDrawChildSpacing);
            canvas.drawLine(x - ARROW_SIZE, y + verticalSpacing - ARROW_SIZE,
                    x, y + verticalSpacing, debugDrawChildSpacing);
            canvas.drawLine(x + ARROW_SIZE, y + verticalSpacing - ARROW_SIZE,
                    x, y + verticalSpacing, debugDrawChildSpacing);
        }

        if (childLp.newLine) {
            if (orientation == HORIZONTAL) {
                // Draw the flag on the left edge of view when orientation is horizontal
                float x = child.getLeft() + HORIZONTAL_OFFSET;
                float y = child.getTop() + child.getHeight() / 2f + VERTICAL_OFFSET;
                canvas.drawLine(x, y - FLAG_SIZE, x, y + FLAG_SIZE, debugDrawNewLine);
            } else {
                // Draw the flag on the top edge when the orientation is vertical
                float x = child.getLeft() + child.getWidth() / 2f + HORIZONTAL_OFFSET;
                float y = child.getTop() + VERTICAL_OFFSET;
                canvas.drawLine(x - FLAG_SIZE, y, x + FLAG_SIZE, y, debugDrawNewLine);
            }
        }
    }

    /**
     * @param lp Layout param in which to return the horizontal spacing
     * @return parent view horizontal spacing or the more specific spacing configured on this layout
     * parameter
     */
    private int getHorizontalSpacing(LayoutParams lp) {
        return lp.horizontalSpacingSpecified() ? lp.horizontalSpacing : horizontalSpacing;
    }

    /**
     * @param lp Layout param in which to return the vertical spacing
     * @return parent view vertical spacing or the more specific spacing configured on this layout
     * parameter
     */
    private int getVerticalSpacing(LayoutParams lp) {
        return lp.verticalSpacingSpecified() ? lp.verticalSpacing : verticalSpacing;
    }

    private void readStyleParameters(Context c, AttributeSet attrs) {
        // With null attrs, obtainStyledAttributes yields the defaults, so the single-argument
        // constructor gets zero spacing, horizontal flow and no debug drawing.
        TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        try {
            horizontalSpacing = a.getDimensionPixelSize(
                    R.styleable.FlowLayout_horizontalSpacing, 0);
            verticalSpacing = a.getDimensionPixelSize(
                    R.styleable.FlowLayout_verticalSpacing, 0);
            orientation = a.getInteger(
                    R.styleable.FlowLayout_orientation, HORIZONTAL);
            debugDraw = a.getBoolean(
                    R.styleable.FlowLayout_debugDraw, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams lp) {
        // Every child must carry FlowLayout.LayoutParams, because onMeasure and onLayout cast to
        // it. Other params are converted through generateLayoutParams.
        return lp instanceof LayoutParams;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The debug markers are drawn after the child so they appear on top of it.
        boolean more = super.drawChild(canvas, child, drawingTime);
        drawDebugInfo(canvas, child);
        return more;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    /**
     * Each child is placed at the x/y stored in its LayoutParams by the last onMeasure, sized by
     * its measured width and height. The l, t, r, b bounds are not used.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // We do not call super.onLayout() because coordinates in the child view layout parameter
        // is already computed in onMeasure().
        for (int i = 0, childCount = getChildCount(); i < childCount; ++i) {
            View child = getChildAt(i);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            child.layout(lp.x, lp.y, lp.x + childWidth, lp.y + childHeight);
        }
    }

    /**
     * Measures in terms of "length", the flow direction, and "dimension", across the flow. In
     * horizontal mode these are width and height; in vertical mode they are swapped, so a single
     * pass handles both.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Available length is the max width or height when orientation is horizontal or vertical
        // respectively.
        int availableLength = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int availableDimension = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int availableLengthMode = MeasureSpec.getMode(widthMeasureSpec);
        int availableDimensionMode = MeasureSpec.getMode(heightMeasureSpec);

        if (orientation != HORIZONTAL) {
            // Use the height as length so that the following computation is just the same as
            // when the orientation is horizontal.
            availableLength = availableDimension;
            availableLengthMode = availableDimensionMode;
        }

        // Maximum length of all rows/columns
        int lengthUsed = 0;
        // Total dimension of all rows/columns, without the spacing after the last one
        int dimensionUsed = 0;
        // Length of the current row/column including the spacing after its last child
        int lineLength = 0;
        // Dimension of the current row/column including the child spacing
        int lineDimension = 0;
        // Dimension of the current row/column without the child spacing
        int lineChildDimension = 0;
        // Dimension of all previous rows/columns including their spacing
        int previousLinesDimension = 0;

        for (int i = 0, childCount = getChildCount(); i < childCount; ++i) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            // Each child is measured against the whole parent spec minus padding, regardless of
            // where it lands in its row.
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec
                    , getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec
                    , getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(childWidthSpec, childHeightSpec);

            int childLengthSpacing = getHorizontalSpacing(lp);
            int childDimensionSpacing = getVerticalSpacing(lp);
            int childLength = child.getMeasuredWidth();
            int childDimension = child.getMeasuredHeight();

            if (orientation != HORIZONTAL) {
                // Swap length and dimension so that the following computation just works in
                // similar fashion.
                int temp = childLength;
                childLength = childDimension;
                childDimension = temp;

                // The spacings swap too, so in vertical mode the vertical spacing separates
                // children within a column.
                temp = childLengthSpacing;
                childLengthSpacing = childDimensionSpacing;
                childDimensionSpacing = temp;
            }

            // End of this child when it is added to the current row/column
            int childEnd = lineLength + childLength;
            // The trailing spacing is added to lineLength but not to childEnd. A child therefore
            // fits as long as its own end is within availableLength, even when its spacing would
            // overflow.
            lineLength = childEnd + childLengthSpacing;

            // Start a new row/column when requested by the layout parameter or when adding this
            // child exceeds the available length.
            if (lp.newLine || availableLengthMode != MeasureSpec.UNSPECIFIED
                    && childEnd > availableLength) {
                // The finished line adds its full dimension, including its largest child spacing,
                // before the new line starts.
                previousLinesDimension += lineDimension;
                lineDimension = childDimension + childDimensionSpacing;
                lineLength = childLength + childLengthSpacing;
                lineChildDimension = childDimension;
                // The wrapped child now starts at length 0 of the new line.
                childEnd = childLength;
            }

            lineDimension = Math.max(lineDimension, childDimension + childDimensionSpacing);
            // The line takes the thickest child. lineDimension keeps the spacing for offsetting
            // the next line, and lineChildDimension omits it for the final size.
            lineChildDimension = Math.max(lineChildDimension, childDimension);

            int x;
            int y;
            if (orientation == HORIZONTAL) {
                // childEnd - childLength is the child's start along the line.
                x = getPaddingLeft() + childEnd - childLength;
                y = getPaddingTop() + previousLinesDimension;
            } else {
                x = getPaddingLeft() + previousLinesDimension;
                y = getPaddingTop() + childEnd - childLength;
            }

            lp.setPosition(x, y);

            // lengthUsed excludes trailing spacing. In the example above it ends at 90, not 100.
            lengthUsed = Math.max(lengthUsed, childEnd);
            // Excludes the spacing after the last line. Example: rows of height 30 and 20 with
            // vertical spacing 5 give 35 + 20 = 55.
            dimensionUsed = previousLinesDimension + lineChildDimension;
        }

        int measuredLength;
        int dimensionPadding;

        if (orientation == HORIZONTAL) {
            measuredLength = lengthUsed + getPaddingLeft() + getPaddingRight();
            dimensionPadding = getPaddingBottom() + getPaddingTop();
        } else {
            // In vertical mode, length runs top to bottom, so it takes the vertical padding.
            measuredLength = lengthUsed + getPaddingBottom() + getPaddingTop();
            dimensionPadding = getPaddingLeft() + getPaddingRight();
        }

        int measuredDimension = dimensionUsed + dimensionPadding;

        // Constrain the width and height based on the specified minimum width and minimum height.
        if (orientation == HORIZONTAL) {
            // resolveSize applies EXACTLY and AT_MOST limits from the parent spec. The minimum
            // width and height then act as floors.
            setMeasuredDimension(Math.max(getMinimumWidth(), resolveSize(measuredLength, widthMeasureSpec))
                    , Math.max(getMinimumHeight(), resolveSize(measuredDimension, heightMeasureSpec)));
        } else {
            setMeasuredDimension(Math.max(getMinimumWidth(), resolveSize(measuredDimension, widthMeasureSpec))
                    , Math.max(getMinimumHeight(), resolveSize(measuredLength, heightMeasureSpec)));
        }
    }
}
