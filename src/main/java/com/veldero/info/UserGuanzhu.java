/*
 * Shows one of three followed lists in a single RecyclerView, switched by three header buttons.
 * Each button asks MyGuanzhuPersenterImpl for a type code together with the stored mid. This view
 * implements the callbacks showLoading, hideLoading and showError, plus setzj, setwz and setxm,
 * each of which stores its list and swaps in a matching adapter tagged "zj", "wz" or "xm". Item
 * clicks use that tag and the stored list to pick the detail screen.
 */
package com.veldero.info;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldero.Iview.IMyGuanzhuView;
import com.veldero.Presenter.impl.MyGuanzhuPersenterImpl;
import com.veldero.R;
import com.veldero.activity.Jbzd_Activity;
import com.veldero.activity.Paiban_Activity;
import com.veldero.activity.Web_Activity;
import com.veldero.activity.Xmzd_Activity;
import com.veldero.activity.ZhuanJia_zdActivity;
import com.veldero.adapter.NewsList_Adapter;
import com.veldero.adapter.Xmjb_Adapter;
import com.veldero.adapter.Zhuanjia_Adapter;
import com.veldero.bean.NewsList;
import com.veldero.bean.News_Gz;
import com.veldero.bean.XmjbList;
import com.veldero.bean.Xmjb_Gz;
import com.veldero.bean.ZjList;
import com.veldero.bean.Zhuanjia;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.PreferenceHelper;
import com.veldero.tools.ViewInject;
import com.veldero.view.ItemClickListener;

import java.util.List;

/**
 * 我的关注：专家、文章、项目
 */
public class UserGuanzhu extends IBaseActivity implements IMyGuanzhuView, ItemClickListener, View.OnClickListener {
    private RecyclerView recy;
    private MyGuanzhuPersenterImpl persenter;
    private String uid;
    /**
     * zj, wz and xm keep the list behind each adapter, so click positions index the list that
     * adapter shows.
     */
    private List<ZjList> zj;
    private List<NewsList> wz;
    private List<XmjbList> xm;

    @Override
    public void initWidget() {
        setContentView(R.layout.userguanzhu);
        ((TextView) findViewById(R.id.head_text_name)).setText("我的关注");
        recy = (RecyclerView) findViewById(R.id.guanzhu_recy);
        setRecy_ALy(recy);
        findViewById(R.id.guanzhu_zj).setOnClickListener(this);
        findViewById(R.id.guanzhu_wz).setOnClickListener(this);
        findViewById(R.id.guanzhu_xm).setOnClickListener(this);
        uid = PreferenceHelper.readString(this, "denglu", "mid", "0");
        persenter = new MyGuanzhuPersenterImpl(this);
        // The zj list, type "3", loads first when the screen opens.
        persenter.getGuanzhu("3", uid, 1);
    }

    @Override
    public void onClick(View v) {
        // Maps guanzhu_zj to "3", guanzhu_wz to "4" and any other click, here guanzhu_xm, to "1".
        String type = v.getId() == R.id.guanzhu_zj ? "3" : v.getId() == R.id.guanzhu_wz ? "4" : "1";
        persenter.getGuanzhu(type, uid, 1);
    }

    @Override
    public void showLoading() {
        pd = ViewInject.getProgress(this);
    }

    @Override
    public void hideLoading() {
        // Assumes showLoading ran first and set the inherited pd.
        pd.dismiss();
    }

    @Override
    public void showError() {
        pd.dismiss();
        ViewInject.toast("网络异常");
    }

    @Override
    public void setzj(Zhuanjia zhuanjia) {
        zj = zhuanjia.getZjlist();
        // Each result builds a new adapter that replaces the old one, so positions from the
        // earlier list no longer apply.
        Zhuanjia_Adapter adapter = new Zhuanjia_Adapter(this, zj);
        adapter.setItemClickListener(this, "zj");
        recy.setAdapter(adapter);
    }

    @Override
    public void setwz(News_Gz news) {
        wz = news.getNewlist();
        NewsList_Adapter adapter = new NewsList_Adapter(wz);
        adapter.setItemClickListener(this, "wz");
        recy.setAdapter(adapter);
    }

    @Override
    public void setxm(Xmjb_Gz xmjb) {
        xm = xmjb.getNewlist();
        Xmjb_Adapter adapter = new Xmjb_Adapter(this, xm);
        adapter.setItemClickListener(this, "xm");
        recy.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // flag is the tag passed to setItemClickListener; anything other than "zj" or "wz" is
        // treated as an xm item.
        if (flag.equals("zj")) {
            startActivity(new Intent(this, ZhuanJia_zdActivity.class).putExtra("head", zj.get(postion).getTitle()).putExtra("zjid", zj.get(postion).getId()));
        } else if (flag.equals("wz")) {
            startActivity(new Intent(this, Web_Activity.class).putExtra("wzid", wz.get(postion).getId()).putExtra("head", wz.get(postion).getTitle()));
        } else if (xm.get(postion).getType().equals("1")) {
            startActivity(new Intent(this, Xmzd_Activity.class).putExtra("id", xm.get(postion).getId()));
        } else {
            startActivity(new Intent(this, Jbzd_Activity.class).putExtra("id", xm.get(postion).getId()));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Only the zhuanjia_item_yy view is handled, and it reads zj, so it applies while the zj
        // list is shown; the title goes to Paiban_Activity as zjname.
        if (view.getId() == R.id.zhuanjia_item_yy) {
            startActivity(new Intent(this, Paiban_Activity.class).putExtra("zjname", zj.get(postion).getTitle()));
        }
    }
}
