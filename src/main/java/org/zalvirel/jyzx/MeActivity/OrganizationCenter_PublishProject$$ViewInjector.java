/*
 * Binds the publish-lesson form: it looks up thirteen view fields in source and casts them, and
 * three of them also get debounced listeners. The back and publish_project ids get listeners only,
 * and reset nulls the thirteen fields. Lookups run in order, so a missing id or a wrong view type
 * stops injection midway, with the earlier fields already set.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_PublishProject$$ViewInjector {
    public OrganizationCenter_PublishProject$$ViewInjector() {
    }

    public static void inject(ButterKnife.Finder finder, OrganizationCenter_PublishProject target, Object source) {
        target.edit_projectname = ((EditText) finder.findRequiredView(source, R.id.edit_projectname, "field \'edit_projectname\'"));
        // edit_projecttime and edit_teacher are bound as Spinner, while the other edit_ fields are
        // bound as EditText.
        target.edit_projecttime = ((Spinner) finder.findRequiredView(source, R.id.edit_projecttime, "field \'edit_projecttime\'"));
        target.edit_studytime = ((EditText) finder.findRequiredView(source, R.id.edit_studytime, "field \'edit_studytime\'"));
        target.edit_price = ((EditText) finder.findRequiredView(source, R.id.edit_price, "field \'edit_price\'"));
        target.edit_introduce = ((EditText) finder.findRequiredView(source, R.id.edit_introduce, "field \'edit_introduce\'"));
        target.edit_teacher = ((Spinner) finder.findRequiredView(source, R.id.edit_teacher, "field \'edit_teacher\'"));
        target.title = ((TextView) finder.findRequiredView(source, R.id.title, "field \'title\'"));
        // Each date view is stored and given its listener from one lookup: begtime calls datePick
        // and endtime calls dateendPick.
        View begtimeView = finder.findRequiredView(source, R.id.begtime, "field \'begtime\' and method \'datePick\'");
        target.begtime = ((TextView) begtimeView);
        begtimeView.setOnClickListener(new OrganizationCenter_PublishProject$$ViewInjector$1(target));
        View endtimeView = finder.findRequiredView(source, R.id.endtime, "field \'endtime\' and method \'dateendPick\'");
        target.endtime = ((TextView) endtimeView);
        endtimeView.setOnClickListener(new OrganizationCenter_PublishProject$$ViewInjector$2(target));
        // The lessontype view calls openLessonType, the same handler name used for the type view
        // on the profile screen.
        View lessontypeView = finder.findRequiredView(source, R.id.lessontype, "field \'lessontype\' and method \'openLessonType\'");
        target.lessontype = ((TextView) lessontypeView);
        lessontypeView.setOnClickListener(new OrganizationCenter_PublishProject$$ViewInjector$3(target));
        // As on the profile screen, the ExpandableListView field comes from the type_layout id,
        // and scrollview and frame_layout are stored without listeners.
        target.expandableListView = ((ExpandableListView) finder.findRequiredView(source, R.id.type_layout, "field \'expandableListView\'"));
        target.scrollview = ((ScrollView) finder.findRequiredView(source, R.id.scrollview, "field \'scrollview\'"));
        target.frame_layout = ((FrameLayout) finder.findRequiredView(source, R.id.frame_layout, "field \'frame_layout\'"));
        // Neither back nor publish_project is stored in a field, so reset leaves both of them and
        // their listeners alone.
        finder.findRequiredView(source, R.id.back, "method \'onback\'").setOnClickListener(new OrganizationCenter_PublishProject$$ViewInjector$4(target));
        finder.findRequiredView(source, R.id.publish_project, "method \'publishproject\'").setOnClickListener(new OrganizationCenter_PublishProject$$ViewInjector$5(target));
    }

    /**
     * Nulls the same thirteen fields in the order inject set them.
     */
    public static void reset(OrganizationCenter_PublishProject target) {
        target.edit_projectname = null;
        target.edit_projecttime = null;
        target.edit_studytime = null;
        target.edit_price = null;
        target.edit_introduce = null;
        target.edit_teacher = null;
        target.title = null;
        target.begtime = null;
        target.endtime = null;
        target.lessontype = null;
        target.expandableListView = null;
        target.scrollview = null;
        target.frame_layout = null;
    }
}
