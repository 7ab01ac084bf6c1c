/*
 * Shows a paged, pull-to-refresh list of offers filtered by spinners, and opens a screen for the
 * tapped item. After inflaterView binds the views, onActivityCreated runs init. init wires the
 * three spinners, builds the presenter around this view, sets up the RecyclerView, requests page
 * 1, and then attaches the header and footer listeners. pageNum is the shared state that steers
 * every path: spinner changes and pull-to-refresh reset it to 1, pull-up loading increments it,
 * and setYouhui replaces the adapter when it is 1 and appends otherwise. onItemClick reads from
 * list_yh, the list of the latest page-1 result.
 */
package com.veldero.fragment;

import android.content.Intent;
import android.net.Uri;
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

import com.veldero.Iview.IYouhuiView;
import com.veldero.Presenter.impl.YouhuiPersenterImpl;
import com.veldero.R;
import com.veldero.activity.Web;
import com.veldero.activity.Web_Activity;
import com.veldero.adapter.Youhui_Adapter;
import com.veldero.bean.YhNewList;
import com.veldero.bean.Youhui;
import com.veldero.main.IBaseFragment;
import com.veldero.tools.FirstEvent;
import com.veldero.tools.ViewInject;
import com.veldero.view.DividerItemDecoration;
import com.veldero.view.ExpandFooterView;
import com.veldero.view.ExpandHeaderView;
import com.veldero.view.FullyLinearLayoutManager;
import com.veldero.view.ItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.ybao.pullrefreshview.layout.BaseFooterView;
import com.ybao.pullrefreshview.layout.BaseHeaderView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class Fragment_Youhui extends IBaseFragment implements IYouhuiView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener,ItemClickListener {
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
    /**
     * Filter taken from spinner_fl; it stays null until that spinner reports a selection, so the
     * first request can carry null for it and for ksid.
     */
    private String flag;
    private String ksid;
    /**
     * A value of 1 makes the next result replace the list; any higher value makes it append.
     */
    private int pageNum = 1;
    private YouhuiPersenterImpl yh_Impl;
    private List<YhNewList> list_yh;
    /**
     * Built at construction, before the fragment is attached and before list_yh holds anything, so
     * that onResume always has an adapter to call; each page-1 result replaces it.
     */
    private Youhui_Adapter adapter=new Youhui_Adapter(getActivity(),list_yh);

    @Nullable
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview, container, false);
        // Must run before init, which reads the bound spinners, RecyclerView, header and footer.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here rather than at inflation so that getActivity is available for the
        // adapter, the layout manager and the progress dialog.
        init();
    }

    //    初始数据
    private void init() {
        select(spinner_ks, R.array.youhui_ks);
        select(spinner_fl, R.array.youhui_fl);
        select(spinner_time, R.array.times);
        yh_Impl = new YouhuiPersenterImpl(this);
        // The layout manager and divider are set once here, not on every result.
        setRecyLy(pullableRecyid);
        yh_Impl.getYouhui(ksid, flag, pageNum);

        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
    }
    @Override
    public void setYouhui(Youhui youhui) {
        // A first page builds a new adapter around the returned list, keeps that list in list_yh
        // for onItemClick, and hides the end-of-list view.
        if (pageNum==1){
            adapter=new Youhui_Adapter(getActivity(),youhui.getNewlist());
            pullableRecyid.setAdapter(adapter);
            adapter.setItemClickListener(Fragment_Youhui.this,"youhui");
            list_yh=youhui.getNewlist();
            view_botm.setVisibility(View.GONE);
        }else{
            if (youhui.getNewlist().size()!=0){
                // Later pages go to the existing adapter with pageNum*5 as the second argument, so
                // page 3 passes 15.
                adapter.add(youhui.getNewlist(),pageNum*5);
            }else{
                // An empty later page shows view_botm as the end-of-list marker instead of
                // appending anything.
                view_botm.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page that onPause ends.
        MobclickAgent.onPageStart("优惠页面");
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.h_youhui)));
        // Sets the click listener on whichever adapter is current, using the "youhui" tag that
        // onItemClick checks.
        adapter.setItemClickListener(Fragment_Youhui.this,"youhui");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the analytics page opened in onResume.
        MobclickAgent.onPageEnd("优惠页面");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views through the ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {
        // Requests that overlap share one indicator; a later load shows a new one.
        if (pd == null || !pd.isShowing()) {
            pd = ViewInject.getProgress(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having assigned pd first; if it never ran, pd is null here.
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    /**
     * Called once from init, because addItemDecoration adds another divider on every call.
     */
    private void setRecyLy(RecyclerView recyclerview) {
        FullyLinearLayoutManager layoutManager=new FullyLinearLayoutManager(getActivity(), 0);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerview.setHasFixedSize(true);
    }

    //    追加
    @Override
    public void onLoad(BaseFooterView footerView) {
        // Incremented before the posted request so that the request asks for the next page.
        pageNum++;
        // The zero-delay post runs the request on a later pass of the main message loop, after
        // this callback returns; stopLoad is called as soon as getYouhui returns.
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                yh_Impl.getYouhui(ksid, flag, pageNum);
                Footer.stopLoad();
            }
        }, 0);
    }

    //    刷新
    @Override
    public void onRefresh(BaseHeaderView headerView) {
        // Reset so that the result takes the replace path in setYouhui.
        pageNum = 1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                yh_Impl.getYouhui(ksid, flag, pageNum);
                Header.stopRefresh();
            }
        }, 0);
    }

    private void select(final Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only spinner_ks and spinner_fl change a filter; a spinner_time selection still
                // restarts at page 1 and re-requests with the current filters.
                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                }
                if (sp.equals(spinner_fl)) {
                    flag = select_sprks(position, "yh");
                }
                pageNum = 1;
                yh_Impl.getYouhui(ksid, flag, pageNum);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    @Override
    public void onItemClick(View view, final int postion, String flag) {
        // This parameter shadows the flag field and holds the adapter tag, not the filter.
        if(flag.equals("youhui")) {
            // The item's own flag picks the target: the first marker opens Web_Activity with id
            // and name, the second hands the URL to whatever app handles ACTION_VIEW, and any
            // other value opens Web with the URL and name.
            if (list_yh.get(postion).getFlag().equals("活动")) {
                startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid",list_yh.get(postion).getId()).putExtra("head",list_yh.get(postion).getName()));
            }else if(list_yh.get(postion).getFlag().equals("淘宝")){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(list_yh.get(postion).getUrl()));
                startActivity(intent);
            }
            else {
                startActivity(new Intent(getActivity(), Web.class).putExtra("url", list_yh.get(postion).getUrl()).putExtra("head", list_yh.get(postion).getName()));
            }
        }
    }

    /**
     * Sub-view clicks and long clicks do nothing on this screen.
     */
    @Override
    public void onItemSubViewClick(View view, int postion) {

    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }
}
