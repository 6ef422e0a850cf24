/*
 * Contract for a selection laid out over selectable entries. It reports the start, end and last
 * entries, the dragged handle and the cross status, compares itself with another layout, and maps
 * an anchor range to per-selectable selections.
 */
package selection;

import collections.LongMap;

import kotlin.jvm.functions.Function1;

public interface SelectionLayout {

    boolean isStartHandle();

    SelectableEntry getStartInfo();

    SelectableEntry getEndInfo();

    int getEndLine();

    CrossStatus getCrossStatus();

    void setListener(Function1 updater);

    boolean differsFrom(SelectionLayout other);

    int getSize();

    SelectionRange getAnchor();

    SelectableEntry getLastInfo();

    LongMap computeSelection(SelectionRange anchor);

    SelectableEntry getInfo();

    int getLineIndex();
}
