/*
 * Loads the nine game clips into a SoundPool that plays at most four at once. Each returned id is
 * stored at the index given by FrozenBubble's SOUND_ constants, and the clips play only while
 * FrozenBubble's sound flag is on. cleanUp releases the pool, after which playSound must not be
 * called.
 */
package com.cyrolio.bubble.shooter;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {

	Context context;
	private SoundPool soundPool;
	private int[] soundIds;

	public SoundManager(final Context context) {
		this.context = context;
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		soundIds = new int[FrozenBubble.NUM_SOUNDS];
		// load returns an id at once while decoding goes on in the background, so a sound played
		// right after construction may not be heard.
		soundIds[FrozenBubble.SOUND_WON] = soundPool.load(context,
				R.raw.applause, 1);
		soundIds[FrozenBubble.SOUND_LOST] = soundPool.load(context,
				R.raw.lose, 1);
		soundIds[FrozenBubble.SOUND_LAUNCH] = soundPool.load(context,
				R.raw.launch, 1);
		soundIds[FrozenBubble.SOUND_DESTROY] = soundPool.load(context,
				R.raw.destroy_group, 1);
		soundIds[FrozenBubble.SOUND_REBOUND] = soundPool.load(context,
				R.raw.rebound, 1);
		soundIds[FrozenBubble.SOUND_STICK] = soundPool.load(context,
				R.raw.stick, 1);
		soundIds[FrozenBubble.SOUND_HURRY] = soundPool.load(context,
				R.raw.hurry, 1);
		soundIds[FrozenBubble.SOUND_NEWROOT] = soundPool.load(context,
				R.raw.newroot_solo, 1);
		soundIds[FrozenBubble.SOUND_NOH] = soundPool.load(context, R.raw.noh, 1);

	}

	public final void playSound(final int sound) {
		// Stop here if Sound is off in the options
		if (FrozenBubble.getSoundOn()) {
			final AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			final float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
			final float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Scales playback by the music stream's current level. At level 5 of 15, both channels
			// get 0.333.
			final float volume = streamVolumeCurrent / streamVolumeMax;
			soundPool.play(soundIds[sound], volume, volume, 1, 0, 1.0f);
		}
	}

	public final void cleanUp() {
		soundIds = null;
		context = null;
		soundPool.release();
		soundPool = null;
	}
}
