/*
 * Defers one int-valued UI update as a Runnable, chosen by variant. The update may scroll a
 * settings page binding or a NestedScrollView, select a ViewPager2 page, move a side sheet, or
 * hand the value to other targets. The target is stored as Object and cast only when run executes,
 * so a target that does not match its variant fails then with ClassCastException, not at
 * construction.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentCarbInsulinRatioBinding;
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentInsulinCorrectionBinding;
import com.meldalio.android.boluscalculator.features.settings.databinding.MsbcFragmentTargetRangeBinding;
import com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection.InsulinCorrectionPageFragment;
import com.meldalio.android.boluscalculator.features.settings.pages.targetrange.TargetRangePageFragment;
import com.meldalio.cgm.feature.gmi.content.GmiDetailScreenFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailBottomSheetDialogFragment$onViewCreated$1$2;

import java.util.function.IntConsumer;

public final class ViewUpdateRunnable implements Runnable {

    // Selects which update is run on the target.
    public final int variant;

    public final Object target;

    public final int value;

    /**
     * The parameters come in the order target, value, variant, while the fields list variant
     * first.
     */
    public ViewUpdateRunnable(Object obj, int i, int variant) {
        this.variant = variant;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Cases 0 to 2 scroll a settings page binding, using value as the child or
                // position to scroll to.
                CarbInsulinRatioPageFragment.scrollToChildBottom((MsbcFragmentCarbInsulinRatioBinding) this.target, this.value);
                return;
            case 1:
                InsulinCorrectionPageFragment.scrollToPosition((MsbcFragmentInsulinCorrectionBinding) this.target, this.value);
                return;
            case 2:
                TargetRangePageFragment.scrollToPosition((MsbcFragmentTargetRangeBinding) this.target, this.value);
                return;
            case 3:
                GmiDetailScreenFragment.scrollToOffset((NestedScrollView) this.target, this.value);
                return;
            case 4:
                DataPointDetailBottomSheetDialogFragment$onViewCreated$1$2.selectPage((ViewPager2) this.target, this.value);
                return;
            case 5:
                // When the looked-up view is null, the update is dropped without error.
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = (View) behavior.p.get();
                if (view != null) {
                    behavior.h(view, this.value, false);
                    return;
                }
                return;
            case 6:
                ((p4.a_2) this.target).j(this.value);
                return;
            case 7:
                // Case 7 passes value first and the adapter second to a static helper.
                ContentCardAdapter adapter = (ContentCardAdapter) this.target;
                ContentCardAdapter.e(this.value, adapter);
                return;
            // Any variant other than 0 to 7 treats the target as an IntConsumer and passes value
            // to it.
            default:
                ((IntConsumer) this.target).accept(this.value);
                return;
        }
    }
}
