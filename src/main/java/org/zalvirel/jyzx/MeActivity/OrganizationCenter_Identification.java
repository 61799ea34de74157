/*
 * Shows and submits an organization's identification record for the user whose id arrives in the
 * launching Intent's "id" extra. On create it binds views, adjusts the save button from the
 * "isauth" extra, and requests both the identification record and the gudong list through
 * ServiceFactory's Retrofit service. Checked results are bound to text views, Picasso image views
 * and a RecyclerView adapter. Tapping an image opens a one-photo picker, and its request code
 * decides which path field the result fills. save checks the text fields, sends them with three
 * images as a multipart POST through xUtils, and finishes the activity on success.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.OrgIdentification;
import org.zalvirel.jyzx.bean.Orggudong;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.widget.CustomLayoutManager;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrganizationCenter_Identification extends Activity {

    @InjectView(R.id.textdefault)
    TextView textdefault;
    @InjectView(R.id.addview)
    RecyclerView recyclerView;
    @InjectView(R.id.legalrepresentative)
    TextView legalrepresentative;
    @InjectView(R.id.registeredcapital)
    TextView registeredcapital;
    @InjectView(R.id.principalname)
    TextView principalname;
    @InjectView(R.id.foundingtime)
    TextView foundingtime;
    @InjectView(R.id.businesslicensenumber)
    TextView businesslicensenumber;
    @InjectView(R.id.businesslicensepic)
    ImageView businesslicensepic;
    @InjectView(R.id.organizationcertificatenumber)
    TextView organizationcertificatenumber;
    @InjectView(R.id.organizationcertificatepic)
    ImageView organizationcertificatepic;
    @InjectView(R.id.taxnumber)
    TextView taxnumber;
    @InjectView(R.id.taxnumpic)
    ImageView taxnumpic;
    /**
     * Holds the date parsed from foundingtime or chosen in datePick's first branch. Its year,
     * 0-based month and monthDay seed that dialog.
     */
    Time pickedTime = new Time();

    @InjectView(R.id.save)
    Button save;
    /**
     * Latest successful list response. It is replaced on each reload and assigned before a new
     * adapter is built.
     */
    Orggudong gudong;
    OrgIdentification.Data identificationData;

    /**
     * Local paths from the photo picker. Each stays null until a photo is picked for that image,
     * and save treats null as the signal to snapshot the view.
     */
    String certificatePath;
    String businessLicensePath;
    String taxNumPath;
    /**
     * Copies of the view drawing caches made in save. Each one is replaced on the next save.
     */
    private Bitmap businessLicenseBitmap;
    private Bitmap certificateBitmap;
    private Bitmap taxNumBitmap;

    /**
     * Asynchronous: the Retrofit callback runs later and hands the body to handleIdentification. A
     * network or conversion failure only shows the error toast and leaves the fields as they were.
     */
    private void loadIdentification(final String userID) {
        ServiceFactory.createService().getOrgAuth(userID, new Callback<OrgIdentification>() {

            @Override
            public void success(OrgIdentification identification, Response response) {
                handleIdentification(identification);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Toast.makeText(OrganizationCenter_Identification.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills every text field from the record and loads each image by appending its relative path
     * to the fixed server prefix. add_photo is shown while each load runs.
     */
    private void bindIdentification(OrgIdentification.Data data) {
        legalrepresentative.setText(data.legalrepresentative);
        principalname.setText(data.principalname);
        foundingtime.setText(data.foundingtime);
        businesslicensenumber.setText(data.businesslicensenumber);

        organizationcertificatenumber.setText(data.organizationcertificatenumber);
        taxnumber.setText(data.taxnumber);
        registeredcapital.setText(data.registeredcapital);
        Picasso.with(this).load("http://www.app-host.example/" + data.businesslicensepic).placeholder(R.drawable.add_photo).into(businesslicensepic);
        Picasso.with(this).load("http://www.app-host.example/" + data.organizationcertificatepic).placeholder(R.drawable.add_photo).into(organizationcertificatepic);
        Picasso.with(this).load("http://www.app-host.example/" + data.taxnumpic).placeholder(R.drawable.add_photo).into(taxnumpic);

    }

    /**
     * Accepts the record only when the body and its data are present and resultCode is 1. Anything
     * else, such as resultCode 0, shows the generic error and binds nothing.
     */
    private void handleIdentification(OrgIdentification identification) {
        if (identification == null || identification.data == null || identification.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else {
            identificationData = identification.data;
            bindIdentification(identification.data);
        }
    }

    /**
     * A null body gives the generic error. A body with no data, or with a resultCode other than 1,
     * shows the server's msg. Only full success replaces gudong and installs a fresh GudongAdapter
     * built after that assignment.
     */
    private void handleGudong(Orggudong result) {
        if (result == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else if (result.data == null || result.resultCode != 1) {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        } else {
            gudong = result;
            GudongAdapter adapter = new GudongAdapter(this, this);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Called from onCreate, from onResume and after a successful delete. Each call sends a new
     * request, and each success builds a new adapter.
     */
    final void loadGudong(final String userID) {
        ServiceFactory.createService().listOrgShareholders(userID, new Callback<Orggudong>() {

            @Override
            public void success(Orggudong result, Response response) {
                handleGudong(result);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Toast.makeText(OrganizationCenter_Identification.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the delete for one entry id. On resultCode 1 it shows the server message and reloads
     * the list with the same "id" extra, so the list matches the server after the delete.
     */
    final void deleteGudong(String gudID) {
        ServiceFactory.createService().deleteOrgShareholder(gudID, new Callback<Result>() {

            @Override
            public void success(Result result, Response response) {
                if (result == null) {
                    Toast.makeText(OrganizationCenter_Identification.this, R.string.error, Toast.LENGTH_SHORT).show();
                } else if (result.resultCode != 1) {
                    Toast.makeText(OrganizationCenter_Identification.this, result.msg, Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(OrganizationCenter_Identification.this, result.msg, Toast.LENGTH_SHORT).show();
                    String userID = getIntent().getStringExtra("id");
                    loadGudong(userID);

                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Toast.makeText(OrganizationCenter_Identification.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Opens OrganizationCenter_AddShareholder for the same user. The list refreshes on return
     * because onResume calls loadGudong.
     */
    @OnClick(R.id.addgd)
    void addgd() {
        String userID = getIntent().getStringExtra("id");
        Intent it = new Intent(this, OrganizationCenter_AddShareholder.class);
        it.putExtra("id", userID);
        startActivity(it);

    }

    /**
     * With text present, the picker opens on the date held in the first ten characters of
     * foundingtime; with no text, it opens on the current date. Either way the chosen date is
     * written back as yyyy-MM-dd.
     */
    @OnClick(R.id.foundingtime)
    void datePick() {
        if (!TextUtils.isEmpty(foundingtime.getText().toString())) {
            try {
                // Keeps only the yyyy-MM-dd part; for example, a 19-character value with a time
                // after the date is cut to its first 10 characters. Shorter text throws, the
                // exception is caught below, and no dialog opens.
                String startTime = foundingtime.getText().toString().substring(0, 10);
                Date paserTime;
                SimpleDateFormat format = new SimpleDateFormat(
                        "yyyy-MM-dd");

                paserTime = format.parse(startTime);
                // Time.month is 0-based, like DatePickerDialog's month argument, so pickedTime's
                // fields pass straight to the dialog.
                pickedTime.set(paserTime.getTime());
                new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Calendar.set also takes a 0-based month, so monthOfYear passes
                                // through unchanged. The current time of day stays in c, and the
                                // yyyy-MM-dd format drops it.
                                Calendar c = Calendar.getInstance();
                                c.set(year, monthOfYear, dayOfMonth);

                                // Time.set takes monthDay, month and year in that order, which
                                // keeps pickedTime in step with the chosen date.
                                pickedTime.set(dayOfMonth, monthOfYear, year);
                                foundingtime.setText(DateFormat.format(
                                        "yyyy-MM-dd", c.getTime()).toString());
                            }
                        }, pickedTime.year, pickedTime.month,
                        pickedTime.monthDay).show();
            } catch (Exception e) {
                // A parse or substring failure ends here with only a stack trace, and foundingtime
                // keeps its text.
                e.printStackTrace();
            }
        } else {

            // With empty text the dialog starts at the current date, and pickedTime is left
            // untouched.
            Time now = new Time();
            now.set(System.currentTimeMillis());
            new DatePickerDialog(OrganizationCenter_Identification.this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            Calendar c = Calendar.getInstance();
                            c.set(year, monthOfYear, dayOfMonth);

                            foundingtime.setText(DateFormat.format(
                                    "yyyy-MM-dd", c.getTime()).toString());
                        }
                    }, now.year, now.month, now.monthDay).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code maps to one image: 10010 to the tax number, 10020 to the certificate
        // and 10030 to the business license, matching the codes sent by taxnumpic,
        // pathorganizationcertificatepic and pathbusinesslicensepic. A cancelled picker or any
        // other code changes nothing.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selection is used, matching the photo count of 1. The path is
                // kept for save, and fit() scales the preview to the view's size.
                taxNumPath = photos.get(0);
                Picasso.with(this).load(new File(taxNumPath)).placeholder(R.drawable.add_photo).fit().into(taxnumpic);

            }
        } else
        if (resultCode == RESULT_OK && requestCode == 10020) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                certificatePath = photos.get(0);
                Picasso.with(this).load(new File(certificatePath)).placeholder(R.drawable.add_photo).fit().into(organizationcertificatepic);
            }
        } else if (resultCode == RESULT_OK && requestCode == 10030) {

            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                businessLicensePath = photos.get(0);
                Picasso.with(this).load(new File(businessLicensePath)).placeholder(R.drawable.add_photo).fit().into(businesslicensepic);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.organization_identification);
        // inject must follow setContentView, since it looks the ids up in the content just set.
        ButterKnife.inject(this);

        CustomLayoutManager layoutManager = new CustomLayoutManager(this);

        // The layout manager is attached before handleGudong supplies an adapter, because
        // RecyclerView lays out no rows without one.
        recyclerView.setLayoutManager(layoutManager);
        Intent intent = getIntent();
        String userID = intent.getStringExtra("id");
        String isauth = intent.getStringExtra("isauth");
        // isauth "1" makes save unclickable, hides textdefault and sets one background. "2" or any
        // other non-empty value makes save clickable with the other background. A missing or empty
        // extra leaves the layout's own state. This runs after inject because setOnClickListener
        // marks a view clickable and would undo setClickable(false).
        if (!TextUtils.isEmpty(isauth)) {
            if (isauth.equals("1")) {
                save.setClickable(false);
                textdefault.setVisibility(View.GONE);
                save.setBackgroundColor(0xFFCECECE);
            } else if (isauth.equals("2")) {
                save.setClickable(true);
                save.setBackgroundColor(0xFF06BE04);
            } else {

                save.setClickable(true);
                save.setBackgroundColor(0xFF06BE04);
            }
        }


        // Both requests start together and may finish in either order; each fills only its own
        // views.
        loadIdentification(userID);
        loadGudong(userID);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onResume also runs right after onCreate, so on first start the list is requested by both. On
     * return from another screen, it reloads the list with the same "id" extra.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userID = getIntent().getStringExtra("id");
        loadGudong(userID);
    }

    @OnClick(R.id.back)
    void onback() {
        this.finish();
    }

    /**
     * Opens a single-photo picker with the camera offered, and the result returns to
     * onActivityResult under 10030.
     */
    @OnClick(R.id.businesslicensepic)
    void pathbusinesslicensepic() {
        PhotoPickerIntent intent = new PhotoPickerIntent(OrganizationCenter_Identification.this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 10030);
    }

    /**
     * Same picker as above, returning under 10020.
     */
    @OnClick(R.id.organizationcertificatepic)
    void pathorganizationcertificatepic() {
        PhotoPickerIntent intent = new PhotoPickerIntent(OrganizationCenter_Identification.this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 10020);
    }

    @OnClick(R.id.save)
    void save() {
        String userID = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(taxnumber.getText().toString())
                || TextUtils.isEmpty(legalrepresentative.getText().toString())
                || TextUtils.isEmpty(legalrepresentative.getText().toString())
                || TextUtils.isEmpty(registeredcapital.getText().toString())
                || TextUtils.isEmpty(principalname.getText().toString())
                || TextUtils.isEmpty(foundingtime.getText().toString())
                || TextUtils.isEmpty(businesslicensenumber.getText().toString())
                || TextUtils.isEmpty(organizationcertificatenumber.getText().toString())
                ) {
            // Any empty text field stops save here: nothing is sent and no dialog appears.
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // Built here but shown only once the request starts, in onStart. It is not cancelable, so
        // both result callbacks dismiss it.
        final AlertDialog progressDialog = new AlertDialog.Builder(this).setMessage("正在上传...").setCancelable(false).create();

        RequestParams params = new RequestParams();


        // organizationid carries the same "id" extra used for loading, and the text values are
        // sent as currently displayed.
        params.addBodyParameter("organizationid", userID);
        params.addBodyParameter("taxnumber", taxnumber.getText().toString());
        params.addBodyParameter("legalrepresentative", legalrepresentative.getText().toString());
        params.addBodyParameter("registeredcapital", registeredcapital.getText().toString());
        params.addBodyParameter("principalname", principalname.getText().toString());
        params.addBodyParameter("foundingtime", foundingtime.getText().toString());
        params.addBodyParameter("businesslicensenumber", businesslicensenumber.getText().toString());
        params.addBodyParameter("organizationcertificatenumber", organizationcertificatenumber.getText().toString());

        // Without a newly picked photo, the image currently shown is saved to a temp file and uploaded
        if (businessLicensePath != null) {
            params.addBodyParameter("businesslicensepic", new File(businessLicensePath));
        } else {
            // getDrawingCache returns a bitmap of the view's current rendering. createBitmap
            // copies it because disabling the cache on the next line destroys the original.
            businesslicensepic.setDrawingCacheEnabled(true);
            businessLicenseBitmap = Bitmap.createBitmap(businesslicensepic.getDrawingCache());
            businesslicensepic.setDrawingCacheEnabled(false);
            // Each image has its own temp name (tempPhoto, tempPhoto1, tempPhoto2), so the three
            // snapshots in one request don't overwrite each other; a later save overwrites them.
            String strFile = getCacheDir() + File.separator + "tempPhoto.jpg";
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(strFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace(); // 文件路径/不存在
            }

            // PNG is lossless, so the quality value 100 has no effect, and the bytes are PNG
            // whatever the file extension.
            businessLicenseBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {

                // The stream is closed before the file is added, so the bytes are on disk when the
                // upload reads it.
                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();

            }
            params.addBodyParameter("businesslicensepic", new File(strFile));
        }
        if (certificatePath != null) {
            params.addBodyParameter("organizationcertificatepic", new File(certificatePath));
        } else {
            // Same snapshot steps as the business license, writing to tempPhoto1.jpg.
            organizationcertificatepic.setDrawingCacheEnabled(true);
            certificateBitmap = Bitmap.createBitmap(organizationcertificatepic.getDrawingCache());
            organizationcertificatepic.setDrawingCacheEnabled(false);
            String strFile = getCacheDir() + File.separator + "tempPhoto1.jpg";
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(strFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace(); // 文件路径/不存在
            }

            certificateBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {

                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();

            }

            params.addBodyParameter("organizationcertificatepic", new File(strFile));
        }
        if (taxNumPath != null) {
            params.addBodyParameter("taxnumpic", new File(taxNumPath));
        } else {
            // Same snapshot steps again, writing to tempPhoto2.jpg.
            taxnumpic.setDrawingCacheEnabled(true);
            taxNumBitmap = Bitmap.createBitmap(taxnumpic.getDrawingCache());
            taxnumpic.setDrawingCacheEnabled(false);
            String strFile = getCacheDir() + File.separator + "tempPhoto2.jpg";
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(strFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace(); // 文件路径/不存在
            }

            taxNumBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            try {

                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();

            }
            params.addBodyParameter("taxnumpic", new File(strFile));

        }

        // The request is multipart because the params hold files. The URL is
        // ServiceFactory.server's result plus the fixed endpoint path.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ServiceFactory.server("https://www.app-host.example") + "/org/app/dealorgauth.do", params, new RequestCallBack<String>() {


            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onFailure(HttpException error, String msg) {

                // Both outcomes dismiss the dialog shown in onStart.
                progressDialog.dismiss();
                Toast.makeText(OrganizationCenter_Identification.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Success here means only that the HTTP exchange completed. The body is logged,
                // not checked, before the activity finishes.
                progressDialog.dismiss();
                Log.e("devuser", "responseInfo" + responseInfo.result);
                Toast.makeText(OrganizationCenter_Identification.this, "上传成功", Toast.LENGTH_SHORT).show();
                OrganizationCenter_Identification.this.finish();
            }

            @Override
            public void onStart() {
                // Shows the progress dialog as the upload begins.
                progressDialog.show();

            }
        });

    }

    /**
     * Same picker as above, returning under 10010.
     */
    @OnClick(R.id.taxnumpic)
    void taxnumpic() {
        PhotoPickerIntent intent = new PhotoPickerIntent(OrganizationCenter_Identification.this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 10010);
    }
}
