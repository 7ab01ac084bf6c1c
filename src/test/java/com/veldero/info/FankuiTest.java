/*
 * Robolectric tests of the feedback screen. The first fills in content and phone and submits, then
 * expects the server's success toast and the activity to finish. The second submits with nothing
 * typed and expects only a local warning, with the screen left open.
 */
package com.veldero.info;

import android.os.Looper;
import android.widget.EditText;

import com.veldero.Clinic;
import com.veldero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FankuiTest {

    @Test
    public void feedbackShowsServerAnswer() {
        Clinic.start();
        Fankui f = Robolectric.buildActivity(Fankui.class).setup().get();
        ((EditText) f.findViewById(R.id.fankui_content)).setText("挂号排队太久");
        ((EditText) f.findViewById(R.id.fankui_tel)).setText("13800000000");
        f.findViewById(R.id.fankui_submit).performClick();
        Clinic.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(f.isFinishing());
    }

    @Test
    public void emptyFeedbackSendsNothing() throws Exception {
        Clinic.start();
        Fankui f = Robolectric.buildActivity(Fankui.class).setup().get();
        f.findViewById(R.id.fankui_submit).performClick();
        // The one-second sleep and the main-looper idle give any reply time to arrive and post its
        // own toast, so a count of exactly one means no toast followed the local warning.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
    }
}
