/*
 * Lists articles for the ksid extra page by page. init sets up the layout, title and pull
 * listeners, and load asks AnliPersenterImpl for the current page. The setAnli callback hands the
 * rows to show, which builds the adapter on page 1 and appends on later pages. Refresh resets page
 * to 1 and a footer pull increments it. Gyhd_Activity and Search_Activity reuse init, show and the
 * item click, and override load.
 */
package com.veldero.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.veldero.Iview.IAnliView;
import com.veldero.Presenter.impl.AnliPersenterImpl;
import com.veldero.R;
import com.veldero.adapter.NewsList_Adapter;
import com.veldero.bean.News;
import com.veldero.bean.NewsList;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.ViewInject;
import com.veldero.view.ExpandFooterView;
import com.veldero.view.ExpandHeaderView;
import com.veldero.view.ItemClickListener;
import com.ybao.pullrefreshview.layout.BaseFooterView;
import com.ybao.pullrefreshview.layout.BaseHeaderView;

import java.util.List;

/**
 * 成功案例（ksid, head）：分页列表，下拉刷新、上拉加载，点开看文章；公益活动和搜索沿用它的列表
 */
public class Anli_Activity extends IBaseActivity implements IAnliView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {
    NewsList_Adapter adapter;
    List<NewsList> list;
    String ksid, head;
    int page = 1;

    @Override
    public void initWidget() {
        init(R.layout.activity_anli_activity, "成功案例");
        load();
    }

    /**
     * Subclasses call this with their own layout and fallback title. The head extra wins when
     * present, and head is also passed on as the title of every article opened from this list.
     */
    void init(int layout, String name) {
        setContentView(layout);
        ksid = getIntent().getStringExtra("ksid");
        head = getIntent().getStringExtra("head");
        if (head == null) {
            head = name;
        }
        ((TextView) findViewById(R.id.head_text_name)).setText(head);
        ((ExpandHeaderView) findViewById(R.id.list_header)).setOnRefreshListener(this);
        ((ExpandFooterView) findViewById(R.id.list_footer)).setOnLoadListener(this);
    }

    void load() {
        new AnliPersenterImpl(this).getAnli(ksid, page);
    }

    void show(List<NewsList> l) {
        // When l is not null, list and the adapter share the same List object, so rows that
        // adapter.add appends on later pages are also seen by onItemClick. A refresh lands here
        // again and rebuilds the adapter from scratch.
        if (page == 1) {
            list = l;
            adapter = new NewsList_Adapter(list);
            adapter.setItemClickListener(this, "");
            RecyclerView recy = (RecyclerView) findViewById(R.id.list_recy);
            setRecy_ALy(recy);
            recy.setAdapter(adapter);
        } else {
            adapter.add(l, page);
        }
    }

    @Override
    public void setAnli(News anli) {
        show(anli.getNewlist());
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // Example: after page 1 is shown, a footer pull sets page to 2 and load requests it; when
        // the reply comes back, show sees page 2 and appends.
        page++;
        load();
        baseFooterView.stopLoad();
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        page = 1;
        load();
        baseHeaderView.stopRefresh();
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // postion indexes list, which also holds any rows appended by later pages.
        startActivity(new Intent(this, Web_Activity.class).putExtra("wzid", list.get(postion).getId()).putExtra("head", head));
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

    //搜索的热门词不显示加载框，失败时 pd 可能还没有
    @Override
    public void showError() {
        if (pd != null) {
            pd.dismiss();
        }
        ViewInject.toast("网络异常");
    }
}
