/*
 * Shows the stored message text from the "xiaoxi" preferences file, or a placeholder when that
 * text is empty, then clears MyReceiver's static xiaoxi flag once the screen is built.
 */
package com.veldero.info;

import android.widget.TextView;

import com.veldero.R;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.PreferenceHelper;
import com.veldero.wxapi.MyReceiver;

/**
 * 我的消息：MyReceiver 收到的推送消息
 */
public class MyXiaoxi extends IBaseActivity {

    @Override
    public void initWidget() {
        setContentView(R.layout.userlist);
        ((TextView) findViewById(R.id.head_text_name)).setText("我的消息");
        String list = PreferenceHelper.readString(this, "xiaoxi", "list", "");
        ((TextView) findViewById(R.id.user_text)).setText(list.equals("") ? "暂无消息" : list);
        MyReceiver.xiaoxi = false;
    }
}
