package com.veldero.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.info.Login;
import com.veldero.tools.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.veldero.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    private static TextView follow(Web_Activity a, String title) {
        TextView gz = (TextView) a.findViewById(R.id.web_gz);
        Clinic.await(() -> ((TextView) a.findViewById(R.id.web_title)).getText().toString().equals(title));
        return gz;
    }

    @Test
    public void articleShowsServerTextAndLoggedInUserFollowsAndUnfollows() {
        PreferenceHelper.write(RuntimeEnvironment.getApplication(), "denglu", "mid", "8");
        Web_Activity a = start(Web_Activity.class, "wzid", "95424", "head", "特色服务");
        TextView gz = follow(a, "特色服务");
        assertTrue(shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedData().data.contains("导诊陪护"));
        assertEquals("关注", gz.getText().toString());
        gz.performClick();
        Clinic.await(() -> gz.getText().toString().equals("已关注"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", follow(start(Web_Activity.class, "wzid", "95424"), "特色服务").getText().toString());
        gz.performClick();
        Clinic.await(() -> gz.getText().toString().equals("关注"));
    }

    @Test
    public void followWhenLoggedOutAsksToLogIn() {
        Web_Activity a = start(JzznActivity.class, "wzid", "99493", "head", "就诊流程");
        follow(a, "就诊流程").performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        next(a, Login.class);
    }
}
