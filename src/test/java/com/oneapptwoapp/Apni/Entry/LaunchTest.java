/*
 * Starts the app through the launch intent the package manager gives for this package and builds
 * whichever activity that intent names. It then prints the title and the text of every button
 * found by walking the view tree, and checks that the design screen opened with the title "Design
 * Viewer".
 */
package com.oneapptwoapp.Apni.Entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as a launcher would and prints the screen's title and buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherOpensDesignScreen() throws Exception {

		final Context context = RuntimeEnvironment.getApplication();
		final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the intent's component, so the test follows whatever the manifest
		// marks as the launcher.
		final Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		System.out.println("Title: " + activity.getTitle());
		printButtons(activity.getWindow().getDecorView());
		assertTrue(activity instanceof DesignDetailsActivity);
		assertEquals("Design Viewer", activity.getTitle());
	}

	/**
	 * Depth first from the decor view, which prints buttons in layout order and does not look
	 * inside them.
	 */
	private static void printButtons( final View view ) {

		if (view instanceof Button) {
			System.out.println("Button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
