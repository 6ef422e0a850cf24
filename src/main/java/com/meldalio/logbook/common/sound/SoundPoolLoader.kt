/*
 * Plays raw sound resources through one shared SoundPool and loads each one the first time it is
 * asked for. loadAndPlay plays a sample that has already loaded straight away. Otherwise it starts
 * a load and records the sample, and the load-complete listener later plays it and marks it
 * loaded.
 */
package com.meldalio.logbook.common.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.annotation.RawRes

class SoundPoolLoader(
    private val context: Context
) {

    data class SoundPoolSample(
        val resourceId: Int,
        val sampleId: Int,
        val loaded: Boolean
    )

    /**
     * Gains one entry for each load call. A resource asked for again before its load finishes gets
     * a second entry and a second load.
     */
    private var soundPoolSamples: List<SoundPoolSample> = emptyList()

    private val soundPool = SoundPool.Builder().apply {
        /**
         * At most eight samples can sound at once.
         */
        setMaxStreams(8)
        setAudioAttributes(
            AudioAttributes.Builder().apply {
                setUsage(AudioAttributes.USAGE_GAME)
                setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            }.build()
        )
    }.build().apply {
        // Plays a sample once it has loaded successfully and marks it as loaded.
        setOnLoadCompleteListener { _, sampleId, status ->
            if (status != 0) return@setOnLoadCompleteListener
            playInternal(sampleId = sampleId)
            soundPoolSamples = soundPoolSamples.map { soundPoolSample ->
                if (soundPoolSample.sampleId == sampleId) {
                    soundPoolSample.copy(loaded = true)
                } else {
                    soundPoolSample
                }
            }
        }
    }

    private fun playInternal(sampleId: Int) {
        // Full volume on both channels, priority 1, no loop and normal rate.
        soundPool.play(
            sampleId,
            1f,
            1f,
            1,
            0,
            1f
        )
    }

    fun loadAndPlay(@RawRes soundId: Int) {
        val sample = soundPoolSamples.find { it.resourceId == soundId && it.loaded }
        if (sample != null) {
            playInternal(sampleId = sample.sampleId)
        } else {
            // The sample is not played here but later, by the load-complete listener.
            val sampleId = soundPool.load(context, soundId, 1)
            soundPoolSamples += SoundPoolSample(
                resourceId = soundId,
                sampleId = sampleId,
                loaded = false
            )
        }
    }
}
