/*
 * Checks how the YuMe screen reacts to each ad SDK event: whether the video view shows, and that
 * Detail is started once with the image extra. Events arrive either from the stub SDK's
 * main-looper posts, which idling releases, or from direct calls to the screen's listener.
 */
package com.selvoro.slideshow.baum.FreeActionImagesandWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yume.android.sdk.YuMeAPIInterfaceImpl;
import com.yume.android.sdk.YuMeAdBlockType;
import com.yume.android.sdk.YuMeAdEvent;
import com.yume.android.sdk.YuMeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class YuMeTest {

	private static final YuMeAdBlockType PREROLL = YuMeAdBlockType.YUME_ADBLOCKTYPE_PREROLL;

	/** Created only: the ad SDK's events are still queued on the main looper. */
	private static YuMe createYuMe() {
		// The image value 7 is what assertDetailStarted expects to see passed on to Detail.
		Intent intent = new Intent().putExtra("image", 7);
		return Robolectric.buildActivity(YuMe.class, intent).create().get();
	}

	private static View videoView(YuMe screen) {
		// The ad frame's first child is the view whose visibility these tests track.
		return ((FrameLayout) screen.findViewById(R.id.FrameLayoutYuMe)).getChildAt(0);
	}

	private static Intent assertDetailStarted(YuMe screen) {
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(Detail.class.getName(), next.getComponent().getClassName());
		assertEquals(7, next.getIntExtra("image", 0));
		return next;
	}

	@Test
	public void readyAdIsShownThenDetailOpensWithTheExtras() {
		YuMe screen = createYuMe();
		assertEquals(View.GONE, videoView(screen).getVisibility());

		shadowOf(Looper.getMainLooper()).idle(); // the SDK reports the ad ready, then completed
		assertEquals(View.VISIBLE, videoView(screen).getVisibility());
		Intent next = assertDetailStarted(screen);
		// The completed report must not start Detail a second time.
		assertNull(shadowOf(screen).getNextStartedActivity());

		Detail detail = Robolectric.buildActivity(Detail.class, next).setup().get();
		assertEquals(1, ((ViewGroup) detail.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void adReadyWithOtherInfoLeavesDetailToTheFallback() throws InterruptedException {
		long created = System.currentTimeMillis();
		YuMe screen = createYuMe();
		shadowOf(Looper.getMainLooper().getQueue()).reset(); // drops the SDK's own report: this one answers instead
		// With info "false" the ad is not shown, so only a time-based fallback can start Detail.
		screen.YuMeSDK_EventListener(PREROLL, YuMeAdEvent.YUME_ADEVENT_ADREADY, "false");

		Intent next = null;
		// Polls in real time because the fallback is expected 30 to 40 seconds after creation, and
		// checks on each pass that the video never became visible.
		while (next == null && System.currentTimeMillis() - created < 40_000) {
			Thread.sleep(200);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.GONE, videoView(screen).getVisibility());
			next = shadowOf(screen).getNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - created >= 30_000);
		assertEquals(Detail.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void readyAdThatFailsToShowStartsDetail() {
		YuMe screen = createYuMe();
		// Swaps the SDK in the screen's private field yumeApiInterface, so the test depends on
		// that name. This replacement was never initialised, so it delivers no reports.
		ReflectionHelpers.setField(screen, "yumeApiInterface", new YuMeAPIInterfaceImpl() {
			@Override
			public void YuMeSDK_ShowAd(YuMeAdBlockType adBlockType) throws YuMeException {
				throw new YuMeException();
			}
		});
		// Info "true" makes the screen call ShowAd, and the exception it throws must lead straight
		// to Detail.
		screen.YuMeSDK_EventListener(PREROLL, YuMeAdEvent.YUME_ADEVENT_ADREADY, "true");
		assertDetailStarted(screen);
	}

	@Test
	public void adNotReadyStartsDetailAtOnceAndOnlyOnce() {
		YuMe screen = createYuMe();
		// No idling happens here, so Detail is started within this call.
		screen.YuMeSDK_EventListener(PREROLL, YuMeAdEvent.YUME_ADEVENT_ADNOTREADY, "");
		assertDetailStarted(screen);

		// A completed event that arrives after Detail started must not start it again.
		screen.YuMeSDK_EventListener(PREROLL, YuMeAdEvent.YUME_ADEVENT_ADCOMPLETED, "");
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void backStartsDetailOnceAndIsConsumed() {
		YuMe screen = createYuMe();
		// Back is consumed and starts Detail before any ad event.
		assertTrue(pressBack(screen));
		assertDetailStarted(screen);

		// The second Back is consumed too, but it only finishes this screen.
		assertTrue(pressBack(screen));
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertTrue(screen.isFinishing()); // Back from Detail leaves the app, not this blank screen
	}

	private static boolean pressBack(YuMe screen) {
		boolean consumed = screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return consumed;
	}
}
