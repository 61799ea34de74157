package org.zalvirel.jyzx.MeStudent;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.h;
import android.support.v7.app.i;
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

import com.c.b.ac;
import com.lidroid.xutils.c.g;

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
    String studentId;
    String photoPath;
    StudentPerInfo studentInfo;
    private Bitmap logpicBitmap;

    private void loadStudentInfo(String studentId) {
        ServiceFactory.createService().getStudentPerInfo(studentId, new Callback<StudentPerInfo>() {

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
        if (stuinfo != null && stuinfo.resultCode == 1) {
            this.studentInfo = stuinfo;
            fillForm(stuinfo);

        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();


        }
    }

    private void fillForm(final StudentPerInfo stuinfo) {
        realname.setText(stuinfo.data.realname);


        ac.a(this).a("http://www.school-portal.example/" + stuinfo.data.logpic).b(R.drawable.add_photo).a(logpic);
        birthday.setText(stuinfo.data.birthday);
        if (!TextUtils.isEmpty(stuinfo.data.sex)) {
            Log.e("appdebug", "stuinfo.data.sex shezhi = " + stuinfo.data.sex);
            boolean isFemale = stuinfo.data.sex.equals("0");
            myRadioButton2.setChecked(isFemale);
            myRadioButton1.setChecked(!isFemale);
        }
        qq.setText(stuinfo.data.qq);
        email.setText(stuinfo.data.email);
        address.setText(stuinfo.data.address);
        postcode.setText(stuinfo.data.postcode);
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.e("appdebug", "i = " + i);
                stuinfo.data.sex = i == R.id.publish_project ? "1" : "0";
                StudentIdentification_PersonalInfo.this.studentInfo.data.sex = i
                        == R.id.publish_project ? "1" : "0";
                Log.e("appdebug", "stuinfo.data.sex = " + StudentIdentification_PersonalInfo
                        .this.studentInfo.data.sex);
            }
        });
    }


    @OnClick(R.id.birthday)
    void datePick() {
        DatePickerDialog dlg = new DatePickerDialog(this, new DatePickerDialog
                .OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int
                    dayOfMonth) {
                Calendar c = Calendar.getInstance();
                c.set(year, monthOfYear, dayOfMonth);
                birthday.setText(DateFormat.format("yyyy-MM-dd", c.getTime()).toString());
            }
        }, 1990, 1, 1);
        dlg.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10010) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                photoPath = photos.get(0);
                ac.a(this).a(new File(photoPath))
                        .b(R.drawable.add_photo).a().a(logpic);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.student_personalinfo);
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
        intent.a(1);
        intent.a(true);
        startActivityForResult(intent, 10010);
    }

    @OnClick(R.id.save)
    void save() {
        if (!TextUtils.isEmpty(realname.getText().toString()) && !TextUtils.isEmpty(birthday
                .getText().toString()) && !TextUtils.isEmpty(qq.getText().toString()) &&
                !TextUtils.isEmpty(email.getText().toString()) && !TextUtils.isEmpty(address
                .getText().toString()) && !TextUtils.isEmpty(postcode.getText().toString()) &&
                !TextUtils.isEmpty(studentInfo.data.sex)) {
            final h progressDialog = new i(this).b("正在上传...")
                    .a(false).b();
            com.lidroid.xutils.c.e param = new com.lidroid.xutils.c.e();
            param.a("studentid", studentId);
            param.a("realname", realname.getText().toString());
            param.a("birthday", birthday.getText().toString());
            Log.e("appdebug", "stuinfo.data.sex  shangchuan = " + studentInfo.data.sex);
            param.a("sex", studentInfo.data.sex);
            param.a("qq", qq.getText().toString());
            param.a("email", email.getText().toString());
            param.a("address", address.getText().toString());
            param.a("postcode", postcode.getText().toString());

            if (photoPath != null) {
                param.a("logpicfile", new File(photoPath));
            } else {
                // No new photo picked: upload the image currently shown
                logpic.setDrawingCacheEnabled(true);
                logpicBitmap = Bitmap.createBitmap(logpic.getDrawingCache());
                logpic.setDrawingCacheEnabled(false);
                String filePath = Environment.getExternalStorageDirectory() + File.separator +
                        "tempPhoto.png";

                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(filePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                logpicBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                param.a("logpicfile", new File(filePath));
            }

            com.lidroid.xutils.a_2 http = new com.lidroid.xutils.a_2();


            http.a(com.lidroid.xutils.c.b.c_2.POST,
                    "http://www.school-portal.example/student/app/updateinfo.do",
                    param,
                    new com.lidroid.xutils.c.a.d<String>() {
                        @Override
                        public void b() {
                            progressDialog.show();
                        }

                        @Override
                        public void a(long total, long current,
                                      boolean isUploading) {

                        }

                        @Override
                        public void a(g<String> responseInfo) {
                            progressDialog.dismiss();

                            Toast.makeText(StudentIdentification_PersonalInfo.this, "上传成功",
                                    Toast.LENGTH_SHORT)
                                    .show();

                            StudentIdentification_PersonalInfo.this.finish();


                        }

                        @Override
                        public void a(com.lidroid.xutils.b.b_2 error, String msg) {
                            progressDialog.dismiss();
                            Toast.makeText(StudentIdentification_PersonalInfo.this, "上传失败",
                                    Toast.LENGTH_SHORT)
                                    .show();

                        }
                    });

        } else {
            Toast.makeText(StudentIdentification_PersonalInfo.this, R.string.empty_tip,
                    Toast.LENGTH_SHORT).show();
        }


    }


}
