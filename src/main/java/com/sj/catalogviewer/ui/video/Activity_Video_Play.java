/*
 * Plays one video in a VideoView with standard media controls. The video's location arrives as the
 * DOWNFILENAME intent extra and may be a remote URL or a local file. onCreate builds the screen
 * and shows a centred spinner until the player reports it is prepared. The prepared callback then
 * removes the spinner and starts playback. The activity finishes itself on the back key or when
 * playback completes; on a player error it shows the error codes in a toast instead.
 */
package com.sj.catalogviewer.ui.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.sj.catalogviewer.lib.ClientExitApplication;
import com.sj.catalogviewer.lib.FileUtils;
import com.obsaRia.catalogviewer.lico.R;

public class Activity_Video_Play extends Activity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	private final String OBB_PATH = "/Android/obb/";
	/**
	 * Set in onCreate from the current orientation: true for portrait, false for landscape.
	 */
	private boolean ScreenVertical;
	private Handler handler;
	private boolean mIsVideoSizeKnown;
	String sdRoot;
	private String nowVideoName;
	
	/** 添加progressBar */
	ProgressBar progressBar;
	/** 添加RelativeLayout */
	RelativeLayout relativeLayout;
	private boolean mIsVideoReadyToBePlayed;
	private int mVideoWidth;
	private int mVideoHeight;

	/** 声明VideoView */
	VideoView mVideoView;
	MediaController mediaController;

	/**
	 * Defaults only; onCreate overwrites nowVideoName when the launching intent carries extras.
	 */
	public Activity_Video_Play() {
		super();
		sdRoot = Environment.getExternalStorageDirectory().getPath();
		ScreenVertical = true;
		handler = new Handler();
		mIsVideoSizeKnown = false;
		nowVideoName = "21024";
		mIsVideoReadyToBePlayed = false;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FileUtils.myLog( "d" , "===================Activity_Video_Play============");
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ClientExitApplication.getInstance().addActivity(this);
		
		// Either branch inflates the same vertical layout, so the only thing recorded per
		// orientation is the ScreenVertical flag.
		if ( this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ) {
			ScreenVertical = false;
			setContentView ( R.layout.activity_video_play_vertical);
		} else if ( this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ) {
			ScreenVertical = true;
			setContentView ( R.layout.activity_video_play_vertical);
		}

		Bundle bundle = this.getIntent().getExtras();
		// Without extras no views are looked up and no player is set up, so the layout shows with
		// no video loaded.
		if ( bundle != null ) {
			relativeLayout = findViewById ( R.id.RelativeLayout1 );
			progressBar = new ProgressBar ( this );


			// 设置ProgressBar的属性
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams ( RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT );
			// Centres the spinner over the video area inside RelativeLayout1.
			layoutParams.addRule ( RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE );
			progressBar.setLayoutParams ( layoutParams );
			relativeLayout.addView ( progressBar );

			mVideoView = findViewById ( R.id.VideoView01 );

			// Passed through Uri.parse below, so it can be a remote URL or a local path.
			// ONLINEREAD only chooses which log message is written.
			nowVideoName = getIntent().getStringExtra ( "DOWNFILENAME" );
			boolean ONLINEREAD = getIntent().getBooleanExtra ( "ONLINEREAD", false );

			if ( ONLINEREAD ) { // 线上影片
				FileUtils.myLog( "d" , "-遠端-Url-- >>>>>>" + nowVideoName );
			} else { // 本机档案
				FileUtils.myLog( "d" , "-本地-File-- >>>>>>" + nowVideoName );
			}

			mediaController = new MediaController(this);
			mVideoView.setMediaController(mediaController);
			mVideoView.setOnCompletionListener(this);
			mVideoView.setOnErrorListener(this);

			mVideoView.setVideoURI(Uri.parse ( nowVideoName ));

			// Playback waits for preparation, so the spinner stays visible while the source loads;
			// this callback is the only place that removes it.
			mVideoView.setOnPreparedListener( new MediaPlayer.OnPreparedListener() {
				// 当播放的视频准备好后调用的方法
				@Override
				public void onPrepared( MediaPlayer mp ) {
					relativeLayout.removeView( progressBar );
					mVideoView.start();
				}
			});
		}
	}
	/**
	 * Back finishes the activity and consumes the key; every other key returns false, so it is not
	 * consumed here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {


		boolean processKey = false;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			processKey = true;
		}
		return processKey;
	}
	@Override
	public void onCompletion(MediaPlayer mp) {
		finish();
	}
	/**
	 * Returning true marks the error as handled, so the completion listener is not called and the
	 * activity stays open under the toast.
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Toast.makeText( this , "error:"+what+" " +extra , Toast.LENGTH_LONG ).show();
		return true;
	}
}
