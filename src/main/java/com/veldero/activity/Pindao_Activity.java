/*
 * Shows the channel page for one department. initWidget reads ksid and head, wires six buttons and
 * asks PindaoPersenterImpl for the channel. setPindao then fills the banner pager, the expert
 * pager and the news list. onClick opens the department's sublists, each given the same ksid, and
 * a tapped news row opens in Web_Activity.
 */
package com.veldero.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldero.Iview.IPindaoView;
import com.veldero.Presenter.impl.PindaoPersenterImpl;
import com.veldero.R;
import com.veldero.adapter.NewsList_Adapter;
import com.veldero.bean.NewsList;
import com.veldero.bean.Pindao;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.ViewInject;
import com.veldero.view.ItemClickListener;

import java.util.List;

/**
 * 科室频道（ksid, head）：广告、专家、科室新闻，及科室动态、成功案例、特色诊疗、专家列表的入口
 */
public class Pindao_Activity extends IBaseActivity implements IPindaoView, View.OnClickListener, ItemClickListener {
    private String ksid;
    private List<NewsList> list_news;

    @Override
    public void initWidget() {
        setContentView(R.layout.activity_pindao_activity);
        ksid = getIntent().getStringExtra("ksid");
        fx_title = getIntent().getStringExtra("head");
        ((TextView) findViewById(R.id.head_text_name)).setText(fx_title);
        // Each id here must exist in activity_pindao_activity; otherwise findViewById returns null
        // and setOnClickListener throws.
        int[] ids = {R.id.pindao_ksdt, R.id.pindao_al, R.id.pindao_tszl,
                R.id.zhuanjia_item_more, R.id.include_zhuanjia_btntel, R.id.include_zhuanjia_btnzixun};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        new PindaoPersenterImpl(this).getPindao(ksid);
    }

    @Override
    public void setPindao(Pindao pindao) {
        addBanner(pindao.getBanner(), (ViewPager) findViewById(R.id.include_vp_banner));
        addZj(pindao.getZjlist(), (ViewPager) findViewById(R.id.viewpager_zhuanjia));
        // Kept in a field so onItemClick can map a row position back to its article id.
        list_news = pindao.getNewlist();
        NewsList_Adapter adapter = new NewsList_Adapter(list_news);
        adapter.setItemClickListener(this, "");
        RecyclerView recy = (RecyclerView) findViewById(R.id.pindao_news);
        setRecy_ALy(recy);
        recy.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The call button opens a dialog and returns before the shared startActivity.
        // zhuanjia_item_more falls to default and opens the expert list. The 科室动态 and 特色诊疗 entries
        // both open News_Activity and differ only in head.
        switch (v.getId()) {
            case R.id.pindao_ksdt:
                intent = new Intent(this, News_Activity.class).putExtra("head", "科室动态");
                break;
            case R.id.pindao_al:
                intent = new Intent(this, Anli_Activity.class);
                break;
            case R.id.pindao_tszl:
                intent = new Intent(this, News_Activity.class).putExtra("head", "特色诊疗");
                break;
            case R.id.include_zhuanjia_btnzixun:
                intent = new Intent(this, Yuyue_Activity.class);
                break;
            case R.id.include_zhuanjia_btntel:
                ViewInject.getDialogView(this);
                return;
            default:
                intent = new Intent(this, Zhuanjia_listActivity.class);
                break;
        }
        // ksid is added here, after the switch, so every branch that gets this far passes the
        // department on.
        startActivity(intent.putExtra("ksid", ksid));
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // Every news row opens with the title 科室动态, whatever the article is.
        startActivity(new Intent(this, Web_Activity.class).putExtra("wzid", list_news.get(postion).getId()).putExtra("head", "科室动态"));
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

    }

    @Override
    public void showLoading() {
        pd = ViewInject.getProgress(this);
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError() {
        pd.dismiss();
        ViewInject.toast("网络异常");
    }
}
