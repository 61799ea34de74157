/*
 * Collects a shareholder's kind, name, certificate kind and certificate number, and sends them to
 * the server for the organization whose id came in the launching intent. Each spinner's selection
 * listener stores a code from the static arrays, picked by position, in shareholderType or
 * certificateType. The text fields are read only at submit time. Tapping add runs submit, which
 * checks the four values in order and sends the request asynchronously. A result code of 1 closes
 * the screen; any other outcome keeps it open with a message.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OrganizationCenter_AddShareholder extends Activity{
    /**
     * These are the codes sent to the server, indexed by spinner position. The labels in
     * R.array.gudong_type must list the same choices in the same order.
     */
    static final String[] shareholderTypes = new String[] {
            "个人", "公司"
    };
    static final String[] certificateTypes = new String[] {
            "身份证", "营业执照"
    };
    /**
     * Each stays null until its spinner reports a selection through onItemSelected, and submit
     * treats null as empty.
     */
    String shareholderType, certificateType;

    @InjectView(R.id.edit_shareholder_type)
    Spinner edit_shareholder_type;

    @InjectView(R.id.edit_shareholder)
    EditText edit_shareholder;

    @InjectView(R.id.edit_certificate_type)
    Spinner edit_certificate_type;

    @InjectView(R.id.edit_certificate)
    EditText edit_certificate;

    @OnClick(R.id.add_gudong)
    void addgudong(){
        submit();
    }

    @OnClick(R.id.back)
    void onback(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.organization_addshareholder);
        ButterKnife.inject(this);

        String[] labels = getResources().getStringArray(R.array.gudong_type);
        edit_shareholder_type.setAdapter(new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line, labels));
        edit_shareholder_type.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Only the code is kept, never the label shown. For example, position 1
                        // stores the second entry of shareholderTypes.
                        shareholderType = shareholderTypes[position];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        // The labels variable is reused for the certificate list, whose entries in
        // R.array.shenfen_type must line up with certificateTypes by position.
        labels = getResources().getStringArray(R.array.shenfen_type);
        edit_certificate_type.setAdapter(new ArrayAdapter<>(this, R.layout.simple_dropdown_item_1line, labels));
        edit_certificate_type.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        certificateType = certificateTypes[position];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
    }

    private void submit(){
        // All four checks share the empty_tip message, and only the first empty value in this
        // order produces it. Each spinner value is checked before its text field.
        if (TextUtils.isEmpty(shareholderType)) {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edit_shareholder.getText().toString())) {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(certificateType)) {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(edit_certificate.getText().toString())) {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
        } else {
            // The organization id is the "id" extra supplied by whoever started this screen.
            String id = getIntent().getStringExtra("id");
            // Retrofit's callback form returns at once and later calls success or failure. Both
            // text fields are read again here rather than reused from the checks.
            ServiceFactory.createService().addOrgShareholder(id, shareholderType, edit_shareholder.getText().toString(),
                    certificateType, edit_certificate.getText().toString(), new Callback<Result>() {
                                @Override
                                public void success(Result result, Response response) {
                                    onResult(result, response);
                                }

                                // Three cases. A resultCode of 1 shows a confirmation and closes
                                // the screen. Any other non-null result, such as code 0, shows the
                                // server's msg and stays open. A null result shows the generic
                                // error.
                                public void onResult(Result result, Response response) {
                                    if ((result != null) && (result.resultCode == 1)) {
                                        Toast.makeText(OrganizationCenter_AddShareholder.this, "添加成功", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else if (result != null) {
                                        Toast.makeText(OrganizationCenter_AddShareholder.this, result.msg, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(OrganizationCenter_AddShareholder.this, R.string.error, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // Network or conversion failures show the generic error and
                                    // leave the entered values in place for another try.
                                    Toast.makeText(OrganizationCenter_AddShareholder.this, R.string.error, Toast.LENGTH_SHORT).show();
                                }
                            }
                    );
        }
    }
}
