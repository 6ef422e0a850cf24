/*
 * Defers the same d_2.a or d_2.b call with a Class and an argument, but the argument is declared
 * as com.braze.events.d_2, the type the compiler uses to pick the overload. The constructor takes
 * the argument before the type.
 */
package events.bridge;

import kotlin.jvm.functions.Function0;

public final class ReflectiveEventCall
    implements Function0 {

    public final int type;

    public final Class targetClass;

    public final com.braze.events.d_2 argument;

    public ReflectiveEventCall(Class targetClass, com.braze.events.d_2 argument, int type) {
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
