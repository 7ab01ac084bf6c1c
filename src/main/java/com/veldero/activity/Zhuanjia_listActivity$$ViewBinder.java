/*
 * Binds each view of Zhuanjia_listActivity to its matching package-private field by resource id,
 * and clears those fields again on unbind. ButterKnife.bind(this) in the activity drives bind.
 * findRequiredView fails when an id is missing from the layout, and its message names the field
 * that could not be bound.
 */
package com.veldero.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.veldero.R;

public class Zhuanjia_listActivity$$ViewBinder<T extends com.veldero.activity.Zhuanjia_listActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up the required view, then casts it to the declared type of the target
    // field.
    view = finder.findRequiredView(source, R.id.include_spinner1, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_spinner1, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.include_spinner2, "field 'spinner_fl'");
    target.spinner_fl = finder.castView(view, R.id.include_spinner2, "field 'spinner_fl'");
    view = finder.findRequiredView(source, R.id.include_spinner3, "field 'spinner_time'");
    target.spinner_time = finder.castView(view, R.id.include_spinner3, "field 'spinner_time'");
    view = finder.findRequiredView(source, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    target.Recy_botmGridview = finder.castView(view, R.id.include_bottom_recyid, "field 'Recy_botmGridview'");
    view = finder.findRequiredView(source, R.id.pullable_recyid_zjlist, "field 'pullableRecyid'");
    target.pullableRecyid = finder.castView(view, R.id.pullable_recyid_zjlist, "field 'pullableRecyid'");
    view = finder.findRequiredView(source, R.id.recy_header_zjlist, "field 'Header'");
    target.Header = finder.castView(view, R.id.recy_header_zjlist, "field 'Header'");
    view = finder.findRequiredView(source, R.id.recy_footer_zjlist, "field 'Footer'");
    target.Footer = finder.castView(view, R.id.recy_footer_zjlist, "field 'Footer'");
    view = finder.findRequiredView(source, R.id.view_botm_recy_zjlist, "field 'view_botm'");
    // view_botm is declared as a plain View, so it is assigned without a cast.
    target.view_botm = view;
    view = finder.findRequiredView(source, R.id.head_text_name, "field 'head'");
    target.head = finder.castView(view, R.id.head_text_name, "field 'head'");
  }

  @Override
  public void unbind(T target) {
    target.spinner_ks = null;
    target.spinner_fl = null;
    target.spinner_time = null;
    target.Recy_botmGridview = null;
    target.pullableRecyid = null;
    target.Header = null;
    target.Footer = null;
    target.view_botm = null;
    target.head = null;
  }
}
