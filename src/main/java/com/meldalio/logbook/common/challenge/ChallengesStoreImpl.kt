/*
 * Caches challenges and challenge configurations as two files in the app's cache directory. On
 * save, each item is written into its own Parcel and marshalled to a byte array, and the whole
 * ArrayList<ByteArray> is stored with Java object serialization. On load, that list is read back
 * and each item is rebuilt through its CREATOR. Every method except getRunningChallenge is
 * @Synchronized on the single instance, so saves, loads and clears do not interleave. The query
 * methods reload the challenge file on each call and filter it, and getRunningChallenge also joins
 * the result with the configuration file.
 */
package com.meldalio.logbook.common.challenge

import android.content.Context
import android.os.Parcel
import com.meldalio.monitoring.log.Log
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChallengesStoreImpl @Inject constructor(
        private val context: Context,
) : ChallengesStore {

    companion object {
        /**
         * These are file names inside context.cacheDir, and load, save and clearCache all build
         * their File from the same constant. Changing one leaves any file written under the old
         * name unreachable.
         */
        private const val CHALLENGE_CONFIGURATION_FILE = "challenge_config_file"
        private const val CHALLENGE_FILE = "challenge_file"
    }

    /**
     * Returns the cached challenges, or null when the file is missing or yields no entries. An
     * IOException or ClassNotFoundException is logged and leaves the byte list empty, which also
     * ends in null.
     */
    @Synchronized
    override fun loadChallenges(): List<Challenge>? {
        val challengeFile = File(context.cacheDir, CHALLENGE_FILE)
        val challenges = arrayListOf<Challenge>()
        if (challengeFile.exists()) {
            // This starts empty, so a read that fails falls through to the decode loop with
            // nothing to decode.
            var parcelables = arrayListOf<ByteArray>()
            try {
                val fis = FileInputStream(challengeFile)
                try {
                    val ois = ObjectInputStream(BufferedInputStream(fis))
                    try {
                        @Suppress("UNCHECKED_CAST")
                        parcelables = ois.readObject() as ArrayList<ByteArray>

                        fis.close()
                        ois.close()
                    } catch (e: ClassNotFoundException) {
                        Log.logNonFatalCrash(e, "Error while reading challenge file, could not read or could not cast to ArrayList<Challenge>")
                    }
                } catch (e: IOException) {
                    Log.logNonFatalCrash(e, "Could not read challenge file")
                } finally {
                    fis.close()
                }
            } catch (e: FileNotFoundException) {
                Log.logNonFatalCrash(e, "Magical error: Challenge file exists but can not be found...")
            }

            // Each entry is a marshalled parcel holding one challenge
            val dataParcel = Parcel.obtain()
            // One Parcel is reused for every entry. For example, three stored byte arrays add
            // three challenges, in their stored order.
            for (bytes in parcelables) {
                dataParcel.unmarshall(bytes, 0, bytes.size)
                // The read position is set to 0 so that CREATOR reads from the start of the
                // unmarshalled bytes.
                dataParcel.setDataPosition(0)
                challenges.add(Challenge.CREATOR.createFromParcel(dataParcel))
            }
            // This returns the Parcel to the pool, so it must not be touched after this line.
            dataParcel.recycle()
        }

        // An empty result is reported as null, the same as a missing file, so callers cannot tell
        // the two cases apart.
        return if (challenges.isEmpty()) null else challenges
    }

    /**
     * Mirrors loadChallenges for the configuration file. It rebuilds each entry with
     * ChallengeConfiguration.CREATOR and returns null when nothing was read.
     */
    @Synchronized
    override fun loadChallengeConfigurations(): List<ChallengeConfiguration>? {
        val challengeConfigurationFile = File(context.cacheDir, CHALLENGE_CONFIGURATION_FILE)
        val challengeConfigurations = arrayListOf<ChallengeConfiguration>()
        if (challengeConfigurationFile.exists()) {
            var parcelableConfigurations = arrayListOf<ByteArray>()
            try {
                val fis = FileInputStream(challengeConfigurationFile)
                try {
                    val ois = ObjectInputStream(BufferedInputStream(fis))
                    try {
                        @Suppress("UNCHECKED_CAST")
                        parcelableConfigurations = ois.readObject() as ArrayList<ByteArray>

                        fis.close()
                        ois.close()
                    } catch (e: ClassNotFoundException) {
                        Log.logNonFatalCrash(e, "Error while reading ChallengeConfiguration file, could not read or could not cast to ArrayList<ChallengeConfiguration>")
                    }
                } catch (e: IOException) {
                    Log.logNonFatalCrash(e, "Could not read ChallengeConfiguration file")
                } finally {
                    fis.close()
                }
            } catch (e: FileNotFoundException) {
                Log.logNonFatalCrash(e, "Magical error: ChallengeConfiguration file exists but can not be found...")
            }

            // Each entry is a marshalled parcel holding one configuration
            val dataParcel = Parcel.obtain()
            for (bytes in parcelableConfigurations) {
                dataParcel.unmarshall(bytes, 0, bytes.size)
                dataParcel.setDataPosition(0)
                challengeConfigurations.add(ChallengeConfiguration.CREATOR.createFromParcel(dataParcel))
            }
            dataParcel.recycle()
        }

        return if (challengeConfigurations.isEmpty()) null else challengeConfigurations
    }

    /**
     * Replaces the challenge file with the given list. An empty list still writes a file, which
     * loadChallenges then reads back as null. An IOException is logged, not thrown.
     */
    @Synchronized
    override fun saveChallenges(challenges: List<Challenge>) {
        val challengeFile = File(context.cacheDir, CHALLENGE_FILE)
        try {
            // Deleting first means the file holds only this save and never entries left over from
            // an earlier one.
            if (challengeFile.exists()) {
                challengeFile.delete()
            }
            challengeFile.createNewFile()
            var dataParcel = Parcel.obtain()
            val dataParcels = ArrayList<ByteArray>()
            for (challenge in challenges) {
                // Each challenge is written into a freshly obtained Parcel, so its marshalled
                // bytes hold that challenge alone and can be decoded on their own at load time.
                challenge.writeToParcel(dataParcel, 0)
                dataParcels.add(dataParcel.marshall())
                dataParcel.recycle()
                dataParcel = Parcel.obtain()
            }
            // Recycles the last Parcel, which was obtained at the end of the loop (or before it,
            // when the list is empty) and never written to.
            dataParcel.recycle()

            val fos = FileOutputStream(challengeFile)
            try {
                // ArrayList and ByteArray are both Serializable, so the list goes out as one
                // object that readObject later casts back to ArrayList<ByteArray>.
                val oos = ObjectOutputStream(fos)
                oos.writeObject(dataParcels)

                fos.close()
                oos.close()
            } finally {
                fos.close()
            }

        } catch (e: IOException) {
            Log.logNonFatalCrash(e, "Could not cache challenges")
        }
    }

    /**
     * Follows the same steps as saveChallenges, applied to the configuration file.
     */
    @Synchronized
    override fun saveChallengeConfigurations(challengeConfigurations: List<ChallengeConfiguration>) {
        val challengeConfigurationFile = File(context.cacheDir, CHALLENGE_CONFIGURATION_FILE)
        try {
            if (challengeConfigurationFile.exists()) {
                challengeConfigurationFile.delete()
            }
            challengeConfigurationFile.createNewFile()
            var dataParcel = Parcel.obtain()
            val dataParcels = ArrayList<ByteArray>()
            for (configuration in challengeConfigurations) {
                configuration.writeToParcel(dataParcel, 0)
                dataParcels.add(dataParcel.marshall())
                dataParcel.recycle()
                dataParcel = Parcel.obtain()
            }
            dataParcel.recycle()

            val fos = FileOutputStream(challengeConfigurationFile)
            try {
                val oos = ObjectOutputStream(fos)
                oos.writeObject(dataParcels)

                fos.close()
                oos.close()
            } finally {
                fos.close()
            }

        } catch (e: IOException) {
            Log.logNonFatalCrash(e, "Could not cache challenge configurations")
        }
    }

    /**
     * Deletes both cache files, so both load methods return null until the next save.
     */
    @Synchronized
    override fun clearCache() {
        val challengeConfigurationFile = File(context.cacheDir, CHALLENGE_CONFIGURATION_FILE)
        if (challengeConfigurationFile.exists()) {
            challengeConfigurationFile.delete()
        }
        val challengeFile = File(context.cacheDir, CHALLENGE_FILE)
        if (challengeFile.exists()) {
            challengeFile.delete()
        }
    }

    /**
     * Keeps WON challenges whose finishedAt lies in the inclusive range from..to. For example,
     * from=100 and to=200 keeps finishedAt values 100 and 200 but not 201. Returns an empty list,
     * never null, when nothing is cached.
     */
    @Synchronized
    override fun getWonChallenges(from: Long, to: Long): List<Challenge> {
        return loadChallenges()?.filter {
            it.status == ChallengeStatus.WON
                    && (it.finishedAt as Long) <= to
                    && it.finishedAt >= from
        } ?: emptyList()
    }

    /**
     * Reloads the file on every call and keeps only RUNNING challenges, returning an empty list
     * when none are found.
     */
    @Synchronized
    override fun getRunningChallenges(): List<Challenge> {
        return loadChallenges()?.filter {
            it.status == ChallengeStatus.RUNNING
        } ?: emptyList()
    }

    /**
     * Returns the first running challenge whose configuration, matched on configurationId, has the
     * given imageFileIdentifier, or null if there is none. The two loads each take the lock
     * separately.
     */
    override fun getRunningChallenge(imageFileIdentifier: String): Challenge? {
        val runningChallenges = getRunningChallenges()
        val challengeConfigurations = loadChallengeConfigurations()

        for (runningChallenge in runningChallenges) {
            val challengeConfig = challengeConfigurations?.firstOrNull { it.id == runningChallenge.configurationId }
            val imageIdentifier = challengeConfig?.imageFileIdentifier
            // A challenge with no matching configuration gives a null identifier. Calling equals
            // on that null with a non-null String is false, so such challenges are skipped.
            if (imageIdentifier.equals(imageFileIdentifier)) {
                return runningChallenge
            }
        }

        return null
    }
}
