/*
 * Reads the pool size once at class load from the kotlinx.serialization.json.pool.size system
 * property, using 2097152 when the property is absent.
 */
package app.json;

import ah.w1_2;

public abstract class JsonPoolSize {
    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                result = yx.y_2.H0(property);
            } else {
                result = null;
            }
        } catch (Throwable th2) {
            // A failure in the lookup or the parse is caught and turned into a value by w1_2.t
            // instead of propagating.
            result = w1_2.t(th2);
        }
        // A failed lookup or parse falls back to the default size.
        Integer num2 = (Integer) (!(result instanceof ju.l_2) ? result : null);
        POOL_SIZE = num2 != null ? num2.intValue() : 2097152;
    }
}
