/*
 * Shows an expert's detail on Web_Activity's views and follow toggle, with type 3. init takes the
 * zjid extra. The reply from ZjzdPersenterImpl fills the name, job title, body and follow state,
 * then the photo and the schedule list.
 */
package com.veldero.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldero.Iview.IZjzdView;
import com.veldero.Presenter.impl.ZjzdPersenterImpl;
import com.veldero.R;
import com.veldero.adapter.Paiban_Adapter;
import com.veldero.bean.ZjzdBean;

/**
 * 专家详情（head, zjid）：头像、职称、排班、介绍，关注（类型 3）和预约
 */
public class ZhuanJia_zdActivity extends Web_Activity implements IZjzdView {

    {
        type = "3";
    }

    @Override
    public void initWidget() {
        setContentView(R.layout.activity_zhuanjia_zdactivity);
        init(getIntent().getStringExtra("zjid"));
        findViewById(R.id.zjzd_yy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The booking screen gets the expert's name from the head extra, not from the
                // loaded title.
                startActivity(new Intent(ZhuanJia_zdActivity.this, Paiban_Activity.class).putExtra("zjname", getIntent().getStringExtra("head")));
            }
        });
        new ZjzdPersenterImpl(this).getZjInfo(id, uid());
    }

    @Override
    public void setZjInfo(ZjzdBean zj) {
        // The job title goes into the time field, which articles use for their date.
        show(zj.getTitle(), zj.getZhicheng(), zj.getNewstext(), zj.getIsguanzhu());
        ((SimpleDraweeView) findViewById(R.id.zjzd_tx)).setImageURI(Uri.parse(zj.getLitpic()));
        RecyclerView paiban = (RecyclerView) findViewById(R.id.zjzd_paiban);
        setRecy_ALy(paiban);
        paiban.setAdapter(new Paiban_Adapter(this, zj.getPaiban()));
    }
}
