/*
 * Checks that messages broadcast to the app are kept and shown. Two com.veldero.MESSAGE broadcasts
 * are sent and MyReceiver.xiaoxi is expected to be set. Opening the first row of the me tab's
 * first list must clear it, and the MyXiaoxi screen built from the started intent must show both
 * texts.
 */
package com.veldero.info;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldero.R;
import com.veldero.main.MainActivity;
import com.veldero.wxapi.MyReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyXiaoxiTest {

    @Test
    public void pushedMessagesAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        for (String msg : new String[]{"周六义诊", "专家门诊调整"}) {
            app.sendBroadcast(new Intent("com.veldero.MESSAGE").addCategory("com.veldero").putExtra("message", msg));
        }
        // Broadcasts are delivered on the main looper, so it is idled before the static flag is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyReceiver.xiaoxi);

        MainActivity m = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("fragment_id", 3)).setup().get();
        RecyclerView list = (RecyclerView) m.findViewById(R.id.info_list_RecyclerView1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(MyReceiver.xiaoxi);
        Intent it = shadowOf(m).getNextStartedActivity();
        MyXiaoxi x = Robolectric.buildActivity(MyXiaoxi.class, it).setup().get();
        String shown = ((TextView) x.findViewById(R.id.user_text)).getText().toString();
        assertTrue(shown.contains("周六义诊") && shown.contains("专家门诊调整"));
    }
}
