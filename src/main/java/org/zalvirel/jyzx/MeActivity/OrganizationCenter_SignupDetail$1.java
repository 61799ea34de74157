/*
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final OrganizationCenter_SignupDetail detail;
	CancelDialogListener(OrganizationCenter_SignupDetail s){
		detail=s;
	}
	@Override
	public void onClick(DialogInterface dlg, int i) {
			dlg.dismiss();
	}
}
