/*
 * Activity showing the organization a teacher is linked to, with its review status, name, rating
 * and address. The teacher id from the launching intent drives a Retrofit lookup whose callback
 * calls showOrganization. The lookup runs in onCreate and again in onResume, so coming back from
 * the change screen reloads the data. The change button passes the same id on to
 * TeacherCenter_ChangeMyOrganization.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.RelatedOrg;

public class TeacherCenter_MyOrganization extends Activity {
    @InjectView(R.id.status)
    TextView status;
    @InjectView(R.id.organization_name)
    TextView organization_name;
    @InjectView(R.id.ratingbar)
    RatingBar ratingBar;
    @InjectView(R.id.organization_address)
    TextView organization_address;
    @InjectView(R.id.organization_score)
    TextView organization_score;

    /**
     * Holds the last response that had resultCode 1. It stays unchanged when a later load fails.
     */
    RelatedOrg organization;

    private void loadOrganization(String teacherId) {
        ServiceFactory.createService().listRelatedOrgs(teacherId, new TeacherCenter_MyOrganization$1(this));
    }

    void showOrganization(RelatedOrg relatedOrg) {
        // A null body, or any resultCode other than 1, shows an error and leaves the views as they
        // were.
        if (relatedOrg == null || relatedOrg.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else {
            organization = relatedOrg;
            fillOrganizationView(relatedOrg);
        }
    }

    private void fillOrganizationView(RelatedOrg relatedOrg){
        // Status codes "0", "1" and "2" map to three labels. Any other value leaves the previous
        // status text in place.
        if(relatedOrg.status.equals("0")){
            status.setText("未审核");
        } else if(relatedOrg.status.equals("1")){
            status.setText("审核通过");
        } else if(relatedOrg.status.equals("2")){
            status.setText("拒绝");
        }
        organization_name.setText(relatedOrg.organizationname);
        // The score is halved for the bar; for example, an organizationscore of 7 gives a rating
        // of 3.5.
        ratingBar.setRating(relatedOrg.organizationscore / 2.0F);
        organization_address.setText(relatedOrg.detailaddress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.teachercenter_myorganization);

        ButterKnife.inject(this);

        String teacherId = getIntent().getStringExtra("teacherid");
        loadOrganization(teacherId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, including the first one right after onCreate. This way a change
        // made in the change screen shows up when the user comes back.
        String teacherId = getIntent().getStringExtra("teacherid");
        loadOrganization(teacherId);
    }

    @OnClick(R.id.back)
    void onback() {
        finish();
    }

    @OnClick(R.id.change_organization)
    void changeorganization() {
        String teacherId = getIntent().getStringExtra("teacherid");

        // The id is forwarded under the same teacherid key.
        Intent intent = new Intent(this, TeacherCenter_ChangeMyOrganization.class);
        intent.putExtra("teacherid", teacherId);
        startActivity(intent);
    }

}
