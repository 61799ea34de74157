/*
 * Moves the fragment's banner index forward by one, wrapping to 0 after the last banner, then
 * posts an empty message to its handler.
 */
package org.zalvirel.jyzx.main;

class BannerScrollTask implements Runnable {

    final MainFragment fragment;

    BannerScrollTask(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.currentPosition = (fragment.currentPosition + 1) % fragment.banners.size();
        fragment.handler.obtainMessage().sendToTarget();
    }
}
