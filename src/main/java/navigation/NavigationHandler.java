package navigation;

import com.meldalio.manual.navigation.DispatchingFunction;
import cv.l_2;
import app.ui.icons.d_2;
import wy.a_2;

public interface NavigationHandler {
    void handle(l_2 screen, d_2 id);

    default void navigate(d_2 screenId, a_2 action) {
        // The action is wrapped first, and the screen id goes in as handle's second argument.
        handle(new DispatchingFunction(action, 22), screenId);
    }
}
