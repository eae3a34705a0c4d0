/*
 * On click, shows the activity's loading indicator, then starts a LoadDesignThread that loads the
 * design off the UI thread.
 */
package unnamed;

import android.view.View;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;

public class LoadDesignClickListener implements View.OnClickListener {
			
	final DesignDetailsActivity activity;

	public LoadDesignClickListener(
			final DesignDetailsActivity designDetailsActivity
	) {
		
		this.activity = designDetailsActivity;
	}
	
	@Override
	public void onClick( final View view ) {
				
		// Shown before the thread starts, so the indicator is up while loading runs.
		this.activity.showLoading(true);
		new LoadDesignThread(this).start();
	}
}
