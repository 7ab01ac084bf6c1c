/*
 * Checks sharing from the Web screen. Its share button starts Dialog_share, which wraps an
 * ACTION_SEND intent with the page title and URL in a chooser and then finishes.
 */
package com.veldero.activity;

import android.content.Intent;

import com.veldero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Dialog_shareTest {

    @Test
    public void shareSendsTitleAndLinkToChooser() {
        Web web = Robolectric.buildActivity(Web.class, new Intent()
                .putExtra("url", "http://m.clinic.example/tj/").putExtra("head", "体检报告")).setup().get();
        web.findViewById(R.id.head_ibtn_fx).performClick();
        Intent share = shadowOf(web).getNextStartedActivity();
        // Robolectric records started activities without launching them, so the recorded intent is
        // replayed to build the dialog.
        Dialog_share d = Robolectric.buildActivity(Dialog_share.class, share).setup().get();
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the head extra and the url extra joined by one space.
        assertEquals("体检报告 http://m.clinic.example/tj/", send.getStringExtra(Intent.EXTRA_TEXT));
        // The dialog finishes right after starting the chooser.
        assertTrue(d.isFinishing());
    }
}
