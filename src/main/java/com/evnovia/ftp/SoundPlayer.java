/*
 * Wraps one SoundPool and maps caller ids to the pool's own sound ids. The pool plays at most four
 * streams at once on the music stream. setContext must come before load, because load hands the
 * stored context to SoundPool.load.
 */
package com.evnovia.ftp;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Plays the raw sounds from a SoundPool under the ids they were loaded with; silent while disabled.
 */
public final class SoundPlayer {
    final SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    /**
     * SoundPool's sound id for each id given to load.
     */
    private final SparseIntArray sounds = new SparseIntArray();
    private Context context;
    private boolean enabled = true;
    
    public void setContext(Context context) {
        this.context = context;
    }
    
    public void load(int id, int resId) {
        sounds.put(id, soundPool.load(context, resId, 1));
    }
    
    public void play(int id) {
        if (enabled) {
            // Plays at full volume on both sides, with priority 1, no loop and normal rate; an id
            // that was never loaded gets 0 from SparseIntArray.get.
            soundPool.play(sounds.get(id), 1f, 1f, 1, 0, 1f);
        }
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
