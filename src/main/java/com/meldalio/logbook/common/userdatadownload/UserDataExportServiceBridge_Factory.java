/*
 * Supplies UserDataExportServiceBridge objects from two Providers: one yields a
 * UserDataExportService, the other a BridgeInstance typed for that service. Each get() resolves
 * both and constructs a new bridge through newInstance().
 */
package com.meldalio.logbook.common.userdatadownload;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserDataExportServiceBridge_Factory implements Factory {
    private final Provider bridgeInstanceProvider;
    private final Provider userScopedInstanceProvider;

    /**
     * The parameter order, service first and bridge second, differs from the field order.
     * create(), newInstance() and get() all follow this parameter order.
     */
    private UserDataExportServiceBridge_Factory(Provider userScopedInstanceProvider, Provider bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static UserDataExportServiceBridge_Factory create(Provider userScopedInstanceProvider, Provider bridgeInstanceProvider) {
        return new UserDataExportServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    public static UserDataExportServiceBridge newInstance(UserDataExportService userDataExportService, BridgeInstance<UserDataExportService> bridgeInstance) {
        return new UserDataExportServiceBridge(userDataExportService, bridgeInstance);
    }

    @Override
    public UserDataExportServiceBridge get() {
        // The BridgeInstance cast is raw, so its type argument is not checked here.
        // bridgeInstanceProvider must yield a BridgeInstance for UserDataExportService, or a
        // mismatch surfaces only later, when the bridge is used.
        return newInstance((UserDataExportService) this.userScopedInstanceProvider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
