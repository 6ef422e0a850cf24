/*
 * Plays short sound resources through one shared SoundPool, loading each resource on its first
 * request and playing it as soon as the load finishes. The static playSound, playMonsterSound and
 * playSoundIfEnabled all reach the lazily built singleton and then playSoundInternal. soundMap
 * gains an entry when loading starts, and loadedSoundsSet only gets pool ids whose load succeeded,
 * so together they separate unrequested, pending and ready sounds.
 */
package com.meldalio.android.util;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import androidx.collection.ArrayMap;

import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.monster.sound.MonsterTileSoundManager;
import com.meldalio.monitoring.log.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SoundUtil implements MonsterTileSoundManager {

    private final static String TAG = "SoundUtil";

    //instance
    private static SoundUtil uniqueInstance;

    //members
    private final Map<Integer, Integer> soundMap;
    private final Set<Integer> loadedSoundsSet;
    private final SoundPool soundPool;
    private final AudioManager audioManager;
    private final Context context;


    //instance maintenance
    private SoundUtil(Context appContext){
        // Only an application context is kept, because the static singleton outlives any screen.
        if (appContext instanceof Activity){
            throw new IllegalArgumentException("use application context to avoid leaks");
        }

        this.context = appContext.getApplicationContext();
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

        soundMap = new ArrayMap<>();
        loadedSoundsSet = new HashSet<>();
        soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);

        // A sound is played as soon as it has finished loading
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int res, int status) {
                Integer resId = null;
                // SoundPool reports only the pool id, so the resource id is found by a linear
                // reverse scan of soundMap.
                for (Map.Entry<Integer, Integer> entry : soundMap.entrySet()) {
                    if (entry.getValue() == res) {
                        resId = entry.getKey();
                        break;
                    }
                }
                // A nonzero status means the load failed, and removing the entry lets the next
                // request for that resource start a fresh load.
                if (status != 0) {
                    Log.INSTANCE.e(TAG, "Error loading sound. Id: " + resId + " Status: " + status);
                    if (resId != null) {
                        soundMap.remove(resId);
                    }
                } else {
                    loadedSoundsSet.add(res);
                    _playSound(res);
                }
            }
        });
    }

    private void _playSound(int soundPoolResId){
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales playback to the user's music volume, for example 5 of 15 gives about 0.33 for
        // both channels.
        float volume = (float)currentVolume/maxVolume;

        soundPool.play(soundPoolResId, volume, volume, 1, 0, 1);
    }

    public static SoundUtil getInstance(Context context){
        synchronized (SoundUtil.class) {
            if (uniqueInstance == null){
                Context appContext = context.getApplicationContext();
                uniqueInstance = new SoundUtil(appContext);
            }
            return uniqueInstance;
        }
    }


    //members
    private boolean isSoundLoaded(int assetId){
        Integer id = soundMap.get(assetId);
        if (id == null){
            return false;
        }

        return loadedSoundsSet.contains(id);
    }

    private void loadSound(int resId){
        soundMap.put(resId, soundPool.load(context, resId, 1));
    }

    // statics

    public static void playSound(Context context, int resId) {
        SoundUtil.getInstance(context).playSoundInternal(resId);
    }

    // locals

    private void playSoundInternal(int resId){
        // A ready sound plays at once, and an unrequested one starts loading and plays from the
        // listener. A pending load (mapped but not yet in the set) is left alone, so the sound is
        // not loaded twice.
        if (isSoundLoaded(resId)){
            _playSound(soundMap.get(resId));
        }else if (!soundMap.containsKey(resId)){
            loadSound(resId);
        }
    }

    @Override
    public void playMonsterSound(int resId) {
        playSoundIfEnabled(resId);
    }

    public void playSoundIfEnabled(int resId) {
        Boolean soundOn = (Boolean) CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences()
                .getValue(UserPreferenceKey.COMPANION_SOUND_ON);
        // A missing preference counts as off.
        if (soundOn != null && soundOn.booleanValue()) {
            SoundUtil.getInstance(context).playSoundInternal(resId);
        }
    }
}
