/*
 * Real-name identification screen: it loads the student's stored name, ID number and two ID photos
 * by studentid, lets the user replace either photo through a one-photo picker, and posts the form
 * with both photos as file body parameters. Each photo is sent from the path returned by the
 * picker when one was chosen; otherwise the image the view currently shows is rendered to a PNG in
 * the cache directory and that file is sent. The isauth extra decides whether the save button
 * reacts, and the upload callback removes the temporary PNGs.
 */
package org.zalvirel.jyzx.MeStudent;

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
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.StudentIden;

/**
 * 实名认证页面
 */
public class StudentIdentification_RealnameIdentification extends Activity {

    @InjectView(R.id.idno)
    TextView idno;
    @InjectView(R.id.backpic)
    ImageView backpic;//上传背面照
    @InjectView(R.id.frontpic)
    ImageView frontpic;//上传正面照
    @InjectView(R.id.realname)
    TextView realname;
    @InjectView(R.id.save)
    Button save;


    /**
     * Bitmaps of the shown images, set only when save has to render a view because no photo was
     * picked.
     */
    private Bitmap backBitmap, frontBitmap;
    /**
     * Paths returned by the picker; null until a photo is picked, and save uses null to fall back
     * to rendering the view.
     */
    String frontPicPath,backPicPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.student_realnameidentification);
        // Binding comes first because attaching a click listener makes the button clickable again;
        // setting clickability afterwards keeps the isauth choice.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String studentid = intent.getStringExtra("studentid");
        String isauth = intent.getStringExtra("isauth");
        //isauth 为 "1" 时不能提交修改
        if (isauth.equals("1")){
            save.setClickable(false);
            save.setBackgroundColor(0xFFCECECE);
        }else {
            save.setClickable(true);
            save.setBackgroundColor(0xFF06BE04);
        }
        // The load is asynchronous, so the fields keep their layout contents until the callback
        // fills them.
        loadIdentification(studentid);
    }

    private void loadIdentification(String studentid) {
        ServiceFactory.createService().getStudentIden(studentid, new StudentIdentification_RealnameIdentification$2(this));
    }

    /**
     * Called from the load callback; a null body or any resultCode other than 1 shows the error
     * toast and leaves the fields as they were.
     */
    void handleIdentification(StudentIden studentIden) {
        if (studentIden==null || studentIden.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }else{
            showIdentification(studentIden);
        }
    }

    private void showIdentification(StudentIden studentIden) {
        idno.setText(studentIden.data.idno);
        // Stored photo paths are appended to a fixed server address; whatever the view ends up
        // showing, loaded image or placeholder, is what save renders when the user picks no new
        // photo.
        Picasso.with(this).load("http://www.school-app.example/" + studentIden.data.backpic).placeholder(R.drawable.add_photo).into(backpic);
        Picasso.with(this).load("http://www.school-app.example/" + studentIden.data.frontpic).placeholder(R.drawable.add_photo).into(frontpic);
        realname.setText(studentIden.data.realname);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10010 comes from backPhotoPick and 10020 from frontPhotoPick, which tells
        // the result's view and path apart; a cancelled pick (result not OK) changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 10010) {
            if (data != null) {
                //显示图片
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The picker was limited to one photo, so only the first entry of the list is
                // used.
                backPicPath = photos.get(0);
                Picasso.with(this).load(new File(backPicPath)).placeholder(R.drawable.add_photo).fit().into(backpic);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10020) {
            if (data != null) {
                //显示图片
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                frontPicPath = photos.get(0);
                // fit() scales the file image to the view's size instead of decoding it at full
                // size.
                Picasso.with(this).load(new File(frontPicPath)).placeholder(R.drawable.add_photo).fit().into(frontpic);
            }
        }
    }

    @OnClick(R.id.back)
    void onback() {
        finish();
    }

    /**
     * Opens the picker for a single photo with the camera offered; the choice returns to
     * onActivityResult under request code 10010.
     */
    @OnClick(R.id.backpic)
    void backPhotoPick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 10010);
    }

    @OnClick(R.id.frontpic)
    void frontPhotoPick() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        // Same picker as for the back photo, but request code 10020 routes the result to frontpic
        // and frontPicPath.
        startActivityForResult(intent, 10020);
    }

    @OnClick(R.id.save)
    void save() {

        // The studentid is read from the launching intent again rather than kept from onCreate.
        String studentid = getIntent().getStringExtra("studentid");
        if(!TextUtils.isEmpty(realname.getText().toString()) && !TextUtils.isEmpty(idno.getText().toString()) && !TextUtils.isEmpty(studentid)) {
            // The dialog is not cancelable so the user can't dismiss it during the upload; the
            // callback shows and dismisses it.
            final AlertDialog dialog = new AlertDialog.Builder(this).setMessage("正在上传…").setCancelable(false).create();
            RequestParams params = new RequestParams();
            params.addBodyParameter("studentid", studentid);
            params.addBodyParameter("realname", realname.getText().toString());
            params.addBodyParameter("idno", idno.getText().toString());
            if (frontPicPath!=null) {
                params.addBodyParameter("frontpic",new File(frontPicPath));
            } else{
                // Enabling the drawing cache lets getDrawingCache return a bitmap of the view as
                // drawn; the bitmap is taken before the cache is turned off again.
                frontpic.setDrawingCacheEnabled(true);
                frontBitmap = Bitmap.createBitmap(frontpic.getDrawingCache());
                frontpic.setDrawingCacheEnabled(false);
                // a copy in the app's own cache, which the upload's end deletes
                String frontPath = getCacheDir() + File.separator + "tempPhoto.png";

                FileOutputStream frontfos = null;
                try {
                    frontfos = new FileOutputStream(frontPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // PNG is lossless and ignores the quality argument, so the 100 has no effect on
                // the written file.
                frontBitmap.compress(Bitmap.CompressFormat.PNG, 100, frontfos);

                // A flush or close error is only logged; the file is still attached and sent.
                try {
                    frontfos.flush();
                    frontfos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                params.addBodyParameter("frontpic",new File(frontPath));
            }
            // Same choice for the back photo, written under a separate temporary name so the two
            // images don't overwrite each other.
            if(backPicPath!=null){
                params.addBodyParameter("backpic", new File(backPicPath));
            }else{
                backpic.setDrawingCacheEnabled(true);
                backBitmap = Bitmap.createBitmap(backpic.getDrawingCache());
                backpic.setDrawingCacheEnabled(false);
                String backPath = getCacheDir() + File.separator + "tempBackPhoto.png";

                FileOutputStream backfos = null;
                try {
                    backfos = new FileOutputStream(backPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                backBitmap.compress(Bitmap.CompressFormat.PNG, 100, backfos);

                try {
                    backfos.flush();
                    backfos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                params.addBodyParameter("backpic", new File(backPath));
            }
            HttpUtils http = new HttpUtils();
            // The address is ServiceFactory.server applied to a default host plus the update path;
            // the callback receives the dialog so it can show and dismiss it.
            http.send(HttpRequest.HttpMethod.POST, ServiceFactory.server("https://www.school-app.example") + "/student/app/updateauth.do", params, new StudentIdentification_RealnameIdentification$1(this, dialog));
        } else {
            // Any empty field, or a missing studentid extra, only shows the empty-field tip.
            Toast.makeText(StudentIdentification_RealnameIdentification.this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        }
    }
}
