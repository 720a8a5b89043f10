/*
 * Builds the share form for one stock and posts it, then reads the push service's reply in
 * onResponse, acting as its own HttpCallback. The dialog stays open until a reply with code 1
 * arrives or a view other than the share button is tapped.
 */
package com.soldanor.tljr.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.soldanor.tljr.MyApplication;
import com.soldanor.tljr.R;
import com.soldanor.tljr.imageload.HttpCallback;
import com.soldanor.tljr.imageload.HttpUtil;
import com.soldanor.tljr.main.MainActivity;
import com.soldanor.tljr.model.Stock;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * Shares a stock with another user: the recipient's account id and a message are sent to the push
 * service, which delivers them as the "msg" extra that StockGroupDialog opens on the other side.
 * Only shown to a logged-in user.
 */
public final class PromptDialog extends Dialog implements View.OnClickListener, HttpCallback {
    MainActivity activity;
    Stock stock;
    EditText idEdit;
    EditText messageEdit;

    public PromptDialog(MainActivity activity, Object stock) {
        super(activity, R.style.dialog);
        this.activity = activity;
        // The constructor argument must be a Stock; anything else fails this cast.
        this.stock = (Stock) stock;
        setContentView(R.layout.dialog_share);
        // Touches outside the dialog are ignored; in this code it closes through the back-arrow
        // image or a successful share.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.txt_share_title)).setText("分享" + this.stock.getName());
        this.idEdit = (EditText) findViewById(R.id.et_share_id);
        this.messageEdit = (EditText) findViewById(R.id.et_share_msg);
        findViewById(R.id.img_share_fanhui).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Every click except the share button dismisses the dialog, which covers the
        // img_share_fanhui image, the only other view wired here.
        if (view.getId() != R.id.btn_share) {
            dismiss();
            return;
        }
        String to = this.idEdit.getText().toString().trim();
        // An id that is empty after trimming shows a toast and sends nothing, and the dialog stays
        // open.
        if (to.length() == 0) {
            Toast.makeText(this.activity, "请输入对方帐号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The same fields StockGroupDialog reads for a single stock.
        try {
            JSONObject info = new JSONObject();
            info.put("msg", this.messageEdit.getText().toString());
            info.put("code", this.stock.getCode());
            info.put("market", this.stock.getMarket());
            info.put("name", this.stock.getName());
            info.put("key", this.stock.getKey());
            // The sender is updater.getId() as it is, while the recipient and the info JSON are
            // URL-encoded; this dialog receives the reply.
            HttpUtil.post("http://203.0.113.10:8080/service/PushServlet", "reqType=share&id="
                    + MyApplication.getInstance().updater.getId() + "&to=" + URLEncoder.encode(to, "UTF-8")
                    + "&info=" + URLEncoder.encode(info.toString(), "UTF-8"), this);
        } catch (Exception e) {
            // An error while building or posting is only printed: no toast appears and the dialog
            // stays open.
            e.printStackTrace();
        }
    }

    /**
     * Code 1 means the message was accepted for the recipient.
     */
    @Override
    public final void onResponse(String response) {
        try {
            // Any other code, a missing code or unparsable text falls through to the failure toast
            // and leaves the dialog open for another try.
            if (new JSONObject(response).getInt("code") == 1) {
                Toast.makeText(this.activity, "分享成功", Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(this.activity, "分享失败", Toast.LENGTH_SHORT).show();
    }
}
