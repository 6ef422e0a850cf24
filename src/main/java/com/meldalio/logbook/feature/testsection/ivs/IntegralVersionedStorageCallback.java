/*
 * Routes three storage test-section actions through one fragment callback. The id fixed at
 * construction decides whether invoke clears the storage, adds a value, or adds a bolus calculator
 * value; each action gets the captured section and the Fragment passed in.
 */
package com.meldalio.logbook.feature.testsection.ivs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class IntegralVersionedStorageCallback implements Function1 {
    public final int id;
    public final IntegralVersionedStorageTestSection section;

    public IntegralVersionedStorageCallback(IntegralVersionedStorageTestSection integralVersionedStorageTestSection, int i) {
        this.id = i;
        this.section = integralVersionedStorageTestSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        IntegralVersionedStorageTestSection integralVersionedStorageTestSection = this.section;
        // The Fragment cast runs before the switch, so a wrong argument type fails for every id.
        Fragment fragment = (Fragment) obj;
        // Id 0 clears and 1 adds a value; any other id, for example 2 or 5, adds the bolus
        // calculator value.
        switch (i) {
            case 0:
                return IntegralVersionedStorageTestSection.clearStorageClick(integralVersionedStorageTestSection, fragment);
            case 1:
                return IntegralVersionedStorageTestSection.addValueClick(integralVersionedStorageTestSection, fragment);
            default:
                return IntegralVersionedStorageTestSection.addBolusCalculatorValueClick(integralVersionedStorageTestSection, fragment);
        }
    }
}
