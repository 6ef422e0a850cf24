/*
 * Singleton NameProvider whose simpleName always returns this class's own simple name,
 * "SimpleNameProvider".
 */
package mapping2;

import naming.NameProvider;

public final class SimpleNameProvider implements NameProvider {
    public static final SimpleNameProvider INSTANCE = new SimpleNameProvider();

    @Override
    public final String simpleName() {
        return SimpleNameProvider.class.getSimpleName();
    }
}
