/*
 * Binds the student center fragment's views through a ButterKnife Finder and wires three clicks to
 * its methods, while reset clears the stored references again. inject looks up each required view
 * in source, casts it to the field's type and stores it on target; when an id is not found,
 * findRequiredView fails with an error that quotes the description string. sign_in2 and sign_in
 * are both stored and given a listener, but edit only gets a listener. Every listener is a
 * DebouncingOnClickListener whose doClick calls the matching method on target.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class StudentIdentification_StudentCenter$$ViewInjector
{
    /**
     * The anonymous listeners capture target, so every click calls the fragment instance that was
     * passed in here.
     */
    public static void inject(Finder finder, final StudentIdentification_StudentCenter target, Object source)
    {
        target.realname = ((TextView)finder.findRequiredView(source, R.id.realname, "field 'realname'"));
        target.score = ((TextView)finder.findRequiredView(source, R.id.score, "field 'score'"));
        target.isauth = ((TextView)finder.findRequiredView(source, R.id.isauth, "field 'isauth'"));
        target.logpic = ((ImageView)finder.findRequiredView(source, R.id.logpic, "field 'logpic'"));
        target.my_signup_layout = ((LinearLayout)finder.findRequiredView(source, R.id.my_signup_layout, "field 'my_signup_layout'"));
        target.my_grade_layout = ((LinearLayout)finder.findRequiredView(source, R.id.my_grade_layout, "field 'my_grade_layout'"));
        target.my_score_layout = ((LinearLayout)finder.findRequiredView(source, R.id.my_score_layout, "field 'my_score_layout'"));
        target.personal_info_layout = ((LinearLayout)finder.findRequiredView(source, R.id.personal_info_layout, "field 'personal_info_layout'"));
        target.student_identification_layout = ((LinearLayout)finder.findRequiredView(source, R.id.student_identification_layout, "field 'student_identification_layout'"));
        target.change_password_layout = ((LinearLayout)finder.findRequiredView(source, R.id.change_password_layout, "field 'change_password_layout'"));
        target.setting_layout = ((LinearLayout)finder.findRequiredView(source, R.id.setting_layout, "field 'setting_layout'"));
        // The description names both the field and the method because this one view serves as
        // both, so a lookup error reports both uses.
        View signIn2View = finder.findRequiredView(source, R.id.sign_in2, "field 'sign_in2' and method 'sign_in2'");
        target.sign_in2 = ((TextView)signIn2View);
        signIn2View.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.sign_in2();
            }
        });
        View signInView = finder.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'sign_in'");
        target.sign_in = ((TextView)signInView);
        signInView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.sign_in();
            }
        });
        // The edit view is never kept in a field; only its listener ties it to target.edit().
        finder.findRequiredView(source, R.id.edit, "method 'edit'").setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.edit();
            }
        });
    }

    /**
     * reset nulls the thirteen fields that inject set; the listeners stay attached to the views
     * themselves.
     */
    public static void reset(StudentIdentification_StudentCenter target)
    {
        target.realname = null;
        target.score = null;
        target.isauth = null;
        target.logpic = null;
        target.my_signup_layout = null;
        target.my_grade_layout = null;
        target.my_score_layout = null;
        target.personal_info_layout = null;
        target.student_identification_layout = null;
        target.change_password_layout = null;
        target.setting_layout = null;
        target.sign_in2 = null;
        target.sign_in = null;
    }
}
