/*
 * Binds a control bar to a ControllVideoView and its RelativeLayout parent. The setters only store
 * references and must be called before build, which inflates the bar, adds it at the bottom of the
 * parent, records the parent's portrait size and attaches listeners to the player and each
 * control. A self-reposting runnable refreshes the time line and time text once a second until the
 * controller leaves the window; a seek bar drag suspends those refreshes until it ends.
 * switchOrientation changes the requested orientation, fullscreen flag, content visibility and
 * parent size together.
 */
package com.work.freedomworker.view;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.work.freedomworker.R;
import com.work.freedomworker.utils.MTimeUtils;

/**
 * Control bar over a ControllVideoView (include_play_control): play/pause, a time line to seek,
 * the played and total time, sound on/off and the switch between portrait and landscape. Built
 * around the player's parent layout:
 * <pre>
 * new MmediaController(activity).setPlayerParent(parent).setPlayer(player).setContentView(content).build();
 * </pre>
 * In landscape the content view (the rest of the screen) is hidden and the player parent fills the
 * screen. A tap on the video shows or hides the bar.
 */
public class MmediaController extends FrameLayout {

    private static final int UPDATE_INTERVAL = 1000;

    /**
     * Held to change the requested orientation and window flags; the controller's own context is
     * this activity.
     */
    private final Activity activity;
    private RelativeLayout playerParent;
    private ControllVideoView player;
    private View contentView;
    /** Size of the player parent in portrait, restored when leaving landscape. */
    private int portraitWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int portraitHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    private LinearLayout llPlaycontroller;
    private ImageView stopplay;
    private ImageView voice;
    private ImageView requestOrien;
    private TextView timeProcess;
    private SeekBar timeline;

    /**
     * Only set once the player reports prepared; before then applyVolume just updates the icon.
     */
    private MediaPlayer mediaPlayer;
    private boolean muted = false;
    private boolean landscape = false;
    /**
     * True while the user drags the seek bar, so the periodic refresh does not move the thumb
     * under the finger.
     */
    private boolean tracking = false;

    /**
     * Reposts itself every UPDATE_INTERVAL ms; removed in onDetachedFromWindow and before each new
     * post in build.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public MmediaController(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public MmediaController setPlayerParent(RelativeLayout playerParent) {
        this.playerParent = playerParent;
        return this;
    }

    public MmediaController setPlayer(ControllVideoView player) {
        this.player = player;
        return this;
    }

    public MmediaController setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * Puts the bar at the bottom of the player parent and wires it to the player.
     */
    public MmediaController build() {
        // playerParent and player must be set before this, or the addView and listener calls below
        // throw a NullPointerException.
        LayoutInflater.from(getContext()).inflate(R.layout.include_play_control, this, true);
        llPlaycontroller = findViewById(R.id.ll_playcontroller);
        stopplay = findViewById(R.id.stopplay);
        voice = findViewById(R.id.voice);
        requestOrien = findViewById(R.id.request_orien);
        timeProcess = findViewById(R.id.timeProcess);
        timeline = findViewById(R.id.timeline);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        playerParent.addView(this, params);
        // Captures the parent's size now, before any switch to landscape, so switchOrientation can
        // restore it; without layout params the MATCH_PARENT by WRAP_CONTENT defaults stay.
        if (playerParent.getLayoutParams() != null) {
            portraitWidth = playerParent.getLayoutParams().width;
            portraitHeight = playerParent.getLayoutParams().height;
        }

        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Kept for setVolume, which VideoView does not offer; the stored mute choice is
                // applied to each newly prepared player.
                mediaPlayer = mp;
                applyVolume();
                // Duration is in milliseconds, so seek bar progress maps one to one onto seekTo
                // positions.
                timeline.setMax(mp.getDuration());
                updateProgress();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of playback the button shows play again, so the next tap calls start.
                stopplay.setImageResource(R.mipmap.ic_video_play);
                updateProgress();
            }
        });
        player.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between VISIBLE and GONE; this replaces any click listener set elsewhere
                // on the player.
                llPlaycontroller.setVisibility(llPlaycontroller.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        stopplay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.isPlaying()) {
                    player.pause();
                    stopplay.setImageResource(R.mipmap.ic_video_play);
                } else {
                    player.start();
                    stopplay.setImageResource(R.mipmap.ic_video_pause);
                }
            }
        });
        voice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                muted = !muted;
                applyVolume();
            }
        });
        requestOrien.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchOrientation(!landscape);
            }
        });
        timeline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time text here; programmatic setProgress calls come
                // from updateProgress, which writes the text itself.
                if (fromUser) {
                    showTime(progress, player.getDuration());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clears the flag before seeking so the next refresh tick reads the new position.
                tracking = false;
                player.seekTo(seekBar.getProgress());
            }
        });
        stopplay.setImageResource(player.isPlaying() ? R.mipmap.ic_video_pause : R.mipmap.ic_video_play);
        // Removing first keeps a second build call from starting a second update loop.
        removeCallbacks(progressUpdater);
        post(progressUpdater);
        return this;
    }

    /**
     * true: landscape, the player fills the screen; false: portrait with the content view.
     */
    public void switchOrientation(boolean landscape) {
        this.landscape = landscape;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (landscape) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (contentView != null) {
            contentView.setVisibility(landscape ? View.GONE : View.VISIBLE);
        }
        // The layout params are edited in place and set again so the parent lays out at the new
        // size.
        if (playerParent != null && playerParent.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = playerParent.getLayoutParams();
            if (landscape) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = portraitWidth;
                params.height = portraitHeight;
            }
            playerParent.setLayoutParams(params);
        }
        if (requestOrien != null) {
            requestOrien.setImageResource(landscape ? R.mipmap.ic_video_shrink : R.mipmap.ic_video_fullscreen);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the once-a-second loop so it does not keep running and holding this view after it
        // leaves the window.
        removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = muted ? 0f : 1f;
            // A caught IllegalStateException is only printed; the icon below is still updated.
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        voice.setImageResource(muted ? R.mipmap.ic_video_voice_off : R.mipmap.ic_video_voice_on);
    }

    private void updateProgress() {
        // Skipped during a drag; also called from the prepared and completion listeners, not only
        // from the loop.
        if (player == null || tracking) {
            return;
        }
        int duration = player.getDuration();
        int position = player.getCurrentPosition();
        // A duration not yet known (VideoView returns -1 before preparation) leaves the seek bar
        // as it is, and showTime clamps it to 0.
        if (duration > 0) {
            timeline.setMax(duration);
            timeline.setProgress(position);
        }
        showTime(position, duration);
    }

    private void showTime(int position, int duration) {
        timeProcess.setText(MTimeUtils.formatTime(position) + "/" + MTimeUtils.formatTime(Math.max(duration, 0)));
    }
}
