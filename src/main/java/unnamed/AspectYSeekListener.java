package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.oneapptwoapp.Apni.Entry.CroperActivity;

/**
 * Mirror of the X listener: drives the vertical term and reads the horizontal one from the
 * activity.
 */
public class AspectYSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	private final CropImageView cropView;				
	private final TextView label;
	final CroperActivity activity;
	
	public AspectYSeekListener(
			final CroperActivity croperActivity,
			final CropImageView cropView,
			final TextView label
	) {
		
		this.activity = croperActivity;
		
		this.cropView = cropView;		
		this.label = label;
	}		
	
	@Override
	public void onProgressChanged( final SeekBar seekBar, final int progress, final boolean fromUser ) {
		
		try {	    		    	
	    	// A zero progress may throw here, skipping the store and label update below and
	    	// leaving both on the last accepted value.
	    	this.cropView.setAspectRatio(CroperActivity.getAspectRatioX(this.activity), progress);
	    	// Stored once accepted so the X listener reads this value when it rebuilds the ratio.
	    	CroperActivity.setAspectRatioY(this.activity,progress);
	    	this.label.setText(" " + progress);				
		} catch (IllegalArgumentException e) {
		}
	}

	@Override
	public void onStartTrackingTouch( final SeekBar seekBar ) {

		// Do nothing
	}

	@Override
	public void onStopTrackingTouch( final SeekBar seekBar ) {

		// Do nothing
	}
}
