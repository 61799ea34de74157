/*
 * Screen showing the change-password layout; its only behaviour is the back button finishing the
 * activity, wired by ButterKnife in onCreate.
 */
package org.zalvirel.jyzx.MeActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;

public class Center_ChangePasword extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_changepassword);
        // Must come after setContentView, since the injector looks up R.id.back in the inflated
        // layout.
        ButterKnife.inject(this);
    }

    @OnClick(R.id.back)
    void onback(){
        finish();
    }
}
