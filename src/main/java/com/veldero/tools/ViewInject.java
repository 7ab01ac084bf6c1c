/*
 * Shared UI helpers: toasts through an Application context stored by init, plus a progress dialog,
 * a call dialog and a date picker, each of which shows at once and returns the dialog for the
 * caller to keep or dismiss. init must run before toast, and MyApplication calls it in onCreate.
 */
package com.veldero.tools;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Locale;

/** 公共对话框与提示 */
public class ViewInject {
    /** 医院电话 */
    public static final String TEL = "075500000000";
    private static Context appContext;

    /** Application 启动时调用 */
    public static void init(Context context) {
        // Keeps the application context, not the Activity, so the static field does not hold a
        // screen.
        appContext = context.getApplicationContext();
    }

    public static void toast(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static ProgressDialog getProgress(Context context) {
        // Needs an Activity context to show; the caller dismisses the returned dialog.
        ProgressDialog pd = new ProgressDialog(context);
        pd.setMessage("正在加载...");
        pd.show();
        return pd;
    }

    /** 拨打医院电话 */
    public static AlertDialog getDialogView(final Context context) {
        return new AlertDialog.Builder(context)
                .setTitle("电话咨询")
                .setMessage("拨打医院电话 " + TEL + " ？")
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_CALL dials directly and needs the CALL_PHONE permission.
                        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + TEL)));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** 选择日期，以 yyyy-MM-dd 写入 textView */
    public static DatePickerDialog getDateDialog(Context context, final TextView textView) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // month is 0-based, so picking index 2 and day 7 writes year-03-07 with zero
                // padding.
                textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return dialog;
    }
}
