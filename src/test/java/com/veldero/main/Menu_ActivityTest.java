/*
 * Tests the menu screen. Each of its 17 entries, clicked in a fresh Menu_Activity, must finish the
 * menu and start a screen. The first 14 open Pindao_Activity with the menu label as head and the
 * matching department id; the last three open Zhuanjia_listActivity, Anli_Activity and Yd. The
 * logo returns to MainActivity on tab 0.
 */
package com.veldero.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.veldero.R;
import com.veldero.about.Yd;
import com.veldero.activity.Anli_Activity;
import com.veldero.activity.Pindao_Activity;
import com.veldero.activity.Zhuanjia_listActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Menu_ActivityTest {
    // the server's department ids, in the menu's order
    private static final String[] KSID = {"2936", "2935", "2940", "2938", "2932", "3151", "28", "2941", "2934", "2933", "2937", "2939", "2942", "2943"};

    /**
     * A new activity is built for each click because every click finishes the menu. pos must be a
     * laid-out row, since findViewHolderForAdapterPosition returns null otherwise.
     */
    private Intent open(int pos) {
        Menu_Activity a = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.menu_listid);
        assertEquals(17, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        assertTrue(a.isFinishing());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensWhatItNames() {
        // The labels are read from R.array.menus without running setup, only to compare heads. For
        // example, entry 2 must carry menus[2] and ksid 2940.
        String[] menus = Robolectric.buildActivity(Menu_Activity.class).get().getResources().getStringArray(R.array.menus);
        for (int i = 0; i < 14; i++) {
            Intent it = open(i);
            assertEquals(Pindao_Activity.class.getName(), it.getComponent().getClassName());
            assertEquals(menus[i], it.getStringExtra("head"));
            assertEquals(KSID[i], it.getStringExtra("ksid"));
        }
        assertEquals(Zhuanjia_listActivity.class.getName(), open(14).getComponent().getClassName());
        assertEquals(Anli_Activity.class.getName(), open(15).getComponent().getClassName());
        assertEquals(Yd.class.getName(), open(16).getComponent().getClassName());
    }

    @Test
    public void logoReturnsToHomeTab() {
        Menu_Activity a = Robolectric.buildActivity(Menu_Activity.class).setup().get();
        a.findViewById(R.id.menu_list_img).performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), it.getComponent().getClassName());
        assertEquals(0, it.getIntExtra("fragment_id", -1));
        assertTrue(a.isFinishing());
    }
}
