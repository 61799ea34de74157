/*
 * Connects TeacherCenter_PersonalInfo to its layout: inject looks up each view by id in source,
 * stores it in the matching field of target, and attaches click listeners that call the target's
 * handler methods. It has to run after the layout is set, because every lookup is required and
 * fails when the id is missing. reset nulls the view fields again but leaves the listeners on the
 * views.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class TeacherCenter_PersonalInfo$$ViewInjector {
  /**
   * The finder decides how source is searched, such as an activity or a view; each description
   * string only names the field or method in the error raised when a view is not found.
   */
  public static void inject(ButterKnife.Finder finder, final TeacherCenter_PersonalInfo target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myRadioGroup, "field 'myRadioGroup'");
    target.myRadioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.teachername, "field 'teachername'");
    target.teachername = (TextView) view;
    view = finder.findRequiredView(source, R.id.teacherpic, "field 'teacherpic' and method 'photoPick'");
    target.teacherpic = (ImageView) view;
    // DebouncingOnClickListener forwards a click to doClick but drops further clicks until it
    // re-enables itself on the main thread, so a quick double tap opens the photo picker once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.photoPick();
        }
      });
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'datePick'");
    target.birthday = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.datePick();
        }
      });
    view = finder.findRequiredView(source, R.id.myRadioButton1, "field 'myRadioButton1'");
    target.myRadioButton1 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.myRadioButton2, "field 'myRadioButton2'");
    target.myRadioButton2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.politicalstatus, "field 'politicalstatus'");
    target.politicalstatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.workingday, "field 'workingday' and method 'workingday'");
    target.workingday = (TextView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.workingday();
        }
      });
    view = finder.findRequiredView(source, R.id.currentresidence, "field 'currentresidence'");
    target.currentresidence = (TextView) view;
    view = finder.findRequiredView(source, R.id.postalcode, "field 'postalcode'");
    target.postalcode = (TextView) view;
    view = finder.findRequiredView(source, R.id.personalresume, "field 'personalresume'");
    target.personalresume = (TextView) view;
    view = finder.findRequiredView(source, R.id.profile, "field 'profile'");
    target.profile = (TextView) view;
    // Back and save get only a click listener and no field, so reset has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onback();
        }
      });
    view = finder.findRequiredView(source, R.id.save, "method 'save'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.save();
        }
      });
  }

  /**
   * Exactly the twelve fields that inject filled are nulled; the click listeners stay on the views
   * and still point at target.
   */
  public static void reset(TeacherCenter_PersonalInfo target) {
    target.myRadioGroup = null;
    target.teachername = null;
    target.teacherpic = null;
    target.birthday = null;
    target.myRadioButton1 = null;
    target.myRadioButton2 = null;
    target.politicalstatus = null;
    target.workingday = null;
    target.currentresidence = null;
    target.postalcode = null;
    target.personalresume = null;
    target.profile = null;
  }
}
