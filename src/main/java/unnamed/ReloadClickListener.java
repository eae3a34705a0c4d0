/*
 * On click, shows the loading indicator with a "Loading..." message and starts a ReloadThread
 * built from this listener, so the indicator appears before the reload work begins.
 */
package unnamed;

import android.view.View;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;

public class ReloadClickListener implements View.OnClickListener {
	
	final DesignDetailsActivity activity;	 
	
	public ReloadClickListener(
			final DesignDetailsActivity designDetailsActivity
	) {
		
		this.activity = designDetailsActivity;
	}

	@Override
	public void onClick( final View view ) {    		    
		
		this.activity.showLoadingWithMessage(true,"Loading...");		    		    	    			
		new ReloadThread(this).start();
	}
}
