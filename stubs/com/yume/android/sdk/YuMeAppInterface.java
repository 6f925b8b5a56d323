// Stand-in for the YuMe ad SDK, which no registry serves: it contacts no ad server and plays no ad.
package com.yume.android.sdk;

import android.content.Context;

public interface YuMeAppInterface {

	void YuMeSDK_EventListener(YuMeAdBlockType adBlockType, YuMeAdEvent adEvent, String adInfo);

	Context getActivityContext();

	Context getApplicationContext();

	int getStatusBarAndTitleBarHeight();
}
