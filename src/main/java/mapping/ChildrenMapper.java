/*
 * Maps one object to an Iterable of related objects, with kind choosing the rule. Kind 0, used by
 * INSTANCE, returns a new list holding getOriginal() of each element in the r0_2's i() collection.
 * Any other kind returns the sv.c_2's i() collection directly, falling back to w_2.a when the
 * object or that collection is null.
 */
package mapping;

import java.util.ArrayList;
import java.util.Collection;

import mu.s_2;
import mu.w_2;
import velvoVia.r0_2;

public final class ChildrenMapper implements wx.a_2 {
    public static final ChildrenMapper INSTANCE = new ChildrenMapper(0);
    public final int kind;

    public ChildrenMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterable h(Object obj) {
        switch (this.kind) {
            case 0:
                r0_2 parameterRef = (r0_2) obj;
                int value = JelloContentLambda.VALUE;
                Collection overridden = parameterRef.i();
                ArrayList arrayList = new ArrayList(s_2.J0(overridden, 10));
                for (r0_2 overriddenRef : (Collection<r0_2>) overridden) {
                    arrayList.add(overriddenRef.getOriginal());
                }
                return arrayList;
            default:
                sv.c_2 classDescriptor = (sv.c_2) obj;
                if (classDescriptor != null) {
                    Collection typeParameters = classDescriptor.i();
                    if (typeParameters != null) {
                        return typeParameters;
                    }
                }
                return w_2.a;
        }
    }
}
