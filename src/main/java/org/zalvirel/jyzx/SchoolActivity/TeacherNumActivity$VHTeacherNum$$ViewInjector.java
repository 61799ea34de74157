/*
 * Binds the four views of one staff grid cell to its view holder by id, and clears them again. The
 * source is the cell's item view, so ids such as icon and ratingbar resolve within that cell only,
 * even though the detail screen's layout uses the same names.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherNumActivity$VHTeacherNum$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TeacherNumActivity$VHTeacherNum target, Object source) {
        target.teachername = (TextView) finder.findRequiredView(source, R.id.teachername, "field 'teachername'");
        target.ratingbar = (RatingBar) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
        target.icon = (ImageView) finder.findRequiredView(source, R.id.icon, "field 'icon'");
        target.levelView = (TextView) finder.findRequiredView(source, R.id.level, "field 'levelView'");
    }

    public static void reset(TeacherNumActivity$VHTeacherNum target) {
        target.teachername = null;
        target.ratingbar = null;
        target.icon = null;
        target.levelView = null;
    }
}
