/*
 * Runs the sign-up screen. The user picks a user type, enters phone, code, password and name, and
 * chooses a province, city and area from three chained spinners that are filled by remote calls.
 * Choosing a province loads its cities and choosing a city loads its areas, and each choice stores
 * an id in a field; picking a lesson subtype from the expandable list stores the parent and child
 * type values. register sends all of these in one request and, on success, saves the returned user
 * details to shared preferences and closes the screen. Every remote call is asynchronous through
 * Retrofit callbacks, and each callback hands its result to a handle method.
 */
package org.zalvirel.jyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Area;
import org.zalvirel.jyzx.bean.City;
import org.zalvirel.jyzx.bean.LessonType;
import org.zalvirel.jyzx.bean.Province;
import org.zalvirel.jyzx.bean.Reg;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.main.WebView;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Indexed by the type spinner's position, so its order must match the entries of R.array.type.
     * Position 2 gives org, the only case that shows the lesson-type row.
     */
    static final String[] userTypes = {"student", "teacher", "org"};
    @InjectView(R.id.type)
    Spinner typeSpinner;
    @InjectView(R.id.shouji)
    EditText shoujiView;
    @InjectView(R.id.yzm)
    EditText yzmView;
    @InjectView(R.id.password)
    EditText passwordView;
    @InjectView(R.id.name)
    EditText nameView;
    @InjectView(R.id.jigou_type_layout)
    View jigouTypeLayout;
    @InjectView(R.id.jigou_location1)
    Spinner jigouLocationSpinner1;
    @InjectView(R.id.jigou_location2)
    Spinner jigouLocationSpinner2;
    @InjectView(R.id.jigou_location3)
    Spinner jigouLocationSpinner3;
    @InjectView(R.id.jigou_type)
    TextView jigoutype;
    @InjectView(R.id.jigou_location_layout)
    View jigouLocationLayout;
    @InjectView(R.id.get_yzm)
    Button yzmBtn;
    @InjectView(R.id.type_layout)
    ExpandableListView expandableListView;
    List<LessonType.Type> lessonTypes;
    Province province;
    City city;

    /**
     * Holds the first type until the spinner reports a selection. The ids and type values below
     * start empty and are sent as empty strings if the user never picks them.
     */
    String userType = userTypes[0];
    String provinceId = "";
    String cityId = "";
    String areaId = "";
    String parentTypeValue = "";
    String childTypeValue = "";
    Area area;




    private void showRegisterResult(Reg reg) {
        if (reg == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else if (reg.resultCode == 0) {
            Toast.makeText(this, reg.msg, Toast.LENGTH_SHORT).show();
        } else {
            // Stores the returned phone, real name, user id and user type under fixed keys in
            // shared preferences.
            SharedPrefsUtil.putString(this, "key_phone", reg.getData().getPhone());
            SharedPrefsUtil.putString(this, "key_real_name", reg.getData().getRealname());
            SharedPrefsUtil.putString(this, "key_user_id", reg.getData().getUserid());
            SharedPrefsUtil.putString(this, "key_user_type", reg.getData().getUsertype());
            // The password key is set to null rather than to the password that was typed.
            SharedPrefsUtil.putString(this, "key_password", null);
            Toast.makeText(this, "注册成功", Toast.LENGTH_SHORT).show();
            // Finishing the activity returns the user to the screen that opened it.
            finish();
        }
    }


    private void loadCities(String provinceId) {
        ServiceFactory.createService().queryCities(provinceId, new Callback<City>() {
            @Override
            public void success(City city, Response response) {
                handleCities(city, response);
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request shows an error toast and leaves the city spinner as it was.
                Toast.makeText(RegisterActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void handleCities(City city, Response response) {
        // A null body or resultCode 0 is ignored, and so is a reply that arrives after the
        // activity has started finishing, so no views are touched on a closing screen.
        if(city == null || city.resultCode == 0){
            return;
        }
        if(isFinishing()){
            return;
        }
        this.city = city;
        // Setting a non-empty adapter selects the first entry, and the spinner reports that
        // selection to the listener below, so the areas of the first city load without any user
        // action.
        jigouLocationSpinner2.setAdapter(new ArrayAdapter(this, R.layout.simple_dropdown_item_1line, city.getData()));
        jigouLocationSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the city field rather than the callback argument, so the list is
                // always the most recently loaded one. The position matches because the adapter
                // was built from that same list.
                City.DataEntity dataEntity = RegisterActivity.this.city.getData().get(position);
                cityId = dataEntity.getId();
                // cityId is updated before the area request returns.
                loadAreas(cityId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    final void loadAreas(String id) {
        ServiceFactory.createService().queryAreas(id, new Callback<Area>() {
            @Override
            public void success(Area area, Response response) {
                handleAreas(area, response);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(RegisterActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }


    void handleAreas(Area area, Response response) {
        // Uses the same guards as handleCities: a null body, resultCode 0 or a finishing activity
        // leave the area spinner unchanged.
        if(area == null || area.resultCode == 0){
            return;
        }
        if(isFinishing()){
            return;
        }
        this.area = area;
        jigouLocationSpinner3.setAdapter(new ArrayAdapter(this, R.layout.simple_dropdown_item_1line, area.data));
        jigouLocationSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Area.DataEntity dataEntity = RegisterActivity.this.area.data.get(position);
                // Only the area id is stored; areas are the last level, so nothing further is
                // loaded.
                areaId = dataEntity.id;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Called on every user-type selection, so switching the type reloads the provinces and,
     * through their first selection, the cities and areas below them.
     */
    final void loadProvinces() {
        ServiceFactory.createService().queryProvinces(new Callback<Province>() {
            @Override
            public void success(Province province, Response response) {
                handleProvinces(province, response);
            }

            // A failure here shows nothing, unlike the city and area requests, which show a toast.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    void handleProvinces(Province province, Response response) {
        // Fills the top spinner. Its first selection triggers loadCities, which fills the city
        // spinner and triggers loadAreas, so one successful reply here fills all three levels in
        // order.
        if(province == null || province.resultCode == 0){
            return;
        }
        if(isFinishing()){
            return;
        }
        this.province = province;

        jigouLocationSpinner1.setAdapter(new ArrayAdapter(this, R.layout.simple_dropdown_item_1line, province.getData()));
        jigouLocationSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Province.DataEntity dataEntity = RegisterActivity.this.province.getData().get(position);
                provinceId = dataEntity.getId();
                // For example, picking the second province stores its id and requests that
                // province's cities; the city spinner keeps its old entries until the reply
                // arrives.
                loadCities(provinceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void loadLessonTypes() {
        ServiceFactory.createService().listLessonTypes(new Callback<LessonType>() {
            @Override
            public void success(LessonType lessonType, Response response) {
                handleLessonTypes(lessonType, response);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(RegisterActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void handleLessonTypes(LessonType lessonType, Response response) {
        // The Response is not used; only the parsed body decides what is shown.
        showLessonTypes(lessonType);
    }

    void showLessonTypes(LessonType lessonType) {
        // Requires resultCode to be exactly 1 and the list to be non-null. Any other code,
        // including 0, shows the generic error and leaves the list without an adapter.
        if (lessonType == null || lessonType.data == null || lessonType.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else {
            lessonTypes = lessonType.data;
            expandableListView.setAdapter(new LessonTypeAdapter(this, lessonTypes));
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Both values come from the same group: the child value from its listchildtyps
                    // entry and the parent value from the group itself. The label joins the two
                    // type names with a dash, so group A with child B shows as "A - B".
                    childTypeValue = lessonTypes.get(groupPosition).listchildtyps.get(childPosition).tyepnamevalue;
                    parentTypeValue = lessonTypes.get(groupPosition).tyepnamevalue;
                    jigoutype.setText(lessonTypes.get(groupPosition).typename + " - " + lessonTypes.get(groupPosition).listchildtyps.get(childPosition).typename);
                    // Hiding the list after a pick closes the chooser until openLessonType shows
                    // it again. Returning true marks the click as handled.
                    parent.setVisibility(View.GONE);
                    return true;
                }
            });
        }
    }

    @OnClick(R.id.get_yzm)
    void getYzm() {
        String phone = shoujiView.getText().toString();
        // An empty phone field only shows a hint. Otherwise the button is disabled while the
        // request runs, so repeated taps send no further requests.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
        } else {
            yzmBtn.setEnabled(false);
            yzmBtn.setText("发送中");
            Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
            ServiceFactory.createService().sendMsg(phone, new Callback<Result>() {
                @Override
                public void success(Result result, Response response) {
                    handleSmsResult(result, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    // On a network failure the button is re-enabled and relabelled so the user can
                    // retry.
                    yzmBtn.setEnabled(true);
                    yzmBtn.setText("获取");
                    Toast.makeText(RegisterActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    void handleSmsResult(Result result, Response response) {
        // The button is re-enabled for any reply. A null body shows the generic error and a
        // non-zero resultCode shows the server message; code 0 shows nothing more.
        yzmBtn.setEnabled(true);
        yzmBtn.setText("获取");
        if (result == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else if (result.resultCode != 0) {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_register);
        // Injection must follow setContentView because it looks up the bound views in the layout
        // that was just set; every injected field is null before this line.
        ButterKnife.inject(this);
        // Replaces the standard action bar content with a custom title bar whose back view closes
        // the screen.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View view = getSupportActionBar().getCustomView();
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) view.findViewById(R.id.title)).setText("注册");

        String[] types = getResources().getStringArray(R.array.type);
        // Lesson types are requested once per creation whatever user type is chosen; the list only
        // matters while the organization row is shown.
        loadLessonTypes();
        typeSpinner.setAdapter(new ArrayAdapter(this, R.layout.simple_dropdown_item_1line, types));
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 2 is the org type, the only one that shows the lesson-type row and uses
                // the organization-name hint. Both branches show the location row and reload the
                // provinces.
                if (position == 2) {
                    jigouTypeLayout.setVisibility(View.VISIBLE);
                    jigouLocationLayout.setVisibility(View.VISIBLE);
                    nameView.setHint(R.string.organization_name);
                    loadProvinces();
                } else {
                    jigouTypeLayout.setVisibility(View.GONE);
                    jigouLocationLayout.setVisibility(View.VISIBLE);
                    nameView.setHint(R.string.user_name);
                    loadProvinces();
                }
                userType = userTypes[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home item finishes the screen, and the method still returns the superclass result.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.jigou_type_layout)
    void openLessonType() {
        // Toggles the lesson-type list; a child click in the list also hides it.
        if (expandableListView.getVisibility() == View.VISIBLE) {
            expandableListView.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.xieyi)
    void openXieyi() {
        startActivity(new Intent(this, WebView.class));
    }

    @OnClick(R.id.register_btn)
    void register() {
        String phone = shoujiView.getText().toString();
        String code = yzmView.getText().toString();
        String password = passwordView.getText().toString();
        String name = nameView.getText().toString();
        // All four text fields must be non-empty. The code is not checked locally, and the
        // location and lesson-type values may still be empty strings.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(name)) {
            Toast.makeText(RegisterActivity.this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        } else {
            // The request is built from the four text fields plus the stored type, location ids
            // and lesson-type values. Its reply goes through handleRegisterResult to
            // showRegisterResult.
            ServiceFactory.createService().register(userType, phone, password, name, code, provinceId,cityId, parentTypeValue, childTypeValue, areaId, new Callback<Reg>() {
                @Override
                public void success(Reg reg, Response response) {
                    handleRegisterResult(reg, response);
                }

                @Override
                public void failure(RetrofitError error) {
                    Toast.makeText(RegisterActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    void handleRegisterResult(Reg reg, Response response) {
        // The Response is ignored; only the parsed Reg body decides the outcome.
        showRegisterResult(reg);
    }
}
