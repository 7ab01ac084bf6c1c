/*
 * Robolectric tests of the booking path against the server that Clinic starts. The expert list
 * pages, refreshes and filters, and its booking button leads through the schedule screen to the
 * booking form. The form reports success in a toast and finishes. Two further cases check
 * refusals: a slot in which the expert has no shift, and a form with an empty name. Both answer
 * with a toast and start or finish nothing.
 */
package com.veldero.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.view.ExpandFooterView;
import com.veldero.view.ExpandHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.veldero.activity.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * Fills in the name and phone, then taps submit at once. The returned screen may still be
     * waiting for the answer, so callers wait on the toast.
     */
    private static Yuyue_Activity yuyue(Intent it, String name, String tel) {
        Yuyue_Activity y = Robolectric.buildActivity(Yuyue_Activity.class, it).setup().get();
        ((EditText) y.findViewById(R.id.yyetname)).setText(name);
        ((EditText) y.findViewById(R.id.yyettel)).setText(tel);
        y.findViewById(R.id.yy_submit).performClick();
        return y;
    }

    @Test
    public void expertListPagesRefreshesFiltersAndOpensTheExpert() {
        Zhuanjia_listActivity z = start(Zhuanjia_listActivity.class, "ksid", "");
        rows(z, R.id.pullable_recyid_zjlist, 10);
        ((ExpandFooterView) z.findViewById(R.id.recy_footer_zjlist)).startLoad();
        // Pull-up loading posts its work with a delay, so the clock is advanced before counting.
        // The 10 rows become 12.
        later();
        rows(z, R.id.pullable_recyid_zjlist, 12);
        ((ExpandHeaderView) z.findViewById(R.id.recy_header_zjlist)).startRefresh();
        // Refreshing goes back to the first page, which is why 10 rows return below.
        later();
        // Row 1 is the second expert. Its id and name travel as extras to the expert detail
        // screen.
        row(rows(z, R.id.pullable_recyid_zjlist, 10), 1).performClick();
        Intent it = next(z, ZhuanJia_zdActivity.class);
        assertEquals("5002", it.getStringExtra("zjid"));
        assertEquals("李明", it.getStringExtra("head"));
        ((Spinner) z.findViewById(R.id.include_spinner1)).setSelection(4);
        // The fifth choice of the first spinner narrows the list to one expert, 张丽.
        assertEquals("张丽", title(rows(z, R.id.pullable_recyid_zjlist, 1), 0));
    }

    @Test
    public void expertBookingGoesThroughScheduleToTheServer() {
        Zhuanjia_listActivity z = start(Zhuanjia_listActivity.class, "ksid", "");
        // The row's booking button, not the row itself, leads to the schedule screen, carrying the
        // expert's name.
        row(rows(z, R.id.pullable_recyid_zjlist, 10), 0).findViewById(R.id.zhuanjia_item_yy).performClick();
        Intent it = next(z, Paiban_Activity.class);
        assertEquals("王建国", it.getStringExtra("zjname"));
        Paiban_Activity p = Robolectric.buildActivity(Paiban_Activity.class, it).setup().get();
        // The schedule shows eight rows. The second row's second cell is the day shift, and the
        // date passed on ends in -12-18.
        row(rows(p, R.id.paiban_list_recy, 8), 1).findViewById(R.id.pb_item_text2).performClick();
        it = next(p, Yuyue_Activity.class);
        assertEquals("白班", it.getStringExtra("shiduan"));
        assertTrue(it.getStringExtra("date").endsWith("-12-18"));
        Yuyue_Activity y = yuyue(it, "张三", "13800000000");
        // The form preselects 口腔科 and copies the chosen date into its time field.
        assertEquals("口腔科", ((Spinner) y.findViewById(R.id.yySpinner)).getSelectedItem().toString());
        assertEquals(it.getStringExtra("date"), ((TextView) y.findViewById(R.id.yyettime)).getText().toString());
        // Success is visible only through the toast, after which the form has finished itself.
        Clinic.await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(y.isFinishing());
    }

    @Test
    public void slotWithoutScheduleSaysSo() {
        // For 李明 the same cell holds no shift, so a toast explains this and no screen starts.
        Paiban_Activity p = start(Paiban_Activity.class, "zjname", "李明");
        row(rows(p, R.id.paiban_list_recy, 8), 1).findViewById(R.id.pb_item_text2).performClick();
        assertEquals("专家无此时段排班", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void incompleteBookingIsNotSent() {
        // With an empty name and a valid phone, the refusal happens on the click itself, so the
        // toast is read without waiting.
        Yuyue_Activity y = yuyue(new Intent().putExtra("ksid", "2940").putExtra("date", "2026-12-18"), "", "13800000000");
        assertEquals("请输入预约完整信息", ShadowToast.getTextOfLatestToast());
        assertFalse(y.isFinishing());
    }
}
