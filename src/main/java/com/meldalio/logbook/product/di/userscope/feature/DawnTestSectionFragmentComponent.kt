/*
 * Fragment-scoped injector for the Dawn test section screens, which handle adding, deleting,
 * inspecting, filtering, pruning and syncing data points and forcing a sync. Instances come from
 * DawnTestSectionFeatureComponent.newFragmentComponent, so a ViewModelModule must be supplied
 * before any of these fragments can be injected. Each overload fills one fragment type, and
 * overriding them here matches the signatures DawnTestSectionInjector declares.
 */
package com.meldalio.logbook.product.di.userscope.feature

import com.meldalio.architecture.viewmodel.android.dagger.FragmentScope
import com.meldalio.logbook.feature.dawntestsection.DawnTestSectionInjector
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.AddDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.AddBulkDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.add.single.AddSingleDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.DeleteDataPointFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.id.DeleteDataPointIdFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailBottomSheetDialogFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor.DataPointValueEditorFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.pruning.DawnPruningFragment
import com.meldalio.logbook.feature.dawntestsection.datapoints.sync.LorneLinFragment
import com.meldalio.logbook.feature.dawntestsection.forcesync.DawnForceSyncFragment

/**
 * FragmentScope ties scoped bindings to one component instance, so any object scoped this way is
 * shared by all fragments injected through that same instance, and a new instance gives new
 * objects.
 */
@FragmentScope
interface DawnTestSectionFragmentComponent : DawnTestSectionInjector {
    /**
     * Overloads are picked by the argument's static type, so pass each fragment as its concrete
     * type; a fragment typed as a supertype gets only that supertype's members injected.
     */
    override fun inject(fragment: AddDataPointFragment)

    override fun inject(fragment: AddBulkDataPointFragment)

    override fun inject(fragment: AddSingleDataPointFragment)

    override fun inject(fragment: DeleteDataPointFragment)

    override fun inject(fragment: DeleteDataPointIdFragment)

    override fun inject(fragment: DeleteDataPointSourceFragment)

    override fun inject(fragment: DataPointDetailBottomSheetDialogFragment)

    override fun inject(fragment: DataPointValueEditorFragment)

    override fun inject(fragment: DataPointFilterFragment)

    override fun inject(fragment: DawnPruningFragment)

    override fun inject(fragment: LorneLinFragment)

    override fun inject(fragment: DawnForceSyncFragment)
}
