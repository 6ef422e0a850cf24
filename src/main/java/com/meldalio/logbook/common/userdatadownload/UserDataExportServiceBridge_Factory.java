package com.meldalio.logbook.common.userdatadownload;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

import zt.d_2;
import zt.g_2;

public final class UserDataExportServiceBridge_Factory implements d_2 {
    private final g_2 bridgeInstanceProvider;
    private final g_2 userScopedInstanceProvider;

    /**
     * The user-scoped service comes first and the bridge second, the reverse of the field
     * declarations.
     */
    private UserDataExportServiceBridge_Factory(g_2 userScopedInstanceProvider, g_2 bridgeInstanceProvider) {
        this.userScopedInstanceProvider = userScopedInstanceProvider;
        this.bridgeInstanceProvider = bridgeInstanceProvider;
    }

    public static UserDataExportServiceBridge_Factory create(g_2 userScopedInstanceProvider, g_2 bridgeInstanceProvider) {
        return new UserDataExportServiceBridge_Factory(userScopedInstanceProvider, bridgeInstanceProvider);
    }

    public static UserDataExportServiceBridge newInstance(UserDataExportService userDataExportService, BridgeInstance<UserDataExportService> bridgeInstance) {
        return new UserDataExportServiceBridge(userDataExportService, bridgeInstance);
    }

    @Override
    public UserDataExportServiceBridge get() {
        // The BridgeInstance cast is raw, so only the service argument is type-checked here; a
        // bridge of another element type would pass.
        return newInstance((UserDataExportService) this.userScopedInstanceProvider.get(), (BridgeInstance) this.bridgeInstanceProvider.get());
    }
}
