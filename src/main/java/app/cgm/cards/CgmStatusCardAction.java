/*
 * Routes a UserActionContext to one of three static handlers on the CGM status card provider. The
 * handler is chosen by the index stored at construction along with the provider instance.
 */
package app.cgm.cards;

import kotlin.jvm.functions.Function1;

import com.meldalio.cgm.feature.status.notifier.card.DefaultCgmStatusCardContentProvider;
import com.meldalio.ui.components.cards.UserActionContext;

public final class CgmStatusCardAction implements Function1 {
    public final int index;
    public final DefaultCgmStatusCardContentProvider provider;

    public CgmStatusCardAction(DefaultCgmStatusCardContentProvider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        DefaultCgmStatusCardContentProvider provider = this.provider;
        // The cast is done once before the switch, so an argument that is not a UserActionContext
        // throws ClassCastException whatever the index.
        UserActionContext userActionContext = (UserActionContext) obj;
        switch (index) {
            case 0:
                return DefaultCgmStatusCardContentProvider.l(provider, userActionContext);
            case 1:
                return DefaultCgmStatusCardContentProvider.u(provider, userActionContext);
            default:
                return DefaultCgmStatusCardContentProvider.a(provider, userActionContext);
        }
    }
}
