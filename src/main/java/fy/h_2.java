/*
 * A ListIterator over a builder that stores elements in a trie of 32-wide nodes plus a tail array.
 * The cursor index and the size live in the base class. Positions below the trie iterator's size
 * are read through that ButtonType iterator, and later positions come from builder.tail shifted by
 * that size. Every call first compares expectedModCount with the builder's count, so outside
 * changes fail fast. Each change made through this iterator refreshes that count, the size and the
 * trie iterator, so the iterator's own edits do not trip that check.
 */
package fy;

import app.collections.ButtonActionFactory;
import app.collections.ButtonClickLambda;
import app.collections.ButtonType;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class h_2 extends ButtonActionFactory {
    /**
     * The builder's mod count at the last sync; a mismatch means the builder changed outside this
     * iterator.
     */
    public int expectedModCount;
    public final ButtonClickLambda builder;
    /**
     * The index of the element last returned by next or previous, or -1 when set and remove are
     * not allowed.
     */
    public int lastIteratedIndex;
    /**
     * Null when the builder has no root, in which case every element is in the tail.
     */
    public ButtonType trieIterator;

    public h_2(ButtonClickLambda builder, int index) {
        super(index, builder.size, 0);
        this.builder = builder;
        this.expectedModCount = builder.getModCount();
        this.lastIteratedIndex = -1;
        resetTrieIterator();
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void resetTrieIterator() {
        Object[] root = this.builder.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Indices below this offset are stored in the trie, the rest in the tail.
        int tailOffset = (this.builder.size - 1) & ~0x1f;
        int startIndex = this.index;
        // A cursor inside the tail is clamped to tailOffset, which leaves the trie iterator at its
        // end so that next falls through to the tail.
        if (startIndex > tailOffset) {
            startIndex = tailOffset;
        }
        // Each level consumes 5 index bits, so rootShift 10 gives a height of 3.
        int height = this.builder.rootShift / 5 + 1;
        ButtonType iterator = this.trieIterator;
        if (iterator == null) {
            this.trieIterator = new ButtonType(root, startIndex, tailOffset, height);
            return;
        }
        iterator.index = startIndex;
        iterator.size = tailOffset;
        iterator.height = height;
        // The path array is reused and only replaced when the trie grows taller; it is never
        // shrunk.
        if (iterator.path.length < height) {
            iterator.path = new Object[height];
        }
        Object[] path = iterator.path;
        int rightEdge = 0;
        path[0] = root;
        // For example, with tailOffset 64 and the cursor at 70, startIndex is clamped to 64 and
        // fillPath receives 63 with isInRightEdge set.
        if (startIndex == tailOffset) {
            rightEdge = 1;
        }
        iterator.isInRightEdge = rightEdge != 0;
        iterator.fillPath(startIndex - rightEdge, 1);
    }

    @Override // java.util.ListIterator
    public final void add(Object element) {
        checkForComodification();
        // The element is inserted at the cursor and the cursor moves past it, so the next call to
        // next returns the element that followed the cursor before.
        this.builder.add(this.index, element);
        this.index++;
        this.size = this.builder.getSize();
        this.expectedModCount = this.builder.getModCount();
        // Clearing this value makes a set or remove that comes right after add throw
        // IllegalStateException.
        this.lastIteratedIndex = -1;
        resetTrieIterator();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        this.lastIteratedIndex = current;
        ButtonType buttonType = this.trieIterator;
        // Without a trie, the tail index equals the list index.
        if (buttonType == null) {
            Object[] tail = this.builder.tail;
            this.index = current + 1;
            return tail[current];
        }
        if (buttonType.hasNext()) {
            this.index++;
            return buttonType.next();
        }
        // Once the trie is exhausted, the tail index is shifted by the trie's size: with a trie
        // size of 64, index 66 reads tail[2].
        Object[] tail = this.builder.tail;
        int tailIndex = this.index;
        this.index = tailIndex + 1;
        return tail[tailIndex - buttonType.size];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        // previous records the element it returns, which is one before the old cursor.
        this.lastIteratedIndex = current - 1;
        ButtonType buttonType = this.trieIterator;
        if (buttonType == null) {
            Object[] tail = this.builder.tail;
            int previousIndex = current - 1;
            this.index = previousIndex;
            return tail[previousIndex];
        }
        int trieSize = buttonType.size;
        // A cursor strictly past trieSize means the previous element is in the tail; a cursor
        // exactly at trieSize steps back into the trie's last element.
        if (current > trieSize) {
            Object[] tail = this.builder.tail;
            int previousIndex = current - 1;
            this.index = previousIndex;
            return tail[previousIndex - trieSize];
        }
        // The trie iterator is stepped back together with the cursor, so the two stay aligned.
        this.index = current - 1;
        return buttonType.previous();
    }

    @Override // java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int last = this.lastIteratedIndex;
        if (last == -1) {
            throw new IllegalStateException();
        }
        this.builder.removeAt(last);
        int removedIndex = this.lastIteratedIndex;
        // After next, the removed index is index - 1, so the cursor steps back by one; after
        // previous, it equals index and the cursor stays.
        if (removedIndex < this.index) {
            this.index = removedIndex;
        }
        this.size = this.builder.getSize();
        this.expectedModCount = this.builder.getModCount();
        this.lastIteratedIndex = -1;
        // The trie may have changed shape, so the position is rebuilt from the cursor rather than
        // adjusted.
        resetTrieIterator();
    }

    @Override // java.util.ListIterator
    public final void set(Object element) {
        checkForComodification();
        int last = this.lastIteratedIndex;
        if (last == -1) {
            throw new IllegalStateException();
        }
        // lastIteratedIndex is kept, so repeated set calls write the same element. The size does
        // not change, so only the mod count and the trie iterator are refreshed.
        this.builder.set(last, element);
        this.expectedModCount = this.builder.getModCount();
        resetTrieIterator();
    }
}
