/*
 * Plays a video from a URI or an app asset on a SurfaceView and offers MediaController-style
 * controls. A source setter clears the old size data and calls openVideo, which waits for a
 * surface holder, builds a new MediaPlayer wired to listener objects that each receive this view,
 * and starts asynchronous preparation. currentState tracks what the player is doing, while
 * targetState records what callers asked for, so start, pause and seekTo can be called before
 * preparation ends. layoutVideo turns a requested area and the video size into margins and a size,
 * and onMeasure later reports that size.
 */
package veldeTo.primeAudio.coverRobust;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import app.res2.StringDecoder;

import java.io.IOException;
import java.util.Map;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

public class MediaVideoView extends SurfaceView implements MediaController.MediaPlayerControl {

	String tag;
	/**
	 * Holds one of the STATE_ constants below and changes as the player is opened, started,
	 * paused, stopped or released.
	 */
	int currentState;
	/**
	 * Holds the state callers asked for; start and pause set it even when the player is not ready,
	 * and releaseMediaPlayer(false) keeps it across a reopen.
	 */
	int targetState;
	SurfaceHolder surfaceHolder;
	MediaPlayer mediaPlayer;
	private Uri videoUri;
	/**
	 * Duration in ms once it has been read from the player; -1 means it is not known yet.
	 */
	private int cachedDuration;
	int bufferPercentage;
	/**
	 * Position in ms saved by seekTo or setVisibility while the player cannot seek; 0 means no
	 * seek is waiting.
	 */
	int seekWhenPrepared;
	int videoWidth;
	int videoHeight;
	protected subroutineStatusArgument context;
	/**
	 * Area last passed to setRequestedLayout; updateLayout reuses it while the fixed size is off.
	 */
	protected int requestedLeft;
	protected int requestedTop;
	protected int requestedWidth;
	protected int requestedHeight;
	/**
	 * Result of layoutVideo; onMeasure reports viewWidth and viewHeight once the video size is
	 * known.
	 */
	protected int layoutLeft;
	protected int layoutTop;
	protected int viewWidth;
	protected int viewHeight;
	protected boolean fixedSizeEnabled;
	protected int fixedWidth;
	protected int fixedHeight;
	int playerId;
	/**
	 * Set when the view is made INVISIBLE during playback, so the next visibility change starts
	 * playback again.
	 */
	private boolean wasPlayingBeforeHidden;
	/**
	 * When true, openVideo opens assetPath through the asset manager instead of using videoUri.
	 */
	private boolean usingAsset;
	private String assetPath;
	private boolean keepAspectRatio;

	public MediaVideoView(subroutineStatusArgument context, int playerId) {
		super(context);
		this.tag = MediaVideoView.class.getSimpleName();
		currentState = STATE_IDLE;
		targetState = STATE_IDLE;

		surfaceHolder = null;
		mediaPlayer = null;

		videoWidth = 0;
		videoHeight = 0;

		this.context = null;

		requestedLeft = 0;
		requestedTop = 0;
		requestedWidth = 0;
		requestedHeight = 0;
		layoutLeft = 0;
		layoutTop = 0;
		viewWidth = 0;
		viewHeight = 0;

		fixedSizeEnabled = false;
		fixedWidth = 0;
		fixedHeight = 0;

		this.playerId = 0;
		wasPlayingBeforeHidden = false;
		usingAsset = false;
		assetPath = null;

		keepAspectRatio = false;

		// The listeners and the surface callback must exist before initVideoView runs, because it
		// registers surfaceCallback with the holder.
		this.videoSizeChangedListener = new VideoSizeListener(this);

		this.internalPreparedListener = new PreparedListener(this);
		this.internalCompletionListener = new CompletionListener(this);
		this.internalErrorListener = new ErrorListener(this);
		this.bufferingUpdateListener = new BufferingListener(this);

		this.surfaceCallback = new SurfaceCallback(this);
		this.playerId = playerId;
		this.context = context;

		initVideoView();
	}

	/**
	 * Clears any waiting seek and the old video size, so layout uses the requested area until the
	 * new video reports its size.
	 */
	private void setVideoUri(Uri uri, Map<String, String> headers) {
		this.videoUri = uri;
		seekWhenPrepared = 0;
		videoWidth = 0;
		videoHeight = 0;
		openVideo();
		requestLayout();
		invalidate();
	}

	private void initVideoView() {
		videoWidth = 0;
		videoHeight = 0;
		getHolder().addCallback(surfaceCallback);
		// Legacy surface type for surfaces that MediaPlayer renders into; newer platform versions
		// ignore it.
		getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		setFocusable(true);
		setFocusableInTouchMode(true);
		currentState = STATE_IDLE;
		targetState = STATE_IDLE;
	}

	final void openVideo() {
		// Without a surface or a source the call returns and no state changes.
		if (surfaceHolder == null) {
			return;
		}
		if (usingAsset) {
			if (assetPath == null) {
				return;
			}
		} else if (videoUri == null) {
			return;
		}

		Intent intent = new Intent(StringDecoder.decodeWithSeed(new byte[]{}, new byte[]{}, (byte) -125));
		intent.putExtra(StringDecoder.decodeWithKey(new byte[]{}, (byte) -125, new byte[]{}), StringDecoder.decodeWithKey(new byte[]{}, (byte) -125, new byte[]{}));
		context.sendBroadcast(intent);
		// false keeps targetState, so a start or pause asked for earlier is not lost when the
		// player is rebuilt.
		releaseMediaPlayer(false);

		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnPreparedListener(internalPreparedListener);
			mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
			mediaPlayer.setOnCompletionListener(internalCompletionListener);
			mediaPlayer.setOnErrorListener(internalErrorListener);
			mediaPlayer.setOnBufferingUpdateListener(bufferingUpdateListener);
			mediaPlayer.setDisplay(surfaceHolder);
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setScreenOnWhilePlaying(true);
			// Reset for each new player so getDuration and getBufferPercentage do not report the
			// previous video's values.
			cachedDuration = -1;
			bufferPercentage = 0;

			if (usingAsset) {
				// An asset is opened as a descriptor with a start offset and length, because it
				// can be a section of a larger file; the caller may close the descriptor once
				// setDataSource returns.
				AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
				mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
			} else {
				mediaPlayer.setDataSource(context, videoUri);
			}

			// Preparation ends asynchronously, so isInPlaybackState stays false while the state is
			// PREPARING.
			mediaPlayer.prepareAsync();
			currentState = STATE_PREPARING;

		} catch (IOException ex) {
			AppLogger.error(tag, StringDecoder.decodeSeedFirst((byte) -125, new byte[]{}, new byte[]{}) + videoUri, ex);
			// A failure to set the source puts both states into ERROR and goes through the same
			// internal error listener the player uses.
			currentState = STATE_ERROR;
			targetState = STATE_ERROR;
			internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		} catch (IllegalArgumentException ex) {
			AppLogger.error(tag, StringDecoder.decodeSeedFirst((byte) -125, new byte[]{}, new byte[]{}) + videoUri, ex);
			currentState = STATE_ERROR;
			targetState = STATE_ERROR;
			internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	final void releaseMediaPlayer(boolean clearTargetState) {
		// With no player, nothing changes, targetState included.
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
			currentState = STATE_IDLE;
			if (clearTargetState) {
				targetState = STATE_IDLE;
			}
		}
	}

	public void setVideoPath(String path) {
		usingAsset = false;
		setVideoUri(Uri.parse(path), null);
	}

	public void setFixedSize(boolean enabled, int width, int height) {
		// Acts only when the enabled flag changes. A zero width or height keeps the old fixed
		// size: setFixedSize(true, 0, 480) keeps fixedWidth and fixedHeight, which start at 0.
		if (fixedSizeEnabled != enabled) {
			fixedSizeEnabled = enabled;
			if ((width != 0) && (height != 0)) {
				fixedWidth = width;
				fixedHeight = height;
			}
			updateLayout();
		}
	}

	public void setRequestedLayout(int left, int top, int w, int h) {
		requestedLeft = left;
		requestedTop = top;
		requestedWidth = w;
		requestedHeight = h;
		layoutVideo(left, top, w, h);
	}

	public void suspendPlayback() {
		// Only a playing video is suspended. stopPlayback releases the player, so playing again
		// needs a new open. Listeners get code 2 here, 1 from pause and 0 from start or resume.
		if (isInPlaybackState() && mediaPlayer.isPlaying()) {
			stopPlayback();
			if (playbackListener != null)
				playbackListener.onPlaybackStateChanged(playerId, 2);
		}
	}

	public void stopPlayback() {
		// Both states go to IDLE here, whereas releaseMediaPlayer(false) keeps targetState.
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
			currentState = STATE_IDLE;
			targetState = STATE_IDLE;
		}
	}

	public void resumePlayback() {
		if (isInPlaybackState()) {
			// Only a paused player is restarted; a prepared or completed one is left as it is.
			if (currentState == STATE_PAUSED) {
				mediaPlayer.start();
				currentState = STATE_PLAYING;
				if (playbackListener != null)
					playbackListener.onPlaybackStateChanged(playerId, 0);
			}
		}
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getAudioSessionId() {
		return mediaPlayer.getAudioSessionId();
	}

	@Override
	public int getBufferPercentage() {
		// bufferPercentage is reset to 0 when a player is opened, and 0 is returned while no
		// player exists.
		if (mediaPlayer != null) {
			return bufferPercentage;
		}
		return 0;
	}

	@Override
	public int getCurrentPosition() {
		if (isInPlaybackState()) {
			return mediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	@Override
	public int getDuration() {

		if (isInPlaybackState()) {
			// Only a positive duration is cached, so a zero or negative value is read again on the
			// next call. Outside playback the cache is cleared and -1 is returned.
			if (cachedDuration > 0) {
				return cachedDuration;
			}
			cachedDuration = mediaPlayer.getDuration();
			return cachedDuration;
		}
		cachedDuration = -1;
		return cachedDuration;
	}

	MediaPlayer.OnPreparedListener userPreparedListener;
	MediaPlayer.OnErrorListener userErrorListener;
	PlaybackEventListener playbackListener;
	protected MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener;
	MediaPlayer.OnPreparedListener internalPreparedListener;
	private MediaPlayer.OnCompletionListener internalCompletionListener;
	private MediaPlayer.OnErrorListener internalErrorListener;
	private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
	SurfaceHolder.Callback surfaceCallback;

	public void setPlaybackListener(PlaybackEventListener listener) {
		playbackListener = listener;
	}

	@Override
	public boolean isPlaying() {
		if (isInPlaybackState() && mediaPlayer.isPlaying()) {
			return true;
		}
		return false;
	}

	public void setKeepAspectRatio(boolean keep) {
		keepAspectRatio = keep;
		updateLayout();
	}

	/**
	 * Example with size 640: AT_MOST 480 gives 480, AT_MOST 800 gives 640, EXACTLY 480 gives 480
	 * and UNSPECIFIED gives 640.
	 */
	public int computeDefaultSize(int size, int measureSpec) {
		int defaultSize = size;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		switch (specMode) {
			case MeasureSpec.UNSPECIFIED:
				defaultSize = size;
				break;
			case MeasureSpec.AT_MOST:
				defaultSize = Math.min(size, specSize);
				break;
			case MeasureSpec.EXACTLY:
				defaultSize = specSize;
				break;
		}
		return defaultSize;
	}

	public boolean isInPlaybackState() {
		// Ready means a player exists and the state is PREPARED, PLAYING, PAUSED or COMPLETED.
		if (mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING) {
			return true;
		}
		return false;
	}

	public void restart() {
		if (isInPlaybackState()) {
			// Rewinds and plays, but unlike start it makes no playback listener call.
			mediaPlayer.seekTo(0);
			mediaPlayer.start();
			currentState = STATE_PLAYING;
			targetState = STATE_PLAYING;
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's measure specs are not used: the size from layoutVideo applies once the
		// video size is known, and the requested size applies before that.
		if ((videoWidth != 0) && (videoHeight != 0)) {
			setMeasuredDimension(viewWidth, viewHeight);
		} else {
			setMeasuredDimension(requestedWidth, requestedHeight);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
			if (isPlaying()) {
				pause();
			} else if (currentState == STATE_PAUSED) {
				resumePlayback();
			}
		}
		// Returning true takes the whole gesture; if ACTION_DOWN were not consumed, the view would
		// never receive the ACTION_UP that toggles playback.
		return true;
	}

	public void setVideoSource(String source) {
		// After encodedPrefix is stripped, a source that starts with the decodeSeedFirst string
		// plays as a URI, and any other source is treated as an asset path.
		if (source.startsWith(encodedPrefix)) {
			source = source.substring(encodedPrefix.length());
		}
		if (source.startsWith(StringDecoder.decodeSeedFirst((byte) -125, new byte[]{}, new byte[]{}))) {
			usingAsset = false;
			setVideoUri(Uri.parse(source), null);
		} else {
			// In asset mode openVideo reads assetPath; the parsed Uri is stored but not opened.
			assetPath = source;
			usingAsset = true;
			setVideoUri(Uri.parse(source), null);
		}
	}

	@Override
	public void pause() {
		if (isInPlaybackState() && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
			currentState = STATE_PAUSED;
			if (playbackListener != null)
				playbackListener.onPlaybackStateChanged(playerId, 1);
		}
		// Set even when nothing is playing, so a pause asked for during preparation is recorded.
		targetState = STATE_PAUSED;
	}

	public void release() {
		releaseMediaPlayer(false);
	}

	@Override
	public void seekTo(int msec) {
		// When the player is ready the seek happens at once and any waiting seek is dropped;
		// otherwise msec waits in seekWhenPrepared.
		if (isInPlaybackState()) {
			mediaPlayer.seekTo(msec);
			seekWhenPrepared = 0;
		} else
			seekWhenPrepared = msec;
	}

	@Override
	public void setVisibility(int visibility) {

		// Hiding saves whether the video was playing and where it was. Any other value, View.GONE
		// included, calls start if it was playing before.
		if (visibility == View.INVISIBLE) {
			wasPlayingBeforeHidden = isPlaying();
			if (wasPlayingBeforeHidden) {
				seekWhenPrepared = getCurrentPosition();
			}
		} else if (wasPlayingBeforeHidden) {
			start();
			wasPlayingBeforeHidden = false;
		}
		super.setVisibility(visibility);
	}

	@Override
	public void start() {
		if (isInPlaybackState()) {
			mediaPlayer.start();
			currentState = STATE_PLAYING;
			if (playbackListener != null)
				playbackListener.onPlaybackStateChanged(playerId, 0);
		}
		// Recorded even when the player is not ready, so the request is not lost.
		targetState = STATE_PLAYING;
	}

	public void updateLayout() {
		// A fixed size puts the view at the top-left corner; otherwise the last requested area is
		// used again.
		if (fixedSizeEnabled)
			layoutVideo(0, 0, fixedWidth, fixedHeight);
		else
			layoutVideo(requestedLeft, requestedTop, requestedWidth, requestedHeight);
	}

	public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
		userErrorListener = listener;
	}

	public void setOnPreparedListener2(MediaPlayer.OnPreparedListener listener) {
		userPreparedListener = listener;
	}

	// Places the view in the given area; with keepAspectRatio the video is scaled to fit and centered
	public void layoutVideo(int left, int top, int w, int h) {
		int newLeft;
		int newTop;
		int newWidth;
		int newHeight;

		// While the video size is unknown, the given area is used as it is.
		if ((videoWidth == 0) || (videoHeight == 0)) {

			newLeft = left;
			newTop = top;
			newWidth = w;
			newHeight = h;

		} else if ((w == 0) || (h == 0)) {

			newLeft = left;
			newTop = top;
			newWidth = videoWidth;
			newHeight = videoHeight;

		} else {

			if (keepAspectRatio) {
				// Compares aspect ratios by cross-multiplying. Example: a 1920x1080 video in
				// 800x800 gives 1,536,000 > 864,000, so the width is 800, the height is
				// 800*1080/1920 = 450, and the top is (800-450)/2 = 175, which centers it. Integer
				// division drops any remainder.
				if (videoWidth * h > w * videoHeight) {
					newWidth = w;
					newHeight = w * videoHeight / videoWidth;
				} else if (videoWidth * h < w * videoHeight) {
					newWidth = h * videoWidth / videoHeight;
					newHeight = h;
				} else {
					newWidth = w;
					newHeight = h;
				}
				newLeft = left + (w - newWidth) / 2;
				newTop = top + (h - newHeight) / 2;
			} else {
				newLeft = left;
				newTop = top;
				newWidth = w;
				newHeight = h;
			}
		}

		layoutLeft = newLeft;
		layoutTop = newTop;
		viewWidth = newWidth;
		viewHeight = newHeight;

		// The surface buffer gets the view's size. WRAP_CONTENT defers to onMeasure, and LEFT|TOP
		// gravity makes the margins count from the parent's top-left corner.
		getHolder().setFixedSize(viewWidth, viewHeight);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = newLeft;
		lp.topMargin = newTop;
		lp.gravity = Gravity.LEFT | Gravity.TOP;
		setLayoutParams(lp);
	}

	private static final String encodedPrefix = StringDecoder.decodeWithKey(new byte[]{}, (byte) -125, new byte[]{});
	/**
	 * isInPlaybackState treats ERROR, IDLE and PREPARING as not ready.
	 */
	static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	static final int STATE_PREPARED = 2;
	static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;
	static final int STATE_COMPLETED = 5;
	private static final int TARGET_IDLE = 0;
	private static final int PREPARING_FLAG = 1;
	private static final int PLAYING_FLAG = 3;
	private static final int PREPARED_FLAG = 2;

}
