/*
 * Shows a paged, pull-to-refresh list of experts that can be filtered by department. Pages come
 * from ZhuanjiaPersenterImpl, which calls back into showLoading, hideLoading and setZhuanjia.
 * pageNum is the shared state: refreshes and spinner changes reset it to 1, loading more
 * increments it, and setZhuanjia uses it to choose between replacing the list and appending to it.
 * Tapping an item opens the expert's detail screen, and the booking sub-button opens
 * Paiban_Activity with the expert's name.
 */
package com.veldero.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veldero.Iview.IZhuanjiaView;
import com.veldero.Presenter.impl.ZhuanjiaPersenterImpl;
import com.veldero.R;
import com.veldero.adapter.Zhuanjia_Adapter;
import com.veldero.bean.Zhuanjia;
import com.veldero.bean.ZjList;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.FirstEvent;
import com.veldero.tools.PreferenceHelper;
import com.veldero.tools.ViewInject;
import com.veldero.view.ExpandFooterView;
import com.veldero.view.ExpandHeaderView;
import com.veldero.view.ItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.ybao.pullrefreshview.layout.BaseFooterView;
import com.ybao.pullrefreshview.layout.BaseHeaderView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class Zhuanjia_listActivity extends IBaseActivity implements IZhuanjiaView, BaseHeaderView.OnRefreshListener,
        BaseFooterView.OnLoadListener, ItemClickListener {
    @Bind(R.id.head_text_name)
    TextView head;
    @Bind(R.id.recy_footer_zjlist)
    ExpandFooterView Footer;
    @Bind(R.id.recy_header_zjlist)
    ExpandHeaderView Header;
    @Bind(R.id.pullable_recyid_zjlist)
    RecyclerView pullableRecyid;
    @Bind(R.id.view_botm_recy_zjlist)
    View view_botm;
    @Bind(R.id.include_bottom_recyid)
    RecyclerView Recy_botmGridview;
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
    private ZhuanjiaPersenterImpl zhuanjiaImpl;
    private String uid;
    /**
     * One-based page counter; when it is 1, the next result replaces the list instead of being
     * appended.
     */
    private int pageNum = 1;
    private String flag = "";
    private Zhuanjia_Adapter adapter;
    private String ksid = "";
    /**
     * Experts from the first page, used to turn a clicked position into a title and id.
     */
    private List<ZjList> list_zj;

    @Override
    public void initWidget() {
        setContentView(R.layout.activity_recyclerview);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        uid = PreferenceHelper.readString(this, "denglu", "mid", "0");
        ksid = getIntent().getStringExtra("ksid");
        // Each spinner gets its array and selection listener; sprinner_check then positions the
        // department spinner from the incoming ksid.
        select(spinner_ks, R.array.youhui_ks);
        // The category spinner is hidden on this screen and never gets a listener.
        spinner_fl.setVisibility(View.GONE);
        select(spinner_time, R.array.times);
        sprinner_check(ksid, spinner_ks);
        zhuanjiaImpl = new ZhuanjiaPersenterImpl(this);
        // Initial fetch of page 1 for the department passed in by the caller.
        zhuanjiaImpl.getZhuanjia(ksid, uid, pageNum);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
        head.setText("专家团队");
        setting_botm(Recy_botmGridview);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a FirstEvent carrying the zjtema string on every resume, for whatever subscriber
        // is registered.
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.zjtema)));
        // The page name is the header text plus a suffix; onPause builds the same name, and init
        // fixes the header text, so start and end match.
        MobclickAgent.onPageStart(head.getText().toString()+"页面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(head.getText().toString()+"页面");
        MobclickAgent.onPause(this);
    }


    @Override
    public void showLoading() {
        // Makes a new dialog only when none is showing, so overlapping loads do not stack dialogs.
        if (pd == null || !pd.isShowing()) {
            pd = ViewInject.getProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having run first, since pd is dismissed without a check.
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void setZhuanjia(Zhuanjia zj) {
        setRecy_ALy(pullableRecyid);
        // The first page builds a fresh adapter, records its list for click lookup and hides the
        // end-of-list view.
        if (pageNum == 1) {
            adapter = new Zhuanjia_Adapter(this, zj.getZjlist());
            pullableRecyid.setAdapter(adapter);
            list_zj = zj.getZjlist();
            view_botm.setVisibility(View.GONE);
        } else {
            if (zj.getZjlist().size() != 0) {
                // The second argument is pageNum * 5; on page 3, for example, 15 is passed.
                adapter.add(zj.getZjlist(), pageNum * 5);
            } else {
                // An empty later page shows view_botm to mark the end of the list.
                view_botm.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
        // The listener is set again after each update with the "zhuanjia_list" flag that
        // onItemClick checks for.
        adapter.setItemClickListener(this, "zhuanjia_list");
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // pageNum is incremented before the delayed fetch so the runnable requests the new page;
        // the footer stops 500 ms later, right after the request is issued, not when the data
        // arrives.
        pageNum++;
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                zhuanjiaImpl.getZhuanjia(ksid, uid, pageNum);
                Footer.stopLoad();
            }
        }, 500);

    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Resetting to 1 makes setZhuanjia replace the adapter rather than append to it.
        pageNum = 1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                zhuanjiaImpl.getZhuanjia(ksid, uid, pageNum);
                Header.stopRefresh();
            }
        }, 500);
    }

    private void select(final Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the department spinner changes ksid, using select_sprks with "ks"; a
                // time-spinner change just fetches page 1 again with the current ksid.
                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                }
                pageNum = 1;
                zhuanjiaImpl.getZhuanjia(ksid, uid, pageNum);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        if (flag.equals("zhuanjia_list")) {
            // The clicked position indexes list_zj, the list captured from the first page.
            startActivity(new Intent(this, ZhuanJia_zdActivity.class)
                    .putExtra("head", list_zj.get(postion).getTitle()).putExtra("zjid", list_zj.get(postion).getId()));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Only clicks on the booking button inside an item open the scheduling screen.
        if (view.getId() == R.id.zhuanjia_item_yy) {
            startActivity(new Intent(this, Paiban_Activity.class).putExtra("zjname", list_zj.get(postion).getTitle()));
        }
    }
}
