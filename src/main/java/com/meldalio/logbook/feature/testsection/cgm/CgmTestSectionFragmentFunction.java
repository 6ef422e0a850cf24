/*
 * Lets one class stand for six actions of a CGM test section, each of which takes a Fragment,
 * selected by classId.
 */
package com.meldalio.logbook.feature.testsection.cgm;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class CgmTestSectionFragmentFunction implements Function1 {
    public final int classId;
    public final CgmTestSection $section;

    public CgmTestSectionFragmentFunction(CgmTestSection cgmTestSection, int i) {
        this.classId = i;
        this.$section = cgmTestSection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 4 each map to one method, while 5 and every other value, including negatives,
        // fall to launchInHost. The argument is cast to Fragment in every case, so a non-fragment
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return CgmTestSection.startInHost(this.$section, (Fragment) obj);
            case 1:
                return CgmTestSection.openInHost(this.$section, (Fragment) obj);
            case 2:
                return CgmTestSection.showInHost(this.$section, (Fragment) obj);
            case 3:
                return CgmTestSection.runInHost(this.$section, (Fragment) obj);
            case 4:
                return CgmTestSection.applyInHost(this.$section, (Fragment) obj);
            default:
                return CgmTestSection.launchInHost(this.$section, (Fragment) obj);
        }
    }
}
