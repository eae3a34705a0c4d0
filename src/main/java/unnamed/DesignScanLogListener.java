/*
 * Handles the media scanner's completion callback for a design file by writing two info lines
 * under the ExternalStorage tag; the activity reference is kept but not used here.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;

public class DesignScanLogListener implements MediaScannerConnection.OnScanCompletedListener {

	private final String path;
	final DesignDetailsActivity activity;
	
	public DesignScanLogListener(
			final DesignDetailsActivity designDetailsActivity,
			final String path
	) {
		
		this.activity = designDetailsActivity;
		
		this.path = path;
	}

	@Override
	public void onScanCompleted( final String path, final Uri uri ) {	
		
		// Logs the path stored at construction rather than the path the scanner passes in.
		Log.i("ExternalStorage", "Scanned " + this.path + ":");
		Log.i("ExternalStorage", "-> uri=" + uri);
	}
}
