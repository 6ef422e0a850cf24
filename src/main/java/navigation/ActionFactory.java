package navigation;

import java.util.List;

import wy.a_2;

public abstract class ActionFactory {
    /**
     * Subclasses decide how the given list becomes an a_2.
     */
    public abstract a_2 create(List list);
}
