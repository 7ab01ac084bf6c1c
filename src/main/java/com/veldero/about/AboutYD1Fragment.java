/*
 * Shows a swipeable gallery of hospital environment pictures with a caption under it. After the
 * activity is created, the fragment reads an optional ksid argument, sends a GET request with
 * ac=ylhj and keshiid=ksid, parses the reply into a Ylhj and builds one page per list entry. The
 * caption follows the selected page, and the left and right images step the pager by one. Page
 * start and end are reported to MobclickAgent around resume and pause.
 */
package com.veldero.about;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.veldero.R;
import com.veldero.adapter.MyPageAdapter;
import com.veldero.bean.Ylhj;
import com.veldero.tools.GsonUtils;
import com.veldero.tools.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class AboutYD1Fragment extends Fragment {
	private View view;
	private ViewPager viewpager;//轮播图
	private ImageView img_left,img_right;//左右切换照片
	private TextView text;//轮播text
	/**
	 * Empty unless the arguments supply a ksid; sent as the keshiid parameter.
	 */
	private String ksid="";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept in a field because findViews looks up its children later, in onActivityCreated.
		view = inflater.inflate(R.layout.fragment_aboutyd1, null);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views must be found before getImgs, since its reply callback fills viewpager and text.
		findViews();
		if(getArguments()!=null){
			ksid=getArguments().getString("ksid");
		}
		getImgs();
		setListeners();
	}
	private void setListeners() {
		img_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int curr=viewpager.getCurrentItem();
				// ViewPager clamps out-of-range indices, so left on page 0 or right on the last
				// page leaves the pager where it is.
				viewpager.setCurrentItem(curr-1, true);
			}
		});
		img_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int curr=viewpager.getCurrentItem();
				viewpager.setCurrentItem(curr+1, true);
			}
		});
		
	}
	/**
	 * imgs and texts are built in one loop in getImgs, so index i of each refers to the same entry
	 * and page i shows imgs[i] with caption texts[i]; for three entries, selecting page 2 shows
	 * the third title.
	 */
	private void addView(List<String>imgs,final List<String>texts){
		ArrayList<View>pageViews = new ArrayList<View>(); 
		for(int i=0;i<imgs.size();i++){
			SimpleDraweeView v=new SimpleDraweeView(getActivity());
			v.setScaleType(ScaleType.FIT_XY);
			pageViews.add(v);
			v.setImageURI(Uri.parse(imgs.get(i)));
		}
		MyPageAdapter myadapter=new MyPageAdapter(pageViews);
		viewpager.setAdapter(myadapter);
		// With an empty list this get(0) throws; the exception reaches the catch in getImgs, which
		// dismisses the dialog, and no caption is set.
		text.setText(texts.get(0));
		viewpager.setOnPageChangeListener(new OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				text.setText(texts.get(position));
			}
		});
	}
	private void findViews() {
		viewpager=(ViewPager) view.findViewById(R.id.aboutyd_fra1_viewpager);
		img_left=(ImageView) view.findViewById(R.id.aboutyd_fra1_left);
		img_right=(ImageView) view.findViewById(R.id.aboutyd_fra1_right);
		text=(TextView) view.findViewById(R.id.aboutyd_fra1_tv);
	}
	private void getImgs() {
		// The dialog is dismissed on success, on a parse or build exception and on HTTP failure,
		// so every outcome closes it.
		final ProgressDialog pd=ViewInject.getProgress(getActivity());
		LiteHttp lite=LiteHttp.newApacheHttpClient(null);
		StringRequest req=new StringRequest("http://m.clinic.example/e/loadapp.php").setMethod(HttpMethods.Get);
		req.addUrlParam("ac","ylhj");
		req.addUrlParam("keshiid", ksid);
		lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
			@Override
			public void onSuccess(String s, Response<String> response) {
				try {
					Ylhj ban=GsonUtils.getSingleBean(s, Ylhj.class);
					List<String>imgurls=new ArrayList<String>();
					List<String>texts=new ArrayList<String>();
					for(int i=0;i<ban.getYlhjlist().size();i++){
						imgurls.add(ban.getYlhjlist().get(i).getLitpic());
						texts.add(ban.getYlhjlist().get(i).getTitle());
					}
					addView(imgurls,texts);
					pd.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
					pd.dismiss();
				}
			}
			@Override
			public void onFailure(HttpException e, Response<String> response) {
				pd.dismiss();
			}
		}));
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("医院环境页面");
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("医院环境页面");
	}
}
