/*
 * On click, opens CroperActivity with an intent carrying the activity's selectedDesignImageName,
 * so the cropper receives the name of the design image selected at that moment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.oneapptwoapp.Apni.Entry.CroperActivity;
import com.oneapptwoapp.Apni.Entry.DesignDetailsActivity;

public class OpenCropperClickListener implements View.OnClickListener {
			
	final DesignDetailsActivity activity;
	
	public OpenCropperClickListener(
			final DesignDetailsActivity designDetailsActivity
	) {
		
		this.activity = designDetailsActivity;
	}
	
	@Override
	public void onClick( final View view ){
		
		Intent i = new Intent(this.activity, CroperActivity.class);	
    	// Read at click time rather than at construction, so it picks up any later change of page.
    	i.putExtra("selectedDesignImageName", this.activity.selectedDesignImageName );
    	this.activity.startActivity(i);
	}	
}
