/*
 * Edits a student's profile: the id passed in the starting intent is used to fetch the record, and
 * the result fills a form. The user can then change the birthday with a date picker, the sex with
 * two radio buttons and the photo with a photo picker, and send everything back as one multipart
 * POST. The loaded record is stored only after a successful fetch, and saving refuses to run until
 * it is set. The picked photo path, if any, decides whether the upload sends that file or a PNG
 * snapshot of the image currently shown.
 */
package org.zalvirel.jyzx.MeStudent;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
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
import org.zalvirel.jyzx.bean.StudentPerInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentIdentification_PersonalInfo extends Activity {
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.logpic)
    ImageView logpic;
    @InjectView(R.id.birthday)
    TextView birthday;
    @InjectView(R.id.myRadioGroup)
    RadioGroup myRadioGroup;
    @InjectView(R.id.myRadioButton1)
    RadioButton myRadioButton1;
    @InjectView(R.id.myRadioButton2)
    RadioButton myRadioButton2;
    @InjectView(R.id.postcode)
    TextView postcode;
    @InjectView(R.id.qq)
    TextView qq;
    @InjectView(R.id.realname)
    TextView realname;
    @InjectView(R.id.email)
    TextView email;
    /**
     * Read from the "studentid" extra in onCreate; the same value is used both to fetch the
     * profile and as the "studentid" field of the upload.
     */
    String studentId;
    /**
     * Null until the picker returns a photo; once set, save uploads this file instead of
     * snapshotting the ImageView.
     */
    String photoPath;
    /**
     * Set only when a fetch returns resultCode 1; the radio listener writes the chosen sex into it
     * and save reads the sex from here.
     */
    StudentPerInfo studentInfo;
    private Bitmap logpicBitmap;

    /**
     * Fetches asynchronously; on failure studentInfo stays null, so the form stays blank and save
     * keeps showing the error toast.
     */
    private void loadStudentInfo(String studentId) {
        ServiceFactory.createService().getStudentInfo(studentId, new Callback<StudentPerInfo>() {

            @Override
            public void success(StudentPerInfo stuinfo, Response response) {
                showStudentInfo(stuinfo);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(StudentIdentification_PersonalInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void showStudentInfo(StudentPerInfo stuinfo) {
        // Only resultCode 1 counts as success; a null body or any other code leaves the form
        // unfilled.
        if (stuinfo != null && stuinfo.resultCode == 1) {
            this.studentInfo = stuinfo;
            fillForm(stuinfo);

        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();


        }
    }

    private void fillForm(final StudentPerInfo stuinfo) {
        realname.setText(stuinfo.data.realname);


        // The stored image path is appended to a fixed base address; the add-photo drawable shows
        // until the image arrives.
        Picasso.with(this).load("http://www.school-portal.example/" + stuinfo.data.logpic).placeholder(R.drawable.add_photo).into(logpic);
        birthday.setText(stuinfo.data.birthday);
        if (!TextUtils.isEmpty(stuinfo.data.sex)) {
            Log.e("appdebug", "stuinfo.data.sex shezhi = " + stuinfo.data.sex);
            // "0" checks the second button and any other non-empty value checks the first; an
            // empty sex leaves both unchecked, so save rejects the form until one is picked.
            boolean isFemale = stuinfo.data.sex.equals("0");
            myRadioButton2.setChecked(isFemale);
            myRadioButton1.setChecked(!isFemale);
        }
        qq.setText(stuinfo.data.qq);
        email.setText(stuinfo.data.email);
        address.setText(stuinfo.data.address);
        postcode.setText(stuinfo.data.postcode);
        // Attached after the setChecked calls above, so filling the form does not fire it; only
        // user changes do.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.e("appdebug", "i = " + i);
                // The first button maps to "1" and any other id to "0", mirroring how fillForm
                // reads the value; stuinfo and studentInfo are the same object here.
                stuinfo.data.sex = i == R.id.myRadioButton1 ? "1" : "0";
                StudentIdentification_PersonalInfo.this.studentInfo.data.sex = i
                        == R.id.myRadioButton1 ? "1" : "0";
                Log.e("appdebug", "stuinfo.data.sex = " + StudentIdentification_PersonalInfo
                        .this.studentInfo.data.sex);
            }
        });
    }


    @OnClick(R.id.birthday)
    void datePick() {
        // Calendar months are zero-based, so the arguments 1990, 1, 1 preselect 1 February 1990.
        DatePickerDialog dlg = new DatePickerDialog(this, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int
                    dayOfMonth) {
                Calendar c = Calendar.getInstance();
                // DatePicker also reports zero-based months, so no adjustment is needed: year
                // 2001, month 4, day 9 formats as "2001-05-09".
                c.set(year, monthOfYear, dayOfMonth);
                birthday.setText(DateFormat.format("yyyy-MM-dd", c.getTime()).toString());
            }
        }, 1990, 1, 1);
        dlg.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10010 is the request code photoPick uses; a cancelled picker returns a different result
        // code and changes nothing.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The picker is limited to one photo, so the first entry is the chosen one.
                photoPath = photos.get(0);
                Picasso.with(this).load(new File(photoPath))
                        .placeholder(R.drawable.add_photo).fit().into(logpic);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.student_personalinfo);
        // Binds the annotated fields and click handlers, so it must follow setContentView.
        ButterKnife.inject(this);
        studentId = getIntent().getStringExtra("studentid");
        loadStudentInfo(studentId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick(R.id.back)
    void onback() {
        finish();

    }

    @OnClick(R.id.logpic)
    void photoPick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // One photo only, with the camera offered as a source.
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 10010);
    }

    @OnClick(R.id.save)
    void save() {
        if (studentInfo == null) {
            // the profile has not loaded (yet): its sex is unknown and nothing can be sent
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(realname.getText().toString()) && !TextUtils.isEmpty(birthday
                .getText().toString()) && !TextUtils.isEmpty(qq.getText().toString()) &&
                !TextUtils.isEmpty(email.getText().toString()) && !TextUtils.isEmpty(address
                .getText().toString()) && !TextUtils.isEmpty(postcode.getText().toString()) &&
                !TextUtils.isEmpty(studentInfo.data.sex)) {
            // Not cancelable by the user; shown when the request starts and dismissed on both
            // success and failure.
            final AlertDialog progressDialog = new AlertDialog.Builder(this).setMessage("正在上传...")
                    .setCancelable(false).create();
            com.lidroid.xutils.http.RequestParams param = new com.lidroid.xutils.http.RequestParams();
            param.addBodyParameter("studentid", studentId);
            param.addBodyParameter("realname", realname.getText().toString());
            param.addBodyParameter("birthday", birthday.getText().toString());
            Log.e("appdebug", "stuinfo.data.sex  shangchuan = " + studentInfo.data.sex);
            // Taken from studentInfo rather than the radio group; the listener set in fillForm
            // keeps the two in step.
            param.addBodyParameter("sex", studentInfo.data.sex);
            param.addBodyParameter("qq", qq.getText().toString());
            param.addBodyParameter("email", email.getText().toString());
            param.addBodyParameter("address", address.getText().toString());
            param.addBodyParameter("postcode", postcode.getText().toString());

            if (photoPath != null) {
                param.addBodyParameter("logpicfile", new File(photoPath));
            } else {
                // No new photo picked: upload the image currently shown, through a copy in the
                // app's own cache that the upload's end deletes
                logpic.setDrawingCacheEnabled(true);
                // Copies the drawing cache before the cache is disabled on the next line, since
                // disabling it discards the cached bitmap.
                logpicBitmap = Bitmap.createBitmap(logpic.getDrawingCache());
                logpic.setDrawingCacheEnabled(false);
                // A fixed name in the app cache, so each save overwrites the previous snapshot.
                String filePath = getCacheDir() + File.separator +
                        "tempPhoto.png";

                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(filePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // PNG is lossless, so the quality value of 100 has no effect.
                logpicBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                // A flush or close failure is only logged; the upload still goes ahead with
                // whatever was written.
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                param.addBodyParameter("logpicfile", new File(filePath));
            }

            com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();


            http.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST,
                    ServiceFactory.server("https://www.school-portal.example") + "/student/app/updateinfo.do",
                    param,
                    new com.lidroid.xutils.http.callback.RequestCallBack<String>() {
                        @Override
                        public void onStart() {
                            progressDialog.show();
                        }

                        @Override
                        public void onLoading(long total, long current,
                                      boolean isUploading) {

                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            progressDialog.dismiss();
                            // Runs even when a picked photo was uploaded; deleting a file that is
                            // not there simply returns false.
                            new File(getCacheDir(), "tempPhoto.png").delete();

                            Toast.makeText(StudentIdentification_PersonalInfo.this, "上传成功",
                                    Toast.LENGTH_SHORT)
                                    .show();

                            // The activity closes only on success; after a failure the form stays
                            // open with its values so the user can retry.
                            StudentIdentification_PersonalInfo.this.finish();


                        }

                        @Override
                        public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
                            progressDialog.dismiss();
                            // Clears the snapshot here too, so a retry writes a fresh copy.
                            new File(getCacheDir(), "tempPhoto.png").delete();
                            Toast.makeText(StudentIdentification_PersonalInfo.this, "上传失败",
                                    Toast.LENGTH_SHORT)
                                    .show();

                        }
                    });

        } else {
            // Reached when any text field or the sex value is empty.
            Toast.makeText(StudentIdentification_PersonalInfo.this, R.string.empty_tip,
                    Toast.LENGTH_SHORT).show();
        }


    }


}
