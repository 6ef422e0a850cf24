package com.meldalio.logbook.integration.glucosebluetoothimport.test;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class FakeImportTestSectionLambda implements Function1 {
    // Selects which FakeImportTestSection action invoke() runs
    public final int actionId;
    public final FakeImportTestSection section;

    public FakeImportTestSectionLambda(FakeImportTestSection fakeImportTestSection, int i) {
        this.actionId = i;
        this.section = fakeImportTestSection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        FakeImportTestSection fakeImportTestSection = this.section;
        // 0 and 1 select the one-value and forty-value clicks. Any other value, negative included,
        // falls through to showBgMismatchPopup. The argument must be an Fragment or the cast throws.
        switch (i) {
            case 0:
                return FakeImportTestSection.onBgMeterOneValueClick(fakeImportTestSection, (Fragment) obj);
            case 1:
                return FakeImportTestSection.onBgMeterFortyValuesClick(fakeImportTestSection, (Fragment) obj);
            default:
                return FakeImportTestSection.showBgMismatchPopup(fakeImportTestSection, (Fragment) obj);
        }
    }
}
