/*
 * Caches challenges and challenge configurations as two files in the app cache directory. Each
 * item is written to an Android Parcel and marshalled to a byte array, and the list of arrays is
 * serialized with Java object streams; loading reverses this through each type's CREATOR. All
 * methods except getRunningChallenge are synchronized on the instance, so reads and writes of the
 * two files don't interleave; getRunningChallenge only calls synchronized methods. Stream read
 * errors are logged, and the load then returns null rather than throwing.
 */
package com.meldalio.android.sync

import android.content.Context
import android.os.Parcel

import com.meldalio.android.domain.Challenge
import com.meldalio.android.domain.ChallengeConfiguration
import com.meldalio.android.util.MLog

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Files live under context.cacheDir, which the system may clear, so loaders treat a missing file
 * as no data.
 */
class ChallengesStoreImpl(private val context: Context) : ChallengesStore {

    companion object {
        private const val CHALLENGE_CONFIGURATION_FILE = "challenge_config_file"
        private const val CHALLENGE_FILE = "challenge_file"
    }

            /**
             * Rebuilds each Challenge from its parcel bytes in CHALLENGE_FILE; returns null, never
             * an empty list, when the file is missing, unreadable or holds no entries.
             */
            @Synchronized override fun loadChallenges(): List<Challenge>? {
        val file = File(context.cacheDir, CHALLENGE_FILE)
        val challenges: MutableList<Challenge> = arrayListOf()
        if (file.exists()) {
            var parcelList: ArrayList<ByteArray> = arrayListOf()
            try {
                val fileInputStream = FileInputStream(file)
                try {
                    val objectInputStream = ObjectInputStream(fileInputStream)
                    try {
                        // Unchecked cast: the file is expected to hold the ArrayList<ByteArray>
                        // written by saveChallenges.
                        parcelList = objectInputStream.readObject() as ArrayList<ByteArray>
                        // Close streams
                        fileInputStream.close()
                        objectInputStream.close()
                    } catch (e: ClassNotFoundException) {
                        MLog.e("ChallengeCacheHelper", "Error while reading challenge file, could not read or could not cast to ArrayList<Challenge>", e)
                    } finally {
                        objectInputStream.close()
                    }

                } catch (e: IOException) {
                    MLog.e("ChallengeCacheHelper", "Could not read challenge file", e)
                } finally {
                    fileInputStream.close()
                }

            } catch (e: FileNotFoundException) {
                MLog.e("ChallengeCacheHelper", "Magical error: Challenge file exists but can not be found...", e)
            }

            // One Parcel is reused for every entry; unmarshall leaves the read position at the end
            // of the data, so it is reset to 0 before createFromParcel reads.
            val parcel = Parcel.obtain()
            for (p in parcelList) {
                parcel.unmarshall(p, 0, p.size)
                parcel.setDataPosition(0)
                challenges.add(Challenge.CREATOR.createFromParcel(parcel))
            }
            parcel.recycle()
        }
        return if (challenges.isEmpty()) null else challenges
    }

            /**
             * Same format and fallbacks as loadChallenges, applied to
             * CHALLENGE_CONFIGURATION_FILE.
             */
            @Synchronized override fun loadChallengeConfigurations(): List<ChallengeConfiguration>? {
        val file = File(context.cacheDir, CHALLENGE_CONFIGURATION_FILE)
        val challengeConfig: MutableList<ChallengeConfiguration> = arrayListOf()
        if (file.exists()) {
            var parcelList: ArrayList<ByteArray> = arrayListOf()
            try {
                val fileInputStream = FileInputStream(file)
                try {
                    val objectInputStream = ObjectInputStream(fileInputStream)
                    try {
                        parcelList = objectInputStream.readObject() as ArrayList<ByteArray>
                        // Close streams
                        fileInputStream.close()
                        objectInputStream.close()
                    } catch (e: ClassNotFoundException) {
                        MLog.e("ChallengeCacheHelper", "Error while reading ChallengeConfiguration file, could not read or could not cast to ArrayList<ChallengeConfiguration>", e)
                    }

                } catch (e: IOException) {
                    MLog.e("ChallengeCacheHelper", "Could not read ChallengeConfiguration file", e)
                } finally {
                    fileInputStream.close()
                }

            } catch (e: FileNotFoundException) {
                MLog.e("ChallengeCacheHelper", "Magical error: ChallengeConfiguration file exists but can not be found...", e)
            }

            val parcel = Parcel.obtain()
            for (p in parcelList) {
                parcel.unmarshall(p, 0, p.size)
                parcel.setDataPosition(0)
                challengeConfig.add(ChallengeConfiguration.CREATOR.createFromParcel(parcel))
            }
            parcel.recycle()
        }
        return if (challengeConfig.isEmpty()) null else challengeConfig
    }

            /**
             * Replaces the challenge file as a whole rather than appending. IOException is logged,
             * not rethrown. If writing fails after createNewFile, an empty file can remain, and
             * loadChallenges then fails to read it and returns null.
             */
            @Synchronized override fun saveChallenges(challenges: List<Challenge>) {
        val file = File(context.cacheDir, CHALLENGE_FILE)
        try {
            // Do we already have a cache file?
            if (file.exists()) {
                // Delete the old cache file
                file.delete()
            }
            // Create new cache file
            file.createNewFile()

            // Write challenges into parcels (which are turned to bytes)
            var parcel = Parcel.obtain()
            val parcelList: ArrayList<ByteArray> = arrayListOf()
            for (challenge in challenges) {
                // A fresh Parcel per item makes each byte array hold exactly one challenge;
                // writing into the same parcel again would append after the previous item's bytes.
                challenge.writeToParcel(parcel, 0)
                parcelList.add(parcel.marshall())
                parcel.recycle()
                parcel = Parcel.obtain()
            }
            // Releases the last Parcel obtained by the loop, which was never written to, or the
            // only one when the list is empty.
            parcel.recycle()
            // write parcel bytes in file
            val fileOutputStream = FileOutputStream(file)
            try {
                val objectOutputStream = ObjectOutputStream(fileOutputStream)
                // An empty input still writes an empty ArrayList, which loads back as null.
                objectOutputStream.writeObject(parcelList)
                // Close streams
                objectOutputStream.close()
            } finally {
                fileOutputStream.close()
            }

        } catch (e: IOException) {
            MLog.e("ChallengeCacheHelper", "Could not cache challenges", e)
        }

    }

            /**
             * Mirrors saveChallenges for configurations, with the same per-item Parcel handling
             * and logging on IOException.
             */
            @Synchronized override fun saveChallengeConfigurations(challengeConfigurations: List<ChallengeConfiguration>) {
        val file = File(context.cacheDir, CHALLENGE_CONFIGURATION_FILE)
        try {
            // Do we already have a cache file?
            if (file.exists()) {
                // Delete the old cache file
                file.delete()
            }
            // Create new cache file
            file.createNewFile()

            // Write configurations into parcels (which are turned to bytes)
            var parcel = Parcel.obtain()
            val parcelList: ArrayList<ByteArray> = arrayListOf()
            for (configuration in challengeConfigurations) {
                configuration.writeToParcel(parcel, 0)
                parcelList.add(parcel.marshall())
                parcel.recycle()
                parcel = Parcel.obtain()
            }
            parcel.recycle()
            // write parcel bytes in file
            val fileOutputStream = FileOutputStream(file)
            try {
                val objectOutputStream = ObjectOutputStream(fileOutputStream)
                objectOutputStream.writeObject(parcelList)
                // Close streams
                objectOutputStream.close()
            } finally {
                fileOutputStream.close()
            }

        } catch (e: IOException) {
            MLog.e("ChallengeCacheHelper", "Could not cache challenge configurations", e)
        }

    }

            /**
             * Removes both cache files; loads return null until the next save.
             */
            @Synchronized override fun clearCache() {
        // Try to delete config file
        var file = File(context.cacheDir, CHALLENGE_CONFIGURATION_FILE)
        if (file.exists()) {
            file.delete()
        }

        // Try to delete challenge file
        file = File(context.cacheDir, CHALLENGE_FILE)
        if (file.exists()) {
            file.delete()
        }
    }

            /**
             * Expects finishedAt to be set on every cached challenge whose status is WON.
             */
            @Synchronized override fun getWonChallenges(from: Long, to: Long): List<Challenge> {
        val challenges = loadChallenges()
        // The range is inclusive on both ends: with from=100 and to=200, finishedAt values of 100
        // and 200 are kept, but 201 is not.
        return challenges?.filter { it.status == "WON" && it.finishedAt!! <= to && it.finishedAt!! >= from } ?: emptyList()
    }

            /**
             * Returns an empty list, not null, when nothing is cached or nothing is RUNNING.
             */
            @Synchronized override fun getRunningChallenges(): List<Challenge> {
        val challenges = loadChallenges()
        return challenges?.filter { it.status == "RUNNING" } ?: emptyList()
    }

    /**
     * Returns the first running challenge whose configuration, matched by configurationId, has the
     * given imageFileIdentifier. Returns null if there is no such challenge or no configurations
     * are cached.
     */
    override fun getRunningChallenge(imageFileIdentifier: String): Challenge? {

        val challenges = getRunningChallenges()
        val configs = loadChallengeConfigurations()

        for (c in challenges) {
            // The == true test treats a missing configuration, a null configs list or a null
            // identifier as no match; each challenge rescans the whole configuration list.
            if (configs?.firstOrNull { it.id == c.configurationId }?.imageFileIdentifier?.equals(imageFileIdentifier) == true) {
                return c
            }
        }

        return null
    }
}
