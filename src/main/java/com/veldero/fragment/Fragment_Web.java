/*
 * Shows a paged list of items filtered by three spinners and acts as the view for
 * XmjbPersenterImpl. The presenter is given this fragment and asked for data by ksid, flag and
 * page number, and results come back through setXmjb. Page 1 replaces the adapter and list, while
 * later pages are appended, and an empty later page shows a bottom marker view. Any spinner
 * selection updates the filters, resets paging to 1 and requests again. Item clicks open one of
 * two detail screens depending on the item's type.
 */
package com.veldero.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veldero.Iview.IXmjbView;
import com.veldero.Presenter.impl.XmjbPersenterImpl;
import com.veldero.R;
import com.veldero.activity.Jbzd_Activity;
import com.veldero.activity.Xmzd_Activity;
import com.veldero.adapter.Xmjb_Adapter;
import com.veldero.bean.Xmjb;
import com.veldero.bean.XmjbList;
import com.veldero.main.IBaseFragment;
import com.veldero.tools.FirstEvent;
import com.veldero.tools.ViewInject;
import com.veldero.view.FullyLinearLayoutManager;
import com.veldero.view.ItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.ybao.pullrefreshview.layout.BaseFooterView;
import com.ybao.pullrefreshview.layout.BaseHeaderView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class Fragment_Web extends IBaseFragment implements IXmjbView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
    @Bind(R.id.pullable_recyid)
    RecyclerView pullableRecyid;
    @Bind(R.id.view_botm_recy)
    View view_botm;
    /**
     * Set only when page 1 arrives; onItemClick looks items up here by position.
     */
    private List<XmjbList> list_xmjb;
    private XmjbPersenterImpl xmjbImpl;
    /**
     * Starts at 1. onRefresh resets it to 1 and onLoad increments it, and setXmjb uses it to
     * choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Filter sent with every request; it starts empty and is set from spinner_fl via select_sprks
     * with the key "fg".
     */
    private String flag = "";
    /**
     * Filter sent with every request; it starts empty and is set from spinner_ks via select_sprks
     * with the key "ks".
     */
    private String ksid = "";
    /**
     * Built before the fragment is attached, so getActivity() returns null here and list_xmjb is
     * still null. This gives onResume an adapter to call before page 1 replaces it in setXmjb.
     */
    private Xmjb_Adapter adapter = new Xmjb_Adapter(getActivity(), list_xmjb);


    @Override
    @Nullable
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        select(spinner_ks, R.array.youhui_ks);
        select(spinner_fl, R.array.yibao);
        select(spinner_time, R.array.times);
        // The presenter receives this fragment as its IXmjbView, which is how setXmjb and the
        // loading callbacks reach it.
        xmjbImpl = new XmjbPersenterImpl(this);
        // The first request uses the empty filters and page 1.
        xmjbImpl.getXmjb(ksid, flag, pageNum);
    }


    @Override
    public void setXmjb(Xmjb xmjb) {
        setRecyLy(pullableRecyid);
        if (pageNum == 1) {
            // Page 1 builds a fresh adapter, discarding any earlier rows. The click listener must
            // be set again because it belongs to the old adapter.
            adapter = new Xmjb_Adapter(getActivity(), xmjb.getNewlist());
            pullableRecyid.setAdapter(adapter);
            adapter.setItemClickListener(this, "xmjb");
            list_xmjb = xmjb.getNewlist();
            // When the list starts over, the end marker is hidden again.
            view_botm.setVisibility(View.GONE);
        } else {
            if (xmjb.getNewlist().size() != 0) {
                // The second argument is pageNum times 5; for example, page 3 passes 15.
                adapter.add(xmjb.getNewlist(), pageNum * 5);
            }else {
                // A later page with no items shows the bottom view instead of appending.
                view_botm.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("疾病项目页面");
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.jbxm)));
        // Re-registers the click listener on whichever adapter is current, including the
        // placeholder made at field setup.
        adapter.setItemClickListener(this, "xmjb");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("疾病项目页面");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {
        // The presenter calls showLoading and hideLoading as a pair; hideLoading assumes pd was
        // set here. Requests that overlap share one dialog.
        if (pd == null || !pd.isShowing()) {
            pd = ViewInject.getProgress(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    private void setRecyLy(RecyclerView recyclerView) {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity(), 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // Only advances the page counter; this method makes no request itself.
        pageNum++;
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Only resets the page counter; no request is made here.
        pageNum = 1;
    }

    private void select(final Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner is identified by comparing against the fields. spinner_time matches
                // neither, so a time selection only resets paging and reloads with the current
                // filters.
                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                }
                if (sp.equals(spinner_fl)) {
                    flag = select_sprks(position, "fg");
                }
                // Any selection restarts at page 1, so setXmjb replaces the list instead of
                // appending to it.
                pageNum = 1;
                xmjbImpl.getXmjb(ksid, flag, pageNum);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        if (flag.equals("xmjb")) {
            // A type of "1" opens Xmzd_Activity and any other type opens Jbzd_Activity; both
            // receive the item's id as "id".
            if (list_xmjb.get(postion).getType().equals("1")) {
                startActivity(new Intent(getActivity(), Xmzd_Activity.class).putExtra("id", list_xmjb.get(postion).getId()));
            } else {
                startActivity(new Intent(getActivity(), Jbzd_Activity.class).putExtra("id", list_xmjb.get(postion).getId()));
            }
        }
    }

    /**
     * Long clicks and sub-view clicks are required by ItemClickListener but do nothing here.
     */
    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

    }
}
