/*
 * Base fragment that subclasses extend by supplying their own layout. Once the host activity
 * exists, it wires the bottom panel of that layout: a four-column grid of shortcuts and three
 * buttons that open fixed destinations. It also gives subclasses helpers to fill a banner pager
 * and an expert pager, set up grids and spinners, turn spinner positions into query codes, and
 * push fragments onto the back stack. Views are always looked up through getView(), so these
 * helpers work only after onCreateView has returned. addBanner starts a background thread, kept in
 * bannerThread, that auto-advances the banner; the next addBanner call and onDestroyView interrupt
 * it.
 */
package com.veldero.main;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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
import com.veldero.bean.Paiban;
import com.veldero.bean.ZjList;
import com.veldero.tools.DensityUtils;
import com.veldero.tools.SystemTool;
import com.veldero.tools.ViewInject;
import com.veldero.view.FullyGridLayoutManager;
import com.veldero.view.GridSpacingItemDecoration;
import com.veldero.view.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must implement inflaterView, and they may override initWidget to bind their own
 * views.
 */
public abstract class IBaseFragment extends Fragment {

    /**
     * Filled in onActivityCreated; setting_botm reads these two fields, so it depends on that
     * having run first.
     */
    public String[] botm_texts;
    /**
     * Parallel to botm_texts: index i of each array describes bottom-grid cell i.
     */
    public TypedArray botm_imgs;
    public ProgressDialog pd;
    /**
     * Page index last reported by the expert pager's onPageScrolled, starting at 0; the expert
     * click handlers in addZj read it to choose which entry to open.
     */
    public int pos_zj = 0;
    /**
     * Result of the last select_sprks match, kept between calls, so a position or flag with no
     * match returns the earlier value (null before any match).
     */
    String str;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass builds the layout; initWidget then gets that same view before it is
        // returned to the framework.
        View view = inflaterView(inflater, container, savedInstanceState);
        // Runs each time the view is created, not once per activity.
        IActivityManager.create().addActivity(getActivity());
        initWidget(view);
        return view;
    }

    /**
     * 创建View
     */
    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 初始化组件
     */
    protected void initWidget(View parentView) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        botm_texts = getResources().getStringArray(R.array.botm_name);
        botm_imgs = getResources().obtainTypedArray(R.array.botm_imgs);
        // getView() is the view returned by onCreateView, so every subclass layout must contain
        // the bottom-panel ids, or findViewById returns null and the calls below throw.
        RecyclerView Recy_botmGridview = (RecyclerView) getView().findViewById(R.id.include_bottom_recyid);
        final BotmGrid_Adapter botm_adapter = new BotmGrid_Adapter(botm_texts, botm_imgs);
        // Four columns with item spacing 5; 20 is passed to FullyGridLayoutManager as botm_space.
        setRecy_Gy(Recy_botmGridview, 4, 5, 20);
        Recy_botmGridview.setAdapter(botm_adapter);
        ImageButton tel= (ImageButton) getView().findViewById(R.id.include_bottom_tel);
        ImageButton jy160= (ImageButton) getView().findViewById(R.id.include_btn_yy160);
        ImageButton taobao= (ImageButton) getView().findViewById(R.id.include_btn_taobao);
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewInject.getDialogView(getActivity());
            }
        });
        jy160.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed address in whichever app handles ACTION_VIEW; startActivity throws
                // ActivityNotFoundException when no app can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://wap.91160.com/index.php?c=unit&a=show&unit_id=100"));
                startActivity(intent);
            }
        });
        taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://b.mashort.cn/h.sample?cv=SAMPLE&sm=sample"));
                startActivity(intent);
            }
        });



        // The grid position picks the destination, and positions above 7 fall to default and do
        // nothing; the order here must match the order of the two resource arrays.
        botm_adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String flag) {
                switch (postion) {
                    case 0://预订报名
                        startActivity(new Intent(getActivity(), Yd.class));
                        break;
                    case 1://公益活动
                        startActivity(new Intent(getActivity(), Gyhd_Activity.class));
                        break;
                    case 2://关于我们
                        startActivity(new Intent(getActivity(), AboutYDActivity.class).putExtra("flag", "2"));
                        break;
                    case 3://分享
                        startActivity(new Intent(getActivity(), Dialog_share.class).putExtra("head", "no").putExtra("url", "no"));
                        break;
                    case 4://微博
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("http://weibo.com/u/1000000000"));
                        startActivity(intent);
                        break;
                    case 5://微信号
                        startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid", "234434").putExtra("head", "关注微信"));
                        break;
                    case 6://微店
                        Intent intent1 = new Intent(Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("http://weidian.com/?userid=100000000&wfr=c"));
                        startActivity(intent1);
                        break;
                    case 7:
                        startActivity(new Intent(getActivity(), Web.class)
                                .putExtra("url", "http://m.hospital.example/").putExtra("head", "手机"));
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int postion) {

            }

            @Override
            public void onItemSubViewClick(View view, int postion) {

            }
        }, "");
    }

    private ImageView[] mImageViews = null;

    /**
     * 填充ViewPager
     *
     * @param viewPager
     */
    public void addBanner(final List<BannerList> banner, final ViewPager viewPager) {
        // Builds one page per banner entry and one indicator dot per entry, attaches the pages to
        // the pager, starts the auto-advance thread and keeps the dots in sync while scrolling.
        // The list must not be empty, because the thread computes i % banner.size().
        ArrayList<View> pageViews = new ArrayList<View>();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup group = (ViewGroup) getView().findViewById(R.id.include_vp_ly_banner);
        ImageButton close = (ImageButton) getView().findViewById(R.id.include_vp_close);
        final LinearLayout lyc= (LinearLayout) getView().findViewById(R.id.include_banner_lyc);
        // Removes the dots left by an earlier call, so calling again does not stack a second row.
        group.removeAllViews();
        for (int i = 0; i < banner.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
            SimpleDraweeView img = (SimpleDraweeView) pageViews.get(i).findViewById(R.id.banner_item_img);
            img.setImageURI(Uri.parse(banner.get(i).getWappiclink()));
            // Copied into a final local so each click listener keeps its own entry index.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "1" opens Web_Activity with newid as wzid, "2" opens Jbzd_Activity and
                    // "4" opens Xmzd_Activity with newid as id; any other type, "3" included,
                    // opens Web with the entry's address.
                    if (banner.get(finalI).getType().equals("1")) {
                        startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid", banner.get(finalI).getNewid()).putExtra("head", banner.get(finalI).getTitle()));
                    } else if (banner.get(finalI).getType().equals("2")) {
                        startActivity(new Intent(getActivity(), Jbzd_Activity.class).putExtra("id",banner.get(finalI).getNewid()));
                    } else if (banner.get(finalI).getType().equals("4")) {
                        startActivity(new Intent(getActivity(), Xmzd_Activity.class).putExtra("id",banner.get(finalI).getNewid()));
                    } else {
                        startActivity(new Intent(getActivity(), Web.class).putExtra("url", banner.get(finalI).getAddress()).putExtra("head", banner.get(finalI).getTitle()));
                    }
                }
            });

        }
        // Only hides the banner container; the auto-advance thread keeps running.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyc.setVisibility(View.GONE);
            }
        });

        mImagebanner = new ImageView[banner.size()];
        // Sizes are in pixels: each dot is 20x20 with 5 px on both sides. The same params object
        // is shared by all dots.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        layoutParams.setMargins(5, 0, 5, 0);
        for (int i = 0; i < banner.size(); i++) {
            ImageView mImageView = new ImageView(getActivity());
            mImageView.setLayoutParams(layoutParams);
            mImagebanner[i] = mImageView;
            // Dot 0 starts highlighted because the pager opens on page 0.
            if (i == 0) {
                mImagebanner[i].setBackgroundResource(R.drawable.ic_lv);
            } else {
                mImagebanner[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImagebanner[i]);
        }
        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        // A no-argument Handler binds to the looper of the calling thread, so addBanner must run
        // on a looper thread (normally the main thread) for setCurrentItem to run there too.
        final Handler myHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 0:
                        // pos is already below size, so the modulo keeps it in range; true makes
                        // the pager scroll smoothly rather than jump.
                        viewPager.setCurrentItem(msg.getData().getInt("pos")%msg.getData().getInt("size"),true);
                        break;
                }
            }
        };
        // Sends the next page index every 5000 ms. With 3 banners the pages go 0, 1, 2, 0, 1 and
        // so on. A new call or the view's destruction stops the previous thread.
        if (bannerThread != null) {
            bannerThread.interrupt();
        }
        bannerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int i=0;
                while (!Thread.currentThread().isInterrupted()){
                    // The wrap happens before each send, so pos is always between 0 and size - 1.
                    i=i%(banner.size());
                    Message message=new Message();
                    message.what=0;
                    Bundle bundle=new Bundle();
                    bundle.putInt("pos",i);
                    bundle.putInt("size",banner.size());
                    message.setData(bundle);
                    myHandler.sendMessage(message);
                    // SystemClock.sleep does not throw on interrupt; it restores the interrupt
                    // flag after waiting, so the loop exits at its next check, up to 5000 ms after
                    // interrupt().
                    SystemClock.sleep(5000);
                    i++;
                }
            }
        });
        bannerThread.start();
        // Each addBanner call adds another listener, and the earlier ones stay on the pager. Every
        // listener reads the mImagebanner field, so all of them update the current dot array.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int i = 0; i < mImagebanner.length; i++) {
                    // Highlights the dot for position % size and resets the others; for example,
                    // with 3 banners, position 4 lights dot 1.
                    mImagebanner[position%banner.size()].setBackgroundResource(R.drawable.ic_lv);
                    if ((position%banner.size()) != i) {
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
     * Dot views for the banner; replaced on each addBanner call and read by its page listener.
     */
    private ImageView[] mImagebanner = null;
    /**
     * Auto-advance thread from the latest addBanner call; null until the first call.
     */
    Thread bannerThread;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops auto-advance when the view is torn down, so the thread stops posting page changes
        // to this view's pager.
        if (bannerThread != null) {
            bannerThread.interrupt();
        }
    }


    /**
     * 显示专家
     * @param zj
     * @param viewPager
     */
    public void addZj(final List<ZjList> zj, final ViewPager viewPager) {
        // Same pattern as addBanner for expert entries, without auto-advance: one page per entry,
        // a dot row and a scroll listener that also records pos_zj.
        ArrayList<View> pageViews = new ArrayList<View>();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        ViewGroup group = (ViewGroup) getView().findViewById(R.id.zhuanjia_item_vg);
        // Clears dots from an earlier call before new ones are added.
        group.removeAllViews();
        for (int i = 0; i < zj.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.zhuanjia_item, null));
            View v=pageViews.get(i);
            LinearLayout ly = (LinearLayout) v.findViewById(R.id.zhuanjia_item_ly);
            TextView name = (TextView) v.findViewById(R.id.zhuanjia_item_name);
            TextView sm = (TextView) v.findViewById(R.id.zhuanjia_item_sm);
            TextView zc = (TextView) v.findViewById(R.id.zhuanjia_item_zc);
            TextView paiban1 = (TextView) v.findViewById(R.id.zhuanjia_item_paiban1);
            TextView paiban2 = (TextView) v.findViewById(R.id.zhuanjia_item_paiban2);
            TextView yuyue = (TextView) v.findViewById(R.id.zhuanjia_item_yy);
            ImageButton button = (ImageButton) v.findViewById(R.id.zhuanjia_item_guanzhu);
            SimpleDraweeView tx = (SimpleDraweeView) v.findViewById(R.id.zhuanjia_item_tx);

            List<Paiban> pb = zj.get(i).getPaiban();
            tx.setImageURI(Uri.parse(zj.get(i).getLitpic()));
            name.setText(zj.get(i).getTitle());
            zc.setText(zj.get(i).getZhicheng());
            String description = zj.get(i).getDescription();
            // Keeps at most the first 30 characters and always appends "..."; a 12-character
            // description is shown in full followed by "...".
            sm.setText(description.substring(0, Math.min(30, description.length())) + "...");
            // With no entries both lines show the placeholder. With one entry it goes in paiban1
            // and paiban2 shows the placeholder. With two or more, entry 0 goes in paiban2 and
            // entry 1 in paiban1. Each line reads "datetime  weekday slot".
            if (pb.size() != 0) {

                if (pb.size() == 1) {
                    paiban2.setText("暂无排班");
                    // pdstr picks the first slot value that is not "0".
                    String a = pdstr(pb.get(0).getBai(), pb.get(0).getZhong(), pb.get(0).getWan());
                    paiban1.setText(pb.get(0).getDatetime() + "  " + pb.get(0).getWekday() + "  " + a);
                } else if ((zj.get(i).getPaiban().size() >= 2)) {
                    String b= pdstr(pb.get(0).getBai(), pb.get(0).getZhong(), pb.get(0).getWan());
                    String c= pdstr(pb.get(1).getBai(), pb.get(1).getZhong(), pb.get(1).getWan());
                    paiban2.setText(pb.get(0).getDatetime() + "  " + pb.get(0).getWekday() + "  " + b);
                    paiban1.setText(pb.get(1).getDatetime() + "  " + pb.get(1).getWekday() + "  " + c);
                }
            }else {
                paiban1.setText("暂无排班");
                paiban2.setText("暂无排班");
            }
            // Uses pos_zj instead of the loop index i, so a tap on any page opens the expert whose
            // page the pager last reported, not necessarily the entry this page was built from.
            ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expert's title and id are passed as the "head" and "zjid" extras.
                    startActivity(new Intent(getActivity(), ZhuanJia_zdActivity.class).
                            putExtra("head", zj.get(pos_zj).getTitle()).
                            putExtra("zjid",zj.get(pos_zj).getId()));
                }
            });
            yuyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the expert's title is passed, under the "zjname" extra.
                    startActivity(new Intent(getActivity(), Paiban_Activity.class).putExtra("zjname",zj.get(pos_zj).getTitle()));
                }
            });
        }
        // Rebuilt from scratch on each call; the page listener reads this field, so it always sees
        // the latest dots.
        mImageViews = new ImageView[zj.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
        layoutParams.setMargins(5, 0, 5, 0);
        for (int i = 0; i < zj.size(); i++) {
            ImageView mImageView = new ImageView(getActivity());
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
                // position is the leftmost page on screen, so during a drag toward the next page
                // pos_zj keeps the current page until the scroll settles.
                pos_zj = position;
                for (int i = 0; i < mImageViews.length; i++) {
                    // With 4 experts, position 6 would light dot 2; the other dots are reset on
                    // each pass.
                    mImageViews[position%zj.size()].setBackgroundResource(R.drawable.ic_lv);
                    if ((position%zj.size()) != i) {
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



    /**
     * Returns bai if it is not "0", else zhong if it is not "0", else wan even when that is also
     * "0". ("0", "X", "Y") gives "X" and ("0", "0", "0") gives "0". A null bai or zhong reaches
     * equals and throws.
     */
    private String pdstr(String bai, String zhong, String wan) {
        String pbs = "";
        if (!bai.equals("0")) {
            pbs = bai;
        } else if (!zhong.equals("0")) {
            pbs = zhong;
        } else {
            pbs = wan;
        }
        return pbs;

    }

    public void setting_botm(RecyclerView Recy_botmGridview) {
        // Same four-column grid as the built-in bottom panel, but with Grid_Adapter and on a
        // RecyclerView the caller passes in; it needs botm_texts and botm_imgs already loaded by
        // onActivityCreated.
        Grid_Adapter adapter = new Grid_Adapter(botm_texts, botm_imgs);
        setRecy_Gy(Recy_botmGridview, 4, 5, 20);
        Recy_botmGridview.setAdapter(adapter);

    }


    /**
     * 显示所有RecyclerView 的 grivView 界面
     *
     * @param recyclerView_gy      显示界面的 RecyclerView
     * @param num                  显示的列数
     * @param space                GridSpacingItemDecoration 的间距
     * @param botm_space botm_space
     */
    public void setRecy_Gy(RecyclerView recyclerView_gy, int num, int space, int botm_space) {
        // num sets the column count and botm_space goes to FullyGridLayoutManager, while space
        // only feeds the item decoration.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getActivity(), num, botm_space);
        recyclerView_gy.setLayoutManager(layoutManager);
        recyclerView_gy.setHasFixedSize(true);
        // Each call adds another decoration, so calling this twice on the same RecyclerView
        // applies the spacing twice.
        recyclerView_gy.addItemDecoration(new GridSpacingItemDecoration(space));
    }

    /**
     * Maps a spinner position to a code through one of three tables chosen by flag ("ks", "fg" or
     * "yh"). Position 0 gives "" in every table. For example, ("fg", 2) gives "c"; a later ("fg",
     * 9) has no case, so it returns "c" again through str. An unknown flag also returns the
     * earlier value, and a null flag throws at equals.
     */
    public String select_sprks(int position, String flag) {
        if (flag.equals("ks")) {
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

        if (flag.equals("fg")) {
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
        if (flag.equals("yh")) {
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
    public void setting_spinner(Spinner sp, int resid) {
        // The spinner entries come from the string-array resource resid.
        ArrayAdapter<CharSequence> aradapter = ArrayAdapter.createFromResource(getActivity(), resid, android.R.layout.simple_spinner_item);
        //设置下拉列表风格
        aradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // setDropDownWidth exists only from API 16; the runtime check guards older devices, and
        // @TargetApi only silences lint.
        if (SystemTool.getSDKVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            // Makes the drop-down as wide as the screen in pixels, as reported by DensityUtils.
            sp.setDropDownWidth(DensityUtils.getScreenW(getActivity()));
        }
        sp.setAdapter(aradapter);
        // Resets to the first entry each time the spinner is set up.
        sp.setSelection(0, true);
    }

    /**
     *
     * @param fragment 所属Activity的fragment
     * @param title 回退栈名称
     */
    public void addFragment(Fragment fragment,String title){
        // Adds the fragment on top of whatever is already in fragment_container, without replacing
        // it, and records the transaction under title so Back pops it.
        FragmentManager manager=getFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        transaction.add(R.id.fragment_container,fragment);
        transaction.addToBackStack(title);//添加到栈
        // commit schedules the transaction instead of running it at once, so the new fragment's
        // view is not available right after this returns.
        transaction.commit();
    }

}
