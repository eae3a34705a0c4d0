package unnamed;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;
import com.oneapptwoapp.Apni.Entry.util.AppConstants;

/**
 * Moves to the next design, back to the first after the last, and loads it in the background.
 */
class LoadMessageThread extends Thread {
	
	final LoadMessageClickListener owner;
	
	LoadMessageThread(final LoadMessageClickListener owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		// Cycles through 1 to DESIGN_COUNT: 5 % 6 + 1 = 6, then 6 % 6 + 1 = 1.
		owner.activity.currentDesignId = owner.activity.currentDesignId % AppConstants.DESIGN_COUNT + 1;
		DesignDetailsActivity.loadDesign(owner.activity);
		// Reached even when the page is unreadable, since loadDesign logs instead of throwing.
		owner.activity.hideLoading();
	}
}
