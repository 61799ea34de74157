/*
 * Retrofit callback for refreshAll, with a new one made on each refresh click. A resultCode of 1
 * shows a success toast and reloads the list using the "id" extra; any other reply shows the
 * server's msg when there is one, or else the generic error.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles the reply to refreshing the ticked job posts, then reloads the list.
 */
class OrganizationCenter_MyRecruit$1 implements Callback<Result> {
    /**
     * Used both as the toast context and to reach loadRecruits.
     */
    final OrganizationCenter_MyRecruit activity;

    OrganizationCenter_MyRecruit$1(OrganizationCenter_MyRecruit activity) {
        this.activity = activity;
    }

    @Override
    public void success(Result result, Response response) {
        if (result != null && result.resultCode == 1) {
            Toast.makeText(this.activity, "刷新成功", Toast.LENGTH_SHORT).show();
            // show the posts as the server now has them
            this.activity.loadRecruits(this.activity.getIntent().getStringExtra("id"));
        } else if (result != null && result.msg != null) {
            Toast.makeText(this.activity, result.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // A failed request leaves the list and its ticks unchanged.
        Toast.makeText(this.activity, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
