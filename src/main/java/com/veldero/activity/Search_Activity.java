/*
 * Builds a search screen on Anli_Activity's list. getHot fills a grid of hot words. The button, or
 * a tapped word, runs load on the text in search_et. setSearch passes the results to show, which
 * rebuilds the list because page is 1.
 */
package com.veldero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.veldero.Iview.ISearchView;
import com.veldero.Presenter.impl.SearchPersenterImpl;
import com.veldero.R;
import com.veldero.bean.Keshi;
import com.veldero.bean.NewsList;
import com.veldero.bean.SerachBean;

/**
 * 搜索：热门词（点一下即搜索）和关键字，结果点开看文章
 */
public class Search_Activity extends Anli_Activity implements ISearchView, View.OnClickListener {
    SearchPersenterImpl searchImpl;
    EditText key;

    @Override
    public void initWidget() {
        init(R.layout.activity_search_activity, "搜索");
        key = (EditText) findViewById(R.id.search_et);
        findViewById(R.id.search_btn).setOnClickListener(this);
        searchImpl = new SearchPersenterImpl(this);
        searchImpl.getHot();
    }

    //搜索结果只有一页：加载和刷新都重搜当前关键字
    @Override
    void load() {
        page = 1;
        // trim drops leading and trailing spaces; an empty box still calls getSearch with an empty
        // keyword.
        searchImpl.getSearch(key.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.search_btn) {
            // Any other click comes from a hot-word TextView, so its text becomes the query before
            // the search runs.
            key.setText(((TextView) v).getText());
        }
        load();
    }

    @Override
    public void setHot(Keshi ks) {
        GridLayout hot = (GridLayout) findViewById(R.id.search_hot);
        for (NewsList n : ks.getKeshilist()) {
            TextView t = new TextView(this);
            t.setText(n.getTitle());
            t.setPadding(20, 10, 20, 10);
            t.setOnClickListener(this);
            hot.addView(t);
        }
    }

    @Override
    public void setSearch(SerachBean serachBean) {
        show(serachBean.getNewlist());
    }
}
