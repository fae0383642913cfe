/*
 * Opens a dialog activity in a new task when the app broadcasts a successful purchase; time-tick
 * broadcasts are accepted and ignored. A second helper compares the current minute with five fixed
 * timestamps and opens a red-packet dialog five minutes before each one.
 */
package com.telvitro.jingmai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvitro.jingmai.ui.platformActive.ActiveDialogActivity;
import com.telvitro.jingmai.ui.platformActive.ActiveRedPacDialogActivity;
import com.telvitro.jingmai.utils.DateUtils;

public class AppReceiver extends BroadcastReceiver {

    private String TAG = "AppReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Comparing the constant first means a null action matches neither branch.
        if ("app_active_pay_success".equals(action)) {
            //购买成功弹框
            showActiveDialog(context);
        } else if (Intent.ACTION_TIME_TICK.equals(action)) {
            // 不处理
        }
    }

    private void showRedPacActiveDialog(Context context) {
        // The five slot times are parsed into epoch milliseconds from fixed strings in the full
        // date-time pattern.
        long stringToDate = DateUtils.getStringToDate("2020-12-12 09:00:00", DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
        long stringToDate1 = DateUtils.getStringToDate("2020-12-12 12:00:00", DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
        long stringToDate2 = DateUtils.getStringToDate("2020-12-12 15:00:00", DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
        long stringToDate3 = DateUtils.getStringToDate("2020-12-12 18:00:00", DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);
        long stringToDate4 = DateUtils.getStringToDate("2020-12-12 21:00:00", DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM_SS);

        long nowStrTime = System.currentTimeMillis();
        String time = DateUtils.getLongToString(nowStrTime, DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM);
        // Both sides are formatted to whole minutes, so for a slot at time T the match holds only
        // during the minute T − 5 × 60 × 1000 = T − 300000 ms, for any second within it; at other
        // times nothing happens.
        if (time.equals(DateUtils.getLongToString(stringToDate - 5 * 60 * 1000L, DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM))
                || time.equals(DateUtils.getLongToString(stringToDate1 - 5 * 60 * 1000L, DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM))
                || time.equals(DateUtils.getLongToString(stringToDate2 - 5 * 60 * 1000L, DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM))
                || time.equals(DateUtils.getLongToString(stringToDate3 - 5 * 60 * 1000L, DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM))
                || time.equals(DateUtils.getLongToString(stringToDate4 - 5 * 60 * 1000L, DateUtils.DATA_FORMAT_YEAR_MONTH_DAY_HH_MM))) {
            Intent intent = new Intent(context, ActiveRedPacDialogActivity.class);
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private void showActiveDialog(Context context) {
        // Opens on every purchase broadcast, with no time check, unlike showRedPacActiveDialog.
        Intent intent = new Intent(context, ActiveDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
