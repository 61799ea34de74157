/*
 * Shows the organization-scoring layout without a title bar; requestWindowFeature must run before
 * setContentView, because Android rejects it once content has been set.
 */
package org.zalvirel.jyzx.MeStudent;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import org.zalvirel.jyzx.R;

public class StudentIdentification_ScoreOrganization extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.student_scoreorganization);
    }
}
