/*
 * Presenter that fetches a ZjzdBean by id and uid through ZjzdModelImpl, showing loading first and
 * passing the bean to setZjInfo.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IZjzdView;
import com.veldero.Presenter.ZjzdPersenter;
import com.veldero.Presenter.lintener.OnZjzdLintener;
import com.veldero.bean.ZjzdBean;
import com.veldero.model.ZjzdModel;
import com.veldero.model.impl.ZjzdModelImpl;

public class ZjzdPersenterImpl implements ZjzdPersenter,OnZjzdLintener{
	private IZjzdView iView;
	private ZjzdModel model;
	public ZjzdPersenterImpl(IZjzdView iView){
		this.iView=iView;
		model=new ZjzdModelImpl();
	}
	@Override
	public void onSuccess(ZjzdBean zjzdBean) {
		iView.setZjInfo(zjzdBean);
		iView.hideLoading();
	}

	@Override
	public void onError() {
		iView.showError();
	}
	@Override
	public void getZjInfo(String id, String uid) {
		iView.showLoading();
		// The presenter registers itself as the OnZjzdLintener for this request.
		model.getZjInfo(this, id, uid);
	}

}
