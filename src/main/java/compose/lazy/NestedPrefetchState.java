/*
 * State for a nested prefetch controller that holds one list slot per state in groups, sized from
 * the states list. It also tracks a mutable prefetch start, end and active flag. An empty states
 * list is rejected through Requirements.fail.
 */
package compose.lazy;

import app.checks.Requirements;
import java.util.List;

public final class NestedPrefetchState {
    public boolean active;
    public final LabelInfo controller;
    public final List states;
    public final List[] groups;
    public int prefetchEnd;
    public int prefetchStart;

    public NestedPrefetchState(LabelInfo controller, List states) {
        this.controller = controller;
        this.states = states;
        this.groups = new List[states.size()];
        if (states.isEmpty()) {
            Requirements.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
