package com.selvoro.slideshow.baum.FreeActionImagesandWallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.yume.android.sdk.YuMeAPIInterface;
import com.yume.android.sdk.YuMeAPIInterfaceImpl;
import com.yume.android.sdk.YuMeAdBlockType;
import com.yume.android.sdk.YuMeAdEvent;
import com.yume.android.sdk.YuMeAdParams;
import com.yume.android.sdk.YuMeAppInterface;
import com.yume.android.sdk.YuMeException;

import java.util.Timer;
import java.util.TimerTask;

public class YuMe extends Activity implements YuMeAppInterface {

	private final static int VIDEO_TIMEOUT = 30 * 1000; // ms
	// YuMe SDK interface
	private YuMeAPIInterface yumeApiInterface;
	// Content View
	private FrameLayout frameLayout;
	private VideoView videoView;

	private Timer timer;
	private Intent intent;
	private boolean activityStarted = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yume);
		frameLayout = findViewById(R.id.FrameLayoutYuMe);

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// Create Native Android VideoView for Video playback
		videoView = new VideoView(this);
		videoView.setLayoutParams(new FrameLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels));
		// Stays hidden until an ad is ready to play.
		videoView.setVisibility(View.GONE);
		frameLayout.addView(videoView);

		/****** INITIALISATION OF SDK BEGINS ****/

		// Create SDK interface
		yumeApiInterface = new YuMeAPIInterfaceImpl();

		// Create Ad Params
		YuMeAdParams adParams = new YuMeAdParams();
		adParams.adServerUrl = "http://plg1.yumenetworks.com/";
		adParams.domainId = "YOUR_DOMAIN_ID";
		adParams.qsParams = "pubchannel=wallpaper";
		adParams.adTimeout = 8;
		adParams.videoTimeout = 8;
		adParams.bSupportMP4 = true;
		adParams.bSupport3GPP = false;
		adParams.bSupportHighBitRate = true;
		adParams.bSupportAutoNetworkDetect = true;
		adParams.bEnableCaching = true;
		adParams.bEnableAutoPrefetch = true;
		adParams.storageSize = 50;

		// Initialization of SDK
		try {
			yumeApiInterface.YuMeSDK_Init(adParams, this);
		} catch (YuMeException ex) {
		}

		// Initialization of AD
		try {
			yumeApiInterface.YuMeSDK_InitAd(YuMeAdBlockType.YUME_ADBLOCKTYPE_PREROLL);
		} catch (YuMeException ex) {
		}

		try {
			yumeApiInterface.YuMeSDK_SetParentView(frameLayout, videoView, null);
		} catch (YuMeException ex) {
		}
		// Reuses the incoming intent so its extras reach Detail.
		intent = getIntent();
		intent.setClass(YuMe.this, Detail.class);
		final Handler handler = new Handler();
		timer = new Timer();
		// Move on to the detail screen if no ad is ready in time
		TimerTask timerTask = new TimerTask() {

			@Override
			public void run() {
				// The TimerTask runs on the Timer's own thread; posting to the Handler created in
				// onCreate moves nextActivity onto the UI thread.
				handler.post(new Runnable() {
					public void run() {
						nextActivity();
					}
				});

			}
		};
		// Fallback after 30 000 ms; it is cancelled once an ad reports ready or Detail starts.
		timer.schedule(timerTask, VIDEO_TIMEOUT);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = true;

		// Back is consumed (returns true), so it leads on to Detail instead of leaving the app.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			nextActivity();
		} else {
			returnValue = super.onKeyDown(keyCode, event);
		}

		return returnValue;
	}

	/**
	 * Reached from the timeout, the back key and ad completion or failure; the flag below makes
	 * only the first call deinitialise the SDK, start Detail and close this screen.
	 */
	private void nextActivity() {
		if (!activityStarted) {
			try {
				yumeApiInterface.YuMeSDK_DeInit();
			} catch (YuMeException ex) {
			}
			activityStarted = true;
			timer.cancel();
			startActivity(intent);
			finish();
		}
	}

	// Called by the SDK for ad related events
	public void YuMeSDK_EventListener(YuMeAdBlockType adBlockType, YuMeAdEvent adEvent, String adInfo) {

		switch (adEvent) {
		case YUME_ADEVENT_ADREADY:
			// Only an adInfo of "true" shows the ad; any other value leaves the timeout in charge.
			if (adInfo.equalsIgnoreCase("true")) {
				timer.cancel();
				videoView.setVisibility(View.VISIBLE);
				try {
					// Call to show Ad
					yumeApiInterface.YuMeSDK_ShowAd(YuMeAdBlockType.YUME_ADBLOCKTYPE_PREROLL);
				} catch (YuMeException ex) {
					nextActivity();
				}
			}
			break;
		case YUME_ADEVENT_ADCOMPLETED:
			nextActivity();
			break;
		case YUME_ADEVENT_ADNOTREADY:
			nextActivity();
			break;
		default:
			break;
		}
	}

	@Override
	public Context getActivityContext() {
		// Returns activity context
		return this;
	}

	@Override
	public Context getApplicationContext() {
		// Returns application context
		return super.getApplicationContext();
	}

	@Override
	public int getStatusBarAndTitleBarHeight() {
		// This should return the height of status bar and title bar, if any.
		return 0;
	}

}
