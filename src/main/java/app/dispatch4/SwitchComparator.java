/*
 * Comparator whose kind picks one of three orderings: delegating to a stored two-argument
 * function, ordering buttons in a toggle group, or comparing by an array of selectors in turn. The
 * type of the stored target depends on the kind set at construction.
 */
package app.dispatch4;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SwitchComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int compare(Object obj, Object obj2) {
        int k;
        int compare;
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                return ((Number) ((ay.Comparison2) obj3).invoke(obj, obj2)).intValue();
            case 1:
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj3;
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Unchecked buttons sort before checked ones, then unpressed before pressed,
                // because Boolean false sorts first. Remaining ties are broken by each button's
                // child index in the group.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                // compareTo is reassigned inside the condition. When the checked states differ,
                // the pressed comparison is skipped and the checked result is returned.
                if (compareTo == 0 && (compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
                    return Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                }
                return compareTo;
            default:
                Function1[] selectors = (Function1[]) obj3;
                int length = selectors.length;
                int i2 = 0;
                while (true) {
                    if (i2 < length) {
                        Function1 selector = selectors[i2];
                        Comparable comparable = (Comparable) selector.invoke(obj);
                        Comparable comparable2 = (Comparable) selector.invoke(obj2);
                        // Selectors are tried in array order and the first non-zero result wins;
                        // an empty array, or ties on every selector, gives 0. For example, with
                        // selectors (age, name), two equal ages fall back to comparing names.
                        k = v8.LazyFactory.k(comparable, comparable2);
                        if (k != 0) {
                            compare = k;
                            break;
                        }
                        i2++;
                    } else {
                        compare = 0;
                        break;
                    }
                }
                return compare;
        }
    }
}
