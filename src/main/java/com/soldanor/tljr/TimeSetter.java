/*
 * HTTP callback that reads the response body as a millisecond time and sets the device clock to it
 * through AlarmManager. Along the way it reports to the settings activity's handler: code 2 first,
 * then a text message with the formatted time, then code 4 after the clock is set.
 */
package com.soldanor.tljr;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Message;

import com.soldanor.tljr.imageload.AppUtil;
import com.soldanor.tljr.imageload.HttpCallback;

final class TimeSetter implements HttpCallback {
    final SettingActivity settingActivity;

    TimeSetter(SettingActivity activity)
    {
        settingActivity = activity;

    }

    @Override
    public final void onResponse(String response)
    {
        long time;
        // This is sent before parsing, so the handler gets code 2 even when the body is not a
        // number.
        settingActivity.handler.sendEmptyMessage(2);
        System.err.println(response);
        try
        {
            // A non-numeric body throws NumberFormatException here. The catch logs it, and no text
            // message, clock change or code 4 follows.
            time = Long.parseLong(response);
            // This message keeps what 0 and carries the formatted time as obj.
            Message message = new Message() ;
            message.obj = (new StringBuilder()).append(String.valueOf("\u7CFB\u7EDF\u65F6\u95F4\u4E3A:")).append(AppUtil.formatDateTime(time)).toString();
            settingActivity.handler.sendMessage(message);
            ( (AlarmManager)settingActivity.getSystemService(Context.ALARM_SERVICE)).setTime(time);
            settingActivity.handler.sendEmptyMessage(4);
            return ;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            System.err.println(response);
        }
        return ;
    }
}
