package org.zalvirel.jyzx.faxian;

import android.support.design.widget.t;
import android.support.design.widget.v;

class ZixunActivity$4 implements t {
    final ZixunActivity activity;

    ZixunActivity$4(ZixunActivity zixun) {
        this.activity = zixun;
    }

    @Override
    public void a(v tab) {
        this.activity.category = ZixunActivity.categories[tab.c()];
        this.activity.page = 1;
        this.activity.loadPage();
    }

    @Override
    public void b(v tab) {
    }

    @Override
    public void c(v tab) {
    }
}
