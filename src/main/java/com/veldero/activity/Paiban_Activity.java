/*
 * Fetches and shows one expert's schedule, given the expert's name from the "zjname" extra. A GET
 * request is made with LiteHttp, and the answer is parsed into PaibanList with Gson. On success,
 * the department id is kept and an adapter is attached. Tapping a day-, middle- or night-shift
 * cell opens Yuyue_Activity with the department, the expert, the shift and a built date, or shows
 * a toast when that shift's value is "0". The bottom phone button opens a dialog.
 */
package com.veldero.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.veldero.R;
import com.veldero.adapter.Paiban_Adapter;
import com.veldero.bean.Paiban;
import com.veldero.bean.PaibanList;
import com.veldero.main.IBaseActivity;
import com.veldero.tools.GsonUtils;
import com.veldero.tools.SystemTool;
import com.veldero.tools.ViewInject;
import com.veldero.view.DividerItemDecoration;
import com.veldero.view.ItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 专家排班列表
 */
public class Paiban_Activity extends IBaseActivity implements View.OnClickListener, ItemClickListener {

    private RecyclerView ilistview;
    private Paiban_Adapter adapter;
    /**
     * Last parsed response, which onItemSubViewClick reads to look up the tapped day.
     */
    private PaibanList pb;
    private ImageButton include_btn_tel;
    private TextView head, zj_name;
    private LiteHttp lite;
    private String name = "";//医生姓名

    /**
     * Stays empty until a response with a non-null list sets it from getKsid(pb.getZjkeshi()).
     */
    private String ksid = "";//科室id

    @Override
    public void initWidget() {
        setContentView(R.layout.paiban_list);
        init();
    }

    private void init() {
        ilistview = (RecyclerView) findViewById(R.id.paiban_list_recy);
        head = (TextView) findViewById(R.id.head_text_name);
        zj_name = (TextView) findViewById(R.id.pb_list_zjname);
        include_btn_tel = (ImageButton) findViewById(R.id.include_bottom_tel);


        head.setText("预约详情");
        include_btn_tel.setOnClickListener(this);
        lite = LiteHttp.newApacheHttpClient(null);

        name = getIntent().getStringExtra("zjname");
        zj_name.setText("您所预约专家：" + name);
        // The request starts asynchronously, so the adapter is attached later from the callback,
        // after the layout manager and divider set up below.
        getPaiban(name);

        setRecy_ALy(ilistview);

        ilistview.addItemDecoration(new DividerItemDecoration(
                this, 1));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_bottom_tel:
                ViewInject.getDialogView(this);
                break;
        }
    }

    private void getPaiban(String name) {
        // The progress dialog is dismissed on failure, on an answer that does not parse, when the
        // list is null, and after the adapter is attached.
        pd = ViewInject.getProgress(this);
        StringRequest req = new StringRequest("http://m.clinic.example/e/getpaiban.php").setMethod(HttpMethods.Get);
        // The expert's name travels as the zjname URL parameter.
        req.addUrlParam("zjname", name);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    // If parsing yields null, the call to getPaibanlist throws inside the try, and
                    // the catch then handles it.
                    pb = GsonUtils.getSingleBean(s, PaibanList.class);
                    if (pb.getPaibanlist() == null) {
                        pd.dismiss();
                    } else {
                        List<Paiban> list_pb = pb.getPaibanlist();
                        ksid=getKsid(pb.getZjkeshi());
                        adapter = new Paiban_Adapter(Paiban_Activity.this, list_pb);
                        ilistview.setAdapter(adapter);
                        // The "paiban" flag goes to the adapter along with this listener.
                        adapter.setItemClickListener(Paiban_Activity.this, "paiban");
                        pd.dismiss();
                    }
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
    public void onItemClick(View view, int postion, String flag) {

    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Each cell maps to one shift: text2 reads getBai for 白班, text3 reads getZhong for 中班, and
        // text4 reads getWan for 晚班. The adapter position minus one is used as the index into the
        // list.
        switch (view.getId()) {
            case R.id.pb_item_text2:
                if (pb.getPaibanlist().get(postion - 1).getBai().equals("0")) {
                    ViewInject.toast("专家无此时段排班");
                } else {
                    // The date is the first four characters of SystemTool.getDataTime(), a dash,
                    // and the row's datetime with 月 turned into "-" and 日 removed. For example,
                    // "3月15日" becomes "3-15", giving "<first four>-3-15".
                    startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid", ksid).putExtra("zjname", name).putExtra("shiduan", "白班")
                            .putExtra("date", SystemTool.getDataTime().substring(0, 4) + "-" + pb.getPaibanlist().get(postion - 1).getDatetime().replace("月", "-").replace("日", "")));
                }
                break;
            case R.id.pb_item_text3:
                if (pb.getPaibanlist().get(postion - 1).getZhong().equals("0")) {
                    ViewInject.toast("专家无此时段排班");
                } else {
                    startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid", ksid).putExtra("zjname", name).putExtra("shiduan", "中班")
                            .putExtra("date", SystemTool.getDataTime().substring(0, 4) + "-" + pb.getPaibanlist().get(postion - 1).getDatetime().replace("月", "-").replace("日", "")));
                }
                break;
            case R.id.pb_item_text4:
                if (pb.getPaibanlist().get(postion - 1).getWan().equals("0")) {
                    ViewInject.toast("专家无此时段排班");
                } else {
                    startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid", ksid).putExtra("zjname", name).putExtra("shiduan", "晚班")
                            .putExtra("date", SystemTool.getDataTime().substring(0, 4) + "-" + pb.getPaibanlist().get(postion - 1).getDatetime().replace("月", "-").replace("日", "")));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fixed page name is used for both onPageStart and the matching onPageEnd in onPause.
        MobclickAgent.onPageStart("专家排班页面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("专家排班页面");
        MobclickAgent.onPause(this);
    }
}
