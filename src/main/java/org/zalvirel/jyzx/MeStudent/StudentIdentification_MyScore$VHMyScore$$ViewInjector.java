package org.zalvirel.jyzx.MeStudent;

import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class StudentIdentification_MyScore$VHMyScore$$ViewInjector
{

    /**
     * Looks the three views up inside the row passed as obj, and throws if any id is missing from
     * the row layout.
     */
    public static void inject(ButterKnife.Finder finder, StudentIdentification_MyScore$VHMyScore vhmyscore, Object obj)
    {
        vhmyscore.action = (TextView)finder.findRequiredView(obj, R.id.action, "field 'action'");
        vhmyscore.showtime = (TextView)finder.findRequiredView(obj, R.id.showtime, "field 'showtime'");
        vhmyscore.score = (TextView)finder.findRequiredView(obj, R.id.score, "field 'score'");
    }

    /**
     * Drops the view references only, leaving item and activity as they are.
     */
    public static void reset(StudentIdentification_MyScore$VHMyScore vhmyscore)
    {
        vhmyscore.action = null;
        vhmyscore.showtime = null;
        vhmyscore.score = null;
    }
}
