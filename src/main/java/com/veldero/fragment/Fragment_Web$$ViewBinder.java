/*
 * Binds Fragment_Web's three spinners, its RecyclerView and a bottom view to views found by id,
 * and unbind nulls all five fields. Each lookup is required, so a layout missing any of these ids
 * fails at bind time.
 */
package com.veldero.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.veldero.R;

public class Fragment_Web$$ViewBinder<T extends Fragment_Web> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.include_spinner1, "field 'spinner_ks'");
    target.spinner_ks = finder.castView(view, R.id.include_spinner1, "field 'spinner_ks'");
    view = finder.findRequiredView(source, R.id.include_spinner2, "field 'spinner_fl'");
    target.spinner_fl = finder.castView(view, R.id.include_spinner2, "field 'spinner_fl'");
    view = finder.findRequiredView(source, R.id.include_spinner3, "field 'spinner_time'");
    target.spinner_time = finder.castView(view, R.id.include_spinner3, "field 'spinner_time'");
    view = finder.findRequiredView(source, R.id.pullable_recyid, "field 'pullableRecyid'");
    target.pullableRecyid = finder.castView(view, R.id.pullable_recyid, "field 'pullableRecyid'");
    // view_botm is declared as a plain View, so the found view is assigned without castView.
    view = finder.findRequiredView(source, R.id.view_botm_recy, "field 'view_botm'");
    target.view_botm = view;
  }

  @Override public void unbind(T target) {
    // Called through ButterKnife.unbind in Fragment_Web.onDestroyView; every field set in bind is
    // cleared here.
    target.spinner_ks = null;
    target.spinner_fl = null;
    target.spinner_time = null;
    target.pullableRecyid = null;
    target.view_botm = null;
  }
}
