/*
 * Tests the "me" tab of MainActivity, which a fragment_id extra of 3 selects. The first test
 * clicks grid cells and list rows and checks the activity or action each one starts; two of those
 * intents are then used to build JkMall and Yd and check their titles. The second stores a member
 * id and, inside Clinic.notJson, waits until the fragment's pd dialog exists and is no longer
 * showing.
 */
package com.veldero.info;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.about.Yd;
import com.veldero.activity.JkMall;
import com.veldero.activity.Web;
import com.veldero.activity.YouhuiActivity;
import com.veldero.fragment.Fragment_Info;
import com.veldero.main.MainActivity;
import com.veldero.tools.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Fragment_InfoTest {
    private MainActivity m;

    /**
     * Clicks the row at adapter position pos of the RecyclerView list and returns the intent the
     * activity started. findViewHolderForAdapterPosition gives null for a row that is not laid
     * out, so pos must be on screen.
     */
    private Intent open(int list, int pos) {
        RecyclerView rv = (RecyclerView) m.findViewById(list);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return shadowOf(m).getNextStartedActivity();
    }

    /**
     * An explicit intent reports its target class name. An implicit one, such as
     * Intent.ACTION_VIEW, has no component, so its action is returned instead.
     */
    private String cls(int list, int pos) {
        Intent it = open(list, pos);
        return it.getComponent() == null ? it.getAction() : it.getComponent().getClassName();
    }

    @Test
    public void gridAndListsOpenWhatTheyName() {
        Clinic.start();
        m = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fragment_id", 3)).setup().get();
        int grid = R.id.info_grid_RecyclerView, l1 = R.id.info_list_RecyclerView1, l2 = R.id.info_list_RecyclerView2;
        assertEquals("体检报告", open(grid, 0).getStringExtra("head"));
        assertEquals(Web.class.getName(), cls(grid, 0));
        assertEquals(UserYuyue.class.getName(), cls(grid, 1));
        assertEquals(Intent.ACTION_VIEW, cls(grid, 2));
        assertEquals(YouhuiActivity.class.getName(), cls(grid, 4));
        assertEquals(Intent.ACTION_VIEW, cls(grid, 5));
        assertEquals(MyXiaoxi.class.getName(), cls(l1, 0));
        assertEquals(UserGuanzhu.class.getName(), cls(l1, 1));
        assertEquals(Fankui.class.getName(), cls(l2, 0));

        // The intents from the clicks are fed to the screens they name, so the extras they carry
        // are what set each screen's title.
        JkMall mall = Robolectric.buildActivity(JkMall.class, open(grid, 3)).setup().get();
        assertEquals("健康商城", ((TextView) mall.findViewById(R.id.head_text_name)).getText().toString());
        Yd yd = Robolectric.buildActivity(Yd.class, open(l2, 1)).setup().get();
        TextView title = (TextView) yd.findViewById(R.id.web_title);
        Clinic.await(() -> title.getText().toString().equals("关于我们"));
    }

    @Test
    public void profileThatIsNotJsonEndsTheLoading() {
        PreferenceHelper.write(RuntimeEnvironment.getApplication(), "denglu", "mid", "8");
        Clinic.notJson(() -> {
            m = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fragment_id", 3)).setup().get();
            Clinic.await(() -> {
                Fragment_Info f = (Fragment_Info) m.getFragmentManager().findFragmentById(R.id.fragment_container);
                return f != null && f.pd != null && !f.pd.isShowing();
            });
        });
    }
}
