/*
 * Contract for selection handle geometry over one or more selection layouts. It reports which
 * layouts hold the start, end and focus, how many layouts there are, whether the handles have
 * crossed, and the handle bounds to publish. SingleSelectionLayout implements it for the
 * one-layout case and returns the same layout from every layout getter.
 */
package app.dispatch4;

import collection.LongKeyedMap;

import functions.Func1;

public interface HandleLayout {
    public LongKeyedMap computeHandleBounds(SelectionHandleInfo handleInfo);

    public AnchorInfo getCrossed();

    public int getEndOffset();

    public SelectionInfo getEndLayout();

    public SelectionHandleInfo getHandleInfo();

    public int getLine();

    public SelectionInfo getLayout();

    public SelectionInfo getStartLayout();

    public SelectionInfo getFocusLayout();

    public int getSize();

    public boolean isStartHandle();

    // Returns false only when the other layout describes the same selection.
    public boolean isSameLayout(HandleLayout other);

    public void onPositionChanged(Func1 callback);
}
