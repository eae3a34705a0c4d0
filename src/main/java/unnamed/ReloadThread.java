package unnamed;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;

/**
 * Loads the current design again in the background, then clears the loading indicator.
 */
class ReloadThread extends Thread {
	
	final ReloadClickListener owner;
	
	ReloadThread(final ReloadClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		DesignDetailsActivity.loadDesign(owner.activity);
		// Reached even on an unreadable page, as loadDesign only logs the failure.
		owner.activity.hideLoading();
	}
}
