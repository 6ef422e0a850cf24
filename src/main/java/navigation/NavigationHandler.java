/*
 * Navigation contract. navigate wraps a serializer in a DispatchingFunction built with 22 and
 * passes it to handle along with the screen id.
 */
package navigation;

import com.meldalio.manual.navigation.DispatchingFunction;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import app.ui.icons.d_2;

public interface NavigationHandler {
    void handle(Function1 screen, d_2 id);

    default void navigate(d_2 screenId, KSerializer action) {
        handle(new DispatchingFunction(action, 22), screenId);
    }
}
