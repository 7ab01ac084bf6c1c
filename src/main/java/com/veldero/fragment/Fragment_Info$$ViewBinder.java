/*
 * Binds the seven view fields of Fragment_Info to views found by id in the given source, and
 * clears them again. bind looks up each required view and casts it to the field's declared type,
 * while unbind sets every one of those fields back to null, so the fragment keeps no view
 * references after it.
 */
package com.veldero.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.veldero.R;

public class Fragment_Info$$ViewBinder<T extends Fragment_Info> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted field text
    // names the field in that error. Each field therefore needs its view to be present in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.info_grid_RecyclerView, "field 'info_grid'");
    // castView infers the target type from the field, so a view of the wrong class fails here
    // rather than later in the fragment.
    target.info_grid = finder.castView(view, R.id.info_grid_RecyclerView, "field 'info_grid'");
    view = finder.findRequiredView(source, R.id.info_list_RecyclerView1, "field 'list_RecyclerView1'");
    target.list_RecyclerView1 = finder.castView(view, R.id.info_list_RecyclerView1, "field 'list_RecyclerView1'");
    view = finder.findRequiredView(source, R.id.info_list_RecyclerView2, "field 'list_RecyclerView2'");
    target.list_RecyclerView2 = finder.castView(view, R.id.info_list_RecyclerView2, "field 'list_RecyclerView2'");
    view = finder.findRequiredView(source, R.id.user_info_lychick, "field 'user_info_lychick'");
    target.user_info_lychick = finder.castView(view, R.id.user_info_lychick, "field 'user_info_lychick'");
    view = finder.findRequiredView(source, R.id.setting_tx, "field 'tx'");
    target.tx = finder.castView(view, R.id.setting_tx, "field 'tx'");
    view = finder.findRequiredView(source, R.id.setting_textinfo2, "field 'text_vs'");
    target.text_vs = finder.castView(view, R.id.setting_textinfo2, "field 'text_vs'");
    view = finder.findRequiredView(source, R.id.setting_textinfo, "field 'text_name'");
    target.text_name = finder.castView(view, R.id.setting_textinfo, "field 'text_name'");
  }

  @Override public void unbind(T target) {
    // This runs through ButterKnife.unbind in Fragment_Info.onDestroyView; any field added to bind
    // must also be cleared here.
    target.info_grid = null;
    target.list_RecyclerView1 = null;
    target.list_RecyclerView2 = null;
    target.user_info_lychick = null;
    target.tx = null;
    target.text_vs = null;
    target.text_name = null;
  }
}
