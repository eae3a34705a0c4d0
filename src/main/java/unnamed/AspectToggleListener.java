/*
 * Ties a toggle to the crop view. Checking it fixes the crop box to the current aspect ratio and
 * enables the X and Y seek bars that set that ratio; unchecking it frees the box and disables both
 * bars.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.edmodo.cropper.CropImageView;
import com.oneapptwoapp.Apni.Entry.CroperActivity;

public class AspectToggleListener implements CompoundButton.OnCheckedChangeListener {
	
	private final CropImageView cropView;
	private final SeekBar xSeekBar;
	private final SeekBar ySeekBar;
	final CroperActivity activity;
	
	public AspectToggleListener(
			final CroperActivity croperActivity,
			final CropImageView cropView,
			final SeekBar xSeekBar,
			final SeekBar ySeekBar
	) {
		
		this.activity = croperActivity;
		
		this.cropView = cropView;		
		this.xSeekBar = xSeekBar;
		this.ySeekBar = ySeekBar;
	}
	
	@Override
	public void onCheckedChanged( final CompoundButton compoundButton, final boolean isChecked ) {
    	
		this.cropView.setFixedAspectRatio(isChecked);
    	
    	// The bars mirror isChecked, so the ratio can only be adjusted while it is fixed.
    	if(isChecked){
    		this.xSeekBar.setEnabled(true);
    		this.ySeekBar.setEnabled(true);
    	} else {
    		this.xSeekBar.setEnabled(false);
			this.ySeekBar.setEnabled(false);
    	}
    }
}
