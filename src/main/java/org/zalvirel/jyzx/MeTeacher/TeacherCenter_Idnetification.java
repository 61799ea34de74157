/*
 * Activity where a teacher views and edits identification details and uploads a certificate photo.
 * onCreate injects the views, sets the save button's state from the isauth extra, and starts a
 * Retrofit lookup whose callback fills the form. Picking a photo goes through
 * startActivityForResult with code 10010, and onActivityResult stores the chosen path in photoPath
 * and previews it. save then checks the fields and posts them with xUtils HttpUtils. It sends
 * either the picked file or a PNG snapshot of the image view, and the upload callback finishes the
 * activity on success.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.TeacherIden;

public class TeacherCenter_Idnetification extends Activity {
    @InjectView(R.id.teachername)
    TextView teachername;
    @InjectView(R.id.picfile)
    ImageView picfile;
    @InjectView(R.id.idnumer)
    TextView idnumer;
    @InjectView(R.id.certificatenumber)
    TextView certificatenumber;
    @InjectView(R.id.teacherposition)
    TextView teacherposition;
    @InjectView(R.id.teachertitle)
    TextView teachertitle;
    @InjectView(R.id.save)
    Button save;

    /**
     * Path of the photo chosen in the picker. It stays null until onActivityResult sets it, and
     * while it is null save falls back to a snapshot of picfile.
     */
    String photoPath;
    /**
     * Snapshot taken from picfile's drawing cache in save and written to a temporary PNG before
     * upload.
     */
    private Bitmap photoBitmap;

    private void loadIdentification(String teacherId) {
        // The request runs asynchronously. Its result comes back through
        // TeacherCenter_Idnetification$2, which calls onIdentificationLoaded.
        ServiceFactory.createService().getTeacherIden(teacherId, new TeacherCenter_Idnetification$2(this));
    }

    void onIdentificationLoaded(TeacherIden iden) {
        // A null body, or any resultCode other than 1, counts as an error and leaves the form
        // unfilled.
        if (iden == null || iden.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else {
            fillIdentificationForm(iden);
        }
    }

    private void fillIdentificationForm(TeacherIden iden){
        teachername.setText(iden.data.teachername);
        // The response carries a relative picture path, which is appended to a fixed base address.
        // The placeholder shows while the image loads.
        Picasso.with(this).load("http://www.edu-platform.example/" + iden.data.certificatenpic).placeholder(R.drawable.add_photo).into(picfile);
        idnumer.setText(iden.data.idnumer);
        certificatenumber.setText(iden.data.certificatenumber);
        teacherposition.setText(iden.data.teacherposition);
        teachertitle.setText(iden.data.teachertitle);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 10010 matches the request code used in photoPick, so results from other launches are
        // ignored. A cancelled picker, which does not return RESULT_OK, keeps the previous
        // photoPath.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                // Only the first selection is kept, which matches the photo count of 1 set in
                // photoPick.
                photoPath = photos.get(0);

                // fit() scales the local file to picfile's bounds for the preview.
                Picasso.with(TeacherCenter_Idnetification.this).load(new File(photoPath)).placeholder(R.drawable.add_photo).fit().into(picfile);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.teacher_identification);

        // Binds the @InjectView fields and click handlers. Every field used below depends on this
        // running after setContentView.
        ButterKnife.inject(this);

        String teacherId = getIntent().getStringExtra("teacherid");

        String isauth = getIntent().getStringExtra("isauth");
        // When isauth is "1", save is made unclickable and given its disabled background color.
        // Any other value makes it clickable with the active color.
        if(isauth.equals("1")){
            save.setClickable(false);
            save.setBackgroundColor(0xFFCECECE);

        } else {
            save.setClickable(true);
            save.setBackgroundColor(0xFF06AE64);

        }
        // The form starts empty and is filled only when the lookup returns.
        loadIdentification(teacherId);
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

    @OnClick(R.id.picfile)
    void photoPick() {

        // Limits the picker to one photo and offers the camera. The result returns to
        // onActivityResult under request code 10010.
        PhotoPickerIntent intent = new PhotoPickerIntent(TeacherCenter_Idnetification.this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 10010);

    }

    @OnClick(R.id.save)
        //确认上传数据，包括上传图片到服务器
    void save() {
        // teacherid is read again from the launching intent, since it is not kept in a field.
        String teacherid = getIntent().getStringExtra("teacherid");

        // All five text fields and the id must be non-empty. If any one is empty, a toast appears
        // and nothing is sent. The photo is not checked, because a snapshot of picfile is used
        // when no file was picked.
        if (TextUtils.isEmpty(teachername.getText().toString()) || TextUtils.isEmpty(idnumer.getText().toString())
                        || TextUtils.isEmpty(certificatenumber.getText().toString())
                        || TextUtils.isEmpty(teacherposition.getText().toString())
                        || TextUtils.isEmpty(teachertitle.getText().toString())
                        || TextUtils.isEmpty(teacherid)) {
            Toast.makeText(TeacherCenter_Idnetification.this, R.string.empty_tip, Toast.LENGTH_SHORT).show();

        } else {

            // Not cancelable, so the user cannot dismiss it during the upload. The callback shows
            // it in onStart and dismisses it on success or failure.
            final AlertDialog dialog = new AlertDialog.Builder(TeacherCenter_Idnetification.this)
                    .setMessage("正在上传…")
                    .setCancelable(false).create();

            // The parameter names are sent as-is as the multipart field names.
            RequestParams params = new RequestParams();
            params.addBodyParameter("teacherid", teacherid);
            params.addBodyParameter("teachername", teachername.getText().toString());
            params.addBodyParameter("idnumer", idnumer.getText().toString());
            params.addBodyParameter("certificatenumber", certificatenumber.getText().toString());
            params.addBodyParameter("teacherposition", teacherposition.getText().toString());
            params.addBodyParameter("teachertitle", teachertitle.getText().toString());
            // A picked photo is sent from its file. Otherwise whatever picfile currently shows,
            // such as the loaded server picture or the placeholder, is captured.
            if(photoPath != null) {
                params.addBodyParameter("picfile", new File(photoPath));
            } else {
                //imageView从控件中获取bitmap

                picfile.setDrawingCacheEnabled(true);
                // The drawing cache is enabled only while the image is taken from it.
                photoBitmap = Bitmap.createBitmap(picfile.getDrawingCache());
                picfile.setDrawingCacheEnabled(false);

                //创建一个文件，用于保存图片
                String filePath= getCacheDir()+File.separator+"tempPhoto.png";
                FileOutputStream fos= null;
                try {
                    // The target is always tempPhoto.png in the cache directory, overwritten on
                    // each save that has no picked photo. If the file cannot be opened, a failure
                    // toast appears and no request is sent.
                    fos = new FileOutputStream(filePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(TeacherCenter_Idnetification.this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The quality argument of 100 is ignored for PNG, which is lossless.
                photoBitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
                try {
                    // A failure while flushing or closing is only logged; the upload still goes
                    // ahead with whatever was written.
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                params.addBodyParameter("picfile", new File(filePath));
            }

            com.lidroid.xutils.HttpUtils http = new com.lidroid.xutils.HttpUtils();
            // The URL is the value of ServiceFactory.server with the endpoint path appended. The
            // callback ties the dialog and the outcome back to this activity.
            http.send(com.lidroid.xutils.http.client.HttpRequest.HttpMethod.POST, ServiceFactory.server("https://www.edu-platform.example") + "/teacher/app/updateauthinfo.do", params,
                    new TeacherCenter_Idnetification$1(this, dialog));
        }

    }

}
