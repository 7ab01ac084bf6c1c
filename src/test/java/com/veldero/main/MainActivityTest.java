/*
 * Robolectric tests of MainActivity and its tab fragments, run against the data served after
 * Clinic.start, which setUp calls before each test. Helpers build the activity with a fragment_id
 * extra, read views and adapter sizes, search the view tree for a text, and check the next started
 * intent. The tests walk through loading and refreshing the home tab, booking, filtering and
 * paging the list tabs, switching tabs by intent, the header and bottom buttons, the banner
 * threads, and the more popup.
 */
package com.veldero.main;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.about.Yd;
import com.veldero.activity.Dialog_share;
import com.veldero.activity.Pindao_Activity;
import com.veldero.activity.Web;
import com.veldero.activity.Web_Activity;
import com.veldero.activity.Yuyue_Activity;
import com.veldero.fragment.Fragment_Info;
import com.veldero.fragment.Fragment_Youhui;
import com.veldero.fragment.Fragment_home;
import com.veldero.fragment.Fragment_xmjb;
import com.veldero.tools.PreferenceHelper;
import com.ybao.pullrefreshview.layout.BaseFooterView;
import com.ybao.pullrefreshview.layout.BaseHeaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> mc;
    private MainActivity m;

    @Before
    public void setUp() {
        Clinic.start();
    }

    /**
     * fid picks the starting tab: 0 gives home, 1 and 2 the two list tabs, and 3 the me tab, as
     * the assertions below show.
     */
    private void start(int fid) {
        mc = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fragment_id", fid)).setup();
        m = mc.get();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(int id) {
        return (T) m.findViewById(id);
    }

    private Fragment shown() {
        return m.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private String head() {
        return ((TextView) view(R.id.head_text_name)).getText().toString();
    }

    /**
     * The id must name a ViewPager or a RecyclerView; any other view fails with a
     * ClassCastException.
     */
    private Object adapter(int id) {
        View v = view(id);
        return v instanceof ViewPager ? ((ViewPager) v).getAdapter() : ((RecyclerView) v).getAdapter();
    }

    /**
     * Returns 0 while no adapter is set, so waits can poll before data arrives. For example, the
     * home news list reads 0 until its adapter holds 10 items.
     */
    private int count(int id) {
        Object a = adapter(id);
        return a == null ? 0 : a instanceof RecyclerView.Adapter ? ((RecyclerView.Adapter) a).getItemCount() : ((PagerAdapter) a).getCount();
    }

    /**
     * Depth-first search for a TextView whose whole text equals text; a partial match does not
     * count.
     */
    private boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private boolean shows(String text) {
        return shows(m.getWindow().getDecorView(), text);
    }

    /**
     * Home counts as loaded once the banner has 5 pages, the two lists have 10 and 3 rows, and the
     * expert pager has 6 pages.
     */
    private void homeLoaded() {
        Clinic.await(() -> count(R.id.include_vp_banner) == 5 && count(R.id.include_listview_recy_listid) == 10
                && count(R.id.include_listview_recy_listid_sec) == 3 && count(R.id.viewpager_zhuanjia) == 6);
    }

    /**
     * Fails unless the next started activity targets cls. A missing intent, or one with no
     * component, throws a NullPointerException instead of failing the assertion.
     */
    private Intent next(Class<?> cls) {
        Intent it = shadowOf(m).getNextStartedActivity();
        assertEquals(cls.getName(), it.getComponent().getClassName());
        return it;
    }

    private void tap(int list, int pos) {
        ((RecyclerView) view(list)).findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /**
     * Reads the whole response as one token, because the \A delimiter matches only at the start of
     * input; an empty body would make next throw.
     */
    private static String get(String url) throws Exception {
        return new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void startsOnHomeWithServerDataAndPullReloads() {
        start(0);
        assertTrue(shown() instanceof Fragment_home);
        homeLoaded();
        assertEquals("示例应用", head());
        assertEquals(16, count(R.id.home_gridview_id));
        assertTrue(shows("口腔科") && shows("成功案例"));
        assertTrue(shows("口腔科开展免费口腔检查") && shows("内科冬季流感预防指南"));
        assertTrue(shows("近视手术团购") && !shows("女性体检套餐"));
        assertTrue(shows("王建国"));
        tap(R.id.include_listview_recy_listid, 0);
        assertEquals("96001", next(Web_Activity.class).getStringExtra("wzid"));
        tap(R.id.include_listview_recy_listid_sec, 0);
        assertEquals("8001", next(Web_Activity.class).getStringExtra("wzid"));

        // The adapters are kept before the refresh so the wait can detect reloaded data by new
        // adapter objects, since the counts stay the same.
        Object news = adapter(R.id.include_listview_recy_listid), yh = adapter(R.id.include_listview_recy_listid_sec), zj = adapter(R.id.viewpager_zhuanjia);
        ((BaseHeaderView) view(R.id.header)).startRefresh();
        Clinic.await(() -> adapter(R.id.include_listview_recy_listid) != news && adapter(R.id.include_listview_recy_listid_sec) != yh
                && adapter(R.id.viewpager_zhuanjia) != zj);
        assertEquals(10, count(R.id.include_listview_recy_listid));
        assertTrue(shows("王建国"));
    }

    @Test
    public void homeBookingSendsFormAndShowsAnswer() throws Exception {
        PreferenceHelper.write(RuntimeEnvironment.getApplication(), "denglu", "mid", "8");
        start(0);
        homeLoaded();
        ((TextView) view(R.id.include_yy_name)).setText("主页预约");
        ((TextView) view(R.id.include_yy_tel)).setText("13900000017");
        ((TextView) view(R.id.include_yy_time)).setText("2026-12-20");
        ((Spinner) view(R.id.include_yy_spinner)).setSelection(3);
        view(R.id.include_yy_submit).performClick();
        Clinic.await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // Queries the bookings of member 8 directly to confirm the name, phone, date and the
        // department chosen by the spinner were all sent.
        String mine = get("http://m.clinic.example/e/appdata.php?doa=myyuyue&mid=8");
        assertTrue(mine.contains("主页预约") && mine.contains("13900000017") && mine.contains("2026-12-20") && mine.contains("口腔科"));

        ((TextView) view(R.id.include_yy_tel)).setText("13900000018");
        ((TextView) view(R.id.include_yy_name)).setText(" ");
        view(R.id.include_yy_submit).performClick();
        assertEquals("请输入预约完整信息", ShadowToast.getTextOfLatestToast());
        Clinic.settle();
        assertEquals("请输入预约完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(get("http://m.clinic.example/e/appdata.php?doa=myyuyue&mid=8").contains("13900000018"));
    }

    /**
     * Opens a list tab and waits for its type, its header title and a first page of 10 rows. It
     * then selects spinner entry 1 and expects filtered rows, goes back to entry 0 for 10 rows
     * again, and finally triggers a footer load that should bring the total to 12.
     */
    private void listTab(int tab, Class<?> type, String title, int spinner, int filtered) {
        view(tab).performClick();
        Clinic.await(() -> type.isInstance(shown()) && count(R.id.pullable_recyid) == 10 && title.equals(head()));
        Clinic.settle();
        Spinner sp = view(spinner);
        sp.setSelection(1);
        Clinic.await(() -> count(R.id.pullable_recyid) == filtered);
        Clinic.settle();
        sp.setSelection(0);
        Clinic.await(() -> count(R.id.pullable_recyid) == 10);
        Clinic.settle();
        ((BaseFooterView) view(R.id.recy_footer)).startLoad();
        Clinic.await(() -> count(R.id.pullable_recyid) == 12);
    }

    @Test
    public void tabsListFilterAndPage() {
        start(0);
        homeLoaded();
        // 疾病项目: category 1 (y) has 2 items; 优惠: 活动 has 7; each has 12 in all
        listTab(R.id.tab_rb_2, Fragment_xmjb.class, "疾病项目", R.id.include_spinner2, 2);
        assertTrue(shows("种植牙") && shows("颈椎病"));
        listTab(R.id.tab_rb_3, Fragment_Youhui.class, "优惠", R.id.include_spinner2, 7);
        assertTrue(shows("无痛胃镜优惠"));
        view(R.id.tab_rb_5).performClick();
        Clinic.await(() -> shown() instanceof Fragment_Info && "我".equals(head()));
        assertEquals("登录后可查看更多信息", ((TextView) view(R.id.setting_textinfo)).getText().toString());
    }

    /**
     * fragment_id must choose the tab both at creation and through a new intent: 2 gives the
     * offers tab, then 1 the project tab, then 3 the me tab.
     */
    @Test
    public void fragmentIdPicksTabOnStartAndNewIntent() {
        start(2);
        Clinic.await(() -> shown() instanceof Fragment_Youhui && count(R.id.pullable_recyid) == 10 && "优惠".equals(head()));
        Clinic.settle();
        mc.newIntent(new Intent(m, MainActivity.class).putExtra("fragment_id", 1));
        Clinic.await(() -> shown() instanceof Fragment_xmjb && count(R.id.pullable_recyid) == 10 && "疾病项目".equals(head()));
        Clinic.settle();
        mc.newIntent(new Intent(m, MainActivity.class).putExtra("fragment_id", 3));
        Clinic.await(() -> shown() instanceof Fragment_Info);
    }

    @Test
    public void bottomBarAndHeaderButtonsOpenTheirScreens() {
        start(0);
        homeLoaded();
        // On the home tab the header's left button is hidden.
        assertEquals(View.GONE, view(R.id.head_ibtn_left).getVisibility());
        tap(R.id.include_bottom_recyid, 0);
        next(Yd.class);
        view(R.id.include_bottom_tel).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The phone button must open a showing dialog that is not a ProgressDialog, so a loading
        // dialog cannot satisfy the check.
        assertTrue(d.isShowing() && !(d instanceof ProgressDialog));
        view(R.id.head_ibtn_menu).performClick();
        next(Menu_Activity.class);
        view(R.id.head_ibtn_fx).performClick();
        Intent it = next(Dialog_share.class);
        assertEquals("示例应用", it.getStringExtra("head"));
        assertEquals("http://m.hospital.example/", it.getStringExtra("url"));
    }

    @Test
    public void tabOfAnotherScreenReturnsToMainActivity() {
        start(0);
        homeLoaded();
        // A tab in another screen's bar must start MainActivity with that tab's fragment_id (2 for
        // tab_rb_3) and finish the screen, while the running MainActivity stays open.
        Pindao_Activity p = Robolectric.buildActivity(Pindao_Activity.class,
                new Intent().putExtra("ksid", "2940").putExtra("head", "口腔科")).setup().get();
        p.findViewById(R.id.tab_rb_3).performClick();
        Intent it = shadowOf(p).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(2, it.getIntExtra("fragment_id", -1));
        assertTrue(p.isFinishing());
        assertFalse(m.isFinishing());
    }

    @Test
    public void bannerThreadsEndWithTheirScreens() {
        start(0);
        homeLoaded();
        // The home fragment's banner thread must stop when another tab replaces it.
        Thread home = ((IBaseFragment) shown()).bannerThread;
        assertTrue(home.isAlive());
        view(R.id.tab_rb_2).performClick();
        Clinic.await(() -> !home.isAlive());

        ActivityController<Pindao_Activity> pc = Robolectric.buildActivity(Pindao_Activity.class,
                new Intent().putExtra("ksid", "2940").putExtra("head", "口腔科")).setup();
        // Pindao_Activity's banner thread is set only after setup, so its field is awaited before
        // it is read; it must stop once the activity is destroyed.
        Clinic.await(() -> ((IBaseActivity) pc.get()).bannerThread != null);
        Thread channel = ((IBaseActivity) pc.get()).bannerThread;
        assertTrue(channel.isAlive());
        pc.pause().stop().destroy();
        Clinic.await(() -> !channel.isAlive());
    }

    /**
     * Opens the more popup from main_zxbtn, clicks button id in its content view, and checks that
     * the popup has closed.
     */
    private void more(int id) {
        view(R.id.main_zxbtn).performClick();
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        w.getContentView().findViewById(id).performClick();
        assertFalse(w.isShowing());
    }

    @Test
    public void moreWindowButtons() {
        start(0);
        more(R.id.more_zixun);
        Intent it = next(Web.class);
        assertEquals(m.getString(R.string.zxurl), it.getStringExtra("url"));
        assertEquals("在线咨询", it.getStringExtra("head"));
        more(R.id.more_tel);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        more(R.id.more_yuyue);
        // The popup's booking button passes an empty ksid rather than leaving the extra out, which
        // a missing extra (null) would fail.
        assertEquals("", next(Yuyue_Activity.class).getStringExtra("ksid"));
        more(R.id.more_close);
        // The close button starts nothing, so no intent is left queued.
        assertNull(shadowOf(m).getNextStartedActivity());
    }
}
