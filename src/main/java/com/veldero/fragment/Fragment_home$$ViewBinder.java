/*
 * Binds each view field of the home fragment to its view in the inflated layout through
 * ButterKnife's Finder, and clears the same fields again when the view goes away. bind looks up
 * each id with findRequiredView, which fails with the quoted field description if the layout lacks
 * that id. castView then converts the found view to the field's declared type. unbind sets the
 * same 29 fields back to null, so the fragment keeps no view references after its view is
 * destroyed.
 */
package com.veldero.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.veldero.R;

/**
 * Writes target's fields directly, so those fields must stay non-private and this class must stay
 * in the fragment's package. Adding a bound field needs a matching pair of lines in bind and a
 * matching null assignment in unbind.
 */
public class Fragment_home$$ViewBinder<T extends com.veldero.fragment.Fragment_home> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each found view is held here only until castView
    // stores it in the target's field.
    View view;
    // Ids must exist in whatever source is passed: the fragment binds against the view it inflates
    // from its home layout.
    view = finder.findRequiredView(source, R.id.home_gridview_id, "field 'Recy_Gridview'");
    // The description string is the same one given to findRequiredView, so a failed cast and a
    // missing view both report the same field name.
    target.Recy_Gridview = finder.castView(view, R.id.home_gridview_id, "field 'Recy_Gridview'");
    view = finder.findRequiredView(source, R.id.home_gridview_id2, "field 'Recy_Gridview2'");
    target.Recy_Gridview2 = finder.castView(view, R.id.home_gridview_id2, "field 'Recy_Gridview2'");
    // Field order here does not follow the fragment's declaration order; each pair is independent,
    // so reordering the pairs changes nothing.
    view = finder.findRequiredView(source, R.id.include_listview_headright, "field 'includeListview_right'");
    target.includeListview_right = finder.castView(view, R.id.include_listview_headright, "field 'includeListview_right'");
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid, "field 'Recy_Newlist'");
    target.Recy_Newlist = finder.castView(view, R.id.include_listview_recy_listid, "field 'Recy_Newlist'");
    view = finder.findRequiredView(source, R.id.include_listview_recy_listid_sec, "field 'Recy_Youhuilist'");
    target.Recy_Youhuilist = finder.castView(view, R.id.include_listview_recy_listid_sec, "field 'Recy_Youhuilist'");
    view = finder.findRequiredView(source, R.id.viewpager_zhuanjia, "field 'Vp_zj'");
    target.Vp_zj = finder.castView(view, R.id.viewpager_zhuanjia, "field 'Vp_zj'");
    view = finder.findRequiredView(source, R.id.include_vp_banner, "field 'Vp_banner'");
    target.Vp_banner = finder.castView(view, R.id.include_vp_banner, "field 'Vp_banner'");
    view = finder.findRequiredView(source, R.id.include_listview_headtitle_sec, "field 'includeListviewHeadtitleSec'");
    target.includeListviewHeadtitleSec = finder.castView(view, R.id.include_listview_headtitle_sec, "field 'includeListviewHeadtitleSec'");
    view = finder.findRequiredView(source, R.id.include_listview_headright_sec, "field 'includeListviewHeadrightSec'");
    target.includeListviewHeadrightSec = finder.castView(view, R.id.include_listview_headright_sec, "field 'includeListviewHeadrightSec'");
    view = finder.findRequiredView(source, R.id.include_vp_text, "field 'includeVpText'");
    target.includeVpText = finder.castView(view, R.id.include_vp_text, "field 'includeVpText'");
    view = finder.findRequiredView(source, R.id.zhuanjia_item_vg, "field 'zhuanjiaItemVg'");
    target.zhuanjiaItemVg = finder.castView(view, R.id.zhuanjia_item_vg, "field 'zhuanjiaItemVg'");
    view = finder.findRequiredView(source, R.id.include_zhuanjia_btntel, "field 'includeZhuanjiaBtntel'");
    target.includeZhuanjiaBtntel = finder.castView(view, R.id.include_zhuanjia_btntel, "field 'includeZhuanjiaBtntel'");
    view = finder.findRequiredView(source, R.id.include_zhuanjia_btnzixun, "field 'includeZhuanjiaBtnzixun'");
    target.includeZhuanjiaBtnzixun = finder.castView(view, R.id.include_zhuanjia_btnzixun, "field 'includeZhuanjiaBtnzixun'");
    // Binds the pull-to-refresh container; the fragment keeps it in a field named root, which is
    // unrelated to the layout's own root view.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    // Binds the department spinner that the fragment fills from a string array and reads on
    // appointment submit.
    view = finder.findRequiredView(source, R.id.include_yy_spinner, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_yy_spinner, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.include_listview_more, "field 'news_more'");
    target.news_more = finder.castView(view, R.id.include_listview_more, "field 'news_more'");
    view = finder.findRequiredView(source, R.id.include_listview_more_sec, "field 'youhui_more'");
    target.youhui_more = finder.castView(view, R.id.include_listview_more_sec, "field 'youhui_more'");
    view = finder.findRequiredView(source, R.id.zhuanjia_item_more, "field 'zj_more'");
    target.zj_more = finder.castView(view, R.id.zhuanjia_item_more, "field 'zj_more'");
    view = finder.findRequiredView(source, R.id.include_mzixun1, "field 'include_mzixun1'");
    target.include_mzixun1 = finder.castView(view, R.id.include_mzixun1, "field 'include_mzixun1'");
    view = finder.findRequiredView(source, R.id.include_mzixun2, "field 'include_mzixun2'");
    target.include_mzixun2 = finder.castView(view, R.id.include_mzixun2, "field 'include_mzixun2'");
    view = finder.findRequiredView(source, R.id.include_mzixun3, "field 'include_mzixun3'");
    target.include_mzixun3 = finder.castView(view, R.id.include_mzixun3, "field 'include_mzixun3'");
    // Binds the refresh header view, on which the fragment registers its refresh listener.
    view = finder.findRequiredView(source, R.id.header, "field 'Header'");
    target.Header = finder.castView(view, R.id.header, "field 'Header'");
    view = finder.findRequiredView(source, R.id.include_yy_name, "field 'user_yuyue_name'");
    target.user_yuyue_name = finder.castView(view, R.id.include_yy_name, "field 'user_yuyue_name'");
    view = finder.findRequiredView(source, R.id.include_yy_tel, "field 'user_yuyue_tel'");
    target.user_yuyue_tel = finder.castView(view, R.id.include_yy_tel, "field 'user_yuyue_tel'");
    view = finder.findRequiredView(source, R.id.include_yy_time, "field 'user_yuyue_time'");
    target.user_yuyue_time = finder.castView(view, R.id.include_yy_time, "field 'user_yuyue_time'");
    view = finder.findRequiredView(source, R.id.include_yy_submit, "field 'include_yy_submit'");
    target.include_yy_submit = finder.castView(view, R.id.include_yy_submit, "field 'include_yy_submit'");
    view = finder.findRequiredView(source, R.id.include_yy_clear, "field 'include_yy_clear'");
    target.include_yy_clear = finder.castView(view, R.id.include_yy_clear, "field 'include_yy_clear'");
    view = finder.findRequiredView(source, R.id.include_yuyue_headright, "field 'include_yuyue_headright'");
    target.include_yuyue_headright = finder.castView(view, R.id.include_yuyue_headright, "field 'include_yuyue_headright'");
    // The search box is bound like the rest; the fragment opens the search screen from it on touch
    // rather than reading its text.
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
  }

  /**
   * Nulls every field that bind assigned, so after the fragment's onDestroyView these references
   * no longer hold the old view tree.
   */
  @Override
  public void unbind(T target) {
    // Any field added to bind must also be cleared here; one left out would keep its view alive
    // after unbind.
    target.Recy_Gridview = null;
    target.Recy_Gridview2 = null;
    target.includeListview_right = null;
    target.Recy_Newlist = null;
    target.Recy_Youhuilist = null;
    target.Vp_zj = null;
    target.Vp_banner = null;
    target.includeListviewHeadtitleSec = null;
    target.includeListviewHeadrightSec = null;
    target.includeVpText = null;
    target.zhuanjiaItemVg = null;
    target.includeZhuanjiaBtntel = null;
    target.includeZhuanjiaBtnzixun = null;
    target.root = null;
    target.spinner_ks = null;
    target.news_more = null;
    target.youhui_more = null;
    target.zj_more = null;
    target.include_mzixun1 = null;
    target.include_mzixun2 = null;
    target.include_mzixun3 = null;
    target.Header = null;
    target.user_yuyue_name = null;
    target.user_yuyue_tel = null;
    target.user_yuyue_time = null;
    target.include_yy_submit = null;
    target.include_yy_clear = null;
    target.include_yuyue_headright = null;
    target.searchEditText = null;
  }
}
