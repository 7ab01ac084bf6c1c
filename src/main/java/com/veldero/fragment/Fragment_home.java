/*
 * Drives the home screen: two icon grids, a news list, a short deals list, an expert pager, a
 * banner pager and an appointment form. inflaterView binds the views, then onActivityCreated runs
 * init, which loads resource arrays, builds the presenters and the grid adapters, and calls
 * getnews to start the data requests. The presenters report back through the set methods of this
 * view. Those methods rebuild the list adapters and store the received lists in ns and yh.
 * onResume registers the click listeners and relies on init having run first. onItemClick and
 * onClick turn taps into activity starts, and onItemClick reads the stored lists by position.
 */
package com.veldero.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veldero.Iview.IBannerView;
import com.veldero.Iview.INewsView;
import com.veldero.Iview.IYouhuiView;
import com.veldero.Iview.IYuyueView;
import com.veldero.Iview.IZhuanjiaView;
import com.veldero.Presenter.impl.BannerPersenterImpl;
import com.veldero.Presenter.impl.NewsPersenterImpl;
import com.veldero.Presenter.impl.YouhuiPersenterImpl;
import com.veldero.Presenter.impl.YuyuePersenterImpl;
import com.veldero.Presenter.impl.ZhuanjiaPersenterImpl;
import com.veldero.R;
import com.veldero.about.AboutYDActivity;
import com.veldero.activity.Anli_Activity;
import com.veldero.activity.JzznActivity;
import com.veldero.activity.News_Activity;
import com.veldero.activity.Pindao_Activity;
import com.veldero.activity.Search_Activity;
import com.veldero.activity.Web;
import com.veldero.activity.Web_Activity;
import com.veldero.activity.Xmjb_Activity;
import com.veldero.activity.YouhuiActivity;
import com.veldero.activity.Yuyue_Activity;
import com.veldero.activity.Zhuanjia_listActivity;
import com.veldero.adapter.Grid_Adapter;
import com.veldero.adapter.News_Adapter;
import com.veldero.adapter.ThreeGrid_Adapter;
import com.veldero.adapter.Youhui_Adapter;
import com.veldero.bean.Banner;
import com.veldero.bean.News;
import com.veldero.bean.NewsList;
import com.veldero.bean.YhNewList;
import com.veldero.bean.Youhui;
import com.veldero.bean.YuyueBean;
import com.veldero.bean.Zhuanjia;
import com.veldero.main.IBaseFragment;
import com.veldero.tools.DensityUtils;
import com.veldero.tools.FirstEvent;
import com.veldero.tools.PreferenceHelper;
import com.veldero.tools.ViewInject;
import com.veldero.view.DividerItemDecoration;
import com.veldero.view.ExpandHeaderView;
import com.veldero.view.FullyLinearLayoutManager;
import com.veldero.view.ItemClickListener;
import com.umeng.analytics.MobclickAgent;
import com.ybao.pullrefreshview.layout.BaseFooterView;
import com.ybao.pullrefreshview.layout.BaseHeaderView;
import com.ybao.pullrefreshview.layout.PullRefreshLayout;

import de.greenrobot.event.EventBus;

/**
 * 首页
 */
public class Fragment_home extends IBaseFragment implements INewsView, IYouhuiView, IYuyueView, IZhuanjiaView, IBannerView, ItemClickListener, View.OnClickListener, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener {
  @Bind(R.id.home_gridview_id)
  RecyclerView Recy_Gridview;
  @Bind(R.id.home_gridview_id2)
  RecyclerView Recy_Gridview2;
  @Bind(R.id.include_listview_recy_listid)
  RecyclerView Recy_Newlist;
  @Bind(R.id.include_listview_recy_listid_sec)
  RecyclerView Recy_Youhuilist;
  @Bind(R.id.viewpager_zhuanjia)
  ViewPager Vp_zj;
  @Bind(R.id.include_vp_banner)
  ViewPager Vp_banner;
  @Bind(R.id.include_listview_headtitle_sec)
  TextView includeListviewHeadtitleSec;
  @Bind(R.id.include_listview_headright_sec)
  TextView includeListviewHeadrightSec;
  @Bind(R.id.include_vp_text)
  TextView includeVpText;
  @Bind(R.id.zhuanjia_item_vg)
  LinearLayout zhuanjiaItemVg;
  @Bind(R.id.include_zhuanjia_btntel)
  Button includeZhuanjiaBtntel;
  @Bind(R.id.include_zhuanjia_btnzixun)
  Button includeZhuanjiaBtnzixun;
  @Bind(R.id.include_listview_headright)
  TextView includeListview_right;
  @Bind(R.id.include_yy_spinner)
  Spinner spinner_ks;
  @Bind(R.id.include_listview_more)
  TextView news_more;
  @Bind(R.id.include_listview_more_sec)
  TextView youhui_more;
  @Bind(R.id.zhuanjia_item_more)
  TextView zj_more;
  @Bind(R.id.include_mzixun1)
  Button include_mzixun1;
  @Bind(R.id.include_mzixun2)
  ImageButton include_mzixun2;
  @Bind(R.id.include_mzixun3)
  TextView include_mzixun3;
  @Bind(R.id.root)
  PullRefreshLayout root;
  @Bind(R.id.header)
  ExpandHeaderView Header;

  @Bind(R.id.include_yy_name)
  TextView user_yuyue_name;
  @Bind(R.id.include_yy_tel)
  TextView user_yuyue_tel;
  @Bind(R.id.include_yy_time)
  TextView user_yuyue_time;
  @Bind(R.id.include_yy_submit)
  Button include_yy_submit;
  @Bind(R.id.include_yy_clear)
  Button include_yy_clear;
  @Bind(R.id.include_yuyue_headright)
  TextView include_yuyue_headright;

  /**
   * Created in init and given its click listener in onResume, which the lifecycle runs after
   * onActivityCreated.
   */
  private Grid_Adapter adapter;
  private ThreeGrid_Adapter three_adapter;
  private NewsPersenterImpl newsPersenter;
  private YouhuiPersenterImpl yhPersenter;
  private ZhuanjiaPersenterImpl zjPersenter;
  private BannerPersenterImpl bannerPersenter;
  private YuyuePersenterImpl yuyueImpl;

  /**
   * Grid labels from a resource array. onItemClick also uses them by position as the title passed
   * to Pindao_Activity.
   */
  private String[] texts;

  /**
   * Page number sent with every presenter request. Nothing in this class changes it, so both the
   * first load and each refresh ask for page 1.
   */
  private int pageNum = 1;
  /**
   * Keeps the last news list received, so onItemClick can turn a tapped position into an article
   * id.
   */
  private News ns = new News();
  /**
   * Keeps the full deals list even though only its first three entries are shown. Tapped positions
   * from the adapter index its leading entries in the same order.
   */
  private Youhui yh = new Youhui();
  /**
   * Placeholder adapters that exist so onResume can register listeners before any response
   * arrives. setNews and setYouhui later replace them with new instances and register the same
   * listeners on those.
   */
  private News_Adapter news_adapter = new News_Adapter(ns.getNewlist());
  private Youhui_Adapter yh_adapter = new Youhui_Adapter(getActivity(), yh.getNewlist());

  @Bind(R.id.searchEditText)
  EditText searchEditText;

  /**
   * Value sent with each appointment request. It is read in onResume with a default of "0".
   */
  private String mid;

  /**
   * Binding must happen here, before init and onResume touch any bound field.
   */
  @Override
  protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * init runs here because it needs both the bound views and the activity for resources and
   * adapters.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    init();
  }

  /**
   * Runs on every resume. setOnClickListener replaces any listener set before, so registering
   * again adds no duplicates.
   */
  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("首页页面");
    EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.app_name)));
    // Read again on each resume, so a value saved while another screen was open is used by the
    // next submit.
    mid = PreferenceHelper.readString(getActivity(), "denglu", "mid", "0");

    // news_adapter may still be the placeholder if no news has arrived yet; setNews registers the
    // same listener on its replacement.
    news_adapter.setItemClickListener(this, "news");
    // adapter and three_adapter exist only after init, which onActivityCreated runs before the
    // first onResume.
    adapter.setItemClickListener(this, "grid");
    three_adapter.setItemClickListener(this, "three");
    yh_adapter.setItemClickListener(this, "youhui");

    news_more.setOnClickListener(this);
    youhui_more.setOnClickListener(this);
    zj_more.setOnClickListener(this);

    includeZhuanjiaBtntel.setOnClickListener(this);
    includeZhuanjiaBtnzixun.setOnClickListener(this);

    include_mzixun1.setOnClickListener(this);
    include_mzixun2.setOnClickListener(this);
    include_mzixun3.setOnClickListener(this);
    include_yy_clear.setOnClickListener(this);
    include_yy_submit.setOnClickListener(this);
    user_yuyue_time.setOnClickListener(this);
    include_yuyue_headright.setOnClickListener(this);

    // 隐藏专家电话和咨询按钮
    includeZhuanjiaBtntel.setVisibility(View.GONE);
    includeZhuanjiaBtnzixun.setVisibility(View.GONE);

    Header.setOnRefreshListener(this);
    // Opens the search screen when the finger lifts and returns true to consume that event. Other
    // actions return false and pass through.
    searchEditText.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          startActivity(new Intent(getActivity(), Search_Activity.class));
          return true;
        }
        return false;
      }
    });
  }

  /**
   * Ends the page view started in onResume under the same page name.
   */
  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("首页页面");
  }

  /**
   * Each label array is paired by index with its image array, so entry i of texts shows image i of
   * imgs.
   */
  private void init() {
    texts = getResources().getStringArray(R.array.homegv_texts);
    TypedArray imgs = getResources().obtainTypedArray(R.array.homegv_imgs);

    String[] three_texts = getResources().getStringArray(R.array.three_name);
    TypedArray three_imgs = getResources().obtainTypedArray(R.array.three_img);

    final ArrayAdapter<CharSequence> ks_adapter = ArrayAdapter.createFromResource(getActivity(), R.array.keshi, R.layout.spinnerlayout);
    ks_adapter.setDropDownViewResource(R.layout.spinnerlayout);
    spinner_ks.setAdapter(ks_adapter);
    // Selects the first spinner entry with animation. Submit treats an empty selection, or a
    // selection equal to the checked prompt text, as no department chosen.
    spinner_ks.setSelection(0, true);

    // Each presenter gets this fragment as its view, which is how results reach the set methods
    // below.
    newsPersenter = new NewsPersenterImpl(this);
    yhPersenter = new YouhuiPersenterImpl(this);
    zjPersenter = new ZhuanjiaPersenterImpl(this);
    bannerPersenter = new BannerPersenterImpl(this);
    yuyueImpl = new YuyuePersenterImpl(this);

    adapter = new Grid_Adapter(texts, imgs);
    setRecy_Gy(Recy_Gridview, 4, 5, 10);
    Recy_Gridview.setAdapter(adapter);

    three_adapter = new ThreeGrid_Adapter(three_texts, three_imgs);
    setRecy_Gy(Recy_Gridview2, 3, 5, 20);
    Recy_Gridview2.setAdapter(three_adapter);

    // Set once here, so a refresh adds no second divider.
    setRecyLy(Recy_Newlist);
    setRecyLy(Recy_Youhuilist);
    // Starts the first data load once the adapters and list layouts are in place.
    getnews();
  }

  /**
   * Unbinding after super clears every bound view field for this fragment.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  /**
   * Requests the banner, news, deals and experts, each for pageNum. Results come back through
   * setBanner, setNews, setYouhui and setZhuanjia.
   */
  public void getnews() {
    bannerPersenter.getBanner("", pageNum);
    newsPersenter.getNews("", pageNum);
    yhPersenter.getYouhui("", "", pageNum);
    zjPersenter.getZhuanjia("", "", pageNum);
  }

  /**
   * The list is stored in ns before the new adapter is attached, so clicks on the fresh adapter
   * resolve against the same list.
   */
  @Override public void setNews(News news) {
    ns.setNewlist(news.getNewlist());
    news_adapter = new News_Adapter(news.getNewlist());
    Recy_Newlist.setAdapter(news_adapter);
    news_adapter.setItemClickListener(this, "news");
  }

  @Override public void setNews_Images(News news) {

  }

  /**
   * The full list goes to yh and only a sublist goes to the adapter. With 5 deals, indices 0 to 2
   * are shown; with 2 deals, min(3, 2) = 2 shows both; with none, an empty sublist is shown.
   */
  @Override public void setYouhui(Youhui youhui) {
    yh.setNewlist(youhui.getNewlist());
    // 首页最多显示前三条
    yh_adapter = new Youhui_Adapter(getActivity(), youhui.getNewlist().subList(0, Math.min(3, youhui.getNewlist().size())));
    Recy_Youhuilist.setAdapter(yh_adapter);
    yh_adapter.setItemClickListener(this, "youhui");
  }

  /**
   * With more than five experts the pager gets subList(0, 6), the first six. For example 8 experts
   * gives 6 and 5 experts gives all 5, so at most six are shown.
   */
  @Override public void setZhuanjia(Zhuanjia zj) {
    addZj(zj.getZjlist().size() > 5 ? zj.getZjlist().subList(0, 6) : zj.getZjlist(), Vp_zj);
  }

  /**
   * Sets the banner height to a quarter of DensityUtils.getDialogW; a value of 1080 gives a height
   * of 270, at full width.
   */
  @Override public void setBanner(Banner banner) {
    LinearLayout.LayoutParams pms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.getDialogW(getActivity()) / 4);
    Vp_banner.setLayoutParams(pms);
    addBanner(banner.getNewlist(), Vp_banner);
  }

  /**
   * One dialog serves requests that overlap; a load after it was dismissed shows a new one.
   */
  @Override
  public void showLoading() {
    if (pd == null || !pd.isShowing()) {
      pd = ViewInject.getProgress(getActivity());
    }
  }

  /**
   * Dismisses the dialog that showLoading last created.
   */
  @Override
  public void hideLoading() {
    pd.dismiss();
  }

  @Override
  public void showError() {
  }

  /**
   * Shows the message text that the appointment response carries.
   */
  @Override
  public void setYuyue(YuyueBean yy) {
    ViewInject.toast(yy.getMsg());
  }

  private void setRecyLy(RecyclerView recyclerView) {
    // No extra bottom space, with a divider decoration added on every call.
    FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity(), 0);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
    // Tells RecyclerView that adapter changes do not alter its own size, so it can skip relaying
    // itself out on them.
    recyclerView.setHasFixedSize(true);
  }

  /**
   * fg is the tag each adapter was registered with in onResume or in the set methods, and it
   * chooses which list the position belongs to.
   */
  @Override public void onItemClick(View view, int postion, String fg) {
    if (fg.equals("news")) {
      // 新闻列表
      startActivity(new Intent(getActivity(), Web_Activity.class)
          .putExtra("wzid", ns.getNewlist().get(postion).getId())
          .putExtra("head", "新闻动态"));
    } else if (fg.equals("grid")) {
      // 频道列表
      String ksid = "";
      // Maps a main-grid position to the ksid extra. Positions 14 and 15 open their own screens
      // instead, and any other position leaves ksid empty.
      switch (postion) {
        case 0:
          ksid = "2936";
          break;
        case 1:
          ksid = "2935";
          break;
        case 2:
          ksid = "2940";
          break;
        case 3:
          ksid = "2938";
          break;
        case 4:
          ksid = "2932";
          break;
        case 5:
          ksid = "3151";
          break;
        case 6:
          ksid = "28";
          break;
        case 7:
          ksid = "2941";
          break;
        case 8:
          ksid = "2934";
          break;
        case 9:
          ksid = "2933";
          break;
        case 10:
          ksid = "2937";
          break;
        case 11:
          ksid = "2939";
          break;
        case 12:
          ksid = "2942";
          break;
        case 13:
          ksid = "2943";
          break;
        case 14:
          // 专家列表
          startActivity(new Intent(getActivity(), Zhuanjia_listActivity.class).putExtra("ksid", ""));
          break;
        case 15:
          // 成功案例
          startActivity(new Intent(getActivity(), Anli_Activity.class).putExtra("ksid", ""));
          break;
        default:
          break;
      }
      // Every position except 14 and 15 opens the channel screen. For example, position 2 sends
      // ksid "2940" with texts[2] as the title.
      if (postion != 14 && postion != 15) {
        startActivity(new Intent(getActivity(), Pindao_Activity.class).putExtra("ksid", ksid).putExtra("head", texts[postion]));
      }
    } else if (fg.equals("three")) {
      // Positions 0 to 5 of the second grid each open a fixed screen. Taps at other positions do
      // nothing.
      switch (postion) {
        case 0:
          startActivity(new Intent(getActivity(), Xmjb_Activity.class).putExtra("ksid", ""));
          break;
        case 1:
          startActivity(new Intent(getActivity(), Anli_Activity.class)
              .putExtra("ksid", "")
              .putExtra("head", "成功案例"));
          break;
        case 2:
          startActivity(new Intent(getActivity(), AboutYDActivity.class).putExtra("flag", "1"));
          break;
        case 3:
          startActivity(new Intent(getActivity(), Web_Activity.class)
              .putExtra("wzid", "95424")
              .putExtra("head", "特色服务"));
          break;
        case 4:
          startActivity(new Intent(getActivity(), JzznActivity.class)
              .putExtra("wzid", "99493")
              .putExtra("head", "就诊流程"));
          break;
        case 5:
          startActivity(new Intent(getActivity(), Web_Activity.class)
              .putExtra("wzid", "95452")
              .putExtra("head", "停车须知"));
          break;
        default:
          break;
      }
    } else if (fg.equals("youhui")) {
      // The stored flag of the tapped deal picks the target. One flag opens the article by id,
      // another hands the URL to the system, and any other flag loads the URL in Web.
      if (yh.getNewlist().get(postion).getFlag().equals("活动")) {
        startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid", yh.getNewlist().get(postion).getId()).putExtra("head", yh.getNewlist().get(postion).getName()));

      } else if (yh.getNewlist().get(postion).getFlag().equals("淘宝")) {
        // ACTION_VIEW with the deal's URL lets any installed app that handles that URL open it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(yh.getNewlist().get(postion).getUrl()));
        startActivity(intent);
      } else {
        startActivity(new Intent(getActivity(), Web.class).putExtra("url", yh.getNewlist().get(postion).getUrl()).putExtra("head", yh.getNewlist().get(postion).getName()));
      }
    }
  }

  @Override public void onItemLongClick(View view, int postion) {

  }

  /**
   * Only taps on the list item's phone button react; it opens the dialog from
   * ViewInject.getDialogView.
   */
  @Override public void onItemSubViewClick(View view, int postion) {
    if (view.getId() == R.id.list_item_imgbtn_tel) {
      ViewInject.getDialogView(getActivity());
    }
  }

  /**
   * Dispatches on the clicked view's id. Several ids share a target, and the appointment form's
   * buttons are handled here too.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.include_listview_more:
        // 新闻列表
        startActivity(new Intent(getActivity(), News_Activity.class)
            .putExtra("head", "新闻动态")
            .putExtra("ksid", ""));
        break;
      case R.id.include_listview_more_sec:
        // 优惠信息
        startActivity(new Intent(getActivity(), YouhuiActivity.class).putExtra("ksid", ""));
        break;
      case R.id.include_zhuanjia_btntel:
        ViewInject.getDialogView(getActivity());
        break;
      // No break here, so the expert consult button and include_mzixun1 both open Yuyue_Activity.
      case R.id.include_zhuanjia_btnzixun:
      case R.id.include_mzixun1:
        startActivity(new Intent(getActivity(), Yuyue_Activity.class).putExtra("ksid", ""));
        break;
      case R.id.zhuanjia_item_more:
        startActivity(new Intent(getActivity(), Zhuanjia_listActivity.class).putExtra("ksid", ""));
        break;
      case R.id.include_yuyue_headright:
        // 专家列表
        startActivity(new Intent(getActivity(), Zhuanjia_listActivity.class).putExtra("ksid", ""));
        break;
      case R.id.include_mzixun2:
        // 在线咨询
        startActivity(new Intent(getActivity(), Web.class).putExtra("url", getResources().getString(R.string.zxurl)).putExtra("head", "在线咨询"));
        break;
      case R.id.include_mzixun3:
        ViewInject.getDialogView(getActivity());
        break;
      case R.id.include_yy_time:
        ViewInject.getDateDialog(getActivity(), user_yuyue_time);
        break;
      // Submits only if name, phone and time are non-empty after trimming and a department other
      // than the prompt is selected. For example, name "A" with an empty phone shows the toast
      // instead.
      case R.id.include_yy_submit:
        String n = user_yuyue_name.getText().toString().trim();
        String t = user_yuyue_tel.getText().toString().trim();
        String m = user_yuyue_time.getText().toString().trim();
        String ksname = spinner_ks.getSelectedItem().toString();
        if (!n.equals("") && !t.equals("") && !m.equals("") && !ksname.equals("请选择科室") && !ksname.equals("")) {
          // Fields this form does not collect are sent as empty strings, and mid comes from
          // onResume.
          yuyueImpl.getYuyue(n, t, "", m, "", "", mid, ksname);
        } else {
          ViewInject.toast("请输入预约完整信息");
        }
        break;
      // Clears the three text fields but leaves the spinner selection as it is.
      case R.id.include_yy_clear:
        user_yuyue_name.setText("");
        user_yuyue_tel.setText("");
        user_yuyue_time.setText("");
        break;
      default:
        break;
    }
  }

  /**
   * Reloads news, deals and experts but not the banner. A 0 ms delay queues the work on the
   * header's message queue. stopRefresh runs right after the requests are issued, without waiting
   * for their callbacks.
   */
  @Override public void onRefresh(BaseHeaderView baseHeaderView) {
    Header.postDelayed(new Runnable() {
      @Override public void run() {
        newsPersenter.getNews("", pageNum);
        yhPersenter.getYouhui("", "", pageNum);
        zjPersenter.getZhuanjia("", "", pageNum);
        Header.stopRefresh();
      }
    }, 0);
  }

  @Override public void onLoad(BaseFooterView baseFooterView) {
  }
}
