/*
 * Passes the position of the item chosen in an adapter view straight to the crop view as its
 * guidelines setting, so the list's item order decides which mode each entry picks.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.edmodo.cropper.CropImageView;
import com.oneapptwoapp.Apni.Entry.CroperActivity;

public class GuidelinesSelectListener implements AdapterView.OnItemSelectedListener {
	
	private final CropImageView cropView;
	final CroperActivity activity;
	
	public GuidelinesSelectListener(
			final CroperActivity croperActivity,
			final CropImageView cropView
	) {
		
		this.activity = croperActivity;
		
		this.cropView = cropView;
	}
		
	@Override
	public void onItemSelected( final AdapterView<?> adapterView, final View view, final int position, final long selectedId ) {
		
		// The position is used as the guidelines value with no mapping, so reordering the entries
		// changes their meaning.
		this.cropView.setGuidelines(position);
	}

	/**
	 * Clearing the selection leaves the current guidelines unchanged.
	 */
	@Override
	public void onNothingSelected( final AdapterView<?> adapterView ) {	
		
		// Do nothing.
	}		
}
