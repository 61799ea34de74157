/*
 * Lets a teacher view and edit their personal profile. On creation it loads the profile for the
 * "teacherid" intent extra through the Retrofit service and, when resultCode is 1, keeps it in
 * personalInfo and fills the views. save then posts every text field, the sex value from
 * personalInfo and a photo file with xUtils. The photo is either the one picked in the photo
 * picker (photoPath) or a PNG snapshot of what teacherpic currently shows. The two date fields are
 * filled from date pickers as yyyy-MM-dd text.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.TeacherPerInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TeacherCenter_PersonalInfo extends Activity {

    @InjectView(R.id.myRadioGroup)
    RadioGroup myRadioGroup;


    @InjectView(R.id.teachername)
    TextView teachername;
    @InjectView(R.id.teacherpic)
    ImageView teacherpic;
    @InjectView(R.id.birthday)
    TextView birthday;
    @InjectView(R.id.myRadioButton1)
    RadioButton myRadioButton1;
    @InjectView(R.id.myRadioButton2)
    RadioButton myRadioButton2;
    @InjectView(R.id.politicalstatus)
    TextView politicalstatus;
    @InjectView(R.id.workingday)
    TextView workingday;
    @InjectView(R.id.currentresidence)
    TextView currentresidence;
    @InjectView(R.id.postalcode)
    TextView postalcode;
    @InjectView(R.id.personalresume)
    TextView personalresume;
    @InjectView(R.id.profile)
    TextView profile;

    /**
     * Null until the first load succeeds with resultCode 1. save() reads data.sex from here rather
     * than from the radio buttons, so until then it has no sex value.
     */
    TeacherPerInfo personalInfo;
    /**
     * Path of the picked photo; it stays null until a pick succeeds, and while null save uploads a
     * snapshot of teacherpic instead.
     */
    String photoPath;
    private Bitmap photoBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.teachercenter_personalinfo);
        // Injection has to follow setContentView, because every bound view is required and must
        // already be in the layout.
        ButterKnife.inject(this);
        // The load is asynchronous: the views stay empty until it returns, and save refuses to
        // upload before then.
        fetchPersonalInfo(getIntent().getStringExtra("teacherid"));
        // The scrolling movement method lets a long resume scroll inside its TextView.
        personalresume.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.teacherpic)
    void photoPick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // Request code 10010 is the one onActivityResult checks; the picker allows one photo and
        // offers the camera.
        startActivityForResult(intent, 10010);

    }

    @OnClick(R.id.birthday)
    void datePick() {
        // DatePickerDialog and Calendar.set both use zero-based months, so the picked month passes
        // straight through; picking 5 March 1995 gives month 2, which formats as "1995-03-05". The
        // dialog opens at year 1990, month index 1, day 1.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                birthday.setText(DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString());
            }
        }, 1990, 1, 1);
        dialog.show();

    }

    @OnClick(R.id.workingday)
    void workingday() {
        // Same date handling as datePick, written to workingday.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                workingday.setText(DateFormat.format("yyyy-MM-dd", calendar.getTime()).toString());
            }
        }, 1990, 1, 1);
        dialog.show();
    }

    @OnClick(R.id.back)
    void onback() {
        finish();
    }

    @OnClick(R.id.save)
    void save() {
        Log.e("devtag", "pathtea = " + photoPath);
        Log.e("devtag", "data.data.teacherpic = " + (personalInfo == null ? null : personalInfo.data.teacherpic));
        String teacherid = getIntent().getStringExtra("teacherid");
        // Upload only starts when every text field is non-empty and a profile with a non-empty sex
        // has been loaded; otherwise the empty_tip toast shows and nothing is sent.
        if ((!TextUtils.isEmpty(teachername.getText().toString()) &&
                !TextUtils.isEmpty(birthday.getText().toString()) &&
                !TextUtils.isEmpty(politicalstatus.getText().toString()) &&
                !TextUtils.isEmpty(workingday.getText().toString()) &&
                !TextUtils.isEmpty(currentresidence.getText().toString()) &&
                !TextUtils.isEmpty(postalcode.getText().toString()) &&
                personalInfo != null && !TextUtils.isEmpty(personalInfo.data.sex) &&
                !TextUtils.isEmpty(personalresume.getText().toString()) &&
                !TextUtils.isEmpty(profile.getText().toString()))) {
            // Built before the request so the callbacks can show and dismiss it.
            final AlertDialog dialog = new AlertDialog.Builder(this).setMessage("正在上传…").setCancelable(false).create();
            RequestParams params = new RequestParams();
            params.addBodyParameter("teacherid", teacherid);
            params.addBodyParameter("teachername", teachername.getText().toString());
            params.addBodyParameter("birthday", birthday.getText().toString());
            params.addBodyParameter("sex", personalInfo.data.sex);
            params.addBodyParameter("politicalstatus", politicalstatus.getText().toString());
            params.addBodyParameter("workingday", workingday.getText().toString());
            params.addBodyParameter("currentresidence", currentresidence.getText().toString());
            params.addBodyParameter("postalcode", postalcode.getText().toString());
            params.addBodyParameter("personalresume", personalresume.getText().toString());
            params.addBodyParameter("profile", profile.getText().toString());
            // A freshly picked photo is sent as is; otherwise the image teacherpic shows, either
            // the loaded server picture or its placeholder, is written to a file and sent, so
            // every request carries logpicfile.
            if (photoPath != null) {
                params.addBodyParameter("logpicfile", new File(photoPath));
            } else {
                // The drawing cache is turned on only while its bitmap is copied.
                teacherpic.setDrawingCacheEnabled(true);
                photoBitmap = Bitmap.createBitmap(teacherpic.getDrawingCache());
                teacherpic.setDrawingCacheEnabled(false);
                // Every save writes to the same fixed path in the app's own cache folder, so each
                // snapshot overwrites the previous one and no other app can read it.
                String filePath = getCacheDir() + File.separator + "tempPhoto.png";
                FileOutputStream fos = null;
                try {
                    // If the cache file cannot be opened, save stops with a failure toast before
                    // any request is made.
                    fos = new FileOutputStream(filePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(TeacherCenter_PersonalInfo.this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The quality value 100 is ignored for PNG, which is lossless.
                photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                // A failed flush or close is only logged; the upload still goes ahead with
                // whatever was written.
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                params.addBodyParameter("logpicfile", new File(filePath));
            }
            // The update path is appended to the address from ServiceFactory.server, and all
            // parameters go in the POST body.
            new com.lidroid.xutils.HttpUtils().send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, ServiceFactory.server("https://www.edu-portal.example") + "/teacher/app/updatebaseinfo.do", params, new RequestCallBack<String>() {
                @Override
                public void onStart() {
                    // The progress dialog is shown here, when the request starts, not when it is
                    // built. It was made non-cancelable with setCancelable(false).
                    dialog.show();
                }

                @Override
                public void onLoading(long total, long current, boolean isUploading) {
                }

                @Override
                public void onSuccess(ResponseInfo<String> response) {
                    // On success the activity closes; on failure below it stays open with the
                    // entered values so the save can be retried.
                    dialog.dismiss();
                    Toast.makeText(TeacherCenter_PersonalInfo.this, "上传成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
                    dialog.dismiss();
                    Toast.makeText(TeacherCenter_PersonalInfo.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(TeacherCenter_PersonalInfo.this, R.string.empty_tip, Toast
                    .LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10010 is handled; a cancelled pick leaves
        // photoPath and the shown image unchanged.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            if (data != null) {
                //获取选择器返回的数据
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // photoPick asks for one photo, so only the first path is used; it becomes the
                // file that save uploads.
                photoPath = selectedPhotos.get(0);
                // fit() scales the picked file to the ImageView's size before display.
                Picasso.with(TeacherCenter_PersonalInfo.this)
                        .load(new File(photoPath))
                        .placeholder(R.drawable.default_banner).fit().into(teacherpic);
            }
        }
    }

    private void fetchPersonalInfo(String id) {
        // Success hands the body to onInfoLoaded, which also checks the result code; a network or
        // parsing failure only shows the error toast and leaves personalInfo null.
        ServiceFactory.createService().getTeacherInfo(id, new Callback<TeacherPerInfo>() {
            @Override
            public void success(final TeacherPerInfo tpi, Response resp) {
                onInfoLoaded(tpi);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(TeacherCenter_PersonalInfo.this, R.string.error, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    private void onInfoLoaded(TeacherPerInfo info) {
        // A null body or any resultCode other than 1 counts as failure: the error toast shows and
        // personalInfo stays unset, so save keeps refusing.
        if (info == null || info.resultCode != 1) {
            Toast.makeText(TeacherCenter_PersonalInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
        } else {
            // Stored before fillViews, so the radio listener installed there can write the sex
            // value into it.
            personalInfo = info;
            fillViews(info);
        }
    }

    private void fillViews(final TeacherPerInfo info) {
        teachername.setText(info.data.teachername);
        profile.setText(info.data.profile);
        // The server picture path is appended to the site address, and the placeholder shows while
        // it loads.
        Picasso.with(TeacherCenter_PersonalInfo.this)
                .load("http://www.edu-portal.example/" + info.data.teacherpic)
                .placeholder(R.drawable.default_banner).into(teacherpic);
        birthday.setText(info.data.birthday);
        // Sex "0" checks the second button and any other non-empty value checks the first; an
        // empty value leaves both as the layout set them. These calls run before the listener
        // below is attached, so they do not rewrite the sex value.
        if (!TextUtils.isEmpty(info.data.sex)) {
            boolean isFemale = info.data.sex.equals("0");
            myRadioButton2.setChecked(isFemale);
            myRadioButton1.setChecked(!isFemale);
        }
        politicalstatus.setText(info.data.politicalstatus);
        workingday.setText(info.data.workingday);
        currentresidence.setText(info.data.currentresidence);
        postalcode.setText(info.data.postalcode);
        personalresume.setText(info.data.personalresume);

        // The listener is attached only after a successful load, so a sex choice made before that
        // is not recorded.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.e("devtag", "i = " + i);
                // myRadioButton1 (男) maps to "1", and every other id maps to "0".
                // Both objects get the value, although personalInfo is set to this same info.
                info.data.sex = i == R.id.myRadioButton1 ? "1" : "0";
                personalInfo.data.sex = i == R.id.myRadioButton1 ? "1" : "0";
            }
        });
    }
}
