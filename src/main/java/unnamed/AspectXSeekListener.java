package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.oneapptwoapp.Apni.Entry.CroperActivity;

/**
 * Drives the horizontal term of the crop ratio; the vertical term is read back from the activity
 * so both bars stay in step.
 */
public class AspectXSeekListener implements SeekBar.OnSeekBarChangeListener {
				
	private final CropImageView cropView;				
	private final TextView label;
	final CroperActivity activity;

	public AspectXSeekListener(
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
	    	// Progress can be zero; the exception is swallowed so a rejected ratio leaves the
	    	// label and stored term on the last accepted value.
	    	this.cropView.setAspectRatio(progress, CroperActivity.getAspectRatioY(this.activity));
	    	// Stored once accepted so the Y listener reads this value when it rebuilds the ratio.
	    	CroperActivity.setAspectRatioX(this.activity,progress);
			this.label.setText(" " + progress);
		} catch(IllegalArgumentException e){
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
