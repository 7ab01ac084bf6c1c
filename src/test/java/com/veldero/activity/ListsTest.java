/*
 * Robolectric tests of the list screens against the server that Clinic starts. They cover the
 * department channel with its banners, experts and news; the case, charity, search, project and
 * offer lists; and the plain Web page. Most cases wait for a known row count, tap a row, and read
 * the intent it started. The paged lists also load more through the footer and start again through
 * the header.
 */
package com.veldero.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.bean.ZjList;
import com.veldero.view.ExpandFooterView;
import com.veldero.view.ExpandHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static com.veldero.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Test
    public void channelShowsBannersExpertsNewsAndLinksToItsLists() {
        // The channel opens for department 2940, and every link below must pass that id on.
        Pindao_Activity p = start(Pindao_Activity.class, "ksid", "2940", "head", "口腔科");
        row(rows(p, R.id.pindao_news, 3), 0).performClick();
        // The first news row opens its article by id.
        assertEquals("96001", next(p, Web_Activity.class).getStringExtra("wzid"));
        assertEquals(2, ((ViewPager) p.findViewById(R.id.include_vp_banner)).getAdapter().getCount());
        assertEquals(2, ((ViewPager) p.findViewById(R.id.viewpager_zhuanjia)).getAdapter().getCount());
        // links and lists are parallel arrays, so the i-th link must start the i-th screen. Two of
        // the links lead to News_Activity.
        int[] links = {R.id.pindao_ksdt, R.id.pindao_al, R.id.pindao_tszl, R.id.zhuanjia_item_more};
        Class<?>[] lists = {News_Activity.class, Anli_Activity.class, News_Activity.class, Zhuanjia_listActivity.class};
        for (int i = 0; i < links.length; i++) {
            p.findViewById(links[i]).performClick();
            assertEquals("2940", next(p, lists[i]).getStringExtra("ksid"));
        }

        // an expert with three schedule days shows the first two
        String day = "{datetime:'12月%d日',wekday:'周%s',bai:'%s',zhong:'0',wan:'0'}";
        // A hand-built expert whose three days fall on the 18th, 19th and 20th, with the middle
        // day having no day shift.
        ZjList zj = new Gson().fromJson("{title:'赵强',litpic:'',zhicheng:'主任医师',description:'擅长种植牙',paiban:["
                + String.format(day, 18, "五", "白班") + "," + String.format(day, 19, "六", "0") + "," + String.format(day, 20, "日", "白班") + "]}", ZjList.class);
        ViewPager pager = (ViewPager) p.findViewById(R.id.viewpager_zhuanjia);
        // addZj fills the given pager straight from this list, without a request.
        p.addZj(Collections.singletonList(zj), pager);
        // Each day reads as date, weekday and day-shift value joined by two spaces. The second day
        // lands in the first slot and the first day in the second.
        assertEquals("12月19日  周六  0", ((TextView) pager.findViewById(R.id.zhuanjia_item_paiban1)).getText().toString());
        assertEquals("12月18日  周五  白班", ((TextView) pager.findViewById(R.id.zhuanjia_item_paiban2)).getText().toString());
    }

    @Test
    public void casesPageRefreshAndOpenArticle() {
        Anli_Activity a = start(Anli_Activity.class, "ksid", "");
        // Six rows. The delayed callbacks of the pull-up and refresh below never run, because
        // later() is not called and idling does not advance the clock, so six rows remain.
        rows(a, R.id.list_recy, 6);
        ((ExpandFooterView) a.findViewById(R.id.list_footer)).startLoad();
        ((ExpandHeaderView) a.findViewById(R.id.list_header)).startRefresh();
        row(rows(a, R.id.list_recy, 6), 0).performClick();
        Intent it = next(a, Web_Activity.class);
        assertEquals("9101", it.getStringExtra("wzid"));
        // The article opens under the fixed head 成功案例.
        assertEquals("成功案例", it.getStringExtra("head"));
        // With a department id, the cases narrow to two rows.
        rows(start(Anli_Activity.class, "ksid", "2940"), R.id.list_recy, 2);
    }

    @Test
    public void charityEventsOpenArticle() {
        Gyhd_Activity g = start(Gyhd_Activity.class);
        row(rows(g, R.id.list_recy, 4), 0).performClick();
        assertEquals("9201", next(g, Web_Activity.class).getStringExtra("wzid"));
    }

    @Test
    public void searchByHotWordAndByKeyword() {
        Search_Activity s = start(Search_Activity.class);
        ViewGroup hot = (ViewGroup) s.findViewById(R.id.search_hot);
        // Fourteen hot words arrive as child views, and tapping the third one runs it as a search.
        Clinic.await(() -> hot.getChildCount() == 14);
        hot.getChildAt(2).performClick();
        // That search gives three rows, and the first title names 口腔科.
        assertTrue(title(rows(s, R.id.list_recy, 3), 0).contains("口腔科"));
        ((EditText) s.findViewById(R.id.search_et)).setText("近视");
        s.findViewById(R.id.search_btn).performClick();
        RecyclerView found = rows(s, R.id.list_recy, 3);
        // Both searches return three rows, so the wait is on the first title changing to the typed
        // keyword.
        Clinic.await(() -> title(found, 0).contains("近视"));
        row(found, 0).performClick();
        assertEquals("96003", next(s, Web_Activity.class).getStringExtra("wzid"));
    }

    /** a tab's fragment in its own screen: the list, then the second filter, then a row */
    private static Intent filterAndOpen(Class<? extends Activity> c, int all, int filtered) {
        // Loads all rows with an empty department, applies the second spinner's second choice, and
        // returns the intent started by the first filtered row.
        Activity a = start(c, "ksid", "");
        rows(a, R.id.pullable_recyid, all);
        ((Spinner) a.findViewById(R.id.include_spinner2)).setSelection(1);
        row(rows(a, R.id.pullable_recyid, filtered), 0).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void projectsAndOffersListFilterAndOpen() {
        Activity x = start(Xmjb_Activity.class, "ksid", "");
        rows(x, R.id.pullable_recyid, 10);
        // Settling lets the spinners' own first requests answer before paging starts, so a late
        // answer cannot reset the count mid-check.
        Clinic.settle();
        loadThenRefresh(x, R.id.pullable_recyid, R.id.recy_footer, R.id.recy_header, 10, 12);
        // Projects filter from 10 rows to 2, and the first opens id 7001. Offers filter from 10 to
        // 7, and the first opens article 8001.
        assertEquals("7001", filterAndOpen(Xmjb_Activity.class, 10, 2).getStringExtra("id"));
        assertEquals("8001", filterAndOpen(YouhuiActivity.class, 10, 7).getStringExtra("wzid"));
        // one 1px divider between offers, however many answers came
        RecyclerView offers = loadThenRefresh(start(YouhuiActivity.class, "ksid", ""), R.id.pullable_recyid, R.id.recy_footer, R.id.recy_header, 10, 12);
        // The gap is read after row() has measured and laid out the list at 1080 px wide.
        assertEquals(1, row(offers, 1).getTop() - row(offers, 0).getBottom());
    }

    @Test
    public void webShowsGivenPage() {
        Web w = start(Web.class, "url", "http://m.app.example/page", "head", "手机");
        // The url extra is loaded unchanged into the page's WebView.
        assertEquals("http://m.app.example/page", shadowOf((WebView) w.findViewById(R.id.web_page)).getLastLoadedUrl());
    }
}
