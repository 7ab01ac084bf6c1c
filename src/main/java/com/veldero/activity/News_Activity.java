/*
 * Shows a paged, pull-to-refresh list of articles for one section, chosen by the "head" intent
 * extra. Requests go through two presenters. The presenters call back into setNews, setTszl or
 * setNews_Images, which build or extend the list adapter. The page field is shared by the request
 * methods and the callbacks, and each callback reads it when the response arrives, so its value at
 * that moment decides between replacing and appending rows. Tapping a row opens Web_Activity for
 * that article.
 */
package com.veldero.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veldero.Iview.INewsView;
import com.veldero.Iview.ITszlView;
import com.veldero.Presenter.impl.NewsPersenterImpl;
import com.veldero.Presenter.impl.TszlPersenterImpl;
import com.veldero.R;
import com.veldero.adapter.NewsList_Adapter;
import com.veldero.bean.News;
import com.veldero.bean.NewsList;
import com.veldero.bean.TszlBean;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.ViewInject;
import com.veldero.view.ExpandFooterView;
import com.veldero.view.ExpandHeaderView;
import com.veldero.view.ItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.ybao.pullrefreshview.layout.BaseFooterView;
import com.ybao.pullrefreshview.layout.BaseHeaderView;

import java.util.List;

public class News_Activity extends IBaseActivity implements INewsView, ITszlView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {
    @Bind(R.id.head_ibtn_menu)
    ImageButton headMenu;
    @Bind(R.id.head_text_name)
    TextView headName;

    @Bind(R.id.recy_header_newslist)
    ExpandHeaderView recyheader;
    @Bind(R.id.recy_footer_newslist)
    ExpandFooterView recyFooter;
    @Bind(R.id.pullable_recyid_newslist)
    RecyclerView Recy_Newslist;
    @Bind(R.id.view_vp_newslist)
    View view_vp_newslist;
    @Bind(R.id.include_xmzd_fvp)
    ViewPager include_xmzd_fvp;

    NewsList_Adapter newsList_adapter;
    NewsPersenterImpl newsImpl;
    TszlPersenterImpl tszlImpl;

    /**
     * Page number of the latest request. It starts at 1, but sections other than "科室动态" and "特色诊疗"
     * start their list at page 2.
     */
    int page = 1;

    String name, ksid;
    /**
     * Replaced only when a first page arrives; onItemClick indexes into it by adapter position.
     */
    private List<NewsList> list_news;


    @Override
    protected void onResume() {
        super.onResume();
        // The analytics page name is the header text set in init, so onPageStart and onPageEnd
        // report the same string.
        MobclickAgent.onPageStart(headName.getText().toString());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(headName.getText().toString());
        MobclickAgent.onPause(this);
    }

    @Override
    public void initWidget() {
        // The layout must be set before ButterKnife.bind, and init runs after binding because it
        // uses the bound views.
        setContentView(R.layout.newslist);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        newsImpl = new NewsPersenterImpl(this);
        tszlImpl = new TszlPersenterImpl(this);

        ksid = getIntent().getStringExtra("ksid");
        name = getIntent().getStringExtra("head");
        headName.setText(name);

        recyheader.setOnRefreshListener(this);
        recyFooter.setOnLoadListener(this);

        // The section is chosen by comparing the "head" extra with two fixed titles. Only the
        // third branch, for any other title, shows the image pager and loads its images.
        if (name.equals("科室动态")) {
            newsImpl.getNews(ksid, page);
            view_vp_newslist.setVisibility(View.GONE);
        } else if (name.equals("特色诊疗")) {
            tszlImpl.getTszl(page);
            view_vp_newslist.setVisibility(View.GONE);
        } else {
            page = 2;
            view_vp_newslist.setVisibility(View.VISIBLE);
            newsImpl.getNews_Images(ksid);
            newsImpl.getNews(ksid, page);
        }

    }

    @Override
    public void showLoading() {
        // A new progress dialog is created only when none is currently showing, so repeated calls
        // do not stack dialogs.
        if (pd == null || !pd.isShowing()) {
            pd = ViewInject.getProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void setTszl(TszlBean tszl) {
        setRecy_ALy(Recy_Newslist);
        // Page 1 creates a fresh adapter, while a later page is appended only when it is
        // non-empty. The second argument to add is page*5; for example, page 3 passes 15.
        if (page == 1) {
            newsList_adapter = new NewsList_Adapter(tszl.getTszllist());
            Recy_Newslist.setAdapter(newsList_adapter);
            list_news = tszl.getTszllist();
        } else {
            if (tszl.getTszllist().size() != 0) {
                newsList_adapter.add(tszl.getTszllist(),page*5);
            }
        }
        newsList_adapter.notifyDataSetChanged();
        // The click listener is registered again on every response with an empty flag.
        newsList_adapter.setItemClickListener(this, "");
    }

    @Override
    public void setNews(News news) {
        setRecy_ALy(Recy_Newslist);
        if (name.equals("科室动态")) {
            if (page == 1) {
                newsList_adapter = new NewsList_Adapter(news.getNewlist());
                Recy_Newslist.setAdapter(newsList_adapter);
                list_news = news.getNewlist();
            } else {
                if (news.getNewlist().size()!=0){
                    newsList_adapter.add(news.getNewlist(),page*5);
                }
            }
        } else {
            // Sections other than these two treat page 2 as their first page. For example, a load
            // at page 3 appends with (3-1)*5 = 10, the same argument that 科室动态 passes at page 2.
            if (page == 2) {
                newsList_adapter = new NewsList_Adapter(news.getNewlist());
                Recy_Newslist.setAdapter(newsList_adapter);
                list_news = news.getNewlist();
            } else {
                if (news.getNewlist().size()!=0){
                    newsList_adapter.add(news.getNewlist(),(page-1)*5);
                }
            }
        }
        newsList_adapter.notifyDataSetChanged();
        newsList_adapter.setItemClickListener(this, "");
    }

    @Override
    public void setNews_Images(News news) {
        // The image news list is handed to addnews together with the pager that displays it.
        addnews(news.getNewlist(), include_xmzd_fvp);
    }

    /**
     * 上拉加载更多
     *
     * @param baseFooterView 底部布局View
     */
    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // The page advances immediately, but the request is sent 500 ms later from the runnable.
        page++;
        recyFooter.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (name.equals("科室动态")) {
                    newsImpl.getNews(ksid, page);
                }else if (name.equals("特色诊疗")){
                    tszlImpl.getTszl(page);
                }else {
                    newsImpl.getNews(ksid, page);
                }

                // stopLoad runs right after the request call returns, not from setNews or setTszl.
                recyFooter.stopLoad();
            }
        }, 500);
    }

    /**
     * 下拉刷新
     *
     * @param baseHeaderView 顶部布局View
     */
    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // The reset to 1 happens at once. For other sections, the runnable moves it to 2 before
        // requesting, so setNews sees their first page.
        page = 1;
        recyheader.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (name.equals("科室动态")) {
                    newsImpl.getNews(ksid, page);
                }
                else if (name.equals("特色诊疗")){
                    tszlImpl.getTszl(page);
                } else {
                    page = 2;
                    newsImpl.getNews(ksid, page);
                    newsImpl.getNews_Images(ksid);
                }
                recyheader.stopRefresh();
            }
        }, 500);
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // Opens the article whose id is at the clicked position in list_news, and passes the
        // section title on as "head".
        startActivity(new Intent(this, Web_Activity.class).putExtra("wzid", list_news.get(postion).getId()).putExtra("head",name));
    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }
}
