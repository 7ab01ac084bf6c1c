/*
 * Connects Fragment_Youhui's annotated fields to the views of its inflated layout. bind looks up
 * each of the seven views by resource id and stores it in the matching field, casting it to the
 * field's type. unbind sets the same seven fields back to null. Fragment_Youhui reaches these
 * methods through ButterKnife.bind in inflaterView and ButterKnife.unbind in onDestroyView.
 */
package com.veldero.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.veldero.R;

public class Fragment_Youhui$$ViewBinder<T extends com.veldero.fragment.Fragment_Youhui> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks that id,
    // so every id looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.include_spinner1, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_spinner1, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.include_spinner2, "field 'spinner_fl'");
    target.spinner_fl = finder.castView(view, R.id.include_spinner2, "field 'spinner_fl'");
    view = finder.findRequiredView(source, R.id.include_spinner3, "field 'spinner_time'");
    target.spinner_time = finder.castView(view, R.id.include_spinner3, "field 'spinner_time'");
    view = finder.findRequiredView(source, R.id.pullable_recyid, "field 'pullableRecyid'");
    target.pullableRecyid = finder.castView(view, R.id.pullable_recyid, "field 'pullableRecyid'");
    view = finder.findRequiredView(source, R.id.recy_header, "field 'Header'");
    target.Header = finder.castView(view, R.id.recy_header, "field 'Header'");
    view = finder.findRequiredView(source, R.id.recy_footer, "field 'Footer'");
    target.Footer = finder.castView(view, R.id.recy_footer, "field 'Footer'");
    // view_botm is declared as a plain View, so it is stored without a castView step.
    view = finder.findRequiredView(source, R.id.view_botm_recy, "field 'view_botm'");
    target.view_botm = view;
  }

  /**
   * Nulling every bound field keeps the fragment from holding views of a layout that has been
   * destroyed.
   */
  @Override
  public void unbind(T target) {
    target.spinner_ks = null;
    target.spinner_fl = null;
    target.spinner_time = null;
    target.pullableRecyid = null;
    target.Header = null;
    target.Footer = null;
    target.view_botm = null;
  }
}
