/*
 * Shows a slide-in menu window anchored to the top-right corner, with labels from the menus string
 * array and icons from menus_imgs in a RecyclerView. Tapping an item closes the menu and opens a
 * screen. Positions 0 to 13 open Pindao_Activity with a fixed ksid and the tapped label as "head".
 * Positions 14 and 15 open Zhuanjia_listActivity and Anli_Activity with an empty ksid, and 16
 * opens Yd. Tapping the header image closes the menu and opens MainActivity with fragment_id 0.
 * The overridden finish plays the closing slide pair, so each of these exits uses the same
 * animation.
 */
package com.veldero.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.veldero.R;
import com.veldero.about.Yd;
import com.veldero.activity.Anli_Activity;
import com.veldero.activity.Pindao_Activity;
import com.veldero.activity.Zhuanjia_listActivity;
import com.veldero.adapter.Menu_Adapter;
import com.veldero.view.FullyLinearLayoutManager;
import com.veldero.view.ItemClickListener;

public class Menu_Activity extends Activity {
    RecyclerView recyclerView;
    /**
     * Filled in onCreate and read by position in the click handler for the "head" extra, so it
     * needs an entry for every position from 0 to 13.
     */
    String[] texts;
    ImageView menu_ListImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list);

        // Entrance animation for this screen; finish sets the matching exit pair.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);

        // Anchors the window to the top-right corner; this only has a visible effect when the
        // window is smaller than the screen.
        getWindow().getAttributes().gravity = Gravity.TOP|Gravity.RIGHT;
        recyclerView = (RecyclerView) findViewById(R.id.menu_listid);
        menu_ListImg = (ImageView) findViewById(R.id.menu_list_img);

        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this, 0);
        recyclerView.setLayoutManager(layoutManager);

        // Both arrays go to the adapter together. Adding a menu entry means adding to both arrays
        // and adding a case to the switch below, which maps taps by index.
        texts = getResources().getStringArray(R.array.menus);
        TypedArray imgs = getResources().obtainTypedArray(R.array.menus_imgs);

        final Menu_Adapter adapter = new Menu_Adapter(texts,imgs);
        recyclerView.setAdapter(adapter);

        menu_ListImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so starting the next activity from this context
                // right afterwards still works.
                Menu_Activity.this.finish();
                startActivity(new Intent(Menu_Activity.this, MainActivity.class).putExtra("fragment_id", 0));
            }
        });

        // The empty string is passed as the adapter's flag argument; onItemClick ignores the flag
        // it gets back.
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String flag) {
                // Any exception thrown while building or starting an intent is caught below and
                // dropped, so a failed tap shows nothing to the user.
                try {
                    Intent intent = new Intent(Menu_Activity.this, Pindao_Activity.class);
                    // Each position maps to a fixed ksid code. For example, tapping position 5
                    // sends ksid "3151" and head texts[5]. A position above 16 matches no case, so
                    // the menu stays open.
                    switch (postion) {
                        case 0:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2936");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 1:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2935");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 2:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2940");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 3:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2938");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 4:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2932");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 5:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "3151");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 6:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "28");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 7:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2941");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 8:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2934");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 9:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2933");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 10:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2937");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 11:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2939");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 12:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2942");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 13:
                            Menu_Activity.this.finish();
                            intent.putExtra("ksid", "2943");
                            intent.putExtra("head", texts[postion]);
                            startActivity(intent);
                            break;
                        case 14:
                            Menu_Activity.this.finish();
                            // Unlike cases 0 to 13, no head extra is sent and ksid is empty.
                            startActivity(new Intent(Menu_Activity.this, Zhuanjia_listActivity.class).putExtra("ksid", ""));
                            break;
                        case 15:
                            Menu_Activity.this.finish();
                            startActivity(new Intent(Menu_Activity.this, Anli_Activity.class).putExtra("ksid", ""));
                            break;
                        case 16:
                            Menu_Activity.this.finish();
                            // Yd is started with no extras.
                            startActivity(new Intent(Menu_Activity.this, Yd.class));
                            break;
                    }
                }catch (Exception ex){

                }
            }

            // ItemClickListener requires these two methods; they are left empty, so long presses
            // and sub-view taps have no effect.
            @Override
            public void onItemLongClick(View view, int postion) {

            }

            @Override
            public void onItemSubViewClick(View view, int postion) {

            }
        }, "");
    }

    /**
     * Each tap handler above calls this, so overriding it here gives every exit from the menu the
     * same closing animation.
     */
    @Override
    public void finish() {
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        super.finish();
    }
}
