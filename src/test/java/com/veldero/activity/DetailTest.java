/*
 * Robolectric tests of the detail screens used through Web_Activity (article, visit guide,
 * disease, project and expert), checked against the server that Clinic starts. followKept stores a
 * member id, follows the item, and checks that a newly started screen of the same class also shows
 * it followed. It then unfollows, so the shared server holds no follow for later tests. Other
 * cases cover following while logged out, the expert screen's schedule, tab bar and consult popup,
 * and an answer that is not JSON.
 */
package com.veldero.activity;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.info.Login;
import com.veldero.main.MainActivity;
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

    /** the follow button once the screen shows the item's title */
    private static TextView follow(Web_Activity a, String title) {
        // The title appears once the item's data has loaded, so the follow label read afterwards
        // reflects the loaded state.
        Clinic.await(() -> ((TextView) a.findViewById(R.id.web_title)).getText().toString().equals(title));
        return (TextView) a.findViewById(R.id.web_gz);
    }

    /** a logged-in user follows; a new screen shows it followed (the server kept it under the screen's type); then unfollows */
    private static <T extends Web_Activity> T followKept(Class<T> c, String title, String... extras) {
        // A mid under the denglu preferences is what these screens read as a logged-in member.
        PreferenceHelper.write(RuntimeEnvironment.getApplication(), "denglu", "mid", "8");
        T a = start(c, extras);
        TextView gz = follow(a, title);
        assertEquals("关注", gz.getText().toString());
        // The follow request goes to the server, and the label changes only when the answer
        // arrives, hence the wait.
        gz.performClick();
        Clinic.await(() -> gz.getText().toString().equals("已关注"));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // A second screen of the same class reads the follow state anew, which proves the server
        // kept it rather than the first screen only showing it.
        assertEquals("已关注", follow(start(c, extras), title).getText().toString());
        // Unfollowing on the first screen keeps the followed state from carrying into other tests
        // that share the server.
        gz.performClick();
        Clinic.await(() -> gz.getText().toString().equals("关注"));
        return a;
    }

    @Test
    public void articleShowsServerTextAndIsFollowed() {
        Web_Activity a = followKept(Web_Activity.class, "特色服务", "wzid", "95424", "head", "特色服务");
        // The article body is loaded into the WebView as data, and a phrase from it confirms that
        // the server's text reached the page.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("导诊陪护"));
    }

    @Test
    public void followWhenLoggedOutAsksToLogIn() {
        // Without a stored member id, tapping follow shows a login prompt toast and starts the
        // Login screen.
        Web_Activity a = start(JzznActivity.class, "wzid", "99493", "head", "就诊流程");
        follow(a, "就诊流程").performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        next(a, Login.class);
    }

    @Test
    public void diseaseAndProjectShowContentAndAreFollowed() {
        followKept(Jbzd_Activity.class, "牙周炎", "id", "7003");
        Xmzd_Activity x = followKept(Xmzd_Activity.class, "种植牙", "id", "7001");
        // Each of the project screen's two pagers holds one page for this item.
        assertEquals(1, ((ViewPager) x.findViewById(R.id.zlxg_vp)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) x.findViewById(R.id.include_xmzd_fvp)).getAdapter().getCount());
    }

    @Test
    public void expertShowsScheduleIsFollowedAndBooksWithTabBarAndConsult() {
        ZhuanJia_zdActivity z = followKept(ZhuanJia_zdActivity.class, "王建国", "zjid", "5001", "head", "王建国");
        // The expert screen shows the same eight schedule rows as the schedule screen.
        rows(z, R.id.zjzd_paiban, 8);
        z.findViewById(R.id.zjzd_yy).performClick();
        assertEquals("王建国", next(z, Paiban_Activity.class).getStringExtra("zjname"));
        z.findViewById(R.id.tab_rb_2).performClick();
        // The tab bar's second button starts MainActivity with fragment_id 1.
        assertEquals(1, next(z, MainActivity.class).getIntExtra("fragment_id", -1));
        z.findViewById(R.id.main_zxbtn).performClick();
        // The consult button opens a popup, and its booking entry starts the booking form.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        more.getContentView().findViewById(R.id.more_yuyue).performClick();
        next(z, Yuyue_Activity.class);
    }

    @Test
    public void expertAnswerThatIsNotJsonEndsTheLoadingWithAnError() {
        // Every request here gets an HTML page, so reading it as JSON fails. The screen has to
        // show the network error toast and dismiss its progress dialog.
        Clinic.notJson(() -> {
            ZhuanJia_zdActivity z = start(ZhuanJia_zdActivity.class, "zjid", "5001", "head", "王建国");
            Clinic.await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(z.pd.isShowing());
        });
    }
}
