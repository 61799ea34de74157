/*
 * Shows a splash image for two seconds, then either shows the guide fragment or opens the main
 * screen and finishes. The choice rests on the key_show_guide preference. routeAfterSplash clears
 * it before showing the guide, and loadGuideConfig then asks the server whether the guide should
 * appear on the next launch and writes the answer back. The delayed start is posted on the image
 * view and removed in onDestroy, so it does not run after the activity is destroyed.
 */
package org.zalvirel.jyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.CheckGuide;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LaunchActivity extends AppCompatActivity {
    @InjectView(R.id.image)
    ImageView imageView;

    Runnable delayedStart = new Runnable() {
        @Override
        public void run() {
            routeAfterSplash();
        }
    };
    private void loadGuideConfig() {
        ServiceFactory.createService().checkGuide(new Callback<CheckGuide>() {
            private void handleGuideResponse(CheckGuide result, Response response) {
                // Only the exact reply "yes" stores true; anything else, including a null or empty
                // value, stores false. A failed request writes nothing, so the false stored before
                // the guide was shown stays.
                if (!TextUtils.isEmpty(result.data) && result.data.equals("yes")) {
                    SharedPrefsUtil.putBoolean(LaunchActivity.this, "key_show_guide", true);
                } else {
                    SharedPrefsUtil.putBoolean(LaunchActivity.this, "key_show_guide", false);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(LaunchActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void success(CheckGuide checkGuide, Response response) {
                handleGuideResponse(checkGuide, response);
            }
        });
    }
    private boolean shouldShowGuide() {
        return SharedPrefsUtil.getBoolean(this, "key_show_guide", true);
    }
    private boolean isGuideFlagSet() {
        return SharedPrefsUtil.getBoolean(this, "key_show_guide", false);
    }
    public void showGuideFragment() {
        GuideFragment fragment = new GuideFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, fragment, "guide");
        transaction.commit();
    }
    public void routeAfterSplash() {
        // The guide is shown once; the server then decides whether it is shown on the next launch
        if (shouldShowGuide() || isGuideFlagSet()) {
            SharedPrefsUtil.putBoolean(this, "key_show_guide", false);
            showGuideFragment();
            loadGuideConfig();
        } else {
            goToMain();
        }
    }
    public void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Called from the last guide page: enters the app the same way as after the splash.
     */
    public void onGuideFinished() {
        goToMain();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.inject(this);
        // The runnable is posted on imageView with a 2000 ms delay so that onDestroy can cancel it
        // with removeCallbacks.
        imageView.postDelayed(delayedStart, 2000);
    }
    @Override
    protected void onDestroy() {
        imageView.removeCallbacks(delayedStart);
        super.onDestroy();
    }
}
