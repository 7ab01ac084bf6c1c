/*
 * Presenter that shows the loading state, asks a YouhuiModelImpl for a page of Youhui data with
 * itself as the callback, then hands the result to the view.
 */
package com.veldero.Presenter.impl;

import com.veldero.Iview.IYouhuiView;
import com.veldero.Presenter.YouhuiPersenter;
import com.veldero.Presenter.lintener.OnYouhuiLintener;
import com.veldero.bean.Youhui;
import com.veldero.model.YouhuiModel;
import com.veldero.model.impl.YouhuiModelImpl;

public class YouhuiPersenterImpl implements YouhuiPersenter,OnYouhuiLintener{
	private IYouhuiView yhView;
	private YouhuiModel yhModel;
	public YouhuiPersenterImpl(IYouhuiView yhView){
		this.yhView=yhView;
		// The model is created here, so each presenter owns its own YouhuiModelImpl.
		yhModel=new YouhuiModelImpl();
	}
	@Override
	public void onSuccess(Youhui youhui) {
		yhView.setYouhui(youhui);
		yhView.hideLoading();
	}

	@Override
	public void onError() {
		yhView.showError();
	}

	@Override
	public void getYouhui(String ksid, String flag, int pageNum) {
		yhView.showLoading();
		yhModel.getYouhui(this, ksid, flag, pageNum);
	}

}
