/*
 * Copies the views of a News_Activity layout into the activity's annotated fields, and clears
 * those fields again. bind must run after the layout is set, because each lookup is required;
 * unbind releases the same seven references.
 */
package com.veldero.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.veldero.R;

public class News_Activity$$ViewBinder<T extends News_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by id and then cast to the field's declared type. The quoted text
   * names the field in the error raised when a required view is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_ibtn_menu, "field 'headMenu'");
    target.headMenu = finder.castView(view, R.id.head_ibtn_menu, "field 'headMenu'");
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'headName'");
    target.headName = finder.castView(view, R.id.head_text_name, "field 'headName'");
    view = finder.findRequiredView(source, R.id.recy_header_newslist, "field 'recyheader'");
    target.recyheader = finder.castView(view, R.id.recy_header_newslist, "field 'recyheader'");
    view = finder.findRequiredView(source, R.id.recy_footer_newslist, "field 'recyFooter'");
    target.recyFooter = finder.castView(view, R.id.recy_footer_newslist, "field 'recyFooter'");
    view = finder.findRequiredView(source, R.id.pullable_recyid_newslist, "field 'Recy_Newslist'");
    target.Recy_Newslist = finder.castView(view, R.id.pullable_recyid_newslist, "field 'Recy_Newslist'");
    view = finder.findRequiredView(source, R.id.view_vp_newslist, "field 'view_vp_newslist'");
    // This field is declared as a plain View, so the found view is stored without a cast.
    target.view_vp_newslist = view;
    view = finder.findRequiredView(source, R.id.include_xmzd_fvp, "field 'include_xmzd_fvp'");
    target.include_xmzd_fvp = finder.castView(view, R.id.include_xmzd_fvp, "field 'include_xmzd_fvp'");
  }

  /**
   * Nulls exactly the fields set in bind, so the activity no longer holds its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.headMenu = null;
    target.headName = null;
    target.recyheader = null;
    target.recyFooter = null;
    target.Recy_Newslist = null;
    target.view_vp_newslist = null;
    target.include_xmzd_fvp = null;
  }
}
