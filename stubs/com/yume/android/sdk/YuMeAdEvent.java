// Stand-in for the YuMe ad SDK, which no registry serves: it contacts no ad server and plays no ad.
package com.yume.android.sdk;

public enum YuMeAdEvent {
	YUME_ADEVENT_ADREADY,
	YUME_ADEVENT_ADCOMPLETED,
	YUME_ADEVENT_ADNOTREADY
}
