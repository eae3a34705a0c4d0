/*
 * Calls DesignDetailsActivity.loadDesign for the owner's activity on a background thread, then
 * hides the loading indicator.
 */
package unnamed;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;

class LoadDesignThread extends Thread {
	
	final LoadDesignClickListener owner;
	
	LoadDesignThread(final LoadDesignClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		DesignDetailsActivity.loadDesign(owner.activity);		    		    	
		// Runs only after loadDesign returns, on this worker thread.
		owner.activity.hideLoading();
	}
}
