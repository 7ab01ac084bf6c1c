/*
 * Drives the personal-centre page: a header with avatar and name, a shortcut grid and two two-row
 * lists. init, called from onActivityCreated, builds the three adapters and routes all of their
 * item clicks to onItemClick, tagging each with "gv", "ls1" or "ls2" so one handler can tell the
 * sources apart. On every resume, onResume reads the stored member id. If one is stored, getInfo
 * fetches the profile asynchronously and fills the header; otherwise the header is reset to a
 * login prompt. The header click relies on the same id to choose between the login screen and the
 * profile screen.
 */
package com.veldero.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.veldero.R;
import com.veldero.about.Yd;
import com.veldero.activity.JkMall;
import com.veldero.activity.Web;
import com.veldero.activity.YouhuiActivity;
import com.veldero.adapter.Info_Adapter;
import com.veldero.adapter.Info_list_Adapter;
import com.veldero.adapter.Info_list_Adapter_t;
import com.veldero.bean.Userbean;
import com.veldero.info.Fankui;
import com.veldero.info.InfoActivity;
import com.veldero.info.Login;
import com.veldero.info.MyXiaoxi;
import com.veldero.info.UserGuanzhu;
import com.veldero.info.UserYuyue;
import com.veldero.main.IBaseFragment;
import com.veldero.tools.FirstEvent;
import com.veldero.tools.GsonUtils;
import com.veldero.tools.PreferenceHelper;
import com.veldero.tools.ViewInject;
import com.veldero.view.FullyLinearLayoutManager;
import com.veldero.view.ItemClickListener;
import com.veldero.wxapi.MyReceiver;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Fragment_Info extends IBaseFragment implements ItemClickListener, View.OnClickListener {
    @Bind(R.id.info_grid_RecyclerView)
    RecyclerView info_grid;
    @Bind(R.id.info_list_RecyclerView1)
    RecyclerView list_RecyclerView1;
    @Bind(R.id.info_list_RecyclerView2)
    RecyclerView list_RecyclerView2;
    @Bind(R.id.user_info_lychick)
    LinearLayout user_info_lychick;
    @Bind(R.id.setting_tx)
    SimpleDraweeView tx;
    @Bind(R.id.setting_textinfo2)
    TextView text_vs;
    @Bind(R.id.setting_textinfo)
    TextView text_name;
    /**
     * Holds the member id read in onResume, where "0" or an empty string means not logged in.
     * onClick relies on the value from the most recent resume.
     */
    private String mid;
    List<Map<String, Object>> mlist = new ArrayList<>();
    /**
     * Created in init and used by getInfo; onActivityCreated comes before onResume, so it exists
     * by the time onResume can call getInfo.
     */
    private LiteHttp lite;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        // Fills the @Bind fields from this view; ButterKnife.unbind in onDestroyView clears them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init reads the bound view fields, so it runs only after the view has been inflated and
        // bound.
        init();
    }

    private void init() {
       lite=LiteHttp.newApacheHttpClient(null);
        TypedArray imgs = getResources().obtainTypedArray(R.array.gv_imgs); //获得所有图片
        String[] texts = getResources().getStringArray(R.array.gv_texts);  // 获得所有文字
        // The order of these labels fixes the positions used in onItemClick. In list 1, position 0
        // is messages and 1 is follows. In list 2, position 0 is feedback and 1 is about.
        String[] text1 = {"我的消息", "我的关注"};
        String[] text2 = {"意见反馈", "关于我们"};
        Info_Adapter adapter = new Info_Adapter(texts, imgs);
        Info_list_Adapter adapter1 = new Info_list_Adapter(text1, new int[]{R.drawable.xiaoxi, R.drawable.info_guanzhu});
        Info_list_Adapter_t adapter2 = new Info_list_Adapter_t(text2, new int[]{R.drawable.info_fankui, R.drawable.q});
        setRecy_Gy(info_grid, 3, 0, 10);
        setRecyLy(list_RecyclerView1);
        setRecyLy(list_RecyclerView2);
        info_grid.setAdapter(adapter);
        list_RecyclerView1.setAdapter(adapter1);
        list_RecyclerView2.setAdapter(adapter2);
        user_info_lychick.setOnClickListener(this);
        // Only "gv" is tested by name in onItemClick; any other tag takes the list branch, where
        // only "ls1" is checked, so "ls2" falls to the else cases.
        adapter.setItemClickListener(this, "gv");
        adapter2.setItemClickListener(this, "ls2");
        adapter1.setItemClickListener(this, "ls1");
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人中心页面");
        // The default "0" makes a missing preference read as logged out.
        mid = PreferenceHelper.readString(getActivity(), "denglu", "mid", "0");
        // This uses the same logged-out test as onClick, where both "0" and "" count as no user.
        if (!mid.equals("0") && !mid.equals("")) {
            text_vs.setVisibility(View.GONE);
            // The name and avatar are set only when the response arrives, not here.
            getInfo(mid);
        } else {
            // The header is reset on each logged-out resume so that a name and avatar from an
            // earlier logged-in session do not stay on screen.
            tx.setImageResource(R.drawable.mrtx);
            text_name.setText("登录后可查看更多信息");
            text_vs.setVisibility(View.VISIBLE);
        }
        // Posts this page's title string on the default EventBus each time the page resumes.
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.wo)));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人中心页面");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null. A profile response arriving later makes onSuccess
        // throw inside its try, where it is caught and the dialog dismissed.
        ButterKnife.unbind(this);
    }

    private void setRecyLy(RecyclerView recyclerView) {
        // No extra bottom space; setHasFixedSize lets RecyclerView skip re-measuring itself when
        // adapter contents change.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity(), 0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_lychick:
                // mid is the value read at the last onResume.
                if (mid.equals("0") || mid.equals("")) {
                    startActivity(new Intent(getActivity(), Login.class));
                } else {
                    startActivity(new Intent(getActivity(), InfoActivity.class).putExtra("mid", mid));
                }
                break;
        }
    }

    private void getInfo(String id){
        // pd is the shared progress dialog; both listener callbacks dismiss it on every path,
        // success, parse error or HTTP failure.
        pd = ViewInject.getProgress(getActivity());
        // This is a GET whose query carries doa=getuserinfo and the member id as mid.
        StringRequest req= new StringRequest("http://m.app.example/e/appdata.php").setMethod(HttpMethods.Get);
        req.addUrlParam("doa","getuserinfo");
        req.addUrlParam("mid",id);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    // A parse failure or a view update that throws is caught here, and the
                    // catch dismisses the dialog too.
                    Userbean ub=GsonUtils.getSingleBean(s,Userbean.class);
                    // The name is shown with the prefix "账户名：" before the nickname.
                    text_name.setText("账户名："+ub.getNickname());
                    // SimpleDraweeView loads the avatar from the litpic URL. A null URL makes
                    // Uri.parse throw, and the catch below handles it.
                    tx.setImageURI(Uri.parse(ub.getLitpic()));
                    pd.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                // On failure only the dialog is closed; the header keeps whatever it showed
                // before.
                pd.dismiss();
            }
        }));
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // The grid handles positions 0 to 5; any other position does nothing.
        if (flag.equals("gv")) {
            switch (postion) {
                case 0:
                    // Opens the in-app Web screen with the title in "head" and the page address
                    // from a string resource in "url".
                    startActivity(new Intent(getActivity(), Web.class).putExtra("head", "体检报告").putExtra("url", getResources().getString(R.string.tjurl)));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), UserYuyue.class));
                    break;
                case 2:
                    // ACTION_VIEW with an http URI hands the link to an external app such as the
                    // browser instead of an activity in this app.
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse("http://weidian.com/?userid=YOUR_USER_ID&wfr=c"));
                    startActivity(intent1);
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), JkMall.class));
                    break;
                case 4:
                    startActivity(new Intent(getActivity(), YouhuiActivity.class).putExtra("ksid",""));
                    break;
                case 5:
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://b.mashort.cn/h.lqDkY?cv=AADOFgyC&sm=fb9579"));
                    startActivity(intent);
                    break;
            }
        } else {
            switch (postion) {
                case 0:
                    // For example, tapping the first row of list 1 arrives as flag "ls1" with
                    // position 0, which opens MyXiaoxi; the same position from list 2 opens
                    // Fankui.
                    if (flag.equals("ls1")) {
                        startActivity(new Intent(getActivity(), MyXiaoxi.class));
                        MyReceiver.xiaoxi=false;
                    }else {
                        startActivity(new Intent(getActivity(),Fankui.class));
                    }
                    break;
                case 1:
                    if (flag.equals("ls1")) {
                        startActivity(new Intent(getActivity(), UserGuanzhu.class));
                    }else {
                        startActivity(new Intent(getActivity(), Yd.class));
                    }
                    break;
            }
        }
    }

    /**
     * Long clicks and sub-view clicks are part of ItemClickListener but have no action on this
     * page.
     */
    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

    }

}
