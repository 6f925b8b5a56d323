// Stand-in for the YuMe ad SDK, which no registry serves: it contacts no ad server and plays no ad.
// It reports an ad ready after YuMeSDK_InitAd and completed after YuMeSDK_ShowAd, later on the main
// thread, until YuMeSDK_DeInit.
package com.yume.android.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class YuMeAPIInterfaceImpl implements YuMeAPIInterface {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private YuMeAppInterface appInterface;

	public void YuMeSDK_Init(YuMeAdParams adParams, YuMeAppInterface appInterface) throws YuMeException {
		this.appInterface = appInterface;
	}

	public void YuMeSDK_InitAd(YuMeAdBlockType adBlockType) throws YuMeException {
		report(adBlockType, YuMeAdEvent.YUME_ADEVENT_ADREADY, "true");
	}

	public void YuMeSDK_SetParentView(FrameLayout parentView, VideoView videoView, View controlView) throws YuMeException {
	}

	public void YuMeSDK_ShowAd(YuMeAdBlockType adBlockType) throws YuMeException {
		report(adBlockType, YuMeAdEvent.YUME_ADEVENT_ADCOMPLETED, null);
	}

	public void YuMeSDK_DeInit() throws YuMeException {
		appInterface = null;
	}

	private void report(final YuMeAdBlockType adBlockType, final YuMeAdEvent adEvent, final String adInfo) {
		handler.post(new Runnable() {
			public void run() {
				if (appInterface != null) {
					appInterface.YuMeSDK_EventListener(adBlockType, adEvent, adInfo);
				}
			}
		});
	}
}
