/*
 * Crops the image in the crop view, shows the result in the activity's display view and keeps it
 * on the activity. It then saves the bitmap to a file and opens a chooser that shares the file as
 * a JPEG along with a promotional message.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;
import com.oneapptwoapp.Apni.Entry.CroperActivity;
import com.oneapptwoapp.Apni.Entry.R;

import java.io.File;

public class ShareImageClickListener implements View.OnClickListener {
	
	private final CropImageView cropView;
	final CroperActivity activity;
	
	public ShareImageClickListener(
			final CroperActivity croperActivity,
			final CropImageView cropView
	) {
		
		this.activity = croperActivity;
		
		this.cropView = cropView;
	}
	
	@Override
	public void onClick( final View view ) {
		
		final Bitmap croppedImage = this.cropView.getCroppedImage();
		activity.croppedImage = croppedImage;
		final ImageView imageView = activity.findViewById( R.id.croper_imagedisplay );
		imageView.setImageBitmap(croppedImage);
		
		// A failure while saving or sharing is printed and dropped; by then the crop has already
		// been shown and stored on the activity.
		try {
			String filepath = CroperActivity.saveCroppedImage(this.activity,
		    		croppedImage);
			
			File imageFileToShare = new File(filepath );
			
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpeg");
			// The stream URI is built from the saved file path, so the receiving app reads the
			// image from that file.
			shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFileToShare));		
			
			String shareBody = "Sharing from " + this.activity.getString( R.string.app_name ) +" Android App. " +
					"\nGoogle Play URL:" +
					"https://play.google.com/store/apps/details?id=com.example.designviewer";
			shareIntent.putExtra( Intent.EXTRA_TEXT, shareBody );
			// The same text is sent as both the message body and the title.
			shareIntent.putExtra(Intent.EXTRA_TITLE, shareBody);
			
			this.activity.startActivity(Intent.createChooser(shareIntent, "Share via:"));
		} catch(Exception e){
			e.printStackTrace();
		}						
	}
}
