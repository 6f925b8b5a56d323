/*
 * Follows the app's screens in order: it builds one from the current intent, idles the main
 * looper, then takes the intent that screen started, until a screen starts none.
 */
package com.selvoro.slideshow.baum.FreeActionImagesandWallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, left out of the test run: `mvn -q test -Dtest=Launch`. Opens the manifest's launcher
 * screen as Android would, lets the main looper run, follows each screen that it starts and prints
 * each screen reached with the extras it was handed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Null when no launcher screen is declared, and then the loop is skipped.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (intent != null) {
			Class<? extends Activity> screenClass =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
			System.out.println(screenClass.getSimpleName() + ", extras: " + screen.getIntent().getExtras());
			// Runs work posted during setup, so any startActivity it makes is recorded before the
			// check below.
			shadowOf(Looper.getMainLooper()).idle();
			// Only the first started intent is followed.
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}
}
