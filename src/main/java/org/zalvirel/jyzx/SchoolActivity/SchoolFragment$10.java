/*
 * Handles the reply to one page request for schools. Success hands the list to showSchools;
 * failure clears the loading flag, steps the page back and shows an error toast.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.SchoolsList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SchoolFragment$10 implements Callback<SchoolsList> {
    final SchoolFragment fragment;

    SchoolFragment$10(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    public void onSchoolsLoaded(SchoolsList list, Response response) {
        // A reply that arrives after the fragment has left its activity is dropped.
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        this.fragment.showSchools(list);
    }

    @Override
    public void failure(RetrofitError error) {
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        // The next scroll asks for the failed page again.
        this.fragment.loading = false;
        // Page 1 is never stepped back, so a failed first load leaves page at 1, while a failure
        // at page 3 gives page 2.
        if (this.fragment.page > 1) this.fragment.page = this.fragment.page - 1;
        Toast.makeText(this.fragment.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(SchoolsList list, Response response) {
        this.onSchoolsLoaded(list, response);
    }
}
