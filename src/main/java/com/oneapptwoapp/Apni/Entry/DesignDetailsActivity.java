package com.oneapptwoapp.Apni.Entry;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.DesignDetailsActionListener;
import unnamed.DesignScanLogListener;
import unnamed.LoadDesignClickListener;
import unnamed.LoadMessageClickListener;
import unnamed.OpenCropperClickListener;
import unnamed.PageUpdateRunnable;
import unnamed.ReloadClickListener;

/**
 * The launcher: pages through the designs in the assets, saves the one shown and opens the
 * cropper on it.
 */
public class DesignDetailsActivity extends Activity {

	public ImageView designImageView;
	public int currentDesignId;
	// Asset path of the page last read, which the cropper opens.
	public String selectedDesignImageName;
	private ProgressDialog progressDialog;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate( final Bundle savedInstanceState ) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.design_details);
		this.designImageView = findViewById(R.id.design_image);
		findViewById(R.id.load).setOnClickListener(new LoadDesignClickListener(this));
		findViewById(R.id.next).setOnClickListener(new LoadMessageClickListener(this));
		findViewById(R.id.reload).setOnClickListener(new ReloadClickListener(this));
		findViewById(R.id.save).setOnClickListener(new DesignDetailsActionListener(this));
		findViewById(R.id.crop).setOnClickListener(new OpenCropperClickListener(this));
		this.progressDialog = new ProgressDialog(this);
		this.interstitialAd = new InterstitialAd(this);
		// The page last shown, as PageUpdateRunnable saved it.
		this.currentDesignId = Integer.parseInt(
				PreferenceManager.getDefaultSharedPreferences(this).getString("selectedDesignId", "1"));
	}

	// Runs on the calling worker thread, which then hides the loading indicator; the page is
	// shown on the UI thread.
	public static void loadDesign( final DesignDetailsActivity activity ) {

		// An id outside 1 to DESIGN_COUNT names no asset. The IOException is only logged, so the
		// title and the selected name stay as they were.
		final String name = "designs/" + activity.currentDesignId + ".jpg";
		try (InputStream in = activity.getAssets().open(name)) {
			final Bitmap bitmap = BitmapFactory.decodeStream(in);
			// Set only after the asset opened, so the cropper gets the last page actually read.
			activity.selectedDesignImageName = name;
			// Views may only be changed on the UI thread.
			activity.runOnUiThread(new PageUpdateRunnable(activity, bitmap));
		} catch (final IOException e) {
			Log.e("DesignDetailsActivity", "Cannot read " + name, e);
		}
	}

	// Writes the bitmap as a JPEG into the public Pictures folder and returns its path.
	public static String writePicture( final Bitmap bitmap, final String name ) throws IOException {

		final File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// The result of mkdirs is not checked; if the folder is missing, opening the stream below
		// throws.
		folder.mkdirs();
		final File file = new File(folder, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Quality 90 on the 0 to 100 scale. The try closes the stream even if compress throws.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		return file.getPath();
	}

	// Saves the design shown.
	public void saveDesign() {

		try {
			// If the view holds no BitmapDrawable, the cast or the null drawable throws. The catch
			// below only logs it, and no toast is shown.
			final Bitmap bitmap = ((BitmapDrawable) this.designImageView.getDrawable()).getBitmap();
			// There is one file name per page, so saving the same page again overwrites it.
			final String path = writePicture(bitmap, "Design_" + this.currentDesignId + ".jpg");
			MediaScannerConnection.scanFile(this, new String[] { path }, null, new DesignScanLogListener(this, path));
			Toast.makeText(this, "Saved to " + path, Toast.LENGTH_LONG).show();
		} catch (final Exception e) {
			Log.e("DesignDetailsActivity", "Design not saved", e);
		}
	}

	public void showLoading( final boolean indeterminate ) {

		showLoadingWithMessage(indeterminate, null);
	}

	public void showLoadingWithMessage( final boolean indeterminate, final String message ) {

		this.progressDialog.setIndeterminate(indeterminate);
		this.progressDialog.setMessage(message);
		this.progressDialog.show();
	}

	// Safe from any thread: off the UI thread, the dialog posts its dismissal there.
	public void hideLoading() {

		this.progressDialog.dismiss();
	}

	public void setKey( final String key, final String value ) {

		// apply() updates the in-memory values at once and writes to disk in the background.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply();
	}

	public void updateScreenTitle( final String title ) {

		setTitle(title);
	}

	public void showInterstitialAd() {

		this.interstitialAd.show();
	}
}
