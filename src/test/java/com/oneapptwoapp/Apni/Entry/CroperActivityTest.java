/*
 * Starts the cropper on designs/2.jpg and drives its controls as a user would, then checks the
 * crop rectangle's ratio, the seek bar labels, the crop view's guideline mode and the image that
 * is shared. Work the views post to the main looper runs only when a test idles it, so each check
 * idles first.
 */
package com.oneapptwoapp.Apni.Entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CroperActivityTest {

	private CroperActivity activity;
	private CropImageView cropView;
	private SeekBar xSeekBar;
	private SeekBar ySeekBar;

	@Before
	public void start() {

		// Page 2 is a blue square in the middle of a light ground.
		final Intent intent = new Intent().putExtra("selectedDesignImageName", "designs/2.jpg");
		// visible attaches the window so the crop view is laid out and its crop rectangle has a
		// size.
		this.activity = Robolectric.buildActivity(CroperActivity.class, intent).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		this.cropView = this.activity.findViewById(R.id.crop_view);
		this.xSeekBar = this.activity.findViewById(R.id.x_seek);
		this.ySeekBar = this.activity.findViewById(R.id.y_seek);
	}

	/**
	 * Width over height of the crop in image pixels: 1 for 10:10, 2 for 40:20. The 0.15 tolerance
	 * covers rounding to whole pixels.
	 */
	private float cropRatio() {

		shadowOf(Looper.getMainLooper()).idle();
		final RectF rect = this.cropView.getActualCropRect();
		return rect.width() / rect.height();
	}

	@Test
	public void toggleFixesRatioAndEnablesBars() {

		// The first click turns the fixed ratio on and the second turns it off, which disables
		// both bars again.
		this.activity.findViewById(R.id.fixed_ratio).performClick();
		assertTrue(this.xSeekBar.isEnabled() && this.ySeekBar.isEnabled());
		assertEquals(1f, cropRatio(), 0.15f);

		this.activity.findViewById(R.id.fixed_ratio).performClick();
		assertFalse(this.xSeekBar.isEnabled() || this.ySeekBar.isEnabled());
	}

	@Test
	public void barsSetLabelAndRatioAndZeroIsRejected() {

		final TextView xLabel = this.activity.findViewById(R.id.x_label);
		final TextView yLabel = this.activity.findViewById(R.id.y_label);
		this.activity.findViewById(R.id.fixed_ratio).performClick();
		this.xSeekBar.setProgress(40);
		this.ySeekBar.setProgress(20);
		assertEquals(" 40", xLabel.getText().toString());
		assertEquals(" 20", yLabel.getText().toString());
		// 40 over 20 gives a crop twice as wide as it is high.
		assertEquals(2f, cropRatio(), 0.15f);

		// A rejected zero is not stored.
		this.xSeekBar.setProgress(0);
		// X stays 40 after its zero is rejected, while Y now holds 10.
		this.ySeekBar.setProgress(10);
		assertEquals(" 40", xLabel.getText().toString());
		assertEquals(" 10", yLabel.getText().toString());
		this.ySeekBar.setProgress(0);
		// The rejected zero leaves Y at 10, so X at 20 gives 20 / 10 = 2.
		this.xSeekBar.setProgress(20);
		assertEquals(" 20", xLabel.getText().toString());
		assertEquals(2f, cropRatio(), 0.15f);
	}

	@Test
	public void spinnerSetsGuidelineMode() {

		final Spinner spinner = this.activity.findViewById(R.id.guidelines);
		// Item 2 of the spinner is "On", and the crop view stores that position as its guideline
		// mode 2.
		spinner.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("On", spinner.getSelectedItem());
		// The overlay and its mode are private fields of the library's view, read here by
		// reflection.
		final Object overlay = ReflectionHelpers.getField(this.cropView, "mCropOverlayView");
		assertEquals(2, (int) ReflectionHelpers.getField(overlay, "mGuidelines"));
	}

	@Test
	public void cropAndShareShowsSavesAndSharesCrop() {

		// One click crops, shows the crop, saves it and starts a chooser around the share intent.
		this.activity.findViewById(R.id.share).performClick();
		final ImageView display = this.activity.findViewById(R.id.croper_imagedisplay);
		assertSame(this.activity.croppedImage, ((BitmapDrawable) display.getDrawable()).getBitmap());

		final Intent chooser = shadowOf(this.activity).getNextStartedActivity();
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Sharing from Design Viewer"));
		final Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		final int middle = DesignDetailsActivityTest.middlePixel(stream.getPath());
		// A blue middle shows the saved file holds the centre of page 2, the blue square.
		assertTrue(Color.blue(middle) > 150 && Color.red(middle) < 100);
	}
}
