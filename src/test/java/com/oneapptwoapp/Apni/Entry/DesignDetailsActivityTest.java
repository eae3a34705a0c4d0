/*
 * Runs the design screen's buttons under Robolectric: load, next, reload, save and crop. Load,
 * next and reload work on worker threads that post the page to the UI thread and then dismiss the
 * loading dialog, so clickAndWait idles the main looper until the dialog closes. The checks look
 * at the title, the stored page number, the logged ads, the saved file and the cropper's intent.
 * middlePixel is also used by the cropper's tests.
 */
package com.oneapptwoapp.Apni.Entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DesignDetailsActivityTest {

	private DesignDetailsActivity activity;

	@Before
	public void start() {

		this.activity = Robolectric.setupActivity(DesignDetailsActivity.class);
	}

	// Clicks a button and lets its worker thread finish, until the loading indicator is gone.
	static void clickAndWait( final DesignDetailsActivity activity, final int id ) throws InterruptedException {

		activity.findViewById(id).performClick();
		// At most 300 rounds of 10 ms, about 3 s. Each round idles the main looper so the page
		// update and dismissal the worker posted can run.
		for (int i = 0; i < 300 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A worker that never hides the loading dialog makes the test fail here.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	// The colour in the middle of a saved JPEG.
	static int middlePixel( final String path ) {

		// decodeFile returns null for a file it cannot decode, so getPixel would then throw.
		final Bitmap saved = BitmapFactory.decodeFile(path);
		return saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
	}

	@Test
	public void loadShowsSavedPageAgainAfterRestart() throws Exception {

		clickAndWait(this.activity, R.id.load);
		assertEquals("Page # 1", this.activity.getTitle());
		assertTrue(this.activity.designImageView.getDrawable() instanceof BitmapDrawable);
		clickAndWait(this.activity, R.id.next);
		// Next moves from page 1 to page 2 and stores "2" under selectedDesignId.
		assertEquals("2", PreferenceManager.getDefaultSharedPreferences(this.activity).getString("selectedDesignId", null));

		// A new activity reads that stored "2" in onCreate, so load shows page 2 after the
		// restart.
		this.activity = Robolectric.setupActivity(DesignDetailsActivity.class);
		clickAndWait(this.activity, R.id.load);
		assertEquals("Page # 2", this.activity.getTitle());
	}

	@Test
	public void nextWrapsAfterLastPageAndShowsAdOnlyOnPageFive() throws Exception {

		// From page 1, each next gives id % 6 + 1, so after page 6 it gives 6 % 6 + 1 = 1.
		for (final int page : new int[] { 2, 3, 4, 5, 6, 1 }) {
			clickAndWait(this.activity, R.id.next);
			assertEquals("Page # " + page, this.activity.getTitle());
			// The ad comes once, on page 5.
			assertEquals(page >= 5 || page == 1 ? 1 : 0, ShadowLog.getLogsForTag("InterstitialAd").size());
		}
	}

	@Test
	public void reloadShowsCurrentPageAgainAndUnreadablePageHidesLoading() throws Exception {

		clickAndWait(this.activity, R.id.next);
		final Object shown = this.activity.designImageView.getDrawable();
		clickAndWait(this.activity, R.id.reload);
		assertEquals("Page # 2", this.activity.getTitle());
		// A reload decodes a new bitmap, so the drawable is a new object even for the same page.
		assertNotSame(shown, this.activity.designImageView.getDrawable());

		// clickAndWait fails if the loading indicator stays.
		this.activity.currentDesignId = 99;
		clickAndWait(this.activity, R.id.reload);
		assertEquals("Page # 2", this.activity.getTitle());
	}

	@Test
	public void saveWritesShownDesign() throws Exception {

		clickAndWait(this.activity, R.id.load);
		this.activity.findViewById(R.id.save).performClick();
		// Page 1 is a red circle in the middle of a light ground.
		final int middle = middlePixel(ShadowToast.getTextOfLatestToast().substring("Saved to ".length()));
		assertTrue(Color.red(middle) > 150 && Color.green(middle) < 100);
	}

	@Test
	public void cropOpensCropperOnShownDesign() throws Exception {

		clickAndWait(this.activity, R.id.load);
		this.activity.findViewById(R.id.crop).performClick();
		final Intent started = shadowOf(this.activity).getNextStartedActivity();
		assertEquals(CroperActivity.class.getName(), started.getComponent().getClassName());
		// loadDesign stored this asset path when it read page 1.
		assertEquals("designs/1.jpg", started.getStringExtra("selectedDesignImageName"));
	}
}
