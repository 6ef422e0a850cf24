/*
 * Holds the running experiments by name, together with a text form of each selected variant for
 * tracking. Construction pulls the enabled experiments from the factory, keeps those whose
 * isRunnable returns true, and fills both maps. restartExperiments rebuilds the maps, but each
 * experiment reuses its stored variant name.
 */
package com.meldalio.android.util.tracking.experiments

import androidx.collection.ArrayMap

import com.meldalio.android.util.MLog

import kotlin.Pair

class ExperimentsContainer(private val experimentFactory: ExperimentFactory) {

    private val namesToExperimentsMap: MutableMap<String, Experiment<*>> = ArrayMap()
    private val experimentsTrackingMap: MutableMap<String, String> = ArrayMap()

    init {
        initialize()
    }

    val entrySet: Set<Map.Entry<String, String>>
        get() = experimentsTrackingMap.entries

    private fun initialize() {
        experimentFactory.getExperiments.filter { it.isRunnable() }.forEach { namesToExperimentsMap[it.name] = it }

        for ((key, value) in namesToExperimentsMap) {
            val selectedVariant = value.selectedVariant
            // For example "Control: 10"; the ordering card's Any() value prints as the default
            // object string.
            val variantAsString = selectedVariant.name + ": " + selectedVariant.value.toString()
            experimentsTrackingMap[key] = variantAsString
            MLog.d("Experiments", "$key : ${value.selectedVariant.name}")
        }

    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getExperiment(name: String): Experiment<T>? {
        // The cast is unchecked because of type erasure, so a wrong T only fails where the value
        // is used.
        return namesToExperimentsMap[name] as Experiment<T>?
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getExperiment(pair: Pair<String, Class<T>>): Experiment<T>? {
        return namesToExperimentsMap[pair.first] as Experiment<T>?
    }

    fun <T> getExperimentValue(pair: Pair<String, Class<T>>): T? {
        return getExperiment(pair)?.selectedVariant?.value
    }

    fun clearExperiments() {
        namesToExperimentsMap.clear()
        experimentsTrackingMap.clear()
    }

    fun restartExperiments() {
        clearExperiments()
        initialize()
    }
}
