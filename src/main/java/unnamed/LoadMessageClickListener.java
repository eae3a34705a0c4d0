/*
 * On click, shows the loading indicator with a "Loading..." message and starts a LoadMessageThread
 * built from this listener, so the indicator is up before that thread runs.
 */
package unnamed;

import android.view.View;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;

public class LoadMessageClickListener implements View.OnClickListener {
			
	final DesignDetailsActivity activity;

	public LoadMessageClickListener(
			final DesignDetailsActivity designDetailsActivity
	) {
		
		this.activity = designDetailsActivity;
	}
	
	@Override
	public void onClick( final View view ){
		this.activity.showLoadingWithMessage(true,"Loading...");		    	    			
		new LoadMessageThread(this).start();
	}
}
