/*
 * Holds the running experiments by name, plus a tracking map from experiment name to a "variant:
 * value" string that is exposed through entrySet. Both maps are filled by initialize at
 * construction and again by restartExperiments, which clears them first and then asks the factory
 * for experiments anew.
 */
package com.meldalio.android.track.experiments

import androidx.collection.ArrayMap
import com.meldalio.monitoring.log.Log

class ExperimentsContainer(private val experimentFactory: ExperimentFactory) {
    private val namesToExperimentsMap = ArrayMap<String, Experiment<*>>()
    private val experimentsTrackingMap = ArrayMap<String, String>()

    val entrySet: Set<Map.Entry<String, String>>
        get() = experimentsTrackingMap.entries

    init {
        initialize()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getExperiment(name: String): Experiment<T>? {
        // Because of erasure, this cast checks only that the entry is an Experiment, so it returns
        // null only for an unknown name; a wrong T fails later, where the value is used.
        return namesToExperimentsMap[name] as? Experiment<T>
    }

    fun <T> getExperiment(pair: Pair<String, Class<T>>): Experiment<T>? {
        return getExperiment(pair.first)
    }

    fun <T> getExperimentValue(pair: Pair<String, Class<T>>): T? {
        return getExperiment(pair)?.selectedVariant?.value
    }

    fun restartExperiments() {
        clearExperiments()
        initialize()
    }

    private fun initialize() {
        // Experiments that are not runnable are dropped here, but they have already been
        // constructed and have already chosen their variants.
        val experiments = experimentFactory.getExperiments().filter { it.isRunnable() }
        for (experiment: Experiment<*> in experiments) {
            namesToExperimentsMap[experiment.name] = experiment
        }
        namesToExperimentsMap.forEach { (name, experiment) ->
            val value = experiment.selectedVariant.let { "${it.name}: ${it.value}" }
            experimentsTrackingMap[name] = value
            Log.d("$name : ${experiment.selectedVariant.name}")
        }
    }

    private fun clearExperiments() {
        namesToExperimentsMap.clear()
        experimentsTrackingMap.clear()
    }
}
