/*
 * Stand-in for the PhotoPicker library's PhotoPickerIntent (the library is not served by any
 * registry the build uses). It is an explicit intent for this stand-in's PhotoPickerActivity,
 * carrying how many photos to pick and whether to offer the camera.
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

import me.iwf.photopicker.PhotoPickerActivity;

public class PhotoPickerIntent extends Intent {
    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setPhotoCount(int photoCount) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(PhotoPickerActivity.EXTRA_SHOW_CAMERA, showCamera);
    }
}
