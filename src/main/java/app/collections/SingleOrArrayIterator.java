/*
 * A list iterator that walks either an array (kind 0) or a one-element view of a single object
 * (kind 1). The cursor index and the size are passed to the base class, whose hasNext and
 * hasPrevious guard each step. next reads at the cursor and then advances, while previous steps
 * back and then reads, so next followed by previous returns the same element.
 */
package app.collections;

import java.util.NoSuchElementException;

public final class SingleOrArrayIterator extends ButtonActionFactory {
    public final int kind;
    public final Object source;

    /**
     * Single-element form: the size is 1, so the cursor only moves between 0 and 1, and both
     * directions return the same object.
     */
    public SingleOrArrayIterator(Object element, int index) {
        super(index, 1, 0);
        this.kind = 1;
        this.source = element;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    Object[] elements = (Object[]) this.source;
                    int current = this.index;
                    this.index = current + 1;
                    return elements[current];
                }
                throw new NoSuchElementException();
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.index++;
                return this.source;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    Object[] elements = (Object[]) this.source;
                    // The cursor is decremented before the read, so afterwards it still marks the
                    // element that next would return.
                    int previousIndex = this.index - 1;
                    this.index = previousIndex;
                    return elements[previousIndex];
                }
                throw new NoSuchElementException();
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.source;
        }
    }

    /**
     * Array form: the size given here, not elements.length, is what the base class receives as the
     * bound.
     */
    public SingleOrArrayIterator(int index, int size, Object[] elements) {
        super(index, size, 0);
        this.kind = 0;
        this.source = elements;
    }
}
