/*
 * Binds the views of a StudentIdentification_PersonalInfo layout into its fields and wires its
 * four click handlers. inject looks up each id in source through the ButterKnife Finder and casts
 * the view to the field's widget type. For logpic, birthday, back and save it also attaches one of
 * the StudentIdentification_PersonalInfo$$ViewInjector$1 to $4 listeners, which call back into the
 * target. reset clears the ten view fields again but leaves those listeners attached to their
 * views.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class StudentIdentification_PersonalInfo$$ViewInjector {
    public StudentIdentification_PersonalInfo$$ViewInjector() {
    }

    /**
     * findRequiredView throws when an id is absent from source, and the quoted description appears
     * in the message; a view of the wrong widget type fails at the cast instead, so the layout
     * must supply every id used below.
     */
    public static void inject(ButterKnife.Finder finder, StudentIdentification_PersonalInfo target, Object source) {
        target.address = ((TextView) finder.findRequiredView(source, R.id.address, "field \'address\'"));
        // logpic and birthday are both stored as fields and made clickable, so a single lookup
        // serves both roles.
        View logpicView = finder.findRequiredView(source, R.id.logpic, "field \'logpic\' and method \'photoPick\'");
        target.logpic = ((ImageView) logpicView);
        logpicView.setOnClickListener(new StudentIdentification_PersonalInfo$$ViewInjector$1(target));
        View birthdayView = finder.findRequiredView(source, R.id.birthday, "field \'birthday\' and method \'datePick\'");
        target.birthday = ((TextView) birthdayView);
        birthdayView.setOnClickListener(new StudentIdentification_PersonalInfo$$ViewInjector$2(target));
        target.myRadioGroup = ((RadioGroup) finder.findRequiredView(source, R.id.myRadioGroup, "field \'myRadioGroup\'"));
        target.myRadioButton1 = ((RadioButton) finder.findRequiredView(source, R.id.myRadioButton1, "field \'myRadioButton1\'"));
        target.myRadioButton2 = ((RadioButton) finder.findRequiredView(source, R.id.myRadioButton2, "field \'myRadioButton2\'"));
        target.postcode = ((TextView) finder.findRequiredView(source, R.id.postcode, "field \'postcode\'"));
        target.qq = ((TextView) finder.findRequiredView(source, R.id.qq, "field \'qq\'"));
        target.realname = ((TextView) finder.findRequiredView(source, R.id.realname, "field \'realname\'"));
        target.email = ((TextView) finder.findRequiredView(source, R.id.email, "field \'email\'"));
        // back and save are not kept as fields; only their listeners hold a reference to the
        // target.
        finder.findRequiredView(source, R.id.back, "method \'onback\'").setOnClickListener(new StudentIdentification_PersonalInfo$$ViewInjector$3(target));
        finder.findRequiredView(source, R.id.save, "method \'save\'").setOnClickListener(new StudentIdentification_PersonalInfo$$ViewInjector$4(target));
    }

    public static void reset(StudentIdentification_PersonalInfo target) {
        target.address = null;
        target.logpic = null;
        target.birthday = null;
        target.myRadioGroup = null;
        target.myRadioButton1 = null;
        target.myRadioButton2 = null;
        target.postcode = null;
        target.qq = null;
        target.realname = null;
        target.email = null;
    }
}
