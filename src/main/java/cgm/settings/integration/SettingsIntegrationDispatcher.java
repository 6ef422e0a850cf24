/*
 * Turns an InjectorArgs into a settings-screen injector, using the kind fixed at construction to
 * pick which integration factory receives the shared SettingsComponent. Kinds 0 to 4 select alarm
 * overview, prediction alarms, sensor alarms, settings overview and patterns. Any other value,
 * negative ones included, builds the regulatory info injector. Because it is a Function1, it can
 * be passed where a Kotlin lambda is expected, so one class serves six factories.
 */
package cgm.settings.integration;

import com.meldalio.architecture.injector.InjectorArgs;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.SettingsComponent;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.overview.CgmAlarmSettingsOverviewIntegration;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.prediction.PredictionAlarmsIntegration;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.alarms.sensor.SensorAlarmsSettingsIntegration;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.overview.CgmSettingsOverviewIntegration;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.patterns.CgmSettingsPatternsIntegration;
import com.meldalio.cgm.product.cgm.internal.di.cgmunaware.settings.regulatoryinfo.CgmRegulatoryInfoIntegration;

import kotlin.jvm.functions.Function1;

public final class SettingsIntegrationDispatcher implements Function1 {
    public final int kind;
    public final SettingsComponent component;

    public SettingsIntegrationDispatcher(SettingsComponent settingsComponent, int kind) {
        this.kind = kind;
        this.component = settingsComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SettingsComponent settingsComponent = this.component;
        // Anything other than an InjectorArgs fails here with ClassCastException before any
        // factory runs; null passes the cast and reaches the factory.
        InjectorArgs injectorArgs = (InjectorArgs) obj;
        switch (kind) {
            case 0:
                return CgmAlarmSettingsOverviewIntegration.createCgmAlarmSettingsOverviewInjector(settingsComponent, injectorArgs);
            case 1:
                return PredictionAlarmsIntegration.createPredictionAlarmsInjector(settingsComponent, injectorArgs);
            case 2:
                return SensorAlarmsSettingsIntegration.createSensorAlarmsSettingsInjector(settingsComponent, injectorArgs);
            case 3:
                return CgmSettingsOverviewIntegration.createOverviewInjector(settingsComponent, injectorArgs);
            case 4:
                return CgmSettingsPatternsIntegration.createPatternsInjector(settingsComponent, injectorArgs);
            default:
                return CgmRegulatoryInfoIntegration.createRegulatoryInfoInjector(settingsComponent, injectorArgs);
        }
    }
}
