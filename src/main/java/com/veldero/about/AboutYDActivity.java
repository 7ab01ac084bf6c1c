/*
 * Hosts two fragments in aboutyd_container behind two buttons. A tap on aboutyd_btn1 shows
 * AboutYD1Fragment, and any other click shows AboutYD3Fragment. At start, a flag extra of "2"
 * picks AboutYD3Fragment, while any other value or no flag picks AboutYD1Fragment.
 */
package com.veldero.about;

import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.veldero.R;
import com.veldero.main.IBaseActivity;

/**
 * 医院环境与医院导航，flag "1" 先显示环境，"2" 先显示导航
 */
public class AboutYDActivity extends IBaseActivity implements View.OnClickListener {

    @Override
    public void initWidget() {
        setContentView(R.layout.aboutydactivity);
        ((TextView) findViewById(R.id.head_text_name)).setText("关于我们");
        findViewById(R.id.aboutyd_btn1).setOnClickListener(this);
        findViewById(R.id.aboutyd_btn2).setOnClickListener(this);
        show("2".equals(getIntent().getStringExtra("flag")) ? new AboutYD3Fragment() : new AboutYD1Fragment());
    }

    @Override
    public void onClick(View v) {
        show(v.getId() == R.id.aboutyd_btn1 ? new AboutYD1Fragment() : new AboutYD3Fragment());
    }

    private void show(Fragment f) {
        // replace swaps out the fragment already in the container, so repeated taps never stack
        // fragments.
        getFragmentManager().beginTransaction().replace(R.id.aboutyd_container, f).commit();
    }
}
