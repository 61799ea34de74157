/*
 * Binds and clears the seven view fields of a teacher row holder. The holder's constructor calls
 * inject through ButterKnife.inject with the row's item view as the source. findRequiredView fails
 * if the row layout lacks any of these ids. reset nulls the same fields that inject sets.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherFragment$VHTeacher$$ViewInjector {

    /**
     * Each id is looked up in the given source view, so the lookup is limited to the row passed in
     * rather than the whole screen.
     */
    public static void inject(ButterKnife.Finder finder, TeacherFragment$VHTeacher target, Object source) {
        target.iconView = (ImageView)finder.findRequiredView(source, R.id.icon, "field \'iconView\'");
        target.levelView = (TextView)finder.findRequiredView(source, R.id.level, "field \'levelView\'");
        target.titleView = (TextView)finder.findRequiredView(source, R.id.title, "field \'titleView\'");
        target.ratingBar = (RatingBar)finder.findRequiredView(source, R.id.ratingbar, "field \'ratingBar\'");
        target.commentView = (TextView)finder.findRequiredView(source, R.id.comment, "field \'commentView\'");
        target.schoolView = (TextView)finder.findRequiredView(source, R.id.school, "field \'schoolView\'");
        target.lessonView = (TextView)finder.findRequiredView(source, R.id.lesson, "field \'lessonView\'");
    }

    public static void reset(TeacherFragment$VHTeacher target) {
        target.iconView = null;
        target.levelView = null;
        target.titleView = null;
        target.ratingBar = null;
        target.commentView = null;
        target.schoolView = null;
        target.lessonView = null;
    }
}
