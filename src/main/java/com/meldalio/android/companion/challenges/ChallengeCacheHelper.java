/*
 * Caches challenges and challenge configurations as two files in the app cache directory and reads
 * them back. Each object is written to its own Parcel and marshalled to a byte array, and the list
 * of arrays is stored with Java object serialization; loading reverses this through each type's
 * CREATOR. The load methods return null rather than an empty list when a file is missing,
 * unreadable or empty. getWonChallenges filters the loaded challenges by status and finish time.
 * Read and write I/O errors are logged, not thrown.
 */
package com.meldalio.android.companion.challenges;

import android.content.Context;
import android.os.Parcel;

import com.meldalio.android.domain.Challenge;
import com.meldalio.android.domain.ChallengeConfiguration;
import com.meldalio.android.util.MLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ChallengeCacheHelper {

    private static final String CHALLENGE_FILE = "challenge_file";
    private static final String CHALLENGE_CONFIGURATION_FILE = "challenge_config_file";

    /**
     * Returns null, never an empty list, when nothing was loaded, so callers must check for null.
     */
    public static ArrayList<Challenge> loadChallengesFromCache(Context context){
        File challengeFile = new File(context.getCacheDir(), CHALLENGE_FILE);

        ArrayList<Challenge> challenges = new ArrayList<Challenge>();
        if(challengeFile.exists()){
            // fetch object from cache dir
            ArrayList<byte[]> parcelList = new  ArrayList<byte[]>();
            try {
                FileInputStream in = new FileInputStream(challengeFile);
                try {
                    ObjectInputStream objectIn = new ObjectInputStream(in);
                    try {
                        parcelList = (ArrayList<byte[]>) objectIn.readObject();
                    } catch (ClassNotFoundException e) {
                        MLog.e("ChallengeCacheHelper", "Error while reading challenge file, could not read or could not cast to ArrayList<Challenge>", e);
                    }
                } catch (IOException e) {
                    MLog.e("ChallengeCacheHelper", "Could not read challenge file", e);
                } finally {
                    try { in.close(); } catch (IOException ignored) { }
                }
            } catch (FileNotFoundException e) {
                MLog.e("ChallengeCacheHelper", "Magical error: Challenge file exists but can not be found...", e);
            }

            // unmarshall challenges and add to challenge ArrayList
            Parcel p = Parcel.obtain();
            for(byte[] b : parcelList){
                p.unmarshall(b, 0, b.length);
                p.setDataPosition(0);
                challenges.add(Challenge.CREATOR.createFromParcel(p));
            }
            // Returns the parcel to the pool; it must not be used afterwards.
            p.recycle();
        }

        if(challenges.isEmpty()){
            challenges = null;
        }

        return challenges;
    }

    /**
     * Mirrors loadChallengesFromCache, using the configuration file and the ChallengeConfiguration
     * CREATOR.
     */
    public static ArrayList<ChallengeConfiguration> loadChallengeConfigurationsFromCache(Context context){
        File challengeConfigurationFile = new File(context.getCacheDir(), CHALLENGE_CONFIGURATION_FILE);

        ArrayList<ChallengeConfiguration> challengeConfig = new ArrayList<ChallengeConfiguration>();
        if(challengeConfigurationFile.exists()){
            // fetch object from cache dir
            ArrayList<byte[]> parcelList = new  ArrayList<byte[]>();
            try {
                FileInputStream in = new FileInputStream(challengeConfigurationFile);

                try {
                    ObjectInputStream objectIn = new ObjectInputStream(in);

                    try {
                        parcelList = (ArrayList<byte[]>) objectIn.readObject();
                    } catch (ClassNotFoundException e) {
                        MLog.e("ChallengeCacheHelper", "Error while reading ChallengeConfiguration file, could not read or could not cast to ArrayList<ChallengeConfiguration>", e);
                    }

                } catch (IOException e) {
                    MLog.e("ChallengeCacheHelper", "Could not read ChallengeConfiguration file", e);
                } finally {
                    try { in.close(); } catch (IOException ignored) { }
                }
            } catch (FileNotFoundException e) {
                MLog.e("ChallengeCacheHelper", "Magical error: ChallengeConfiguration file exists but can not be found...", e);
            }


            // unmarshall configurations and add to configuration ArrayList
            Parcel p = Parcel.obtain();
            for(byte[] b : parcelList){
                p.unmarshall(b, 0, b.length);
                p.setDataPosition(0);
                challengeConfig.add(ChallengeConfiguration.CREATOR.createFromParcel(p));
            }
            p.recycle();
        }

        if(challengeConfig.isEmpty()){
            challengeConfig = null;
        }

        return challengeConfig;
    }

    /**
     * Replaces any existing file. Each challenge gets a fresh Parcel, recycled and re-obtained
     * after marshalling, so every byte array holds exactly one object, the layout the loader
     * expects.
     */
    public static void saveChallengesToCache(Context context, ArrayList<Challenge> challenges){
        File challengeFile = new File(context.getCacheDir(), CHALLENGE_FILE);

        try {
            if(challengeFile.exists())challengeFile.delete();
            challengeFile.createNewFile();
            Parcel p = Parcel.obtain();
            ArrayList<byte[]> parcelList = new ArrayList<byte[]>();
            for(Challenge challenge : challenges){
                challenge.writeToParcel(p, 0);
                parcelList.add(p.marshall());
                p.recycle();
                p = Parcel.obtain();
            }
            // Releases the last parcel obtained in the loop, or the only one when the list is
            // empty.
            p.recycle();
            FileOutputStream fileOut = new FileOutputStream(challengeFile);
            try {
                ObjectOutputStream objectOut = new ObjectOutputStream(fileOut);
                // Only an ArrayList of byte arrays reaches ObjectOutputStream, so the objects
                // themselves need not be Serializable.
                objectOut.writeObject(parcelList);
                objectOut.close();
            } finally {
                fileOut.close();
            }

        } catch (IOException e) {
            MLog.e("ChallengeCacheHelper", "Could not cache challenges", e);
        }
    }

    /**
     * Mirrors saveChallengesToCache for configurations, into the separate configuration file.
     */
    public static void saveChallengeConfigurationsToCache(Context context, ArrayList<ChallengeConfiguration> challengeConfigurations){
        File challengeConfigurationFile = new File(context.getCacheDir(), CHALLENGE_CONFIGURATION_FILE);

        try {
            if(challengeConfigurationFile.exists())challengeConfigurationFile.delete();
            challengeConfigurationFile.createNewFile();
            Parcel p = Parcel.obtain();
            ArrayList<byte[]> parcelList = new ArrayList<byte[]>();
            for(ChallengeConfiguration configuration : challengeConfigurations){
                configuration.writeToParcel(p, 0);
                parcelList.add(p.marshall());
                p.recycle();
                p = Parcel.obtain();
            }
            p.recycle();
            FileOutputStream fileOut = new FileOutputStream(challengeConfigurationFile);
            try {
                ObjectOutputStream objectOut = new ObjectOutputStream(fileOut);
                objectOut.writeObject(parcelList);
                objectOut.close();
            } finally {
                fileOut.close();
            }

        } catch (IOException e) {
            MLog.e("ChallengeCacheHelper", "Could not cache challenge configurations", e);
        }
    }

    /**
     * Deletes both cache files; later loads return null until something is saved again.
     */
    public static void clearCache(Context context){
        File file = new File(context.getCacheDir(), CHALLENGE_CONFIGURATION_FILE);
        if(file.exists()) file.delete();
        file = new File(context.getCacheDir(), CHALLENGE_FILE);
        if(file.exists()) file.delete();
    }

    /**
     * Returns null when the cache is missing or empty. Otherwise it returns a list, possibly
     * empty, of WON challenges whose finish time lies in [startTimestamp, endTimestamp], both ends
     * included. Example: the range 1000 to 2000 keeps finishedAt 1000 and 2000 but not 2001.
     */
    public static List<Challenge> getWonChallenges(Context context, long startTimestamp, long endTimestamp) {
        List<Challenge> list = null;
        List<Challenge> challenges = loadChallengesFromCache(context);

        if (challenges != null) {
            list = new ArrayList<Challenge>();
            for (Challenge chall : challenges) {
                if (chall.getStatus().equals("WON") &&
                        chall.getFinishedAt() <= endTimestamp &&
                        chall.getFinishedAt() >= startTimestamp) {
                    list.add(chall);
                }
            }
        }

        return list;
    }

}
