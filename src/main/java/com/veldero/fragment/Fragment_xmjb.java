/*
 * Shows a paged, pull-to-refresh list of entries filtered by spinners, and opens one of two detail
 * screens for the tapped entry. inflaterView binds the views, and onActivityCreated then runs
 * init. init wires the spinners, builds the presenter around this view, sets the layout manager,
 * requests page 1, and attaches the footer and header listeners. pageNum decides what setXmjb does
 * with each result: spinner changes and refresh set it to 1 so that the adapter is replaced, while
 * pull-up loading increments it so that results are appended.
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
import com.veldero.view.ExpandFooterView;
import com.veldero.view.ExpandHeaderView;
import com.veldero.view.FullyLinearLayoutManager;
import com.veldero.view.ItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.ybao.pullrefreshview.layout.BaseFooterView;
import com.ybao.pullrefreshview.layout.BaseHeaderView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class Fragment_xmjb extends IBaseFragment implements IXmjbView,ItemClickListener, BaseFooterView.OnLoadListener, BaseHeaderView.OnRefreshListener {
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
    @Bind(R.id.pullable_recyid)
    RecyclerView pullableRecyid;
    @Bind(R.id.recy_footer)
    ExpandFooterView Footer;
    @Bind(R.id.recy_header)
    ExpandHeaderView Header;
    @Bind(R.id.view_botm_recy)
    View view_botm;
    private XmjbPersenterImpl xmjbImpl;
    private int pageNum = 1;
    /**
     * Both filters start empty rather than null, so the first request sends empty strings.
     */
    private String flag = "";
    private String ksid="";
    private List<XmjbList> list_xmjb;
    /**
     * Built at construction, before attachment and before list_xmjb is set, so that onResume has
     * an adapter to call; each page-1 result replaces it.
     */
    private Xmjb_Adapter adapter=new Xmjb_Adapter(getActivity(),list_xmjb);

    @Nullable
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after the views are bound and getActivity is available.
        init();
    }

    //    初始数据
    private void init() {
        select(spinner_ks, R.array.youhui_ks);
        select(spinner_fl, R.array.yibao);
        select(spinner_time, R.array.times);

        xmjbImpl = new XmjbPersenterImpl(this);
        setRecyLy(pullableRecyid);
        xmjbImpl.getXmjb(ksid, flag, pageNum);

        Footer.setOnLoadListener(this);
        Header.setOnRefreshListener(this);
    }

    @Override
    public void setXmjb(Xmjb xmjb) {

        // A first page builds a new adapter, keeps its list in list_xmjb for onItemClick, and
        // hides the end-of-list view.
        if (pageNum == 1) {
            adapter=new Xmjb_Adapter(getActivity(),xmjb.getNewlist());
            pullableRecyid.setAdapter(adapter);
            adapter.setItemClickListener(Fragment_xmjb.this, "xmjb");
            list_xmjb=xmjb.getNewlist();
            view_botm.setVisibility(View.GONE);
        } else {
            if (xmjb.getNewlist().size()!=0){
                // Later non-empty pages are appended with pageNum*5 as the second argument; on
                // page 2 that is 10.
                adapter.add(xmjb.getNewlist(),pageNum*5);
            }else{
                // An empty later page only shows the end-of-list marker.
                view_botm.setVisibility(View.VISIBLE);
            }
        }

        // Runs after every result, including the page-1 path where the adapter was just set.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("疾病项目页面");
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.jbxm)));
        // Sets the click listener on the current adapter with the "xmjb" tag that onItemClick
        // checks.
        adapter.setItemClickListener(Fragment_xmjb.this, "xmjb");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume.
        MobclickAgent.onPageEnd("疾病项目页面");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {
        if (pd == null || !pd.isShowing()) {
            pd = ViewInject.getProgress(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having assigned pd; without it, pd is null here.
        pd.dismiss();
    }

    @Override
    public void showError() {

    }
    /**
     * No item decoration is added here; the layout manager is returned to the caller.
     */
    private FullyLinearLayoutManager setRecyLy(RecyclerView recyclerview){
        FullyLinearLayoutManager layoutManager=new FullyLinearLayoutManager(getActivity(), 0);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        return layoutManager;

    }

    @Override
    public void onLoad(BaseFooterView footerView) {
        // Incremented before the posted request so that it fetches the next page.
        pageNum++;
        // The zero-delay post defers the request until after this callback returns; stopLoad
        // follows as soon as getXmjb returns.
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                xmjbImpl.getXmjb(ksid, flag, pageNum);
                Footer.stopLoad();
            }
        }, 0);
    }

    @Override
    public void onRefresh(BaseHeaderView headerView) {
        // Reset so that setXmjb replaces the adapter with the fresh first page.
        pageNum = 1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                xmjbImpl.getXmjb(ksid, flag, pageNum);
                Header.stopRefresh();
            }
        }, 0);

    }
    private void select(final Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only spinner_ks and spinner_fl update a filter; a spinner_time selection still
                // restarts at page 1 with the current filters.
                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                }
                if (sp.equals(spinner_fl)) {
                    // The category spinner's position is mapped with the "fg" key, and its entries
                    // come from R.array.yibao.
                    flag = select_sprks(position, "fg");
                }
                pageNum = 1;
                xmjbImpl.getXmjb(ksid, flag, pageNum);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onItemClick(View view, final int postion, String flag) {
        // The flag parameter shadows the field and holds the adapter tag, not the filter.
        if(flag.equals("xmjb")) {
            // Entries of type "1" open Xmzd_Activity and every other type opens Jbzd_Activity;
            // both receive the entry id looked up in list_xmjb, the latest page-1 list.
            if (list_xmjb.get(postion).getType().equals("1")) {
                startActivity(new Intent(getActivity(), Xmzd_Activity.class).putExtra("id", list_xmjb.get(postion).getId()));
            } else {
                startActivity(new Intent(getActivity(), Jbzd_Activity.class).putExtra("id", list_xmjb.get(postion).getId()));
            }
        }
    }

    /**
     * Sub-view clicks and long clicks are ignored on this screen.
     */
    @Override
    public void onItemSubViewClick(View view, int postion) {

    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }


}
