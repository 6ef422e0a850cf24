/*
 * Plays short sound resources through one shared SoundPool on the music stream, with up to 8
 * streams, honouring the sound setting in TherapySettings. A bimap links each resource id to the
 * id SoundPool assigns on load, and a set records which loads finished. The first playSound for a
 * resource only starts an asynchronous load, and the load listener plays it once it is ready.
 * Later calls play it directly.
 */
package com.meldalio.android.companion.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.meldalio.android.domain.TherapySettings;
import com.meldalio.android.util.MLog;

import java.util.HashSet;

public class SoundUtil {

    private static final String TAG = SoundUtil.class.getSimpleName();
    
    private static SoundUtil uniqueInstance;

    private Context mContext;
	private final AudioManager mAudioManager;
	/**
	 * Maps resource id to SoundPool id. The inverse view lets the load listener, which only
	 * receives the pool id, find or remove the entry. A key that is present here but missing from
	 * the loaded set means the load is still pending.
	 */
	private final BiMap<Integer, Integer> mSoundBiMap;
	private final HashSet<Integer> mLoadedSoundsSet;
	private SoundPool mSoundPool;
	
    private SoundUtil(Context context) {
        mContext = context;

        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        mSoundBiMap = HashBiMap.create();
        mLoadedSoundsSet = new HashSet<Integer>();
        mSoundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			
			@Override
			public void onLoadComplete(SoundPool soundPool, int soundPoolId, int status) {
				Integer soundId = mSoundBiMap.inverse().get(soundPoolId);
				
				// Status 0 means success. On failure the mapping is removed, so a later playSound
				// tries loading the resource again.
				if (status != 0) {
					MLog.e(TAG,
							"Error loading sound. Id: " + soundId
									+ " Status: " + status);
					mSoundBiMap.inverse().remove(soundPoolId);
				}
				else {
					mLoadedSoundsSet.add(soundPoolId);
					_playSound(soundPoolId);
				}
			}
		});
    }

    public static synchronized SoundUtil getInstance(Context context) {
        if (uniqueInstance == null) {
            uniqueInstance = new SoundUtil(context.getApplicationContext());
        }
        return uniqueInstance;
    }

    public static void playSound(Context context, int soundResourceId) {
    	getInstance(context).playSound(soundResourceId);
    }
    
	public void playSound(int soundId) {
		if (TherapySettings.getInstance(mContext).isSoundOn()) {			
			if (isSoundLoaded(soundId)) {
				_playSound(mSoundBiMap.get(soundId));
			} else if (!mSoundBiMap.containsKey(soundId)) {
				loadSound(soundId);
			}
		}
  	}

	private boolean isSoundLoaded(int soundResourceId) {
		Integer soundPoolId = mSoundBiMap.get(soundResourceId);
		return soundPoolId == null ? false : mLoadedSoundsSet.contains(soundPoolId);
	}

	private void _playSound(int soundPoolId) {
		float actualVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = mAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Volume follows the music stream level as a fraction from 0 to 1; for example, level 6 of
		// 15 plays at 0.4 on both channels.
		float volume = actualVolume / maxVolume;

        mSoundPool.play(soundPoolId, volume, volume, 1, 0, 1f);
	}

	private void loadSound(int soundResourceId) {
		// Store soundResourceId <--> soundPoolId in bimap
		mSoundBiMap.put(soundResourceId, mSoundPool.load(mContext, soundResourceId, 1));
	}
}
