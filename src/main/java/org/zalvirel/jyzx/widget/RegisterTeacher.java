/*
 * Lets a user register an account. onCreate loads lesson types and provinces, and the type spinner
 * shows or hides the organisation fields. Province, city and area lists are chained through
 * network callbacks: each selection stores an id and fetches the next level, and register later
 * reads those stored ids. The verification-code button sends the phone number in a separate
 * request, and replies update views or show a toast.
 */
package org.zalvirel.jyzx.widget;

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

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.LessonTypeAdapter;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Area;
import org.zalvirel.jyzx.bean.City;
import org.zalvirel.jyzx.bean.LessonType;
import org.zalvirel.jyzx.bean.Province;
import org.zalvirel.jyzx.bean.Reg;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registration screen. It sends the name, phone, password, the current province/city/area ids,
 * the "id" intent extra and the verification code. The location spinners fill one after another as each server reply
 * arrives.
 */
public class RegisterTeacher extends AppCompatActivity {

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

    /**
     * Indexed by type-spinner position, so position 2 means "org"; the R.array.type resource must
     * not have more entries than this array, or the lookup in the selection listener throws.
     */
    static final String[] userTypes = new String[]{"student", "teacher", "org"};
    String userType = userTypes[0];

    /**
     * The last location replies are kept so the selection listeners can map a spinner position
     * back to an entity. The id strings stay empty until a selection arrives, and register sends
     * them as they are.
     */
    Province province;
    String provinceId = "";
    City city;
    String cityId = "";
    Area area;
    String areaId = "";

    /**
     * Filled by showLessonTypes; the two value strings below are set together when a child entry
     * is clicked.
     */
    List<LessonType.Type> lessonTypes;
    String lessonTypeValue = "";
    String lessonChildTypeValue = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teacher_register);
        ButterKnife.inject(this);
        // display only the custom title view in the action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionView = getSupportActionBar().getCustomView();

        actionView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
		TextView title = (TextView) actionView.findViewById(R.id.title);
		title.setText("添加教师账号");

		String[] types = getResources().getStringArray(R.array.type);

        // Lesson types are fetched once here whatever the chosen type, although the picker they
        // fill is only shown for organisations.
        loadLessonTypes();

		ArrayAdapter<String> adapter =
				new ArrayAdapter<String>(this, R.layout.simple_dropdown_item_1line, types);
		typeSpinner.setAdapter(adapter);
		typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 2 matches "org" in userTypes, and only then is the lesson-type row
				// shown. Both branches reload provinces, which restarts the province, city and
				// area chain and replaces the stored ids as new selections arrive.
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

        // Provinces are requested here as well as on every type selection.
        loadProvinces();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The up button closes the screen, just like the custom back view.
		if (id == android.R.id.home) {
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	@OnClick(R.id.get_yzm)
	void getYzm() {
		String phone = shoujiView.getText().toString();

		// An empty number only shows a tip. Otherwise the button stays disabled until the reply or
		// the failure re-enables it, which blocks repeat sends in between.
		if (TextUtils.isEmpty(phone)) {
			Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
		} else {
			yzmBtn.setEnabled(false);
			yzmBtn.setText("发送中");
			// This toast appears before the server answers, so it shows even when the send later
			// fails.
			Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();

			ServiceFactory.createService().sendMsg(phone, new Callback<Result>() {
				@Override
				public void success(Result result, Response response) {
					yzmBtn.setEnabled(true);
					yzmBtn.setText("获取");

					// A resultCode of 0 counts as success and shows nothing more; any other code
					// shows the server's message.
					if (result == null) {
						Toast.makeText(RegisterTeacher.this, R.string.error, Toast.LENGTH_SHORT).show();
					} else if (result.resultCode != 0) {
						Toast.makeText(RegisterTeacher.this, result.msg, Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					yzmBtn.setEnabled(true);
					yzmBtn.setText("获取");
					Toast.makeText(RegisterTeacher.this, R.string.error, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	@OnClick(R.id.register_btn)
	void register() {
		// The "id" extra is null when the starting intent lacks it.
		String openId = getIntent().getStringExtra("id");
		String username = shoujiView.getText().toString();
		String code = yzmView.getText().toString();
		String pwd = passwordView.getText().toString();
		String name = nameView.getText().toString();

		// Only phone, password and name are checked. An empty code, or a location id still ""
		// because nothing was picked, is sent anyway.
		if (TextUtils.isEmpty(username) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(name)) {
			Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
		} else {
			ServiceFactory.createService().
					addTeacher(name, username, pwd, provinceId, cityId, areaId, openId, code, new Callback<Reg>() {

						public void showRegisterResult(Reg reg) {
							// Unlike in sendMsg, a resultCode of 0 here is the failure case: the
							// server message is shown and the screen stays open. Any other code
							// reports success and closes it.
							if (reg == null) {
								Toast.makeText(RegisterTeacher.this, R.string.error, Toast.LENGTH_SHORT).show();
							} else if (reg.resultCode == 0) {
								Toast.makeText(RegisterTeacher.this, reg.msg, Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(RegisterTeacher.this, "注册成功", Toast.LENGTH_SHORT).show();
								finish();
							}
						}

						@Override
						public void success(Reg reg, Response response) {
							showRegisterResult(reg);
						}

						@Override
						public void failure(RetrofitError error) {
							Toast.makeText(RegisterTeacher.this, R.string.error, Toast.LENGTH_SHORT).show();
						}
					});
		}
	}

    @OnClick(R.id.jigou_type_layout)
    void openLessonType(){
        // Each click on the lesson-type row toggles the list's visibility.
        if (expandableListView.getVisibility() == View.VISIBLE) {
            expandableListView.setVisibility(View.GONE);
        } else {
            expandableListView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.xieyi)
    void openXieyi(){
        startActivity(new Intent(this, org.zalvirel.jyzx.main.WebView.class));
    }

	final void loadProvinces() {
		ServiceFactory.createService().queryProvinces(new Callback<Province>() {
			public void showProvinces(Province province, Response response) {
				// A reply is used only when it is non-null, its resultCode is nonzero and the
				// activity is not finishing; otherwise the spinner keeps its previous list.
				if (null != province && province.resultCode != 0 && !isFinishing()) {
                    RegisterTeacher.this.province = province;
					jigouLocationSpinner1.setAdapter(new ArrayAdapter<Province.DataEntity>(RegisterTeacher.this,
							R.layout.simple_dropdown_item_1line, province.getData()));

					jigouLocationSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Reads from the stored reply rather than the adapter. Both hold the
                            // same list, so the position maps straight to an entry, e.g. position
                            // 3 gives getData().get(3).
                            Province.DataEntity dataEntity = RegisterTeacher.this.province.getData().get(position);
							RegisterTeacher.this.provinceId = dataEntity.getId();
							// The city and area ids keep their old values until the new city reply
							// arrives and a city is selected again.
							loadCities(RegisterTeacher.this.provinceId);
						}
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});

				}
			}

			@Override
			public void success(Province province, Response response) {
				showProvinces(province, response);
			}

			// Failures are silent, and the spinner keeps whatever it showed before.
			@Override
			public void failure(RetrofitError error) {

			}
		});
	}

	private void loadCities(String provinceId) {
		ServiceFactory.createService().queryCities(provinceId, new Callback<City>() {
			public void showCities(City city, Response response) {
				// Same acceptance test as for provinces: non-null, nonzero resultCode, activity
				// not finishing.
				if (null != city && city.resultCode != 0 && !isFinishing()) {
                    RegisterTeacher.this.city = city;
					jigouLocationSpinner2.setAdapter(new ArrayAdapter<City.DataEntity>(RegisterTeacher.this,
							R.layout.simple_dropdown_item_1line, city.getData()));
					jigouLocationSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
							City.DataEntity dataEntity = RegisterTeacher.this.city.getData().get(position);
							RegisterTeacher.this.cityId = dataEntity.getId();
							// Each city choice fetches its areas, the last level of the chain.
							loadAreas(RegisterTeacher.this.cityId);
						}
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});
				}
			}

			@Override
			public void success(City city, Response response) {
				showCities(city, response);
			}

			@Override
			public void failure(RetrofitError error) {

			}
		});
	}

	final void loadAreas(String cityId) {
		ServiceFactory.createService().queryAreas(cityId, new Callback<Area>() {
			public void showAreas(Area area, Response response) {
				// Area exposes its list and ids as fields rather than getters, but the acceptance
				// test is the same.
				if (null != area && area.resultCode != 0 && !isFinishing()) {
                    RegisterTeacher.this.area = area;
					jigouLocationSpinner3.setAdapter(new ArrayAdapter<>(RegisterTeacher.this,
							R.layout.simple_dropdown_item_1line, area.data));
                    jigouLocationSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Area.DataEntity dataEntity = RegisterTeacher.this.area.data.get(position);
                            // Only the area id is stored, and nothing further is loaded.
                            RegisterTeacher.this.areaId = dataEntity.id;
                        }

                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
				}
			}

			@Override
			public void success(Area area, Response response) {
				showAreas(area, response);
			}

			@Override
			public void failure(RetrofitError error) {

			}
		});
	}

    private void loadLessonTypes(){
        ServiceFactory.createService().listLessonTypes(new Callback<LessonType>() {
            @Override
            public void success(LessonType lessonTypes, retrofit.client.Response response) {
                showLessonTypes(lessonTypes);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(RegisterTeacher.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void showLessonTypes(LessonType lessonTypes) {
        // Here success needs a resultCode of exactly 1 and a non-null data list, whereas the
        // location replies accept any nonzero code.
        if(lessonTypes==null || null==lessonTypes.data || lessonTypes.resultCode!=1){
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        } else {
            this.lessonTypes = lessonTypes.data;
            this.expandableListView.setAdapter(new LessonTypeAdapter(this, this.lessonTypes));

            this.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Records both the child value and its group's value, shows the names as
                    // "group - child" and hides the list; returning true marks the click as
                    // handled.
                    lessonChildTypeValue = RegisterTeacher.this.lessonTypes.get(groupPosition).listchildtyps.get(childPosition).tyepnamevalue;
                    lessonTypeValue = RegisterTeacher.this.lessonTypes.get(groupPosition).tyepnamevalue;
                    jigoutype.setText(RegisterTeacher.this.lessonTypes.get(groupPosition).typename+" - "+
                            RegisterTeacher.this.lessonTypes.get(groupPosition).listchildtyps.get(childPosition).typename);
                    parent.setVisibility(View.GONE);
                    return true;
                }
            });
        }
    }
}
