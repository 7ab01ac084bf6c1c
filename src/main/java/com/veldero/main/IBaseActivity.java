/*
 * Shared base for the app's screens. onCreate loads the bottom grid labels and icons, calls the
 * subclass's initWidget, then looks up and wires the views the screen layouts share: the bottom
 * grid, the phone and external link buttons, and the title-bar back, share and menu buttons. For
 * four named screens it also wires a tab bar and a floating button. The add* methods fill a
 * ViewPager with one page per list item plus a row of dot indicators that follow scrolling, and
 * addBanner also starts a background thread that advances the pager every five seconds until
 * onDestroy or the next addBanner call interrupts it. The remaining helpers set up RecyclerView
 * layouts and Spinners and convert between department names, department id strings and spinner
 * positions. fx_url and fx_title are read only when a share entry is tapped, so subclasses can
 * overwrite them first.
 */
package com.veldero.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.veldero.R;
import com.veldero.about.AboutYDActivity;
import com.veldero.about.Yd;
import com.veldero.activity.Dialog_share;
import com.veldero.activity.Gyhd_Activity;
import com.veldero.activity.Jbzd_Activity;
import com.veldero.activity.Paiban_Activity;
import com.veldero.activity.Web;
import com.veldero.activity.Web_Activity;
import com.veldero.activity.Xmzd_Activity;
import com.veldero.activity.ZhuanJia_zdActivity;
import com.veldero.adapter.BotmGrid_Adapter;
import com.veldero.adapter.Grid_Adapter;
import com.veldero.adapter.MyPageAdapter;
import com.veldero.bean.BannerList;
import com.veldero.bean.NewsList;
import com.veldero.bean.Paiban;
import com.veldero.bean.ZjList;
import com.veldero.blur.MoreWindow;
import com.veldero.tools.DensityUtils;
import com.veldero.tools.SystemTool;
import com.veldero.tools.ViewInject;
import com.veldero.view.FullyGridLayoutManager;
import com.veldero.view.FullyLinearLayoutManager;
import com.veldero.view.GridSpacingItemDecoration;
import com.veldero.view.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共模块
 */
public abstract class IBaseActivity extends Activity{
    /**
     * Last position reported by the expert pager's onPageScrolled; the expert page click handlers
     * read it to pick which list item to open.
     */
    private int pos_zj=0;
    //分享信息
    public String fx_url="no",fx_title="示例应用";
    /**
     * Assigned only for the four screen names checked in onCreate; stays null on every other
     * subclass.
     */
    RadioGroup tabRgMenu;
    public ProgressDialog pd;
    /**
     * Filled in onCreate before initWidget runs, so setting_botm can use these from initWidget or
     * later.
     */
    public String[] botm_texts;
    public TypedArray botm_imgs;

    /**
     * Created on the first tap of the floating button and reused for later taps.
     */
    private MoreWindow mMoreWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //底部九宫格文字
        botm_texts=getResources().getStringArray(R.array.botm_name);
        //底部九宫格图标
        botm_imgs=getResources().obtainTypedArray(R.array.botm_imgs);

        // Runs before every findViewById in this method, so the subclass must have installed a
        // layout containing the shared ids by the time it returns; otherwise the lookups return
        // null and the setOnClickListener calls below throw.
        initWidget();
        // Registers this instance with IActivityManager; the title-bar back button and the tab
        // handler below act through the same manager object rather than calling finish directly.
        IActivityManager.create().addActivity(this); /*加入到管理类中*/
        //设置底部图标
        final RecyclerView Recy_botmGridview=(RecyclerView)findViewById(R.id.include_bottom_recyid);
        final BotmGrid_Adapter botm_adapter = new BotmGrid_Adapter(botm_texts,botm_imgs);
        // Four columns, spacing 5 and bottom value 20. Null is passed so the helper only installs
        // the layout manager and decoration; the BotmGrid_Adapter is attached on the next line.
        setRecy_AGy(Recy_botmGridview,4,5,20,null);
        Recy_botmGridview.setAdapter(botm_adapter);
        ImageButton  tel=(ImageButton)findViewById(R.id.include_bottom_tel);
        ImageButton jy160=(ImageButton)findViewById(R.id.include_btn_yy160);
        ImageButton taobao=(ImageButton)findViewById(R.id.include_btn_taobao);
        String name=toString();
        // Takes the simple class name from Object.toString, which defaults to
        // "package.Class@hash". For example "com.veldero.activity.Jbzd_Activity@1a2b3c" gives
        // "Jbzd_Activity". This depends on toString not being overridden in a subclass.
        String activity_name=name.substring(name.lastIndexOf(".")+1,name.indexOf("@"));
        // Only these four simple class names get the tab bar and floating button wiring, so only
        // their layouts are looked up for tab_rg_menu and main_zxbtn.
        if(activity_name.equals("Pindao_Activity")||activity_name.equals("Jbzd_Activity")||activity_name.equals("Xmzd_Activity")||activity_name.equals("ZhuanJia_zdActivity")) {
            tabRgMenu = (RadioGroup) findViewById(R.id.tab_rg_menu);
            mainZxbtn = (ImageButton) findViewById(R.id.main_zxbtn);
            mainZxbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Lazy creation: init runs once, and later taps only call showMoreWindow
                        // on the same instance. Any exception from either step is caught and
                        // dropped, so the tap then does nothing.
                        if (mMoreWindow == null) {
                            mMoreWindow = new MoreWindow(IBaseActivity.this);
                            mMoreWindow.init();
                        }
                        mMoreWindow.showMoreWindow(v, 100);
                    } catch (Exception e) {

                    }
                }
            });
        // Still inside the screen-name check above, so this tab listener exists only on those four
        // screens.
        tabRgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                 @Override
                                                 public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                     int fid = 0;

                                                     // Maps the checked button to a fragment index for
                                                     // MainActivity: tab_rb_1, tab_rb_2 and tab_rb_3 give
                                                     // 0, 1 and 2, tab_rb_5 gives 3, and any other id
                                                     // leaves fid at 0.
                                                     switch (checkedId) {
                                                         case R.id.tab_rb_1:
                                                             fid = 0;
                                                             break;
                                                         case R.id.tab_rb_2:
                                                             fid = 1;
                                                             break;
                                                         case R.id.tab_rb_3:
                                                             fid = 2;
                                                             break;
                                                         case R.id.tab_rb_5:
                                                             fid = 3;
                                                             break;
                                                         default:
                                                             break;
                                                     }
                                                     // The index travels in the fragment_id extra; the
                                                     // start request is issued before
                                                     // finishOthersActivity runs with MainActivity.class.
                                                     startActivity(new Intent(IBaseActivity.this, MainActivity.class).putExtra("fragment_id", fid));
                                                     IActivityManager.create().finishOthersActivity(MainActivity.class);
                                                 }

                                             });
        }
        tel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone button only delegates to ViewInject.getDialogView with this activity
                // as context.
                ViewInject.getDialogView(IBaseActivity.this);
            }
        });
        jy160.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of these buttons fires a plain ACTION_VIEW intent for a fixed web address
                // and leaves the choice of app to the system; if no app can handle it,
                // startActivity throws ActivityNotFoundException.
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://wap.91160.com/index.php?c=unit&a=show&unit_id=000"));
                startActivity(intent);
            }
        });
        taobao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://b.mashort.cn/h.PLACEHOLDER"));
                startActivity(intent);
            }
        });
      /*底部九宫格监听*/
        botm_adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemLongClick(View view, int postion) {

            }

            @Override
            public void onItemSubViewClick(View view, int postion) {

            }

            @Override
            public void onItemClick(View view, int postion, String flag) {
              // Positions 0 to 7 each start one destination, and any other position is ignored.
              // Position 3 opens the same share screen as the title-bar button with the same head
              // and url extras. Positions 4 and 6 open fixed external addresses the same way as
              // the buttons above.
              switch(postion){
                  case 0:
                      startActivity(new Intent(IBaseActivity.this,Yd.class));
                      break;
                  case 1:
                      startActivity(new Intent(IBaseActivity.this,Gyhd_Activity.class));
                      break;
                  case 2:
                      startActivity(new Intent(IBaseActivity.this,AboutYDActivity.class).putExtra("flag","2"));
                      break;
                  case 3:
                      startActivity(new Intent(IBaseActivity.this, Dialog_share.class).putExtra("head",fx_title).putExtra("url",fx_url));
                      break;
                  case 4:
                      Intent intent= new Intent(Intent.ACTION_VIEW);
                      intent.setData(Uri.parse("http://weibo.com/u/0000000000"));
                      startActivity(intent);
                      break;
                  case 5:
                      startActivity(new Intent(IBaseActivity.this, Web_Activity.class).putExtra("wzid", "234434").putExtra("head", "关注微信"));
                      break;
                  case 6:
                      Intent intent1= new Intent(Intent.ACTION_VIEW);
                      intent1.setData(Uri.parse("http://weidian.com/?userid=000000000&wfr=c"));
                      startActivity(intent1);
                      break;
                  case 7:
                      startActivity(new Intent(IBaseActivity.this, Web.class).putExtra("url", "http://m.hospital.example/").putExtra("head", "手机"));
                      break;
                  default:break;
              }
            }

          }, "");

             //标题栏监听
          final ImageButton left=(ImageButton)findViewById(R.id.head_ibtn_left);
          final ImageButton share=(ImageButton)findViewById(R.id.head_ibtn_fx);
          final ImageButton menu=(ImageButton)findViewById(R.id.head_ibtn_menu);
          menu.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  startActivity(new Intent(IBaseActivity.this,Menu_Activity.class));
              }
          });
          share.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  startActivity(new Intent(IBaseActivity.this, Dialog_share.class).putExtra("url", fx_url).putExtra("head", fx_title));
              }
          });
          left.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Back is routed through IActivityManager.finishActivity rather than this
                  // activity's own finish.
                  IActivityManager.create().finishActivity();
              }
          });


    }


    abstract public void initWidget();
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Interrupts the banner thread so it stops posting page changes after the screen is gone;
        // the thread exits at its next loop check, as traced in addBanner.
        super.onDestroy();
        if (bannerThread != null) {
            bannerThread.interrupt();
        }
    }

    /**
     * Dot indicators for the banner pager, one per banner; the scroll listener indexes this array
     * by page position modulo the banner count.
     */
    private ImageView[] mImagebanner=null;
    //广告轮播线程，再次调用 addBanner 或界面销毁时停止
    Thread bannerThread;
    //广告
    public void addBanner(final List<BannerList> banner,ViewPager viewPager){
        final ArrayList<View> pageViews = new ArrayList<View>();
        final LayoutInflater inflater = getLayoutInflater();
        final ViewGroup group = (ViewGroup) findViewById(R.id.include_vp_ly_banner);
        final ImageButton close=(ImageButton)findViewById(R.id.include_vp_close);
        final LinearLayout lyc=(LinearLayout)findViewById(R.id.include_banner_lyc);
        // Clears dots left by an earlier call so a refresh does not double the row.
        group.removeAllViews();
        int i;
        for (i = 0; i < banner.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
         /*设置广告*/
            SimpleDraweeView  img = (SimpleDraweeView) pageViews.get(i).findViewById(R.id.banner_item_img);
            img.setImageURI(Uri.parse(banner.get(i).getWappiclink()));
            // Copy of the loop index for the click listener, so each page keeps its own banner
            // entry.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dispatch on the banner type string. "1" opens Web_Activity with the news id
                    // and title, and "2" opens Jbzd_Activity with that id. "4" opens Xmzd_Activity
                    // with that id, and any other value opens Web with the banner's address.
                    if (banner.get(finalI).getType().equals("1")) {
                        startActivity(new Intent(IBaseActivity.this, Web_Activity.class)
                                .putExtra("wzid", banner.get(finalI).getNewid())
                                .putExtra("head", banner.get(finalI).getTitle()));
                    } else if (banner.get(finalI).getType().equals("2")) {
                        startActivity(new Intent(IBaseActivity.this, Jbzd_Activity.class).putExtra("id", banner.get(finalI).getNewid()));
                    } else if (banner.get(finalI).getType().equals("4")) {
                        startActivity(new Intent(IBaseActivity.this, Xmzd_Activity.class).putExtra("id", banner.get(finalI).getNewid()));
                    } else {
                        startActivity(new Intent(IBaseActivity.this, Web.class).putExtra("url", banner.get(finalI).getAddress()).putExtra("head", banner.get(finalI).getTitle()));
                    }

                }
            });

        }
        //关闭广告
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the whole include_banner_lyc container; the pager and the auto-advance
                // thread keep running underneath.
                lyc.setVisibility(View.GONE);
            }
        });
        mImagebanner = new ImageView[banner.size()];
        // Sizes and margins are raw pixels, not density-scaled, and one LayoutParams object is
        // shared by every dot. The first dot starts highlighted to match page 0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        layoutParams.setMargins(5, 0, 5, 0);
        for (i = 0; i < banner.size(); i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(layoutParams);
            mImagebanner[i] = mImageView;
            if (i == 0) {
                mImagebanner[i].setBackgroundResource(R.drawable.ic_lv);

            } else {
                mImagebanner[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImagebanner[i]);
        }
        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        Handler myHandler=new Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                       // Wraps the posted position by the posted size and scrolls with animation.
                       // With three banners the thread posts 0, 1, 2, 0 and so on, one every five
                       // seconds.
                       viewPager.setCurrentItem(msg.getData().getInt("pos") % msg.getData().getInt("size"),true);
                        break;

                }
            }
        };
        // Stops the thread left by an earlier call before a new one starts, so only one loop
        // drives the pager.
        if (bannerThread != null) {
            bannerThread.interrupt();
        }
        // With an empty list no thread starts, which also keeps the modulo in the loop from
        // dividing by zero.
        if(banner.size()>0) {
            bannerThread = new Thread(new Runnable() {
                int pos = 0;

                @Override
                public void run() {

                    while (!Thread.currentThread().isInterrupted()) {
                        // Keeps pos within 0 to size-1 before each post, so it never grows past
                        // the list size.
                        pos %= banner.size();
                        final Message message = new Message();
                        message.what = 0;
                        Bundle b = new Bundle();
                        b.putInt("pos", pos);
                        b.putInt("size", banner.size());
                        message.setData(b);
                        // The message crosses from this worker thread to the Handler's thread,
                        // which is where the ViewPager is changed; the worker itself never touches
                        // the view.
                        myHandler.sendMessage(message);
                        // SystemClock.sleep ignores interrupts and restores the interrupted flag
                        // when it returns. After interrupt() the loop finishes the current sleep,
                        // increments pos, and exits at the next isInterrupted check without
                        // posting again, so stopping can take up to five seconds.
                        SystemClock.sleep(5000);
                        pos++;
                    }

                }
            });
            bannerThread.start();
        }


             /*轮播效果*/
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Highlights dot position % size and resets the others to the normal dot. With
                // three banners and position 4, dot 1 is highlighted and dots 0 and 2 are reset.
                for (int i = 0; i < mImagebanner.length; i++) {
                    mImagebanner[position % banner.size()].setBackgroundResource(R.drawable.ic_lv);

                    if (position % banner.size() != i) {
                        mImagebanner[i].setBackgroundResource(R.drawable.ic_dot_normal);
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Floating button for the four screens wired in onCreate; null elsewhere.
     */
    ImageButton mainZxbtn;
    //专家列表
    private ImageView[] mImageViews = null;
    /**
     * Fills the expert pager with one zhuanjia_item page per expert, showing photo, name, title, a
     * shortened description and up to two schedule lines. Dots go in zhuanjia_item_vg, and taps
     * open the expert detail or booking screen.
     */
    public void addZj(final List<ZjList> zj,ViewPager viewPager) {
        final ArrayList<View> pageViews = new ArrayList<View>();
        final LayoutInflater inflater = getLayoutInflater();
        final ViewGroup group = (ViewGroup) findViewById(R.id.zhuanjia_item_vg);
        group.removeAllViews();
        int i;
        for ( i= 0; i<zj.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.zhuanjia_item, null));

            View v = pageViews.get(i);
            LinearLayout ly = (LinearLayout) v.findViewById(R.id.zhuanjia_item_ly);
            TextView name = (TextView) v.findViewById(R.id.zhuanjia_item_name);
            TextView sm = (TextView) v.findViewById(R.id.zhuanjia_item_sm);
            TextView zc = (TextView) v.findViewById(R.id.zhuanjia_item_zc);
            TextView paiban1 = (TextView) v.findViewById(R.id.zhuanjia_item_paiban1);
            TextView paiban2 = (TextView) v.findViewById(R.id.zhuanjia_item_paiban2);
            TextView yuyue=(TextView)v.findViewById(R.id.zhuanjia_item_yy);
            ImageButton guanzhu = (ImageButton) v.findViewById(R.id.zhuanjia_item_guanzhu);
            SimpleDraweeView tx = (SimpleDraweeView) v.findViewById(R.id.zhuanjia_item_tx);
            List<Paiban> pb = zj.get(i).getPaiban();
            tx.setImageURI(Uri.parse(zj.get(i).getLitpic()));
            name.setText(zj.get(i).getTitle());
            zc.setText(zj.get(i).getZhicheng());
            // Descriptions longer than 30 characters are cut to the first 30 plus "...". A
            // 45-character text shows characters 0 to 29 then the dots, and one of exactly 30 is
            // shown whole.
            if (zj.get(i).getDescription().length() > 30) {
                sm.setText(zj.get(i).getDescription().substring(0, 30) + "...");
            } else {
                sm.setText(zj.get(i).getDescription());
            }
            // No schedule entries puts "暂无排班" on both lines. One entry goes on paiban1, and
            // paiban2 gets the placeholder. Two or more entries put the second on paiban1 and the
            // first on paiban2.
            if (pb==null||pb.size()==0) {
                paiban1.setText("暂无排班");
                paiban2.setText("暂无排班");
            } else if (pb.size() == 1) {
                paiban2.setText("暂无排班");
                // pdstr picks which of the three schedule values is shown for the entry.
                String a=pdstr(pb.get(0).getBai(),pb.get(0).getZhong(),pb.get(0).getWan());
                paiban1.setText( pb.get(0).getDatetime() + "  " + pb.get(0).getWekday() + "  " +a );
            } else if (zj.get(i).getPaiban().size() >= 2) {

                String a = pdstr(pb.get(0).getBai(),pb.get(0).getZhong(),pb.get(0).getWan());
                String b = pdstr(pb.get(1).getBai(),pb.get(1).getZhong(),pb.get(1).getWan());
                paiban2.setText( pb.get(0).getDatetime() + "  " + pb.get(0).getWekday() + "  " +a);
                paiban1.setText(pb.get(1).getDatetime() + "  " + pb.get(1).getWekday() + "  " +b);

            }
            // Both listeners read pos_zj, the last position onPageScrolled reported, not this
            // loop's index, so a tap acts on the expert the pager is showing. Before any scroll
            // callback, pos_zj is still 0 or the value left by an earlier pager.
            ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(IBaseActivity.this,ZhuanJia_zdActivity.class).putExtra("head", zj.get(pos_zj).getTitle()).putExtra("zjid",zj.get(pos_zj).getId()));
                }
            });
            yuyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(IBaseActivity.this,Paiban_Activity.class).putExtra("zjname", zj.get(pos_zj).getTitle()));
                }
            });


        }
        mImageViews = new ImageView[zj.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        layoutParams.setMargins(5, 0, 5, 0);
        for (i = 0; i < zj.size(); i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(layoutParams);
            mImageViews[i] = mImageView;
            if (i == 0) {
                mImageViews[i].setBackgroundResource(R.drawable.ic_lv);

            } else {
                mImageViews[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImageViews[i]);
        }

        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Records the current page for the click handlers above; the dot update that
                // follows works as in addBanner.
                pos_zj=position;
                for (int i = 0; i < mImageViews.length; i++) {
                    mImageViews[position % zj.size()].setBackgroundResource(R.drawable.ic_lv);

                    if (position % zj.size() != i) {
                        mImageViews[i].setBackgroundResource(R.drawable.ic_dot_normal);
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    private ImageView[] mImagezlxg=null;
    private ImageView[] mImagezlhj=null;
    private ImageView[] mImagenews=null;
    /**
     * Returns the first of bai, zhong and wan that is not the string "0", checked in that order;
     * wan is returned as is even when it is also "0". For example, ("0", "8", "3") gives "8". bai
     * and zhong must be non-null, since equals is called on them.
     */
    private String pdstr(String bai,String zhong,String wan){
        String pbs =null;
        if(!bai.equals("0")){
            pbs=bai;
        }else if(!zhong.equals("0")){
            pbs=zhong;
        }else{
            pbs=wan;
        }
        return pbs;
    }

    //基本认知
    public void addzlxg(final List<NewsList> zlxg, ViewPager viewPager, String flag) {
        final ArrayList<View> pageViews = new ArrayList<View>();
        final LayoutInflater inflater = getLayoutInflater();
        ViewGroup group;
        if(flag.equals("xmzd")){
            group = (ViewGroup) findViewById(R.id.zlxg_item_vg);
        }else{
            group = (ViewGroup) findViewById(R.id.zlxg_jbrg_vg);
        }
        group.removeAllViews();
        int i;
        for (i = 0; i < zlxg.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
            View v = pageViews.get(i);
            SimpleDraweeView img = (SimpleDraweeView) v.findViewById(R.id.banner_item_img);
            TextView text = (TextView) v.findViewById(R.id.banner_item_text);
            text.setText(zlxg.get(i).getTitle());
            text.setVisibility(View.VISIBLE);
            img.setImageURI(Uri.parse(zlxg.get(i).getLitpic()));
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(IBaseActivity.this,Web_Activity.class).putExtra("wzid", zlxg.get(finalI).getId()).putExtra("head", "治疗效果"));

                }
            });
        }
            mImagezlxg = new ImageView[zlxg.size()];
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.setMargins(5, 0, 5, 0);
            for (i = 0; i < zlxg.size(); i++) {
                ImageView mImageView = new ImageView(this);
                mImageView.setLayoutParams(layoutParams);
                mImagezlxg[i] = mImageView;
                if (i == 0) {
                    mImagezlxg[i].setBackgroundResource(R.drawable.ic_lv);

                } else {
                    mImagezlxg[i].setBackgroundResource(R.drawable.ic_dot_normal);
                }
                group.addView(mImagezlxg[i]);
            }

            MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int i = 0; i < mImagezlxg.length; i++) {
                    mImagezlxg[position % zlxg.size()].setBackgroundResource(R.drawable.ic_lv);

                    if (position % zlxg.size() != i) {
                        mImagezlxg[i].setBackgroundResource(R.drawable.ic_dot_normal);
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //治疗汇聚
    public void addzlhj(final List<NewsList> zlhj,ViewPager viewPager) {
        final ArrayList<View> pageViews = new ArrayList<View>();
        final LayoutInflater inflater = getLayoutInflater();
        final ViewGroup group = (ViewGroup) findViewById(R.id.include_xmzd_fvg);
        group.removeAllViews();
        int i;
        for ( i= 0; i<zlhj.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
            View v = pageViews.get(i);
            SimpleDraweeView img = (SimpleDraweeView) v.findViewById(R.id.banner_item_img);
            TextView text= (TextView) v.findViewById(R.id.banner_item_text);
            text.setText(zlhj.get(i).getTitle());
            text.setVisibility(View.VISIBLE);
            img.setImageURI(Uri.parse(zlhj.get(i).getLitpic()));

        }

        mImagezlhj = new ImageView[zlhj.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        layoutParams.setMargins(5, 0, 5, 0);
        for (i = 0; i < zlhj.size(); i++) {

            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(layoutParams);
            mImagezlhj[i] = mImageView;
            if (i == 0) {
                mImagezlhj[i].setBackgroundResource(R.drawable.ic_lv);

            } else {
                mImagezlhj[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImagezlhj[i]);
        }

        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int i = 0; i < mImagezlhj.length; i++) {
                    mImagezlhj[position % zlhj.size()].setBackgroundResource(R.drawable.ic_lv);

                    if (position % zlhj.size() != i) {
                        mImagezlhj[i].setBackgroundResource(R.drawable.ic_dot_normal);
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //本院动态
    public void addnews(final List<NewsList> zlhj,ViewPager viewPager) {
        final ArrayList<View> pageViews = new ArrayList<View>();
        final LayoutInflater inflater = getLayoutInflater();
        final ViewGroup group1 = (ViewGroup) findViewById(R.id.include_xmzd_fvg);
        final ViewGroup group = (ViewGroup) findViewById(R.id.include_xmzd_fvg2);
        group1.setVisibility(View.GONE);
        group.setVisibility(View.VISIBLE);
        group.removeAllViews();
        int i;
        for ( i= 0; i<zlhj.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
            View v = pageViews.get(i);
            SimpleDraweeView img = (SimpleDraweeView) v.findViewById(R.id.banner_item_img);
            TextView text= (TextView) v.findViewById(R.id.banner_item_text);
            text.setText(zlhj.get(i).getTitle());
            text.setVisibility(View.VISIBLE);
            img.setImageURI(Uri.parse(zlhj.get(i).getLitpic()));
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startActivity(new Intent(IBaseActivity.this, Web_Activity.class).putExtra("wzid", zlhj.get(finalI).getId()).putExtra("head", "新闻动态"));
                }
            });
        }

        mImagenews = new ImageView[zlhj.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        layoutParams.setMargins(5, 0, 5, 0);
        for (i = 0; i < zlhj.size(); i++) {

            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(layoutParams);
            mImagenews[i] = mImageView;
            if (i == 0) {
                mImagenews[i].setBackgroundResource(R.drawable.ic_lv);

            } else {
                mImagenews[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImagenews[i]);
        }

        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int i = 0; i < mImagenews.length; i++) {
                    mImagenews[position % zlhj.size()].setBackgroundResource(R.drawable.ic_lv);

                    if (position % zlhj.size() != i) {
                        mImagenews[i].setBackgroundResource(R.drawable.ic_dot_normal);
                    }

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Installs a FullyGridLayoutManager built from num and botm_space, plus a
     * GridSpacingItemDecoration of space. The adapter is attached only when non-null, which lets
     * onCreate attach its own adapter type.
     */
    public void setRecy_AGy(RecyclerView recyclerView_gy,int num,int space,int botm_space,Grid_Adapter adapter){
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this,num,botm_space);
        recyclerView_gy.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relaying itself out on item changes.
        recyclerView_gy.setHasFixedSize(true);
        recyclerView_gy.addItemDecoration(new GridSpacingItemDecoration(space));
        if(adapter!=null) {
            recyclerView_gy.setAdapter(adapter);
        }
    }

    /**
     * Linear counterpart of setRecy_AGy; no decoration and no adapter are set here.
     */
    public void setRecy_ALy(RecyclerView recyclerView){
        FullyLinearLayoutManager layoutManager= new FullyLinearLayoutManager(this, 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Inverse of select_sprks with flag "ks". It accepts either the department id string or the
     * department name and selects spinner rows 1 to 14; anything else selects row 0. For example,
     * "2935" or its name both select row 2, and select_sprks(2, "ks") gives "2935" back, so the
     * two tables must change together. ksid must be non-null.
     */
    public void sprinner_check(String ksid, Spinner spinner) {
        //设置科室
        if (ksid.equals("2936")||ksid.equals("激光美容科")) {
            spinner.setSelection(1,true);
        } else if (ksid.equals("2935")||ksid.equals("整形美容科")) {
            spinner.setSelection(2,true);
        } else if (ksid.equals("2940")||ksid.equals("口腔科")) {
            spinner.setSelection(3,true);
        } else if (ksid.equals("2938")||ksid.equals("眼科")) {
            spinner.setSelection(4,true);
        } else if (ksid.equals("2932")||ksid.equals("妇科")) {
            spinner.setSelection(5,true);
        } else if (ksid.equals("3151")||ksid.equals("产科")) {
            spinner.setSelection(6,true);
        } else if (ksid.equals("28")||ksid.equals("泌尿外科")) {
            spinner.setSelection(7,true);
        } else if (ksid.equals("2941")||ksid.equals("皮肤科")) {
            spinner.setSelection(8,true);
        } else if (ksid.equals("2934")||ksid.equals("外科")) {
            spinner.setSelection(9,true);
        } else if (ksid.equals("2933")||ksid.equals("内科")) {
            spinner.setSelection(10,true);
        } else if (ksid.equals("2937")||ksid.equals("耳鼻喉科")) {
            spinner.setSelection(11,true);
        } else if (ksid.equals("2939")||ksid.equals("乳腺科")) {
            spinner.setSelection(12,true);
        } else if (ksid.equals("2942")||ksid.equals("中医科")) {
            spinner.setSelection(13,true);
        }else if (ksid.equals("2943")||ksid.equals("体检科")) {
            spinner.setSelection(14,true);
        }else{
            spinner.setSelection(0,true);
        }
    }
    /**
     * Holds the last result of select_sprks between calls.
     */
    String str;
    /**
     * Turns a spinner row into a query value for the list chosen by flag: "ks" covers rows 0 to
     * 14, "fg" rows 0 to 5 and "yh" rows 0 to 2, and row 0 always gives "". A row out of range or
     * an unknown flag leaves str untouched, so the previous result is returned, or null before any
     * match. For example, select_sprks(2, "fg") gives "c", and a following select_sprks(9, "fg")
     * gives "c" again.
     */
    public String select_sprks(int position,String flag){
        if(flag.equals("ks")) {
            switch (position) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "2936";
                    break;
                case 2:
                    str = "2935";
                    break;
                case 3:
                    str = "2940";
                    break;
                case 4:
                    str = "2938";
                    break;
                case 5:
                    str = "2932";
                    break;
                case 6:
                    str = "3151";
                    break;
                case 7:
                    str = "28";
                    break;
                case 8:
                    str = "2941";
                    break;
                case 9:
                    str = "2934";
                    break;
                case 10:
                    str = "2933";
                    break;
                case 11:
                    str = "2937";
                    break;
                case 12:
                    str = "2939";
                    break;
                case 13:
                    str = "2942";
                    break;
                case 14:
                    str = "2943";
                    break;
                default:
                    break;
            }
        }
        if(flag.equals("fg")) {
            switch (position) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "y";
                    break;
                case 2:
                    str = "c";
                    break;
                case 3:
                    str = "t";
                    break;
                case 4:
                    str = "s";
                    break;
                case 5:
                    str = "z";
                    break;
                default:
                    break;
            }
        }
        if(flag.equals("yh")) {
            switch (position) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "h";
                    break;
                case 2:
                    str = "t";
                    break;
                default:
                    break;
            }
        }
        return str;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setting_spinner(Spinner sp,int resid) {
        //创建ArraAdapter对象
        ArrayAdapter<CharSequence> aradapter = ArrayAdapter.createFromResource(
                this, resid,
                android.R.layout.simple_spinner_item);
        aradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if(SystemTool.getSDKVersion()>= Build.VERSION_CODES.JELLY_BEAN) {
            // Makes the dropdown as wide as DensityUtils reports for the screen; on older versions
            // the default width stays.
            sp.setDropDownWidth(DensityUtils.getScreenW(this));
        }
        //为Spinner加入adapter
        sp.setAdapter(aradapter);
        sp.setSelection(0,true);
    }
    /**
     * Department spinner built from the fixed keshi array, with spinnerlayout for both the closed
     * and open rows; unlike setting_spinner, the dropdown width is left unchanged.
     */
    public void setting_yysp(Spinner sp) {
        //创建ArraAdapter对象
        ArrayAdapter<CharSequence> aradapter = ArrayAdapter.createFromResource(
                this, R.array.keshi,
                R.layout.spinnerlayout);
        aradapter.setDropDownViewResource(R.layout.spinnerlayout);
        //为Spinner加入adapter
        sp.setAdapter(aradapter);
        sp.setSelection(0,true);
    }
    /**
     * Uses the Grid_Adapter variant rather than onCreate's BotmGrid_Adapter, with the same texts,
     * icons and 4, 5, 20 layout values. It relies on onCreate having loaded botm_texts and
     * botm_imgs.
     */
    public void setting_botm(RecyclerView Recy_botmGridview) {

        final Grid_Adapter adapter = new Grid_Adapter(botm_texts, botm_imgs);
        setRecy_AGy(Recy_botmGridview, 4, 5, 20, adapter);
    }
    /**
     * Name-to-id half of the table in sprinner_check. It returns the id string for a known name
     * and "0" for anything else, unlike select_sprks, which gives "" for its first row. keshi must
     * be non-null.
     */
    public String getKsid(String keshi) {

        String ksid = null;
        if (keshi.equals("激光美容科")) {
            ksid = "2936";
        } else if (keshi.equals("整形美容科")) {
            ksid = "2935";
        } else if (keshi.equals("口腔科")) {
            ksid = "2940";
        } else if (keshi.equals("眼科")) {
            ksid = "2938";
        } else if (keshi.equals("妇科")) {
            ksid = "2932";
        } else if (keshi.equals("产科")) {
            ksid = "3151";
        } else if (keshi.equals("泌尿外科")) {
            ksid = "28";
        } else if (keshi.equals("皮肤科")) {
            ksid = "2941";
        } else if (keshi.equals("外科")) {
            ksid = "2934";
        } else if (keshi.equals("内科")) {
            ksid = "2933";
        } else if (keshi.equals("耳鼻喉科")) {
            ksid = "2937";
        } else if (keshi.equals("乳腺科")) {
            ksid = "2939";
        } else if (keshi.equals("中医科")) {
            ksid = "2942";
        }else if (keshi.equals("体检科")) {
            ksid = "2943";
        }else{
            ksid = "0";
        }
        return ksid;
    }
}
