/*
 * Shows one student's signup record and lets the organization approve or reject it, with all
 * service calls made off the UI thread through EventBus. onCreate registers the activity and posts
 * a load request for the intent's id. The activity's own async subscriber fetches the record and
 * posts a done event, which the main-thread subscriber renders. Approve and reject both post a
 * decision event. Its outcome comes back as a result event that either closes the screen or shows
 * an error.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.bean.SignupInfoDetail;
import org.zalvirel.jyzx.bean.SignupInfoDetail.Data;
import org.zalvirel.jyzx.event.AgreeSignupInfoDetailEvent;
import org.zalvirel.jyzx.event.DelProjectResultEvent;
import org.zalvirel.jyzx.event.GetSignupInfoDetailDoneEvent;
import org.zalvirel.jyzx.event.GetSignupInfoDetailEvent;

public class OrganizationCenter_SignupDetail extends Activity{
	/**
	 * Reason sent with a rejection; confirming the dialog replaces this default with whatever was
	 * typed, even an empty string.
	 */
	String rejectReason="拒绝";
    @InjectView(R.id.connect_status)TextView connect_status;
    @InjectView(R.id.cancel_reason)TextView cancel_reason;
    @InjectView(R.id.signup_time)TextView signup_time;
    @InjectView(R.id.signup_project)TextView signup_project;
    @InjectView(R.id.signup_money)TextView signup_money;
    @InjectView(R.id.signuppeople_name)TextView signuppeople_name;
    @InjectView(R.id.telnum)TextView telnum;
    @InjectView(R.id.qqnum)TextView qqnum;
    @InjectView(R.id.emailnum)TextView emailnum;
    @InjectView(R.id.cancle)Button cancle;
    @OnClick(R.id.back)void onback(){
    	finish();
    }
    @OnClick(R.id.agree)void agree(){
    	String  id = getIntent().getStringExtra("id");
    	EventBus.getDefault().post(new AgreeSignupInfoDetailEvent(id,"1","")); // 审核同意
    }
    /**
     * Confirm posts deal type "2" with the typed text, while cancel only dismisses the dialog, so
     * nothing is sent.
     */
    @OnClick(R.id.cancle)void cancle(){
		View dialogView = getLayoutInflater().inflate(R.layout.dialog, (ViewGroup) findViewById(R.id.dialog));
		// Declared final so the confirm listener below can read the text at the moment the button
		// is pressed.
		final EditText text=(EditText)dialogView.findViewById(R.id.editremark);
		final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dlg, int i) {
					dlg.dismiss();
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("请输入拒绝理由");
		builder.setView(dialogView);
		DialogInterface.OnClickListener surelistener=new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dlg, int i) {
				rejectReason=text.getText().toString();
		    	String  id = getIntent().getStringExtra("id");
		    	EventBus.getDefault().post(new AgreeSignupInfoDetailEvent(id,"2",rejectReason));
			}
		};
		builder.setPositiveButton("确定",surelistener);
		builder.setNegativeButton("取消", listener);
		builder.show();  	
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before loadDetail, because the load request is handled by this
        // activity's own async subscriber.
        EventBus.getDefault().register(this);
        setContentView(R.layout.organization_signupdetail);
        ButterKnife.inject(this);
        loadDetail(getIntent().getStringExtra("id"));
    }
	  @Override public void onDestroy() {
	        super.onDestroy();
	        EventBus.getDefault().unregister(this);
	  }
	 private void loadDetail(String id) {
	        EventBus.getDefault().post(new GetSignupInfoDetailEvent(id));
	    }
	  private void showDetail(Data data){
		  // Status codes map to labels: "0" unreviewed, "1" approved, "2" rejected, "3" cancelled.
		  // Any other code leaves the label unchanged.
		  if(data.status.equals("0")){
		         connect_status.setText("未审核");
		  }else if(data.status.equals("1")){
		         connect_status.setText("审核通过");
		  }else if(data.status.equals("2")){
			     connect_status.setText("审核拒绝");   
		  }else if(data.status.equals("3")){
	             connect_status.setText("取消");   
		  }
		  // Only an approved record hides the reject button; status "3", for example, keeps it
		  // visible.
		  if(data.status.equals("1")){
			  cancle.setVisibility(View.INVISIBLE);
		  }else{
			  cancle.setVisibility(View.VISIBLE);
		  }
		  cancel_reason.setText(data.remark);
		  signup_time.setText(data.showtime);
		  signup_project.setText(data.lessonname);
		  signup_money.setText(data.tuition);
		  signuppeople_name.setText(data.studentname);
		  telnum.setText(data.studentphone);
		  qqnum.setText(data.qq);
		  emailnum.setText(data.email);
	  }
	  /**
	   * Runs on an EventBus background thread so the blocking service call stays off the UI
	   * thread. The result is forwarded even when it is null.
	   */
	  public void onEventAsync(GetSignupInfoDetailEvent event) {
	        SignupInfoDetail detail = ServiceFactory.createService().getStudentSignupDetail(event.id);
	        EventBus.getDefault().post(new GetSignupInfoDetailDoneEvent(detail));
	    }

	    public void onEventMainThread(GetSignupInfoDetailDoneEvent event) {
	        SignupInfoDetail detail = event.detail;
	        // A null body, missing data or any resultCode other than 1 leaves the fields empty and
	        // shows no error.
	        if (detail != null && detail.data != null && detail.resultCode ==1) {
	        	showDetail(detail.data);
	        }
	    }
	    /**
	     * Shared by approve and reject, with dealtype selecting the action; a null result counts
	     * as a failure.
	     */
	    public void onEventAsync(AgreeSignupInfoDetailEvent event) {
	        Result result = ServiceFactory.createService().dealDetailStudentLesson(event.id,event.dealtype,event.remark);
	        if (result != null && result.resultCode ==1) {
	            EventBus.getDefault().post(new DelProjectResultEvent(true));
	        } else {
	            EventBus.getDefault().post(new DelProjectResultEvent(false));
	        }
	    }
	    /**
	     * Success closes the screen, while failure keeps it open so the user can try again.
	     */
	    public void onEventMainThread(DelProjectResultEvent event) {
	        if (event.success) {
	            finish();
	            Toast.makeText(this, "批量操作成功", Toast.LENGTH_SHORT).show();
	        } else {
	            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
	        }
	    }
}
