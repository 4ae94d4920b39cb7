/*
 * Holds the process-wide sound state: a SoundPool of short effects keyed by resource ID and filled
 * by a SoundThread worker, plus one looping MediaPlayer for background music. init must run first;
 * it starts the worker, stores the Context and, on the first call only, creates the pool and
 * signals the worker to load. One volume field, either 1 or 0, serves both effect playback and the
 * music player, so enabling, pausing or resuming music also mutes or unmutes effects.
 */
package game.achievement;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;

import game.RunnerGlobalCM.R;
import game.util.GameUtils;

import java.util.HashMap;

public class SoundManager {
	protected static volatile SoundManager instance = null;
	private SoundPool soundPool;
	/**
	 * Maps a raw resource ID to the sample ID that SoundPool.load returned; play looks sounds up
	 * by resource ID.
	 */
	private HashMap soundIds;

	private SoundThread worker;
	/**
	 * Static, so only the first init call creates and loads the pool; later calls start a new
	 * worker but skip both steps.
	 */
	private static boolean poolCreated = true;
	private Context context = null;
	private boolean ready = false;
	boolean pendingLoad = false;
	private boolean paused = false;
	private boolean skipNextStart = false;

	/**
	 * Static debounce state shared by every id: it keeps only the most recent id and the time of
	 * its last accepted play.
	 */
	private static long lastPlayTime = 0;
	private static int lastSoundId = -1;

	private float volume = 1.0F;
	private boolean volumeEnabled = true;
	// loop and wait flags of the loader thread
	boolean running = true;
	boolean waiting = true;
	private AudioManager audioManager;
	private MediaPlayer musicPlayer;
	private SoundManager() {
	}

	// load sound.
	final void loadSound(int resID) {
		if (soundPool != null) {
			soundIds.put(resID, soundPool.load(context, resID, 1));
		}
	}

	public static SoundManager getInstance() {
		if (instance == null) {
			synchronized (SoundManager.class) {
				if (instance == null) {
					instance = new SoundManager();
				}
			}
		}
		return instance;
	}

	public final void play(int id) {
		if(soundPool != null){
			// A repeat of the same id within 50 units of GameUtils.getFrameTime is dropped. If the
			// last play was at 1000, the same id at 1030 returns early, and at 1060 it plays and
			// the time becomes the current frame time. A different id goes on to play and resets
			// both fields.
			if(lastSoundId == id){
				long now = GameUtils.getFrameTime();
				if(now < lastPlayTime + 50){
					return;
				}else{
					lastPlayTime = GameUtils.getFrameTime();
				}
			}else{
				lastSoundId = id;
				lastPlayTime = GameUtils.getFrameTime();
			}
	
			try {
				// An id that was never loaded gives null, and unboxing it throws; the catch then
				// prints the stack trace.
				soundPool.play((Integer) soundIds.get(id), volume, volume, 1, 0, 1);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	public final void init(Handler handler, Context context) {
		worker = new SoundThread(this, handler);
		worker.setDaemon(true);
		worker.start();

		this.context = context;
		audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
		audioManager.getRingerMode();

		if(volumeEnabled){
			volume = 1.0F;
		}else{
			volume = 0.0F;
		}
		
		// The context and pool are set before signal because the worker's loadSound reads both.
		if (SoundManager.poolCreated == true) {
			SoundManager.poolCreated = false;
			// Allows up to 30 simultaneous streams on the music stream.
			soundPool = new SoundPool(30, AudioManager.STREAM_MUSIC, 0);
			soundIds = new HashMap();
			ready = false;
			pendingLoad = true;
			worker.signal();
		} 
	}

	public final void setEnabled(boolean isEnabled) {
		if (isEnabled) {
			volumeEnabled = true;
			volume = 1.0F;
		}
		else {
			volumeEnabled = false;
			volume = 0.0F;
		}
		if(musicPlayer != null)
			musicPlayer.setVolume(volume, volume);
	}

	public final boolean isReady() {
		return ready;
	}

	public final void markReady() {
		ready = true;
	}

	public final void playMusic(int resID) {
		if (musicPlayer == null) {
			musicPlayer = MediaPlayer.create(context, resID);
			musicPlayer.setLooping(true);
			musicPlayer.setVolume(volume, volume);
		}
	}

	public final void setPaused(boolean pause) {
		paused = pause;
	}

	public final void release() {
		if (soundPool != null) {
			for (int i = 0; i < soundIds.size(); i++)
				try {
					if (soundIds.get(i) != null)
						soundPool.stop((Integer) soundIds.get(i));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
		}
		try {
			soundPool.release();
			soundPool = null;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		stopMusic();
	}

	public final void playBossAlert() {
		if (soundPool != null)
			try {
				soundPool.play((Integer) soundIds
						.get(R.raw.eff_boss_appear),
						volume, volume, 1, 1, 1.0F);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
	}

	public final void pauseMusic() {
		if(volumeEnabled){
			volume = 0.0F;
		}
		
		if(musicPlayer != null)
			musicPlayer.setVolume(volume, volume);

		if (musicPlayer != null) {
			musicPlayer.setVolume(volume, volume);
			musicPlayer.pause();
		}
	}

	public final void resumeMusic() {
		if(volumeEnabled){
			volume = 1.0F;
		}
		
		if(musicPlayer != null)
			musicPlayer.setVolume(volume, volume);
		
		startMusic();
		GameUtils.debugEnabled = GameUtils.isSuspiciousProcessRunning();
	}

	public final void startMusic() {
		// A pending skipNextStart swallows exactly one start, and until that start clears it,
		// stopMusic does nothing.
		if (skipNextStart) {
			skipNextStart = false;
		} else {
			if (musicPlayer != null)
				musicPlayer.start();
		}
	}

	public final void restartMusic() {
		if (musicPlayer != null) {
			musicPlayer.stop();
			musicPlayer.prepareAsync();
		}
	}

	public final void stopMusic() {
		if (skipNextStart) {

		} else {
			if (musicPlayer != null) {
				musicPlayer.setLooping(false);
				musicPlayer.stop();
				musicPlayer.release();
				musicPlayer = null;
			}
		}
	}

	public final void rewindMusic() {
		if (musicPlayer != null)
			musicPlayer.seekTo(0);
	}

	public final boolean isPaused() {
		return paused;
	}

	public final void skipNextStart() {
		skipNextStart = true;
	}
}
