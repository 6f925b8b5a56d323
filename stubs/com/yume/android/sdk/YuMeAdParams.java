// Stand-in for the YuMe ad SDK, which no registry serves: it contacts no ad server and plays no ad.
package com.yume.android.sdk;

public class YuMeAdParams {
	public String adServerUrl;
	public String domainId;
	public String qsParams;
	public int adTimeout;
	public int videoTimeout;
	public boolean bSupportMP4;
	public boolean bSupport3GPP;
	public boolean bSupportHighBitRate;
	public boolean bSupportAutoNetworkDetect;
	public boolean bEnableCaching;
	public boolean bEnableAutoPrefetch;
	public int storageSize;
}
