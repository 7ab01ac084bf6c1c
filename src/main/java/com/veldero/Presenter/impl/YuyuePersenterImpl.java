/*
 * Presenter for submitting a Yuyue request: getYuyue shows loading and passes all eight form
 * strings unchanged to YuyueModelImpl, which reports back through onSuccess or onError, and the
 * view receives the YuyueBean.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IYuyueView;
import com.veldero.Presenter.YuyuePersenter;
import com.veldero.Presenter.lintener.OnYuyueLintener;
import com.veldero.bean.YuyueBean;
import com.veldero.model.YuyueModel;
import com.veldero.model.impl.YuyueModelImpl;

public class YuyuePersenterImpl implements YuyuePersenter,OnYuyueLintener{
	private IYuyueView iView;
	private YuyueModel model;
	public YuyuePersenterImpl(IYuyueView iView){
		this.iView=iView;
		model=new YuyueModelImpl();
	}
	@Override
	public void onSuccess(YuyueBean yy) {
		iView.setYuyue(yy);
		iView.hideLoading();
	}

	@Override
	public void onError() {
		iView.showError();
	}
	@Override
	public void getYuyue(String name, String tel, String zjid,
			String yydate, String zjname, String yy_shiduan, String mid,
			String keshi) {
		iView.showLoading();
		// The presenter itself is passed as the OnYuyueLintener, so replies land in the methods
		// above.
		model.getYuyue(this, name, tel, zjid, yydate, zjname, yy_shiduan, mid, keshi);
	}

}
