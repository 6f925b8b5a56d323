/*
 * Shows the detail layout and nothing more; it reads none of the extras it is started with.
 */
package com.selvoro.slideshow.baum.FreeActionImagesandWallpapers;

import android.app.Activity;
import android.os.Bundle;

public class Detail extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail);
	}

}
