/*
 * Plays one video full screen from a path passed in the launching intent, with a custom controller
 * over the player. onCreate reads the extras, starts playback, then builds the controller around
 * the player, its parent layout and a content view. The back button stops playback and closes the
 * screen, and onPause pauses the player. Callers use the static starter, which writes the extras
 * under the keys onCreate reads.
 */
package com.work.freedomworker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.work.freedomworker.R;
import com.work.freedomworker.view.ControllVideoView;
import com.work.freedomworker.view.MmediaController;

public class VideoPlayActivity extends AppCompatActivity {
    private static final String TAG = "VideoPlayActivity";
    private ControllVideoView player;
    private RelativeLayout playerParent;
    private MmediaController mmediaController;
    private View contentView;
    private ImageView ivGoback;
    String title, url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated, hiding the status bar for this window.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        ivGoback = findViewById(R.id.iv_goback);
        player = (ControllVideoView) findViewById(R.id.video_view);
        contentView = findViewById(R.id.contentView);
        playerParent = (RelativeLayout) findViewById(R.id.root_ll);
        // Playback starts before the controller exists, so the controller is attached to a player
        // that is already running.
        player.setVideoPath(url);
        player.start();
        mmediaController = new MmediaController(this)
                .setPlayerParent(playerParent)
                .setPlayer(player)
                .setContentView(contentView)
                .build();
        mmediaController.switchOrientation(false);
        ivGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops only a playing player; finish closes the screen either way.
                if (player.isPlaying()) {
                    player.stopPlayback();
                }
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }
    /**
     * The keys "title" and "url" must match the getStringExtra calls in onCreate. If the url extra
     * is absent, setVideoPath receives null.
     */
    public static void startVideoPlayActivity(Context context, String title, String url){
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
