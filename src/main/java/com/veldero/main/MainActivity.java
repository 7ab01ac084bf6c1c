/*
 * Hosts the four bottom tabs, the title bar and the floating button. The tab comes from the intent
 * extra fragment_id on create and on each new intent; checking a radio button replaces
 * fragment_container with a new fragment for that tab. The title text follows FirstEvent posts
 * through EventBus, registered in onCreate and unregistered in onDestroy, and MobclickAgent
 * session timing runs in onResume and onPause.
 */
package com.veldero.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.veldero.R;
import com.veldero.activity.Dialog_share;
import com.veldero.blur.MoreWindow;
import com.veldero.fragment.Fragment_Info;
import com.veldero.fragment.Fragment_Youhui;
import com.veldero.fragment.Fragment_home;
import com.veldero.fragment.Fragment_xmjb;
import com.veldero.tools.FirstEvent;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

/**
 * 主界面：标题栏、页签内容和底部页签栏
 */
public class MainActivity extends Activity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * fragment_id indexes this array, so valid values are 0 to 3, with 0 as the default.
     */
    private final int[] tabs = {R.id.tab_rb_1, R.id.tab_rb_2, R.id.tab_rb_3, R.id.tab_rb_5};
    private TextView head;
    private RadioGroup tabRgMenu;
    private MoreWindow mMoreWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        IActivityManager.create().addActivity(this);
        EventBus.getDefault().register(this);
        head = (TextView) findViewById(R.id.head_text_name);
        findViewById(R.id.head_ibtn_left).setVisibility(View.GONE);
        findViewById(R.id.head_ibtn_menu).setOnClickListener(this);
        findViewById(R.id.head_ibtn_fx).setOnClickListener(this);
        findViewById(R.id.main_zxbtn).setOnClickListener(this);
        tabRgMenu = (RadioGroup) findViewById(R.id.tab_rg_menu);
        tabRgMenu.setOnCheckedChangeListener(this);
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        // clearCheck 让同一页签也重新显示
        tabRgMenu.clearCheck();
        // For example, fragment_id 2 checks tab_rb_3, which builds a new Fragment_Youhui even if
        // that tab was already on.
        tabRgMenu.check(tabs[intent.getIntExtra("fragment_id", 0)]);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Fragment fragment;
        switch (checkedId) {
            case R.id.tab_rb_1:
                fragment = new Fragment_home();
                break;
            case R.id.tab_rb_2:
                fragment = new Fragment_xmjb();
                break;
            case R.id.tab_rb_3:
                fragment = new Fragment_Youhui();
                break;
            case R.id.tab_rb_5:
                fragment = new Fragment_Info();
                break;
            // clearCheck reports -1, which lands here and changes nothing.
            default:
                return;
        }
        // replace drops whatever fragment was in the container; the commit runs asynchronously.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_ibtn_menu:
                startActivity(new Intent(this, Menu_Activity.class));
                break;
            case R.id.head_ibtn_fx:
                startActivity(new Intent(this, Dialog_share.class).putExtra("head", getString(R.string.app_name)).putExtra("url", "http://m.hospital.example/"));
                break;
            case R.id.main_zxbtn:
                // The popup is built and initialised once, then reused on later taps.
                if (mMoreWindow == null) {
                    mMoreWindow = new MoreWindow(this);
                    mMoreWindow.init();
                }
                mMoreWindow.showMoreWindow(v, 100);
                break;
        }
    }

    /**
     * EventBus calls this by its method name on the main thread, so the TextView can be updated
     * directly.
     */
    public void onEventMainThread(FirstEvent event) {
        head.setText(event.getMsg());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register in onCreate so the bus stops holding this Activity.
        EventBus.getDefault().unregister(this);
    }
}
