/*
 * Declares one inject overload per fragment type in the Dawn test section, to be implemented by
 * something that fills in each fragment's dependencies. Kotlin picks the overload from the
 * argument's static type, so a new fragment needs its own overload here. Otherwise, a fragment
 * that is neither listed nor a subclass of a listed type has no method to call. Several fragments
 * share simple names across packages, so those are written fully qualified.
 */
package com.meldalio.logbook.feature.dawntestsection

import com.meldalio.logbook.feature.dawntestsection.clustering.ClusteringFragment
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
import com.meldalio.logbook.feature.dawntestsection.eventlog.DawnEventLogFragment
import com.meldalio.logbook.feature.dawntestsection.forcesync.DawnForceSyncFragment

/**
 * Each method takes the fragment itself and returns nothing, so dependencies can only reach the
 * fragment through the implementation acting on it.
 */
interface DawnTestSectionInjector {

    fun inject(fragment: DataPointFilterFragment)
    fun inject(fragment: AddDataPointFragment)
    fun inject(fragment: AddSingleDataPointFragment)
    fun inject(fragment: AddBulkDataPointFragment)
    fun inject(fragment: DeleteDataPointFragment)
    fun inject(fragment: DeleteDataPointIdFragment)
    fun inject(fragment: DeleteDataPointSourceFragment)
    fun inject(fragment: LorneLinFragment)
    fun inject(fragment: DawnPruningFragment)
    fun inject(fragment: DataPointValueEditorFragment)
    fun inject(fragment: DataPointDetailBottomSheetDialogFragment)
    fun inject(fragment: DawnForceSyncFragment)
    /**
     * This one is fully qualified because detail.DataPointDetailFragment shares its simple name;
     * these are distinct types with separate overloads.
     */
    fun inject(fragment: com.meldalio.logbook.feature.dawntestsection.datapoints.detail.DataPointDetailFragment)
    fun inject(fragment: ClusteringFragment)
    fun inject(fragment: DawnEventLogFragment)
    /**
     * The list and datapoints.list packages each declare a DataPointListFragment. Both are
     * qualified so the two overloads stay distinguishable.
     */
    fun inject(fragment: com.meldalio.logbook.feature.dawntestsection.list.DataPointListFragment)
    fun inject(fragment: com.meldalio.logbook.feature.dawntestsection.datapoints.list.DataPointListFragment)
    /**
     * This is a different type from the imported datapoints.filter DataPointFilterFragment, so
     * calls resolve by package.
     */
    fun inject(fragment: com.meldalio.logbook.feature.dawntestsection.filter.DataPointFilterFragment)
    fun inject(fragment: com.meldalio.logbook.feature.dawntestsection.detail.DataPointDetailFragment)
}
