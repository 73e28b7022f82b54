package com.work.freedomworker.model;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Holds the one ExoPlayer that the media rows share. getPlayer builds it on first use and hands
 * back the same instance until release() frees it; the next getPlayer after that builds a new one.
 */
public class PlayerManager {
    private static ExoPlayer player;

    public static ExoPlayer getPlayer(Context context) {
        if (player == null) {
            player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        }
        return player;
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
