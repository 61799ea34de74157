/*
 * Stand-in for the PhotoPicker library's picker screen (the library is not served by any
 * registry the build uses; there is no gallery here either). Built in code, no layout file.
 *
 * It lists the image files (png, jpg, jpeg, gif, webp, bmp) of one folder, sorted by name, in a
 * ListView with the id android.R.id.list, each row showing a thumbnail and the file name. The
 * folder is the system property "jyzx.photos", or stubs/photos relative to the working
 * directory when that is unset.
 *
 * Each tap adds that file to the selection; once the selection holds the photo count asked for
 * (1 when not set), the screen finishes with RESULT_OK and the string-array-list extra
 * "SELECTED_PHOTOS" holding the absolute paths in the order tapped. Back returns RESULT_CANCELED.
 * There is no camera here, so the show-camera setting only gets logged.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PhotoPickerActivity extends Activity {
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String EXTRA_MAX_COUNT = "me.iwf.photopicker.MAX_COUNT";
    public static final String EXTRA_SHOW_CAMERA = "me.iwf.photopicker.SHOW_CAMERA";
    static final String FOLDER_PROPERTY = "jyzx.photos";
    static final String DEFAULT_FOLDER = "stubs/photos";
    private static final List<String> IMAGE_EXTENSIONS =
            Arrays.asList("png", "jpg", "jpeg", "gif", "webp", "bmp");
    private static final String TAG = "PhotoPickerStandIn";

    private final ArrayList<String> selected = new ArrayList<>();
    private int photoCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        photoCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));
        if (getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            Log.d(TAG, "camera asked for, but there is none here; choose from the folder");
        }

        File folder = new File(System.getProperty(FOLDER_PROPERTY, DEFAULT_FOLDER)).getAbsoluteFile();
        final List<File> photos = listPhotos(folder);
        setTitle(photoCount == 1 ? "Choose a photo" : "Choose " + photoCount + " photos");

        FrameLayout root = new FrameLayout(this);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        TextView empty = new TextView(this);
        empty.setText("No photos in " + folder);
        empty.setGravity(Gravity.CENTER);
        root.addView(list, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(empty, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(empty);
        list.setAdapter(new PhotoAdapter(this, photos));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(photos.get(position));
            }
        });
        setContentView(root);
    }

    private void pick(File photo) {
        String path = photo.getAbsolutePath();
        if (!selected.contains(path)) {
            selected.add(path);
        }
        if (selected.size() >= photoCount) {
            Intent data = new Intent();
            data.putStringArrayListExtra(KEY_SELECTED_PHOTOS, new ArrayList<>(selected));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    static List<File> listPhotos(File folder) {
        List<File> photos = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) {
            Log.w(TAG, "no such folder: " + folder);
            return photos;
        }
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        for (File file : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            if (file.isFile() && dot >= 0
                    && IMAGE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                photos.add(file);
            }
        }
        return photos;
    }

    /** One row per photo: a thumbnail and the file name. */
    private static final class PhotoAdapter extends ArrayAdapter<File> {
        PhotoAdapter(Context context, List<File> photos) {
            super(context, android.R.layout.simple_list_item_1, android.R.id.text1, photos);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) super.getView(position, convertView, parent);
            File photo = getItem(position);
            row.setText(photo.getName());
            int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    getContext().getResources().getDisplayMetrics()));
            row.setCompoundDrawablePadding(size / 4);
            row.setCompoundDrawables(thumbnail(photo, size), null, null, null);
            return row;
        }

        private Drawable thumbnail(File photo, int size) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(photo.getAbsolutePath(), bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            int largest = Math.max(bounds.outWidth, bounds.outHeight);
            options.inSampleSize = 1;
            while (largest / (options.inSampleSize * 2) >= size) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath(), options);
            if (bitmap == null) {
                return null;
            }
            Drawable d = new BitmapDrawable(getContext().getResources(), bitmap);
            d.setBounds(0, 0, size, size);
            return d;
        }
    }
}
