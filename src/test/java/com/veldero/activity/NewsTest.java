/*
 * Tests the news list screen in three uses: hospital news with a picture pager, department news
 * filtered by ksid, and the special-treatment section reached from a channel. Each one pages with
 * the footer and starts again with the header.
 */
package com.veldero.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.veldero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.veldero.activity.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Binds the shared pull-up and refresh helper to this screen's list, footer and header ids.
     */
    private static RecyclerView loadThenRefresh(News_Activity a, int first, int more) {
        return Screens.loadThenRefresh(a, R.id.pullable_recyid_newslist, R.id.recy_footer_newslist, R.id.recy_header_newslist, first, more);
    }

    @Test
    public void hospitalNewsShowsPicturesAndListAndOpensArticle() {
        News_Activity a = start(News_Activity.class, "head", "新闻动态", "ksid", "");
        // Hospital news stays at six rows after pulling up, so no second page arrives, and ten
        // pictures fill the pager.
        RecyclerView list = loadThenRefresh(a, 6, 6);
        assertEquals(10, ((ViewPager) a.findViewById(R.id.include_xmzd_fvp)).getAdapter().getCount());
        row(list, 0).performClick();
        assertEquals("新闻动态", next(a, Web_Activity.class).getStringExtra("head"));
    }

    @Test
    public void departmentNewsPagesAndRefreshes() {
        // Department news shows 10 rows, 16 after loading and 10 again after refreshing. With ksid
        // 2940 it shows three rows, and the first names 口腔科.
        loadThenRefresh(start(News_Activity.class, "head", "科室动态", "ksid", ""), 10, 16);
        News_Activity a = start(News_Activity.class, "head", "科室动态", "ksid", "2940");
        assertTrue(title(rows(a, R.id.pullable_recyid_newslist, 3), 0).contains("口腔科"));
    }

    @Test
    public void tszlSectionFromChannelLoadsAndRefreshesItsOwnList() {
        Pindao_Activity p = start(Pindao_Activity.class, "ksid", "2940", "head", "口腔科");
        p.findViewById(R.id.pindao_tszl).performClick();
        // The channel's intent is replayed to build the list, so the extras the channel set are
        // kept.
        News_Activity a = Robolectric.buildActivity(News_Activity.class, next(p, News_Activity.class)).setup().get();
        RecyclerView list = loadThenRefresh(a, 5, 5);
        // Five rows appear both before and after loading, and the first, 微创种植牙, opens article
        // 9301.
        assertEquals("微创种植牙", title(list, 0));
        row(list, 0).performClick();
        assertEquals("9301", next(a, Web_Activity.class).getStringExtra("wzid"));
    }
}
