/*
 * Dialog confirm handler that copies the typed reason onto the activity. It then posts a decision
 * event with deal type "2" for the signup id from the activity's intent, and the activity's async
 * subscriber sends that event to the service.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.DialogInterface;
import android.widget.EditText;

import de.greenrobot.event.EventBus;

import org.zalvirel.jyzx.event.AgreeSignupInfoDetailEvent;

class RejectDialogListener implements DialogInterface.OnClickListener {
	final OrganizationCenter_SignupDetail detail;
	final EditText text;
	RejectDialogListener(OrganizationCenter_SignupDetail s,EditText e){
		detail=s;
		text=e;
	}
	@Override
	public void onClick(DialogInterface dlg, int i) {
		detail.rejectReason=text.getText().toString();
    	String  id = detail.getIntent().getStringExtra("id");
    	EventBus.getDefault().post(new AgreeSignupInfoDetailEvent(id,"2",detail.rejectReason));
	}
}
