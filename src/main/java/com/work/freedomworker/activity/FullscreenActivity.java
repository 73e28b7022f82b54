/*
 * Plays one video URL in a full-screen ExoPlayer, starting at a position passed in the launch
 * intent. onCreate hides the status bar, inflates the layout and calls initializePlayer. That
 * method loads the media, seeks and prepares, then listens for the video size to pick the resize
 * mode and request an orientation. onConfigurationChanged reapplies the fullscreen flag and resize
 * mode for the current orientation, and onDestroy releases the player created in initializePlayer.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoSize;
import com.work.freedomworker.R;

public class FullscreenActivity extends AppCompatActivity {
    private PlayerView playerView;
    private ExoPlayer player;
    private boolean playOnStart;

    /**
     * Builds the launch intent. The position is in milliseconds, the unit ExoPlayer's seekTo uses.
     */
    public static Intent getIntent(Context context, String videoUrl, long position) {
        Intent intent = new Intent(context, FullscreenActivity.class);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_fullscreen);
        playerView = findViewById(R.id.fullscreen_player);
        initializePlayer();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustPlayerLayout();
    }

    private void adjustPlayerLayout() {
        // Landscape fills the view and may crop, while portrait fits the whole frame. This
        // overrides the mode chosen from the video size until the next size change.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    private void initializePlayer() {
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);

        MediaItem mediaItem = MediaItem.fromUri(getIntent().getStringExtra("video_url"));
        player.setMediaItem(mediaItem);
        // Seeking before prepare makes playback begin at the passed position, which defaults to 0
        // when absent.
        player.seekTo(getIntent().getLongExtra("position", 0));
        player.prepare();
        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                // Posting to the UI thread keeps view and orientation changes on the main thread.
                // A zero dimension returns early because no meaningful ratio exists.
                runOnUiThread(() -> {
                    int videoWidth = videoSize.width;
                    int videoHeight = videoSize.height;
                    if (videoWidth == 0 || videoHeight == 0) return;
                    // Example: 1920x1080 gives 1.78, so FILL and sensor landscape. 1080x1920 gives
                    // 0.56, so FIT and sensor portrait. 1100x1000 gives 1.1, so FILL but no fixed
                    // orientation, since 1.1 lies in the 0.8 to 1.2 band.
                    float videoRatio = (float) videoWidth / videoHeight;
                    playerView.setResizeMode(
                            videoRatio > 1 ?
                                    AspectRatioFrameLayout.RESIZE_MODE_FILL :
                                    AspectRatioFrameLayout.RESIZE_MODE_FIT
                    );

                    if (videoRatio > 1.2f) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    } else if (videoRatio < 0.8f) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                });
            }
        });

        // The button is looked up inside the player view's layout, so the layout in use must
        // contain btn_reduce.
        ImageView closeButton = playerView.findViewById(R.id.btn_reduce);
        closeButton.setOnClickListener(v -> finish());

        player.play();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (playOnStart) {
            playOnStart = false;
            player.play();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        playOnStart = player.getPlayWhenReady();
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
