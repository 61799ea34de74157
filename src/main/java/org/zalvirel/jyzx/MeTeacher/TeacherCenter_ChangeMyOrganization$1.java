/*
 * Watches the organization search field and, on each change, either starts a search with the
 * current text or hides the result list. Replies go to TeacherCenter_ChangeMyOrganization$1$1,
 * which checks the field again before showing anything.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import org.zalvirel.jyzx.api.ServiceFactory;

class TeacherCenter_ChangeMyOrganization$1 implements TextWatcher {
    final TeacherCenter_ChangeMyOrganization activity;

    TeacherCenter_ChangeMyOrganization$1(TeacherCenter_ChangeMyOrganization activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence edt, int start, int before, int count) {
        // Skips the search when the field is empty or equals the last tapped name. The second case
        // is the setText done by setSelectedOrganization: after tapping 'Alpha', the field reads
        // 'Alpha', which equals currentOrganizationName, so the else branch hides the list.
        if(!this.activity.connectorg.getText().toString().equals("") && !this.activity.currentOrganizationName.equals(this.activity.connectorg.getText().toString())) {
            ServiceFactory.createService().getConnOrgList(this.activity.connectorg.getText().toString(), new TeacherCenter_ChangeMyOrganization$1$1(this));
        } else {
            this.activity.recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
