/*
 * Reuses Anli_Activity's list, refresh and item click for public activities, fetching them from
 * GyhdPersenterImpl and passing the rows to show.
 */
package com.veldero.activity;

import com.veldero.Iview.IGyhdView;
import com.veldero.Presenter.impl.GyhdPersenterImpl;
import com.veldero.R;
import com.veldero.bean.GyhdBean;

/**
 * 公益活动：义诊和公益活动列表，点开看文章
 */
public class Gyhd_Activity extends Anli_Activity implements IGyhdView {

    @Override
    public void initWidget() {
        init(R.layout.activity_anli_activity, "公益活动");
        load();
    }

    //只有一页：加载和刷新都重取整张列表
    @Override
    void load() {
        // Forcing page back to 1 makes show rebuild the whole list, even after onLoad has
        // incremented page.
        page = 1;
        new GyhdPersenterImpl(this).getGyhd();
    }

    @Override
    public void setGyhd(GyhdBean gyhdBean) {
        show(gyhdBean.getNewlist());
    }
}
