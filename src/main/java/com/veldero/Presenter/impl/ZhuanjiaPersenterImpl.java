/*
 * Presenter that loads a page of Zhuanjia data for ksid, uid and pageNum through
 * ZhuanjiaModelImpl, showing loading first and delivering the result to the view.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IZhuanjiaView;
import com.veldero.Presenter.ZhuanjiaPersenter;
import com.veldero.Presenter.lintener.OnZhuanjiaLintener;
import com.veldero.bean.Zhuanjia;
import com.veldero.model.ZhuanjiaModel;
import com.veldero.model.impl.ZhuanjiaModelImpl;

public class ZhuanjiaPersenterImpl implements ZhuanjiaPersenter,OnZhuanjiaLintener{
	private IZhuanjiaView iView;
	private ZhuanjiaModel model;
	public ZhuanjiaPersenterImpl(IZhuanjiaView iView){
		this.iView=iView;
		model=new ZhuanjiaModelImpl();
	}
	@Override
	public void onSuccess(Zhuanjia zj) {
		// setZhuanjia runs before hideLoading, so the view already has the data when the loading
		// state ends.
		iView.setZhuanjia(zj);
		iView.hideLoading();
	}

	@Override
	public void onError() {
		iView.showError();
	}
	@Override
	public void getZhuanjia(String ksid, String uid, int pageNum) {
		iView.showLoading();
		model.getZhuanjia(this, ksid, uid, pageNum);
	}

}
