// Stand-in for the YuMe ad SDK, which no registry serves: it contacts no ad server and plays no ad.
package com.yume.android.sdk;

public enum YuMeAdBlockType {
	YUME_ADBLOCKTYPE_PREROLL
}
