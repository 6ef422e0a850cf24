package app.testsection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.network.factory.interceptor.MonitoringHttpLoggingLevelStore;
import com.meldalio.logbook.feature.testsection.monitoring.MonitoringTestSection;

public final class TestSectionCallback implements Function1 {
    // Selects which test section action invoke() runs.
    public final int kind;
    public final MonitoringTestSection section;

    public TestSectionCallback(MonitoringTestSection monitoringTestSection, int i) {
        this.kind = i;
        this.section = monitoringTestSection;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // How obj is cast depends on kind. Kind 0 expects a logging level, and every other kind
        // expects an Fragment. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MonitoringTestSection.setHttpLogLevel(this.section, (MonitoringHttpLoggingLevelStore.Level) obj);
            case 1:
                return MonitoringTestSection.openPerformLogPicker(this.section, (Fragment) obj);
            // Every kind other than 0 or 1 opens the HTTP log level picker.
            default:
                return MonitoringTestSection.openHttpLogLevelPicker(this.section, (Fragment) obj);
        }
    }
}
