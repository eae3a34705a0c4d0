/*
 * Loads the design image named by the intent's asset path into a crop view and wires the ratio
 * toggle, the two ratio seek bars, the guideline spinner and the share button to listeners. The
 * listeners read and change the two ratio terms through the static accessors below. The share path
 * saves the crop through saveCroppedImage, which writes the JPEG with
 * DesignDetailsActivity.writePicture and then has the media scanner index it.
 */
package com.oneapptwoapp.Apni.Entry;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AspectToggleListener;
import unnamed.AspectXSeekListener;
import unnamed.AspectYSeekListener;
import unnamed.CropScanLogListener;
import unnamed.GuidelinesSelectListener;
import unnamed.ShareImageClickListener;

/**
 * Crops a part of the design chosen on the details screen and shares it.
 */
public class CroperActivity extends Activity {

	/**
	 * Set when the crop is shared; the same bitmap is then shown in the croper_imagedisplay view.
	 */
	public Bitmap croppedImage;
	// Terms of the fixed crop ratio, starting where the seek bars do.
	private int aspectRatioX = 10;
	/**
	 * Kept here so both terms survive between seek bar events, since each bar changes only one of
	 * them.
	 */
	private int aspectRatioY = 10;

	@Override
	protected void onCreate( final Bundle savedInstanceState ) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.croper);
		final CropImageView cropView = findViewById(R.id.crop_view);
		final SeekBar xSeekBar = findViewById(R.id.x_seek);
		final SeekBar ySeekBar = findViewById(R.id.y_seek);
		// The extra is the asset path the details screen last read, such as designs/2.jpg, and the
		// stream is closed when this block ends.
		try (InputStream in = getAssets().open(getIntent().getStringExtra("selectedDesignImageName"))) {
			cropView.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (final Exception e) {
			// No design to crop, as before one is loaded: back to the details screen.
			Log.e("CroperActivity", "Cannot read the design", e);
			// finish only schedules closing, so onCreate goes on and the listeners below are still
			// set.
			finish();
		}
		((ToggleButton) findViewById(R.id.fixed_ratio)).setOnCheckedChangeListener(
				new AspectToggleListener(this, cropView, xSeekBar, ySeekBar));
		// Each bar gets its own label to print the term it sets, so progress 40 shows " 40".
		xSeekBar.setOnSeekBarChangeListener(new AspectXSeekListener(this, cropView, findViewById(R.id.x_label)));
		ySeekBar.setOnSeekBarChangeListener(new AspectYSeekListener(this, cropView, findViewById(R.id.y_label)));
		((Spinner) findViewById(R.id.guidelines)).setOnItemSelectedListener(new GuidelinesSelectListener(this, cropView));
		findViewById(R.id.share).setOnClickListener(new ShareImageClickListener(this, cropView));
	}

	/**
	 * Static so the listener classes in the other package can reach the private ratio fields.
	 */
	public static void setAspectRatioX( final CroperActivity activity, final int aspectRatioX ) {

		activity.aspectRatioX = aspectRatioX;
	}

	public static int getAspectRatioX( final CroperActivity activity ) {

		return activity.aspectRatioX;
	}

	public static void setAspectRatioY( final CroperActivity activity, final int aspectRatioY ) {

		activity.aspectRatioY = aspectRatioY;
	}

	public static int getAspectRatioY( final CroperActivity activity ) {

		return activity.aspectRatioY;
	}

	// Saves the crop as a JPEG in the public Pictures folder and returns its path.
	public static String saveCroppedImage( final CroperActivity activity, final Bitmap bitmap ) throws IOException {

		// The current time in the name gives each save a new file; an IOException from the write
		// goes to the caller before any scan starts.
		final String path = DesignDetailsActivity.writePicture(bitmap, "Crop_" + System.currentTimeMillis() + ".jpg");
		// The scan runs asynchronously, so the path is returned without waiting for its callback.
		MediaScannerConnection.scanFile(activity, new String[] { path }, null, new CropScanLogListener(activity, path));
		return path;
	}
}
