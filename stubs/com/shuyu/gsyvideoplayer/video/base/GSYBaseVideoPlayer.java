/*
 * Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu:GSYVideoPlayer, not served; it plays
 * through native IJK/Exo players): a FrameLayout that inflates the subclass's getLayoutId() layout
 * and plays the URL with android.media.MediaPlayer on a TextureView. Views of the layout it uses,
 * by id name: start (play/pause), progress (SeekBar), current and total (times), back, title,
 * loading, thumb (holder of the cover view) and surface_container (holder of the video surface).
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.IOException;
import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected View mStartButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;
    protected View mLoadingProgressBar;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected View mThumbImageView;

    protected String mUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected long mSeekOnStart;
    protected VideoAllCallBack mVideoAllCallBack;
    protected boolean mIsTouchWiget = true;
    protected int mCurrentState = CURRENT_STATE_NORMAL;

    private MediaPlayer player;
    private Surface surface;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (player != null && mCurrentState == CURRENT_STATE_PLAYING) {
                showProgress(player.getCurrentPosition(), player.getDuration());
                postDelayed(this, 500);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mProgressBar = find("progress");
        mCurrentTimeTextView = find("current");
        mTotalTimeTextView = find("total");
        mBackButton = find("back");
        mTitleTextView = find("title");
        mLoadingProgressBar = find("loading");
        mThumbImageViewLayout = find("thumb");
        mTextureViewContainer = find("surface_container");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (player != null && mCurrentState != CURRENT_STATE_PREPAREING && player.getDuration() > 0) {
                        player.seekTo((int) ((long) seekBar.getProgress() * player.getDuration() / 100));
                    }
                }
            });
        }
        if (mTextureViewContainer != null) {
            TextureView texture = new TextureView(context);
            texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                    surface = new Surface(st);
                    if (player != null) player.setSurface(surface);
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                    if (player != null) player.setSurface(null);
                    surface = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture st) {
                }
            });
            mTextureViewContainer.addView(texture, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String idName) {
        // Ids are looked up by name in the app's package, not in the library's resources, so the
        // layout must define them there. A name that is not found gives 0 and the view stays null,
        // which each use then checks.
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    /** Layout of the player's controls. */
    public abstract int getLayoutId();

    /** Layout of the full-screen player; this stand-in plays in place, with getLayoutId(). */
    public int getFullId() {
        return getLayoutId();
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Back to the start: cover shown, no loading, progress and times at zero. */
    public void initUIState() {
        mCurrentState = CURRENT_STATE_NORMAL;
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(VISIBLE);
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(GONE);
        showProgress(0, 0);
    }

    /** Sets the video; true when url is not empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        mUrl = url;
        // The flag is kept but unused: MediaPlayer streams the URL directly, so unlike the library
        // nothing is cached while playing.
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) mTitleTextView.setText(mTitle);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Whether swipes on the video seek and change volume; this stand-in has no such gestures. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Milliseconds to start playing from. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** The cover shown until the video plays. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null || view == null) return;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Loads the URL set with setUp and plays it once loaded. */
    public void startPlayLogic() {
        if (mUrl == null) {
            return;
        }
        releasePlayer();
        mCurrentState = CURRENT_STATE_PREPAREING;
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(VISIBLE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        // Each view makes its own MediaPlayer on every start, whereas the library plays through
        // one shared manager, so two of these players can play at the same time.
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> onPrepared());
        mp.setOnCompletionListener(p -> onAutoCompletion());
        mp.setOnErrorListener((p, what, extra) -> {
            onError();
            return true;
        });
        try {
            mp.setDataSource(getContext(), Uri.parse(mUrl));
            if (surface != null) mp.setSurface(surface);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onError();
        }
    }

    private void onPrepared() {
        if (player == null) return;
        if (mSeekOnStart > 0) {
            player.seekTo((int) mSeekOnStart);
            mSeekOnStart = 0;
        }
        player.start();
        mCurrentState = CURRENT_STATE_PLAYING;
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(GONE);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(GONE);
        removeCallbacks(progressUpdate);
        post(progressUpdate);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    private void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        removeCallbacks(progressUpdate);
        if (player != null) showProgress(player.getDuration(), player.getDuration());
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(VISIBLE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    private void onError() {
        releasePlayer();
        mCurrentState = CURRENT_STATE_ERROR;
        if (mLoadingProgressBar != null) mLoadingProgressBar.setVisibility(GONE);
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(VISIBLE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    /** The start button: pause while playing, go on when paused, play again otherwise. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (player != null && mCurrentState == CURRENT_STATE_PLAYING) {
            player.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            removeCallbacks(progressUpdate);
        }
    }

    public void onVideoResume() {
        if (player != null && mCurrentState == CURRENT_STATE_PAUSE) {
            player.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            post(progressUpdate);
        }
    }

    /** Stops and frees the player. */
    public void release() {
        releasePlayer();
        initUIState();
    }

    private void releasePlayer() {
        removeCallbacks(progressUpdate);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        releasePlayer();
        super.onDetachedFromWindow();
    }

    private void showProgress(int position, int duration) {
        if (mProgressBar != null) mProgressBar.setProgress(duration > 0 ? (int) ((long) position * 100 / duration) : 0);
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
    }

    private static String time(int ms) {
        int seconds = Math.max(0, ms) / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
