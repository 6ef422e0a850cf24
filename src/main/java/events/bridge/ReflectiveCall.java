/*
 * Defers a call to com.braze.events.d_2 with a stored Class and argument. Type 0 runs d_2.a and
 * any other type runs d_2.b, anew each time invoke is called.
 */
package events.bridge;

import kotlin.jvm.functions.Function0;

public final class ReflectiveCall
    implements Function0 {

    public final int type;

    public final Class targetClass;

    public final Object argument;

    public ReflectiveCall(Class targetClass, int type, Object argument) {
        this.type = type;
        this.targetClass = targetClass;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch(type) {
            case 0: return com.braze.events.d_2.a(this.targetClass, this.argument);
            default: return com.braze.events.d_2.b(this.targetClass, this.argument);
        }
    }
}
