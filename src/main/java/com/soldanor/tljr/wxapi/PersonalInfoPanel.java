/*
 * Builds one row of the personal settings screen from a JSON item. The constructor inflates the
 * layout, and bindData fills in the name and info text and adds one sub-view for each entry of the
 * "sec" array. Clicks on the name are handed to SettingsItemClickListener. The package-level
 * methods below open the logout and email dialogs, start the share and about screens, or post a
 * toast to PersonalActivity.
 */
package com.soldanor.tljr.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.WebActivity;
import com.soldanor.tljr.appinfo.AppConfig;
import com.soldanor.tljr.appinfo.StockOrderStore;
import com.soldanor.tljr.imageload.AppUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

public final class PersonalInfoPanel {
    Activity activity;
    TextView infoView;
    LinearLayout securityContainer;
    boolean hasSecurityItems = false;
    ImageView arrowView;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the panel.
     */
    Handler handler = new Handler();
    String itemName;
    /**
     * Margin params for the name view, used when info is empty; read by buildTextLayoutParams.
     */
    RelativeLayout.LayoutParams textLayoutParams;
    /**
     * Defaults to true, but the constructor always overwrites it.
     */
    private boolean clickable = true;
    private View rootView;
    private TextView nameView;
    private JSONObject itemData;

    public PersonalInfoPanel(Activity activity, JSONObject itemData, boolean clickable) {
        this.activity = activity;
        this.itemData = itemData;
        this.clickable = clickable;
        // Inflated with no parent, so the caller must attach getView() to a container.
        this.rootView = activity.getLayoutInflater().inflate(R.layout.menu_personal_info_setting, null);
        this.nameView = (TextView) this.rootView.findViewById(R.id.userNameView);
        this.infoView = (TextView) this.rootView.findViewById(R.id.infoView);
        this.securityContainer = (LinearLayout) this.rootView.findViewById(R.id.security_container);
        this.arrowView = (ImageView) this.rootView.findViewById(R.id.arrowView);
        // Runs last because it writes into the views looked up above.
        bindData();
    }

    static boolean isValidEmail(String email) {
        return Pattern.compile("^[A-Za-z0-9][\\w\\._]*[a-zA-Z0-9]+@[A-Za-z0-9-_]+\\.([A-Za-z]{2,4})").matcher(email).matches();
    }

    // Sets the dialog's private mShowing flag through reflection
    static void setDialogShowing(DialogInterface dialogInterface, boolean showing) {
        try {
            // Looks up mShowing only on the dialog's immediate superclass; a missing field or
            // denied access is caught and printed, leaving the dialog unchanged.
            Field declaredField = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
            declaredField.setAccessible(true);
            declaredField.set(dialogInterface, Boolean.valueOf(showing));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindData() {
        String name = this.itemData.getString("name");
        String info = this.itemData.getString("info");
        // fastjson returns null for a missing "sec" key, which the check below treats like an
        // empty array.
        JSONArray securityItems = this.itemData.getJSONArray("sec");
        this.nameView.setText(name);
        this.itemName = name;
        this.infoView.setText(info);
        // With no info text, the name view gets full-size params with top and left margins in
        // place of its layout ones.
        if (info.length() == 0) {
            this.nameView.setLayoutParams(buildTextLayoutParams());
        }
        if (securityItems != null && securityItems.size() > 0) {
            this.hasSecurityItems = true;
            for (int i = 0; i < securityItems.size(); i++) {
                // Each string in "sec" becomes its own ProfileItemDialog, whose rootView is
                // stacked in the container in array order.
                ProfileItemDialog item = new ProfileItemDialog(this, this.activity, securityItems.getString(i));
                this.securityContainer.addView(item.rootView);
            }
        }
        // Non-clickable panels hide the arrow and get no click listener.
        if (!this.clickable) {
            this.arrowView.setVisibility(View.GONE);
            return;
        }
        if (!this.hasSecurityItems) {
            // Rotated only when the row has no security items; otherwise the arrow keeps the
            // rotation from the layout.
            this.arrowView.setRotation(270.0f);
        }
        // Only clickable rows reach here, so only they react to taps on the name.
        this.nameView.setOnClickListener(new SettingsItemClickListener(this));
    }

    public final View getView() {
        return this.rootView;
    }

    /**
     * Casts the activity, so this works only when the panel was built with a PersonalActivity; any
     * other Activity throws ClassCastException.
     */
    void sendToPersonal(String message) {
        ((PersonalActivity) this.activity).postToast(message);
    }

    void openShare() {
        this.activity.startActivity(new Intent(this.activity, ShareActivity.class));
    }

    private static boolean isEmailFormat(String email) {
        return Pattern.compile("^[A-Za-z0-9][\\w\\._]*[a-zA-Z0-9]+@[A-Za-z0-9-_]+\\.([A-Za-z]{2,4})").matcher(email).matches();
    }

    private void fetchUserInfo() {
        StockOrderStore.fetchUserInfo(MyApplication.getInstance().updater, new SyncCallback(this));
    }

    void showLogoutDialog() {
        // The analytics event is logged when the dialog opens, before the user confirms.
        MobclickAgent.onEvent(this.activity, "Logout");
        // Confirmation sits in the negative-button slot with LogoutClickListener, and cancel sits
        // in the positive slot; its null listener just closes the dialog.
        new AlertDialog.Builder(this.activity).setTitle("提示").setMessage("确认退出帐号吗?").setNegativeButton("确定", new LogoutClickListener(this)).setPositiveButton("取消", null).show();
    }

    void openAbout() {
        Intent intent = new Intent(this.activity, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", AppConfig.aboutUsUrl);
        bundle.putString("name", "关于我们");
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
    }

    void showBindEmailDialog() {
        // Logged when the dialog opens, whether or not an address is entered.
        MobclickAgent.onEvent(this.activity, "bindEmail");
        EditText editText = new EditText(this.activity);
        editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("输入您的邮箱").setIcon(android.R.drawable.ic_dialog_info).setView(editText).setPositiveButton("取消", new DismissDialogListener(this));
        // The confirm listener gets the EditText itself, so it reads the address at click time
        // rather than when the dialog is built.
        builder.setNegativeButton("确认", new EmailBindConfirmListener(this, editText));
        builder.show();
    }

    private RelativeLayout.LayoutParams buildTextLayoutParams() {
        // Returns the stored params when textLayoutParams is set; otherwise it builds new ones.
        if (this.textLayoutParams != null) {
            return this.textLayoutParams;
        }
        // Margins are 25dp left and 18dp top, converted to pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(AppUtil.dpToPx(this.activity, 25.0f), AppUtil.dpToPx(this.activity, 18.0f), 0, 0);
        return layoutParams;
    }

    private static void fetchUserInfoFor(PersonalInfoPanel personalInfoPanel) {
        StockOrderStore.fetchUserInfo(MyApplication.getInstance().updater, new SyncCallback(personalInfoPanel));
    }
}
