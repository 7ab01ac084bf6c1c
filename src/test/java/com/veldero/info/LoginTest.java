/*
 * Tests login through the Login activity, with the member id in the "denglu" preferences as the
 * sign of a login ("0" when absent). The first test starts from the me tab, logs in, and checks
 * that the nickname appears once the tab resumes; it then opens the profile and logs out. The
 * second uses a wrong password and expects the server's error toast, with no id stored.
 */
package com.veldero.info;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.main.MainActivity;
import com.veldero.tools.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Builds Login from the given intent, fills in name and password, and clicks the button. The
     * result shows up only later, so callers wait with Clinic.await.
     */
    private Login login(Intent it, String user, String pwd) {
        Login l = Robolectric.buildActivity(Login.class, it).setup().get();
        ((EditText) l.findViewById(R.id.login_name)).setText(user);
        ((EditText) l.findViewById(R.id.login_pwd)).setText(pwd);
        l.findViewById(R.id.login_btn).performClick();
        return l;
    }

    private String mid(Login l) {
        return PreferenceHelper.readString(l, "denglu", "mid", "0");
    }

    @Test
    public void loginFromMeTabShowsNicknameAndProfileLogsOut() {
        Clinic.start();
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fragment_id", 3)).setup();
        MainActivity m = mc.get();
        m.findViewById(R.id.user_info_lychick).performClick();
        Intent it = shadowOf(m).getNextStartedActivity();
        assertEquals(Login.class.getName(), it.getComponent().getClassName());
        Login l = login(it, "test", "123456");
        Clinic.await(l::isFinishing);
        assertEquals("8", mid(l));

        // Pausing and resuming MainActivity lets the me tab pick up the stored id. The nickname is
        // awaited rather than asserted at once because it appears only later.
        mc.pause().resume();
        TextView name = (TextView) m.findViewById(R.id.setting_textinfo);
        Clinic.await(() -> name.getText().toString().contains("测试用户"));
        // Clicked again once logged in, the same view starts a screen carrying the mid extra
        // instead of Login.
        m.findViewById(R.id.user_info_lychick).performClick();
        it = shadowOf(m).getNextStartedActivity();
        assertEquals("8", it.getStringExtra("mid"));
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, it).setup().get();
        TextView nick = (TextView) info.findViewById(R.id.info_name);
        Clinic.await(() -> nick.getText().toString().equals("测试用户"));
        info.findViewById(R.id.info_exit).performClick();
        assertTrue(info.isFinishing());
        // The finished Login still reads the same shared preferences, so "0" here shows that the
        // exit button cleared the stored id.
        assertEquals("0", mid(l));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Clinic.start();
        Login l = login(new Intent(), "test", "654321");
        Clinic.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(l.isFinishing());
        assertEquals("0", mid(l));
    }
}
