/*
 * Robolectric tests for AboutYDActivity, whose flag extra chooses the tab it opens, checked
 * against the server that Clinic starts. With flag 1, the photo pager fills with five pictures and
 * its right arrow changes the caption. Tapping the bottom grid's third cell starts a new screen
 * with flag 2, the map tab. There, the image toggles between the map and the route text, and the
 * first button switches back to the photo tab.
 */
package com.veldero.about;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutYDActivityTest {

    /**
     * setup() takes the activity through create, start and resume with the flag extra already in
     * its intent.
     */
    private AboutYDActivity start(String flag) {
        return Robolectric.buildActivity(AboutYDActivity.class, new Intent().putExtra("flag", flag)).setup().get();
    }

    @Test
    public void showsHospitalPhotosWithCaptions() {
        Clinic.start();
        AboutYDActivity a = start("1");
        final ViewPager vp = (ViewPager) a.findViewById(R.id.aboutyd_fra1_viewpager);
        TextView cap = (TextView) a.findViewById(R.id.aboutyd_fra1_tv);
        // The pager gets its adapter once the answer arrives, so the test waits on that before
        // counting photos.
        Clinic.await(() -> vp.getAdapter() != null);
        assertEquals(5, vp.getAdapter().getCount());
        String first = cap.getText().toString();
        assertFalse(first.isEmpty());
        a.findViewById(R.id.aboutyd_fra1_right).performClick();
        // Running the main looper's queued tasks lets the page change reach the caption before the
        // two texts are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(first, cap.getText().toString());
    }

    @Test
    public void bottomGridOpensMapTabWhichSwitchesToRoute() {
        Clinic.start();
        AboutYDActivity a = start("1");
        RecyclerView grid = (RecyclerView) a.findViewById(R.id.include_bottom_recyid);
        // Position 2 is the third grid cell. Its click starts another AboutYDActivity instead of
        // switching in place, so the test reads that intent and builds the screen from it.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals("2", it.getStringExtra("flag"));
        AboutYDActivity m = Robolectric.buildActivity(AboutYDActivity.class, it).setup().get();
        View map = m.findViewById(R.id.bmapView);
        TextView title = (TextView) m.findViewById(R.id.aboutyd_fra3_tv);
        // The first tap hides the map and shows the route scroll view under the route title. The
        // second tap restores the map and its title.
        m.findViewById(R.id.aboutyd_fra3_img).performClick();
        assertEquals("乘车路线", title.getText().toString());
        assertEquals(View.GONE, map.getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.aboutyd_fra3_scro).getVisibility());
        m.findViewById(R.id.aboutyd_fra3_img).performClick();
        assertEquals("医院地图", title.getText().toString());
        assertEquals(View.VISIBLE, map.getVisibility());
        m.findViewById(R.id.aboutyd_btn1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first button, the photo pager is in the hierarchy and the map view has been
        // removed, not just hidden.
        assertNotNull(m.findViewById(R.id.aboutyd_fra1_viewpager));
        assertNull(m.findViewById(R.id.bmapView));
    }
}
