/*
 * Applies a loaded page bitmap to the activity's design image view, saves the current design id
 * under the "selectedDesignId" key, sets a "Page #" title and hides the loading indicator.
 */
package unnamed;

import android.graphics.Bitmap;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;
import com.oneapptwoapp.Apni.Entry.util.AppConstants;

public class PageUpdateRunnable implements Runnable {

	private final Bitmap bitmap;
	final DesignDetailsActivity activity;

	public PageUpdateRunnable(
			final DesignDetailsActivity designDetailsActivity,
			final Bitmap bitmap
	) {
		
		this.activity = designDetailsActivity;
		
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		
		this.activity.designImageView.setImageBitmap(this.bitmap);
		
		// Saved as text just before the title is set from the same currentDesignId, so the stored
		// key and the title show the same number.
		this.activity.setKey("selectedDesignId","" + this.activity.currentDesignId);
		this.activity.updateScreenTitle("Page # " + this.activity.currentDesignId);
		this.activity.hideLoading();
		
		// Every INTERSTITIAL_AD_INTERVAL pages, show the interstitial ad.
		if(this.activity.currentDesignId % AppConstants.INTERSTITIAL_AD_INTERVAL == 0){
		   this.activity.showInterstitialAd();
		}	
	}
}
