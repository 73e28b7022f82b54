/*
 * Shows a mixed list of images and videos, picking each row's layout from the model's type: type 1
 * rows get a player view and every other type gets an image loaded with Glide. On every video bind
 * the adapter asks PlayerManager for a player, attaches it to the row's view, sets the URL and
 * prepares it. A tap on the video toggles play and pause, and currentPlayer records the last
 * player started so that starting another one stops it first. The fullscreen button passes the URL
 * and current position to FullscreenActivity and stops the inline player. Recycling a video row
 * stops its player and detaches it from the view.
 */
package com.work.freedomworker.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.work.freedomworker.R;
import com.work.freedomworker.activity.FullscreenActivity;
import com.work.freedomworker.model.MediaItemModel;
import com.work.freedomworker.model.PlayerManager;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MediaItemModel> mediaItems;
    /**
     * Last player started by a tap; it is stopped before a later tap starts another one, so
     * starting one video stops the one started before it.
     */
    private ExoPlayer currentPlayer;
    private Context context;
    private SparseArray<ExoPlayer> players = new SparseArray<>();

    public MediaAdapter(List<MediaItemModel> mediaItems, Context context) {
        this.mediaItems = mediaItems;
        this.context = context;
    }

    private void releasePlayer(int position) {
        ExoPlayer player = players.get(position);
        if (player != null) {
            player.release();
            players.remove(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type drives onCreateViewHolder, where 1 selects the video layout and
        // anything else the image layout.
        return mediaItems.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mediaItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 类型 1 为视频，其余为图片
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
            return new VideoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItemModel mediaItem = mediaItems.get(position);
        if (holder instanceof ImageViewHolder) {
            // 加载图片
            Glide.with(context).load(mediaItem.getUrl()).into(((ImageViewHolder) holder).imageView);
        } else if (holder instanceof VideoViewHolder) {
            setupVideoPlayer((VideoViewHolder) holder, mediaItem.getUrl());
        }
    }

    /**
     * Runs on every bind, so a recycled row gets its media item set and prepare called again, and
     * both click listeners are replaced by ones that capture this bind's player and URL.
     */
    private void setupVideoPlayer(VideoViewHolder holder, final String videoUrl) {
        ExoPlayer player = PlayerManager.getPlayer(context);
        holder.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        // 设置播放或停止的事件监听
        holder.playerView.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                // Stops the previously started player before recording this one as the current
                // player.
                if (currentPlayer != null && currentPlayer != player) {
                    currentPlayer.stop();
                }
                currentPlayer = player;
                if (player.getPlaybackState() == Player.STATE_IDLE) {
                    player.prepare();
                }
                player.play();
            }
        });

        // 设置全屏按钮的点击事件
        ImageView fullscreenButton = holder.playerView.findViewById(R.id.btn_fullscreen);
        // The cast below requires the adapter's context to be an Activity; the playback position
        // is read when the button is tapped, not when the row is bound.
        fullscreenButton.setOnClickListener(v -> {
            // 跳转到全屏Activity，并传递当前的视频链接和播放位置
            Intent intent = FullscreenActivity.getIntent(context, videoUrl, player.getCurrentPosition());
            ((Activity) context).startActivity(intent);
            // 在进入全屏后停止播放视频
            player.stop();
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            // Stops playback as the row leaves the screen, then clears the view's player so the
            // next bind sets one again.
            videoHolder.playerView.getPlayer().stop();
            videoHolder.playerView.setPlayer(null);
        }
    }


    /**
     * Looks up the image view once, when the row layout is inflated.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    /**
     * Looks up the player view once per inflated video row; the fullscreen button is found inside
     * it at bind time.
     */
    static class VideoViewHolder extends RecyclerView.ViewHolder {

        PlayerView playerView;

        VideoViewHolder(View itemView) {
            super(itemView);
            playerView = itemView.findViewById(R.id.player_view);
        }
    }

    // 播放/暂停/全屏回调
    public interface OnMediaAdapterItemClick {
        void onItemFullscreenClick(int position);
        void onItemPlayPauseClick(int position, ExoPlayer exoPlayer);
    }
}
