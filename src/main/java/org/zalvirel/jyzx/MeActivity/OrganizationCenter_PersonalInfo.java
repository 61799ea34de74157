/*
 * Loads one organization's profile by the "id" Intent extra, fills the edit form with it, and
 * posts the edited form back as a multipart request. A successful profile load starts two
 * asynchronous chains: one runs province, then city, then area lookups into three spinners, and
 * the other loads lesson types into an expandable list. The fields provinceId, cityId, areaId,
 * lessonType and lessonBigType start from the profile and are replaced when the user picks in
 * those widgets. save() reads these fields. A location button starts a one-shot position fix that
 * writes the latitude and longitude views, which save() also sends.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import me.iwf.photopicker.utils.PhotoPickerIntent;

import org.zalvirel.jyzx.LessonTypeAdapter;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Area;
import org.zalvirel.jyzx.bean.City;
import org.zalvirel.jyzx.bean.LessonType;
import org.zalvirel.jyzx.bean.OrgPerInfo;
import org.zalvirel.jyzx.bean.Province;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 机构个人信息
 */
public class OrganizationCenter_PersonalInfo extends Activity {

    @InjectView(R.id.organizationname)
    EditText organizationname;//机构名称
    @InjectView(R.id.organizationlog)
    ImageView organizationlog;//机构logo
    @InjectView(R.id.organizationtype)
    TextView organizationtype;//教育类型
    /**
     * Category tree from the lesson-type response, set in showLessonTypes; the child-click
     * listener indexes it by group and child position, so it must stay the same list the
     * LessonTypeAdapter was built on.
     */
    List<LessonType.Type> lessonTypes;
    /**
     * Shown in place of the scroll view while a lesson type is being chosen; openLessonType and
     * the child-click listener toggle it together with frame_layout and scrollview.
     */
    @InjectView(R.id.type_layout)
    ExpandableListView expandableListView;
    @InjectView(R.id.scrollview)
    ScrollView scrollview;
    @InjectView(R.id.frame_layout)
    FrameLayout frame_layout;
    @InjectView(R.id.contactname)
    EditText contactname;//联系人姓名
    @InjectView(R.id.contactphone)
    EditText contactphone;//联系人电话
    @InjectView(R.id.schoolemail)
    EditText schoolemail;//邮箱
    @InjectView(R.id.area)
    EditText area;//机构所在区域
    @InjectView(R.id.chengxin)
    EditText chengxin;//校训
    @InjectView(R.id.detailaddress)
    EditText detailaddress;//详细地址
    /**
     * Starts a location fix when clicked; its label text is also sent as "addressinfo" by save().
     */
    @InjectView(R.id.addressinfo)
    Button addressinfo;//更新地址信息
    /**
     * Filled from the profile and then from each location fix; save() requires its text to be
     * non-empty and sends it as is.
     */
    @InjectView(R.id.longitude)
    TextView longitude;//经度
    @InjectView(R.id.latitude)
    TextView latitude;//纬度
    @InjectView(R.id.siturl)
    EditText siturl;//机构网址

    @InjectView(R.id.baseeducationdirection)
    EditText baseeducationdirection;//办学方向
    @InjectView(R.id.schoolarea)
    EditText schoolarea;//校区面积
    @InjectView(R.id.studentarea)
    EditText studentarea;//学生活动面积
    @InjectView(R.id.teachernum)
    EditText teachernum;//教职员工人数
    @InjectView(R.id.fulltimenum)
    EditText fulltimenum;//全职教师人数
    @InjectView(R.id.parttimenum)
    EditText parttimenum;//兼职教师人数
    @InjectView(R.id.administrativenum)
    EditText administrativenum;//行政人员人数
    @InjectView(R.id.info)
    EditText info;//机构简介
    @InjectView(R.id.jigou_location1)
    Spinner jigouLocationSpinner1;
    @InjectView(R.id.jigou_location2)
    Spinner jigouLocationSpinner2;
    @InjectView(R.id.jigou_location3)
    Spinner jigouLocationSpinner3;

    /**
     * Last successful response for each level; spinner positions index straight into these data
     * lists, so each listener relies on its field holding the list its adapter was built from.
     */
    Province provinces;
    City cities;
    Area areas;

    /**
     * Value codes (tyepnamevalue) of the chosen group and child type, not display names; they
     * start as the profile's codes and are posted as lessonbigtype and lessontype.
     */
    String lessonBigType = "";
    String lessonType = "";
    /**
     * Last fix from the location listener, kept only for display and logging; save() sends the
     * text views instead.
     */
    double latitudeValue = 0;
    double longitudeValue = 0;
    /**
     * Ids of the chosen province, city and area; an empty string means nothing is chosen, and
     * save() refuses to send while any of the three is empty.
     */
    String provinceId = "";
    String cityId = "";
    String areaId = "";

    /**
     * Created in onCreate, started only by the address button, and stopped after each fix and in
     * onDestroy.
     */
    LocationClient locationClient = null;

    /**
     * Path of the photo picked as the new logo; it stays null until a pick, and save() uses that
     * null to decide whether to upload a snapshot of the shown logo instead.
     */
    String logPath;

    OrgPerInfo orgInfo;

    /**
     * Runs asynchronously; showOrgInfo calls it after setting lessonType, so showLessonTypes can
     * match the saved type in the tree and label it.
     */
    private void loadLessonTypes() {
        ServiceFactory.createService().listLessonTypes(new Callback<LessonType>() {
            public void success(LessonType result, Response response) {
                showLessonTypes(result);
            }

            public void failure(RetrofitError error) {
                Toast.makeText(OrganizationCenter_PersonalInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asynchronous; the result goes to handleCities, which fills the second spinner and can go on
     * to load areas.
     */
    private void loadCities(String provinceid) {
        ServiceFactory.createService().queryCities(provinceid, new Callback<City>() {
            public void success(City city, Response response) {
                handleCities(city, response);
            }

            public void failure(RetrofitError error) {
                Toast.makeText(OrganizationCenter_PersonalInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A resultCode of 1 marks a usable profile. The stored ids and lesson codes must be set before
     * loadProvinces and loadLessonTypes, because their handlers use them to preselect the saved
     * entries.
     */
    private void showOrgInfo(OrgPerInfo info) {
        if (info != null && info.resultCode == 1) {
            orgInfo = info;
            lessonType = orgInfo.data.lessontype;
            lessonBigType = orgInfo.data.lessonbigtype;
            fillForm(info);
            provinceId = orgInfo.data.province;
            cityId = orgInfo.data.city;
            areaId = orgInfo.data.area;
            Log.e("devtag","provinceid="+provinceId);
            loadProvinces();
            loadLessonTypes();
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Start of the province, city and area chain; each handler selects the saved id and then
     * requests the next level.
     */
    private void loadProvinces() {
        ServiceFactory.createService().queryProvinces(new Callback<Province>() {
            public void success(Province province, Response response) {
                handleProvinces(province, response);
            }

            public void failure(RetrofitError error) {
                Toast.makeText(OrganizationCenter_PersonalInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asynchronous; the result goes to handleAreas, the last level of the chain.
     */
    private void loadAreas(String cityid) {
        ServiceFactory.createService().queryAreas(cityid, new Callback<Area>() {
            public void success(Area areaTemp, Response response) {
                handleAreas(areaTemp, response);
            }

            public void failure(RetrofitError error) {
                Toast.makeText(OrganizationCenter_PersonalInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns without changes on a null response, a resultCode of 0, or a finishing activity.
     * Otherwise it fills the third spinner and selects the entry whose id equals areaId; for
     * example, with areaId "12" and ids [10, 11, 12], index 2 is selected.
     */
    private void handleAreas(Area areaTemp, Response response) {
        if (null == areaTemp) {
            return;
        }
        if (areaTemp.resultCode==0) {
            return;
        }
        if(isFinishing()){
            return;
        }
        areas = areaTemp;
        jigouLocationSpinner3.setAdapter(new ArrayAdapter<Area.DataEntity>(this,R.layout.simple_dropdown_item_1line, areaTemp.data));
        if (!TextUtils.isEmpty(areaId)) {
            for (int i = 0; i < areas.data.size(); i++) {
                if (areaId.equals(areas.data.get(i).id)) {
                    jigouLocationSpinner3.setSelection(i, true);
                }
            }
        }
        // The area level has no next level, so a pick only records its id for save().
        jigouLocationSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Area.DataEntity areaDataEntity = areas.data.get(position);
                areaId = areaDataEntity.id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same guards as handleAreas. When an entry's id equals cityId, that entry is selected and
     * areas are loaded for it, carrying the saved selection down to the third spinner.
     */
    private void handleCities(City city, Response response) {
        if (null == city) {
            return;
        }
        if (city.resultCode==0) {
            return;
        }
        if(isFinishing()){
            return;
        }
            cities = city;
            jigouLocationSpinner2.setAdapter(new ArrayAdapter<City.DataEntity>(this,
                    R.layout.simple_dropdown_item_1line, city.getData()));
            if(!TextUtils.isEmpty(cityId)){
                for (int i = 0; i < cities.getData().size(); i++) {
                    if (cityId.equals(cities.getData().get(i).getId())) {
                        cityId = cities.getData().get(i).getId();
                        jigouLocationSpinner2.setSelection(i, true);
                        loadAreas(cityId);
                    }
                }
            }
            // A user pick replaces cityId and reloads the area list; areaId keeps its old value
            // until the area spinner reports a selection.
            jigouLocationSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    City.DataEntity p = cities.getData().get(position);
                    cityId = p.getId();
                    loadAreas(cityId);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

    }

    /**
     * Same guards as the other handlers; a match on provinceId selects that province and requests
     * its cities, which continues the chain.
     */
    private void handleProvinces(Province province, Response response) {
        if (null == province) {
            return;
        }
        if (province.resultCode==0) {
            return;
        }
        if(isFinishing()){
            return;
        }
        provinces = province;
        jigouLocationSpinner1.setAdapter(new ArrayAdapter<Province.DataEntity>(this,
                R.layout.simple_dropdown_item_1line, province.getData()));
        Log.e("devtag1","1111");
        if(!TextUtils.isEmpty(provinceId)){
            Log.e("devtag1","2222");
            for (int i = 0; i < provinces.getData().size(); i++) {
                if (provinceId.equals(provinces.getData().get(i).getId())) {
                    provinceId = provinces.getData().get(i).getId();
                    jigouLocationSpinner1.setSelection(i, true);
                    loadCities(provinceId);
                }
            }
        }
        // A user pick replaces provinceId and reloads cities; cityId and areaId keep their old
        // values until the lower spinners report selections.
        jigouLocationSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Province.DataEntity p = provinces.getData().get(position);
                provinceId = p.getId();
                loadCities(provinceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Copies the profile's text fields into the views. The logo is loaded from the server-relative
     * path joined to a fixed base address, with the add-photo drawable shown while loading.
     */
    private void fillForm(OrgPerInfo info) {
        organizationname.setText(info.data.organizationname);
        Log.e("devtag", "rul = " + info.data.organizationlog);
        Picasso.with(this)
                .load("http://www.orgcenter.example/" + info.data.organizationlog)
                .placeholder(R.drawable.add_photo)
                .into(organizationlog);
        organizationtype.setText(info.data.organizationtype);
        contactname.setText(info.data.contactname);
        contactphone.setText(info.data.contactphone);
        schoolemail.setText(info.data.schoolemail);
        // The area text field gets the same raw profile value that showOrgInfo stores as areaId.
        area.setText(info.data.area);
        detailaddress.setText(info.data.detailaddress);
        latitude.setText(info.data.latitude);
        longitude.setText(info.data.longitude);
        siturl.setText(info.data.siturl);
        baseeducationdirection.setText(info.data.baseeducationdirection);
        schoolarea.setText(info.data.schoolarea);
        studentarea.setText(info.data.studentarea);
        teachernum.setText(info.data.teachernum);
        fulltimenum.setText(info.data.fulltimenum);
        parttimenum.setText(info.data.parttimenum);
        administrativenum.setText(info.data.administrativenum);
        // this.info names the EditText field, because the parameter info shadows it here.
        this.info.setText(info.data.info);
        // The motto field is filled from manifesto and sent back under that name by save().
        chengxin.setText(info.data.manifesto);

    }

    /**
     * The location client is created and its listener registered here, but the client only starts
     * from the address button, so the options set below are in place before the first start. A
     * scan span of 1000 ms asks for repeated fixes, yet the listener stops the client after the
     * first one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        setContentView(R.layout.organization_personalinfo);
        // Injection has to follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.inject(this);
        // The same "id" extra is read again in save() as organizationid.
        String organizationid = getIntent().getStringExtra("id");
        loadOrgInfo(organizationid);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    /**
     * Stopping the client here keeps fixes from arriving after the activity's views are gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationClient.stop();
    }

    @OnClick(R.id.back)
    void onback() {
        finish();
    }

    /**
     * Swaps between the type list and the form: the list and its frame are shown while the scroll
     * view is hidden, and the reverse.
     */
    @OnClick(R.id.organizationtype)
    void openLessonType() {
        if (expandableListView.getVisibility() == View.VISIBLE) {
            expandableListView.setVisibility(View.GONE);
            frame_layout.setVisibility(View.GONE);
            scrollview.setVisibility(View.VISIBLE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
            frame_layout.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the picker for a single photo with a camera option; the request code 10010 is matched
     * in onActivityResult.
     */
    @OnClick(R.id.organizationlog)
    void organizationlog() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, 10010);
    }

    @OnClick(R.id.addressinfo)
    void refreshLocation() {
        startLocation();
    }

    /**
     * Needs a non-null list and a resultCode of 1. The nested loop labels the view "group - child"
     * for each child whose code equals lessonType; for example, group "Arts" with a matching child
     * "Piano" gives "Arts - Piano". With no match, the label keeps the profile's organizationtype
     * text.
     */
    void showLessonTypes(LessonType result) {
        if (result != null && result.data != null && result.resultCode == 1) {
            lessonTypes = result.data;
            for (int i = 0; i < lessonTypes.size(); i++) {
                for (int j = 0; j < lessonTypes.get(i).listchildtyps.size(); j++) {
                    if (lessonType.equals(lessonTypes.get(i).listchildtyps.get(j).tyepnamevalue)) {
                        organizationtype.setText(lessonTypes.get(i).typename + " - " +
                                lessonTypes.get(i).listchildtyps.get(j).typename);
                    }
                }
            }
            expandableListView.setAdapter(new LessonTypeAdapter(this, lessonTypes));
            // A child click records both codes, updates the label, and closes the list; returning
            // true marks the click as handled.
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    lessonType = lessonTypes.get(groupPosition).listchildtyps.get(childPosition).tyepnamevalue;
                    lessonBigType = lessonTypes.get(groupPosition).tyepnamevalue;
                    organizationtype.setText(lessonTypes.get(groupPosition).typename + " - " +
                            lessonTypes.get(groupPosition).listchildtyps.get(childPosition).typename);
                    parent.setVisibility(View.GONE);
                    frame_layout.setVisibility(View.GONE);
                    scrollview.setVisibility(View.VISIBLE);
                    return true;
                }
            });
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Acts only on RESULT_OK for request 10010 with data present; it takes the first selected path
     * and shows it scaled by fit() into the logo view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 10010 && data != null) {
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            logPath = photos.get(0);
            Log.e("devtag", "pathorghuoqu = " + logPath);
            Picasso.with(this)
                    .load(new File(logPath))
                    .placeholder(R.drawable.add_photo)
                    .fit()
                    .into(organizationlog);
        }
    }

    /**
     * Validates first and sends nothing if a required field is empty. Detail address and motto are
     * not in the check, so they may be sent empty.
     */
    @OnClick(R.id.save)
    void save() {
        String organizationid = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(organizationname.getText().toString()) || TextUtils.isEmpty(organizationtype.getText().toString()) ||
                TextUtils.isEmpty(contactname.getText().toString()) ||
                TextUtils.isEmpty(contactphone.getText().toString()) || TextUtils.isEmpty(schoolemail.getText().toString())
                || TextUtils.isEmpty(areaId) || TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId)
                || TextUtils.isEmpty(latitude.getText().toString())
                || TextUtils.isEmpty(longitude.getText().toString()) || TextUtils.isEmpty(siturl.getText().toString()) ||
                TextUtils.isEmpty(baseeducationdirection.getText().toString()) || TextUtils.isEmpty(schoolarea.getText().toString())
                || TextUtils.isEmpty(studentarea.getText().toString()) || TextUtils.isEmpty(teachernum.getText().toString())
                || TextUtils.isEmpty(fulltimenum.getText().toString()) || TextUtils.isEmpty(parttimenum.getText().toString())
                || TextUtils.isEmpty(administrativenum.getText().toString()) || TextUtils.isEmpty(info.getText().toString())
                || TextUtils.isEmpty(organizationtype.getText().toString())
                ) {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        } else {
            // The dialog cannot be cancelled by the user; it is shown in onStart and dismissed in
            // both onFailure and onSuccess.
            final AlertDialog dialog = new AlertDialog.Builder(this).setMessage("正在上传…").setCancelable(false).create();
            RequestParams params = new RequestParams();
            params.addBodyParameter("organizationid", organizationid);
            params.addBodyParameter("organizationname", organizationname.getText().toString());
            // The visible "group - child" label goes out as organizationtype, while the type codes
            // go separately as lessonbigtype and lessontype.
            params.addBodyParameter("organizationtype", organizationtype.getText().toString());
            params.addBodyParameter("contactname", contactname.getText().toString());
            params.addBodyParameter("contactphone", contactphone.getText().toString());
            params.addBodyParameter("schoolemail", schoolemail.getText().toString());
            params.addBodyParameter("manifesto", chengxin.getText().toString());
            params.addBodyParameter("province", provinceId);
            params.addBodyParameter("city", cityId);
            params.addBodyParameter("area", areaId);
            params.addBodyParameter("detailaddress", detailaddress.getText().toString());
            params.addBodyParameter("addressinfo", addressinfo.getText().toString());
            params.addBodyParameter("latitude", latitude.getText().toString());
            params.addBodyParameter("longitude", longitude.getText().toString());
            params.addBodyParameter("siturl", siturl.getText().toString());
            params.addBodyParameter("baseeducationdirection", baseeducationdirection.getText().toString());
            params.addBodyParameter("schoolarea", schoolarea.getText().toString());
            params.addBodyParameter("studentarea", studentarea.getText().toString());
            params.addBodyParameter("teachernum", teachernum.getText().toString());
            params.addBodyParameter("fulltimenum", fulltimenum.getText().toString());
            params.addBodyParameter("parttimenum", parttimenum.getText().toString());
            params.addBodyParameter("administrativenum", administrativenum.getText().toString());
            params.addBodyParameter("lessonbigtype", lessonBigType);
            params.addBodyParameter("lessontype", lessonType);
            params.addBodyParameter("info", info.getText().toString());
            // logpicfile is attached on both paths: the picked file, or a snapshot of the current
            // logo image.
            if (logPath != null) {
                params.addBodyParameter("logpicfile", new File(logPath));
                Log.e("devtag","pathorgshangchuan = "+logPath);
            } else {
                // No new logo picked: upload the currently shown logo as a temp file in the app's
                // own cache folder, which needs no external storage
                organizationlog.setDrawingCacheEnabled(true);
                logBitmap = Bitmap.createBitmap(organizationlog.getDrawingCache());
                organizationlog.setDrawingCacheEnabled(false);
                // The snapshot is written as PNG into a file named with a .jpg extension; PNG is
                // lossless, so the quality value 100 has no effect on it.
                String tempPath = getCacheDir() + File.separator + "tempPhoto.jpg";
                File tempFile =new File(tempPath);
                FileOutputStream stream = null;
                try {
                    stream = new FileOutputStream(tempFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                    // If the temp file cannot be opened, nothing is uploaded and save() ends here.
                    return;
                }
                logBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                // Errors on flush or close are only printed, and the upload goes on with whatever
                // was written.
                try {
                    stream.flush();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                params.addBodyParameter("logpicfile", tempFile);
            }
            // Posts the whole form through xUtils to the update endpoint. Any success callback
            // counts as success: the response body is not read, and the activity closes.
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST,
                    ServiceFactory.server("https://www.orgcenter.example") + "/org/app/updateorginfo.do",
                    params, new RequestCallBack<String>() {

                        @Override
                        public void onLoading(long total, long current, boolean isTransfer) {
                        }

                        @Override
                        public void onStart() {
                            dialog.show();
                        }

                        @Override
                        public void onFailure(HttpException error, String s) {
                            dialog.dismiss();
                            Toast.makeText(OrganizationCenter_PersonalInfo.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            dialog.dismiss();
                            Toast.makeText(OrganizationCenter_PersonalInfo.this, "上传成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    });

        }
    }

    /**
     * Stops the client before handling the fix, so each button press applies one position. A null
     * location leaves both views unchanged, and values are shown as plain double text, for example
     * 39.9 becomes "39.9".
     */
    BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            locationClient.stop();
            if (bdLocation != null) {
                latitudeValue = bdLocation.getLatitude();
                longitudeValue = bdLocation.getLongitude();
                latitude.setText("" + latitudeValue);
                longitude.setText("" + longitudeValue);
                Log.e("devtag", "lati=" + latitudeValue + ",longi=" + longitudeValue);
            }
        }
    };

    /**
     * Fixes arrive later through locationListener, using the options set in onCreate.
     */
    private void startLocation() {
        locationClient.start();
    }

    /**
     * Snapshot of the shown logo, filled only on save()'s path where no new photo was picked.
     */
    private Bitmap logBitmap;

    /**
     * Entry point of all loading; onCreate calls it with the Intent's id, and a successful
     * response starts every later lookup through showOrgInfo.
     */
    private void loadOrgInfo(String id) {
        ServiceFactory.createService().getOrgBaseInfo(id, new Callback<OrgPerInfo>() {
            @Override
            public void success(OrgPerInfo orgPerInfo, Response response) {
                showOrgInfo(orgPerInfo);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(OrganizationCenter_PersonalInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
