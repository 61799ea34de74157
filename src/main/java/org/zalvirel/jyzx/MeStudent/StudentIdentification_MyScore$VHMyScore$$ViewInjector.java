package org.zalvirel.jyzx.MeStudent;

import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class StudentIdentification_MyScore$VHMyScore$$ViewInjector
{

    /**
     * Looks the three views up inside the row passed as source, and throws if any id is missing from
     * the row layout.
     */
    public static void inject(ButterKnife.Finder finder, StudentIdentification_MyScore$VHMyScore target, Object source)
    {
        target.action = (TextView)finder.findRequiredView(source, R.id.action, "field 'action'");
        target.showtime = (TextView)finder.findRequiredView(source, R.id.showtime, "field 'showtime'");
        target.score = (TextView)finder.findRequiredView(source, R.id.score, "field 'score'");
    }

    /**
     * Drops the view references only, leaving item and activity as they are.
     */
    public static void reset(StudentIdentification_MyScore$VHMyScore target)
    {
        target.action = null;
        target.showtime = null;
        target.score = null;
    }
}
