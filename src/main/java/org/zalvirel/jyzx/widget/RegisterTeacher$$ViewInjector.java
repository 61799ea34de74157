/*
 * Binds the RegisterTeacher screen's views into the activity's fields and wires four taps to its
 * methods. inject looks up each id in source through ButterKnife's Finder, casts the view to its
 * field's type and stores it. reset later sets the same thirteen fields back to null. inject must
 * run once the layout is in place, since every lookup is required and a missing id makes
 * findRequiredView throw with the quoted field or method name in its message.
 */
package org.zalvirel.jyzx.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

/**
 * Same bindings as RegisterActivity's injector; teacher_register has the ids of fragment_register.
 */
public class RegisterTeacher$$ViewInjector {
    /**
     * Every listener below captures the activity, which is why the parameter is final; a view of
     * another class under one of these ids makes its cast throw ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final RegisterTeacher activity, Object source) {
        activity.typeSpinner = ((Spinner) finder.findRequiredView(source, R.id.type, "field 'typeSpinner'"));
        activity.shoujiView = ((EditText) finder.findRequiredView(source, R.id.shouji, "field 'shoujiView'"));
        activity.yzmView = ((EditText) finder.findRequiredView(source, R.id.yzm, "field 'yzmView'"));
        activity.passwordView = ((EditText) finder.findRequiredView(source, R.id.password, "field 'passwordView'"));
        activity.nameView = ((EditText) finder.findRequiredView(source, R.id.name, "field 'nameView'"));
        // One lookup serves both the field and the click method, so the message names both.
        View typeLayoutView = finder.findRequiredView(source, R.id.jigou_type_layout, "field 'jigouTypeLayout' and method 'openLessonType'");
        activity.jigouTypeLayout = typeLayoutView;
        // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is
        // still being handled, so a quick double tap calls openLessonType once.
        typeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.openLessonType();
            }
        });
        activity.jigouLocationSpinner1 = ((Spinner) finder.findRequiredView(source, R.id.jigou_location1, "field 'jigouLocationSpinner1'"));
        activity.jigouLocationSpinner2 = ((Spinner) finder.findRequiredView(source, R.id.jigou_location2, "field 'jigouLocationSpinner2'"));
        activity.jigouLocationSpinner3 = ((Spinner) finder.findRequiredView(source, R.id.jigou_location3, "field 'jigouLocationSpinner3'"));
        activity.jigoutype = ((TextView) finder.findRequiredView(source, R.id.jigou_type, "field 'jigoutype'"));
        activity.jigouLocationLayout = finder.findRequiredView(source, R.id.jigou_location_layout, "field 'jigouLocationLayout'");
        View getYzmView = finder.findRequiredView(source, R.id.get_yzm, "field 'yzmBtn' and method 'getYzm'");
        activity.yzmBtn = ((Button) getYzmView);
        getYzmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.getYzm();
            }
        });
        activity.expandableListView = ((ExpandableListView) finder.findRequiredView(source, R.id.type_layout, "field 'expandableListView'"));
        // The register and agreement views are needed only for their clicks, so no field keeps
        // them.
        finder.findRequiredView(source, R.id.register_btn, "method 'register'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.register();
            }
        });
        finder.findRequiredView(source, R.id.xieyi, "method 'openXieyi'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.openXieyi();
            }
        });
    }

    /**
     * Clears exactly the thirteen fields inject assigns; the register and agreement views never
     * had fields.
     */
    public static void reset(RegisterTeacher activity) {
        activity.typeSpinner = null;
        activity.shoujiView = null;
        activity.yzmView = null;
        activity.passwordView = null;
        activity.nameView = null;
        activity.jigouTypeLayout = null;
        activity.jigouLocationSpinner1 = null;
        activity.jigouLocationSpinner2 = null;
        activity.jigouLocationSpinner3 = null;
        activity.jigoutype = null;
        activity.jigouLocationLayout = null;
        activity.yzmBtn = null;
        activity.expandableListView = null;
    }
}
