/*
 * Binds the organization profile screen by looking up each id in source through the ButterKnife
 * finder. It casts 27 views into fields, gives five ids debounced listeners that call back into
 * the activity, and reset nulls those 27 fields. Lookups and casts run top to bottom, so the first
 * missing id or wrongly typed view stops injection, and the fields before it are already set.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_PersonalInfo$$ViewInjector {
    public OrganizationCenter_PersonalInfo$$ViewInjector() {
    }

    public static void inject(ButterKnife.Finder finder, OrganizationCenter_PersonalInfo target, Object source) {
        // Every findRequiredView throws when its id is absent and names the description string, so
        // the layout must contain all 29 ids used here.
        target.organizationname = ((EditText) finder.findRequiredView(source, R.id.organizationname, "field \'organizationname\'"));
        // The same View object becomes the field and receives the listener, so the activity's
        // organizationlog field is also its click target.
        View organizationlogView = finder.findRequiredView(source, R.id.organizationlog, "field \'organizationlog\' and method \'organizationlog\'");
        target.organizationlog = ((ImageView) organizationlogView);
        organizationlogView.setOnClickListener(new OrganizationCenter_PersonalInfo$$ViewInjector$1(target));
        // Field and handler names differ here: the organizationtype view calls openLessonType, and
        // further down the addressinfo button calls refreshLocation.
        View organizationtypeView = finder.findRequiredView(source, R.id.organizationtype, "field \'organizationtype\' and method \'openLessonType\'");
        target.organizationtype = ((TextView) organizationtypeView);
        organizationtypeView.setOnClickListener(new OrganizationCenter_PersonalInfo$$ViewInjector$2(target));
        // The ExpandableListView field takes its view from the type_layout id, not from an id
        // named after the field.
        target.expandableListView = ((ExpandableListView) finder.findRequiredView(source, R.id.type_layout, "field \'expandableListView\'"));
        target.scrollview = ((ScrollView) finder.findRequiredView(source, R.id.scrollview, "field \'scrollview\'"));
        // scrollview and frame_layout are stored as containers, and neither gets a listener here.
        target.frame_layout = ((FrameLayout) finder.findRequiredView(source, R.id.frame_layout, "field \'frame_layout\'"));
        target.contactname = ((EditText) finder.findRequiredView(source, R.id.contactname, "field \'contactname\'"));
        target.contactphone = ((EditText) finder.findRequiredView(source, R.id.contactphone, "field \'contactphone\'"));
        target.schoolemail = ((EditText) finder.findRequiredView(source, R.id.schoolemail, "field \'schoolemail\'"));
        target.area = ((EditText) finder.findRequiredView(source, R.id.area, "field \'area\'"));
        target.chengxin = ((EditText) finder.findRequiredView(source, R.id.chengxin, "field \'chengxin\'"));
        target.detailaddress = ((EditText) finder.findRequiredView(source, R.id.detailaddress, "field \'detailaddress\'"));
        // Cast to Button, so the addressinfo id must be a Button or a subclass of it in the
        // layout.
        View addressinfoView = finder.findRequiredView(source, R.id.addressinfo, "field \'addressinfo\' and method \'refreshLocation\'");
        target.addressinfo = ((Button) addressinfoView);
        addressinfoView.setOnClickListener(new OrganizationCenter_PersonalInfo$$ViewInjector$3(target));
        // longitude and latitude are bound as TextView, unlike the EditText fields around them.
        target.longitude = ((TextView) finder.findRequiredView(source, R.id.longitude, "field \'longitude\'"));
        target.latitude = ((TextView) finder.findRequiredView(source, R.id.latitude, "field \'latitude\'"));
        target.siturl = ((EditText) finder.findRequiredView(source, R.id.siturl, "field \'siturl\'"));
        target.baseeducationdirection = ((EditText) finder.findRequiredView(source, R.id.baseeducationdirection, "field \'baseeducationdirection\'"));
        target.schoolarea = ((EditText) finder.findRequiredView(source, R.id.schoolarea, "field \'schoolarea\'"));
        target.studentarea = ((EditText) finder.findRequiredView(source, R.id.studentarea, "field \'studentarea\'"));
        target.teachernum = ((EditText) finder.findRequiredView(source, R.id.teachernum, "field \'teachernum\'"));
        target.fulltimenum = ((EditText) finder.findRequiredView(source, R.id.fulltimenum, "field \'fulltimenum\'"));
        target.parttimenum = ((EditText) finder.findRequiredView(source, R.id.parttimenum, "field \'parttimenum\'"));
        target.administrativenum = ((EditText) finder.findRequiredView(source, R.id.administrativenum, "field \'administrativenum\'"));
        target.info = ((EditText) finder.findRequiredView(source, R.id.info, "field \'info\'"));
        // The three location spinners come from the ids jigou_location1 to jigou_location3; the
        // field names add "Spinner" to them.
        target.jigouLocationSpinner1 = ((Spinner) finder.findRequiredView(source, R.id.jigou_location1, "field \'jigouLocationSpinner1\'"));
        target.jigouLocationSpinner2 = ((Spinner) finder.findRequiredView(source, R.id.jigou_location2, "field \'jigouLocationSpinner2\'"));
        target.jigouLocationSpinner3 = ((Spinner) finder.findRequiredView(source, R.id.jigou_location3, "field \'jigouLocationSpinner3\'"));
        // back and save get listeners but no field, so reset has nothing to clear for them.
        finder.findRequiredView(source, R.id.back, "method \'onback\'").setOnClickListener(new OrganizationCenter_PersonalInfo$$ViewInjector$4(target));
        finder.findRequiredView(source, R.id.save, "method \'save\'").setOnClickListener(new OrganizationCenter_PersonalInfo$$ViewInjector$5(target));
    }

    /**
     * Nulls exactly the 27 fields that inject sets, in the same order; the listeners stay attached
     * to their views.
     */
    public static void reset(OrganizationCenter_PersonalInfo target) {
        target.organizationname = null;
        target.organizationlog = null;
        target.organizationtype = null;
        target.expandableListView = null;
        target.scrollview = null;
        target.frame_layout = null;
        target.contactname = null;
        target.contactphone = null;
        target.schoolemail = null;
        target.area = null;
        target.chengxin = null;
        target.detailaddress = null;
        target.addressinfo = null;
        target.longitude = null;
        target.latitude = null;
        target.siturl = null;
        target.baseeducationdirection = null;
        target.schoolarea = null;
        target.studentarea = null;
        target.teachernum = null;
        target.fulltimenum = null;
        target.parttimenum = null;
        target.administrativenum = null;
        target.info = null;
        target.jigouLocationSpinner1 = null;
        target.jigouLocationSpinner2 = null;
        target.jigouLocationSpinner3 = null;
    }
}
