/*
 * Spinner listener that maps the selected position to an entry of educationOptions and stores it
 * as educationRequirement, the value that is validated and sent.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;
import android.widget.AdapterView;

class OrganizationCenter_PublishRecruit$5 implements AdapterView.OnItemSelectedListener {
final OrganizationCenter_PublishRecruit activity;

OrganizationCenter_PublishRecruit$5(OrganizationCenter_PublishRecruit activity) {
	this.activity=activity;
}
@Override
public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id){
	// Positions 0 to 4 are valid; a spinner with more entries would throw here.
	activity.educationRequirement = OrganizationCenter_PublishRecruit.educationOptions[position];
}
@Override
public void onNothingSelected(AdapterView<?> adapterView){}
}
