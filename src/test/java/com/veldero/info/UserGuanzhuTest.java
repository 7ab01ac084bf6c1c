/*
 * Tests the follow list of member 8. An expert, an article and a project detail screen are each
 * opened and followed. UserGuanzhu is then opened, and tab by tab the followed entry is clicked
 * and the started screen and its id extra are checked. Each tab swaps the adapter of one shared
 * RecyclerView, so the waits check the adapter type as well as the text.
 */
package com.veldero.info;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.activity.Web_Activity;
import com.veldero.activity.Xmzd_Activity;
import com.veldero.activity.ZhuanJia_zdActivity;
import com.veldero.adapter.NewsList_Adapter;
import com.veldero.adapter.Xmjb_Adapter;
import com.veldero.adapter.Zhuanjia_Adapter;
import com.veldero.tools.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserGuanzhuTest {

    /**
     * Opens a detail screen and waits for its title to load. It clicks the follow button only when
     * it reads "关注", so a screen already showing "已关注" is left alone and stays followed.
     */
    private void follow(Class<? extends Activity> c, Intent it) {
        Activity a = Robolectric.buildActivity(c, it).setup().get();
        TextView gz = (TextView) a.findViewById(R.id.web_gz);
        TextView title = (TextView) a.findViewById(R.id.web_title);
        Clinic.await(() -> title.getText().length() > 0);
        if (gz.getText().toString().equals("关注")) {
            gz.performClick();
            Clinic.await(() -> gz.getText().toString().equals("已关注"));
        }
    }

    /**
     * Joins the text of every TextView under v, depth first, with a space after each child, so a
     * row's texts can be matched with contains. A view that is neither a TextView nor a ViewGroup
     * gives an empty string.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        String s = "";
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += text(((ViewGroup) v).getChildAt(i)) + " ";
        }
        return s;
    }

    // clicks the tab, waits for that tab's own list to show name, clicks its row and returns what it opened
    private Intent open(UserGuanzhu u, int tab, Class<?> list, String name) {
        u.findViewById(tab).performClick();
        RecyclerView rv = (RecyclerView) u.findViewById(R.id.guanzhu_recy);
        // Checking the adapter class stops a row left from the previous tab from matching before
        // the new list has been set.
        Clinic.await(() -> list.isInstance(rv.getAdapter()) && text(rv).contains(name));
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Every visible row holding name is clicked; only the next started intent is then
            // read.
            if (text(rv.getChildAt(i)).contains(name)) rv.getChildAt(i).performClick();
        }
        return shadowOf(u).getNextStartedActivity();
    }

    @Test
    public void followedExpertsArticlesAndProjectsAreListed() {
        Clinic.start();
        PreferenceHelper.write(RuntimeEnvironment.getApplication(), "denglu", "mid", "8");
        follow(ZhuanJia_zdActivity.class, new Intent().putExtra("zjid", "5003").putExtra("head", "张丽"));
        follow(Web_Activity.class, new Intent().putExtra("wzid", "96001").putExtra("head", "新闻"));
        follow(Xmzd_Activity.class, new Intent().putExtra("id", "7004"));

        UserGuanzhu u = Robolectric.buildActivity(UserGuanzhu.class).setup().get();
        // the experts it opens with arrive before any tab is tapped, so no answer comes late
        Clinic.await(() -> ((RecyclerView) u.findViewById(R.id.guanzhu_recy)).getAdapter() instanceof Zhuanjia_Adapter);
        Intent it = open(u, R.id.guanzhu_wz, NewsList_Adapter.class, "口腔科开展免费口腔检查");
        assertEquals(Web_Activity.class.getName(), it.getComponent().getClassName());
        assertEquals("96001", it.getStringExtra("wzid"));
        it = open(u, R.id.guanzhu_xm, Xmjb_Adapter.class, "近视激光手术");
        assertEquals(Xmzd_Activity.class.getName(), it.getComponent().getClassName());
        assertEquals("7004", it.getStringExtra("id"));
        it = open(u, R.id.guanzhu_zj, Zhuanjia_Adapter.class, "张丽");
        assertEquals(ZhuanJia_zdActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("5003", it.getStringExtra("zjid"));
    }
}
