/*
 * Date-set callback for the end picker when it opens on today because endtime was empty. It works
 * like the existing-date end callback and also logs the new endTime.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.DatePicker;

import java.util.Calendar;

class OrganizationCenter_PublishRecruit$4 implements DatePickerDialog.OnDateSetListener{

final OrganizationCenter_PublishRecruit activity;

OrganizationCenter_PublishRecruit$4(OrganizationCenter_PublishRecruit activity) {
	this.activity=activity;
}

	@Override
	public void onDateSet(DatePicker picker, int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        activity.endTime.set(day,month,year);
		// Logs the updated end Time before the text is rewritten.
		Log.e("jdoe","time 1= "+ activity.endTime);
        activity.endtime.setText(DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString());

	}
}
