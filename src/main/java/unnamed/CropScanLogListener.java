/*
 * Handles the media scanner's completion callback for a saved crop by writing two info lines to
 * the log under the ExternalStorage tag, and does nothing else.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.oneapptwoapp.Apni.Entry.CroperActivity;

public class CropScanLogListener implements MediaScannerConnection.OnScanCompletedListener {
	
	private final String path;
	final CroperActivity activity;
	
	public CropScanLogListener(
			final CroperActivity croperActivity,
			final String path
	) {
		
		this.activity = croperActivity;
		
		this.path = path;
	}

	@Override
	public void onScanCompleted( final String path, final Uri uri ) {
		
		// Logs the path given at construction, not the callback's path argument.
		Log.i("ExternalStorage", "Scanned " + this.path + ":");
		Log.i("ExternalStorage", "-> uri=" + uri);
	}	
}
