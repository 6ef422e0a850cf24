/*
 * Function1 over a LazySemanticsState with two modes picked by kind. Kind 0 maps a key to its item
 * index. Any other kind validates an index and launches a coroutine that scrolls to it. Both modes
 * get a fresh item source from the state's itemProvider on each call.
 */
package compose.lazy;

import app.checks.Requirements;
import kotlin.jvm.functions.Function1;
import app.jobs.Launchers;
import app.scroll.ScrollTask;
import app.strings.StringFormat;

public final class IndexLookup implements Function1 {
    public final int kind;
    public final LazySemanticsState state;

    public IndexLookup(LazySemanticsState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyItemSource itemSource = (LazyItemSource) this.state.itemProvider.invoke();
                int count = itemSource.getCount();
                int i = 0;
                // Linear scan from index 0 that stops at the first equal key. With keys [a, b, c],
                // looking up c returns 2 and looking up d returns -1.
                while (true) {
                    if (i < count) {
                        if (!itemSource.keyAt(i).equals(obj)) {
                            i++;
                            continue;
                        }
                    } else {
                        i = -1;
                    }
                    return i;
                }
            }
            default: {
                int index = (Integer) obj;
                LazySemanticsState state = this.state;
                LazyItemSource itemSource = (LazyItemSource) state.itemProvider.invoke();
                // Valid indices run from 0 to count minus 1; with 5 items, index 5 or -1 goes to
                // Requirements.fail.
                if (index < 0 || index >= itemSource.getCount()) {
                    Requirements.fail(StringFormat.builder(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(itemSource.getCount()).append(')').toString());
                }
                // The scroll runs later in the state's coroutine scope, so TRUE only means the
                // task was launched, not that scrolling finished.
                Launchers.launch(state.getCoroutineScope(), null, null, new ScrollTask(state, index, null, 1), 3);
                return Boolean.TRUE;
            }
        }
    }
}
