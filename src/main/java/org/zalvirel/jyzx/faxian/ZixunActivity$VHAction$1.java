/*
 * Row click handler that opens WebviewActivity with the holder's newsId as the "id" extra. newsId
 * is read at click time, so a recycled holder opens the item it was last bound to.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.content.Intent;
import android.view.View;

class ZixunActivity$VHAction$1 implements View.OnClickListener {
    final ZixunActivity$VHAction action;
    final Context context;

    ZixunActivity$VHAction$1(ZixunActivity$VHAction action, Context context) {
        this.action = action;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.context, WebviewActivity.class);
        intent.putExtra("id", this.action.newsId);
        this.context.startActivity(intent);
    }
}
