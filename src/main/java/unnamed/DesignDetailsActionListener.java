package unnamed;

import android.view.View;

import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;

/**
 * Sends every click to the activity's saveDesign, whatever view it comes from.
 */
public class DesignDetailsActionListener implements View.OnClickListener {
		
	final DesignDetailsActivity activity;

	public DesignDetailsActionListener(
			final DesignDetailsActivity designDetailsActivity
	) {
		
		this.activity = designDetailsActivity;
	}
	
	@Override
	public void onClick( final View view ) {
	
		this.activity.saveDesign();				
	}
}
