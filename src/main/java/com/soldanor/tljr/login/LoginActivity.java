/*
 * Signs a user in through two requests. The entered name and password are posted to a login
 * endpoint, and a token from that reply is posted to an oauth endpoint. On success the account
 * JSON is handed to MainActivity. The handler owns the progress dialog: a what-1 message creates
 * and shows it before the first request, and error paths close it either directly or through
 * showErrorMessage, which posts the text for the handler to toast. Preferences are written only
 * after the second step succeeds.
 */
package com.soldanor.tljr.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.wxapi.RegisterActivity;
import com.umeng.analytics.MobclickAgent;

public class LoginActivity extends Activity implements View.OnClickListener {
    EditText usernameEdit;
    EditText passwordEdit;
    Button loginButton;
    TextView registerText;
    TextView forgetPasswordText;
    /**
     * Created only by the handler's what-1 branch, so every cancel call below relies on
     * attemptLogin having sent that message first.
     */
    ProgressDialog progressDialog;
    // what == 1 shows the progress dialog, any other message closes it and shows msg.obj
    Handler handler = new Handler() {
    	
        @Override
        public void handleMessage(Message msg) {
        	if (msg.what == 1) {
        		progressDialog = new ProgressDialog(LoginActivity.this);
        		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        		progressDialog.setMessage("正在登录中，请稍候");
        		progressDialog.show();
        		return;
        	}
        	progressDialog.cancel();
        	Toast.makeText(LoginActivity.this, (String)msg.obj, Toast.LENGTH_SHORT).show();
        }
    };
    
    
    /**
     * Both fields are trimmed before checking, so input made only of whitespace counts as empty
     * and no request is sent.
     */
    private void attemptLogin()
    {
        if(usernameEdit.getText().toString().trim().equals("")||passwordEdit.getText().toString().trim().equals(""))
        {
            Toast.makeText(LoginActivity.this, "请输入用户名或密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears the shared login flag before any request goes out.
        AppConfig.loginFlag = false;
        MobclickAgent.onEvent(LoginActivity.this, "QHLogin");
        String url="http://203.0.113.10:3000/api/login?iou=1";
        // Name and password are each passed through HttpUtil.encode and joined as a uname/upass
        // form body.
        String param="uname="+HttpUtil.encode(usernameEdit.getText().toString().trim())+"&upass="+HttpUtil.encode(passwordEdit.getText().toString().trim());
        // Shows the dialog before the asynchronous call so the callbacks always have a dialog to
        // cancel.
        handler.sendEmptyMessage(1);
        HttpUtil.postJson(url, param, new com.soldanor.tljr.imageload.HttpUtil.HttpResponseListener() {

			@Override
			public void onResponse(JSONObject result) {
				if (result == null) {
					progressDialog.cancel();
					Toast.makeText(LoginActivity.this, "无网络", Toast.LENGTH_SHORT).show();
					return;
				}

				try {
					int code = result.getInt("code");
					// Code 1 means success, and the result field carries the token for the second
					// request; any other code is turned into a message.
					if (code == 1) {
						loginWithToken(result.getString("result"));
						return;
					}
					showErrorMessage(code);

				} catch (JSONException e) {
					progressDialog.cancel();
					Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
		});
    }
    
    /**
     * Maps a server error code to display text and posts it with what left at 0, so the handler
     * cancels the dialog and toasts it; for example -1000 gives 用户不存在, while an unlisted code such
     * as -2 falls to the default text.
     */
    private void showErrorMessage(int errorCode)
    {
    	String code;
		switch (errorCode) {
		case -1:
			code="参数非法";
			break;
		case -1000:
			code="用户不存在";
			break;
		case -1001:
			code="登录失败";
			break;
		case -1002:
			code="帐号停权";
			break;
		case -1003:
			code="用户详情未找到";
			break;
		case -1004:
			code="密码不一样";
			break;
		case -1005:
			code="注册失败";
			break;
		case -1006:
			code="用户已存在";
			break;
		case -1007:
			code="微信配置文件未找到";
			break;
		case -1008:
			code="非法的Code";
			break;
		case -1009:
			code="请重新登录";
			break;
		case -1021:
			code="短信未找到";
			break;
		case -1022:
			code="发送短信失败";
			break;

		default:
			code="获取验证码失败";
			break;
		}
		
		Message message=new Message();
		message.obj=code;
		handler.sendMessage(message);
    }
    
    private void loginWithToken(String token){
    	String url="http://203.0.113.10:3000/api/oauth";
		// Second step: the reply arrives as plain text and is parsed as JSON below.
		String param="token="+token+"&iou=1";
    	HttpUtil.postText(url, param, new HttpUtil.HttpLoginListener() {
			
			@Override
			public void onResponse(String result) {
				// An empty reply is handled the same way as null.
				if (result == null || result.length() == 0) {
					progressDialog.cancel();
					Toast.makeText(LoginActivity.this, "无网络", Toast.LENGTH_SHORT).show();
					return;
				}
				
				
				try {
					JSONObject object = new JSONObject(result);
					int code=object.getInt("code");
					// On failure the dialog is cancelled here, and the handler cancels it again
					// when the message from showErrorMessage arrives.
					if (code != 1) {
						// 失败
						progressDialog.cancel();
						showErrorMessage(code);
						return;
					}else {
					// 成功
					object = object.getJSONObject("result");
					// The nested result object is forwarded as a JSON string.
					enterMain(object.toString());
					}
				} catch (Exception e) {
					progressDialog.cancel();
					Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
		});
    }
    
    /**
     * The password field can still be read after finish, so the preferences are written after
     * MainActivity has been started.
     */
    private void enterMain(String account)
    {
    	
    	
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("login", account);
        startActivity(intent);
        finish();
        // The auto-login flag and the trimmed password are stored only when the account string is
        // non-empty.
        if (account.length() > 0) {
            SharedPreferences.Editor editor = AppConfig.preferences.edit();
            editor.putBoolean("lizai_auto", true);
            editor.putString("lizai_pwd", passwordEdit.getText().toString().trim());
            editor.commit();
        }
    	
    }
    
    private void postMessage(String msg){
    	Message message = new Message();
    	message.obj = msg;
    	handler.sendMessage(message);
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.button_lizai_login://登录
            {

                attemptLogin();
                break;
            }
            case R.id.text_lizai_zhuce://注册
            {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                // Registration replaces this screen instead of stacking on top of it.
                finish();
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Adds this activity to the application-wide activity list.
        MyApplication.getInstance().addActivity(LoginActivity.this);
        this.getWindow().setSoftInputMode(146);
        setContentView(R.layout.layout_login);
        usernameEdit = (EditText) this.findViewById(R.id.edittext_lizai_number);
        passwordEdit = (EditText) this.findViewById(R.id.edittext_lizai_pwd);
        loginButton = (Button) this.findViewById(R.id.button_lizai_login);
        registerText = (TextView) this.findViewById(R.id.text_lizai_zhuce);
        forgetPasswordText = (TextView) this.findViewById(R.id.text_lizai_forgetpwd);

        // All three views share this activity as their listener, and onClick routes the clicks by
        // view id.
        loginButton.setOnClickListener(this);
        registerText.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
    }

}
