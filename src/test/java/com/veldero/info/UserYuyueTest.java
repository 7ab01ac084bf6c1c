/*
 * Books an appointment through Yuyue_Activity as member 8. Department, expert, date and slot are
 * passed as extras and name and phone are typed in. The test waits for the form to finish, then
 * checks that UserYuyue lists the booking under both the booker's and the expert's names.
 */
package com.veldero.info;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.activity.Yuyue_Activity;
import com.veldero.tools.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class UserYuyueTest {

    @Test
    public void bookingMadeInFormIsListed() {
        Clinic.start();
        PreferenceHelper.write(RuntimeEnvironment.getApplication(), "denglu", "mid", "8");
        Yuyue_Activity y = Robolectric.buildActivity(Yuyue_Activity.class, new Intent().putExtra("ksid", "2940")
                .putExtra("zjname", "王建国").putExtra("date", "2026-12-18").putExtra("shiduan", "上午")).setup().get();
        ((EditText) y.findViewById(R.id.yyetname)).setText("预约人甲");
        ((EditText) y.findViewById(R.id.yyettel)).setText("13900000001");
        y.findViewById(R.id.yy_submit).performClick();
        Clinic.await(y::isFinishing);

        UserYuyue u = Robolectric.buildActivity(UserYuyue.class).setup().get();
        TextView t = (TextView) u.findViewById(R.id.user_text);
        // The booker's name is awaited first because the list fills in after the activity is
        // built. The expert's name is then asserted on the same text.
        Clinic.await(() -> t.getText().toString().contains("预约人甲"));
        assertTrue(t.getText().toString().contains("王建国"));
    }
}
