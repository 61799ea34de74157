package org.zalvirel.jyzx.faxian;

import android.support.design.widget.t;
import android.support.design.widget.v;

class TousuActivity$4 implements t {
    final TousuActivity activity;

    TousuActivity$4(TousuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(v tab) {
        this.activity.type = TousuActivity.types[tab.c()];
        this.activity.button.setText(TousuActivity.tabTitles[tab.c()]);
        this.activity.editText.setText("");
        TousuActivity.access$800(this.activity, 1);
    }

    @Override
    public void b(v tab) {
    }

    @Override
    public void c(v tab) {
    }
}
