package com.veldero.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldero.Clinic;
import com.veldero.R;
import com.veldero.view.ExpandFooterView;
import com.veldero.view.ExpandHeaderView;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test steps shared by the screen tests: start with extras, wait for rows, tap a row, read the next screen. */
class Screens {
    static <T extends Activity> T start(Class<T> c, String... extras) {
        Clinic.start();
        Intent it = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            it.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(c, it).setup().get();
    }

    /** the list once it shows n rows */
    static RecyclerView rows(Activity a, int id, int n) {
        RecyclerView r = (RecyclerView) a.findViewById(id);
        Clinic.await(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == n);
        return r;
    }

    static View row(RecyclerView r, int pos) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String title(RecyclerView r, int pos) {
        return ((TextView) row(r, pos).findViewById(R.id.item_title)).getText().toString();
    }

    /** runs what the pull-to-refresh callbacks post with a delay */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** pulls up, then down, waiting for the list to show `more` and then `first` rows again */
    static RecyclerView loadThenRefresh(Activity a, int list, int footer, int header, int first, int more) {
        rows(a, list, first);
        ((ExpandFooterView) a.findViewById(footer)).startLoad();
        later();
        rows(a, list, more);
        ((ExpandHeaderView) a.findViewById(header)).startRefresh();
        later();
        return rows(a, list, first);
    }

    /** the screen a tap started, checked against cls */
    static Intent next(Activity a, Class<?> cls) {
        Intent it = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), it.getComponent().getClassName());
        return it;
    }
}
