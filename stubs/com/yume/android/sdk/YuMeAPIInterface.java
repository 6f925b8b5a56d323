// Stand-in for the YuMe ad SDK, which no registry serves: it contacts no ad server and plays no ad.
package com.yume.android.sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public interface YuMeAPIInterface {

	void YuMeSDK_Init(YuMeAdParams adParams, YuMeAppInterface appInterface) throws YuMeException;

	void YuMeSDK_InitAd(YuMeAdBlockType adBlockType) throws YuMeException;

	void YuMeSDK_SetParentView(FrameLayout parentView, VideoView videoView, View controlView) throws YuMeException;

	void YuMeSDK_ShowAd(YuMeAdBlockType adBlockType) throws YuMeException;

	void YuMeSDK_DeInit() throws YuMeException;
}
