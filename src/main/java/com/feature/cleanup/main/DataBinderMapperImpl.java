package com.feature.cleanup.main;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.feature.cleanup.databinding.CleanupItemBinding;
import com.feature.cleanup.main.databinding.CleanupFragmentPointBinding;
import cn.thwandroidcic.wvcctssonar.R;

/** Mapper of the cleaner pages' layouts (the permission issues page and its item). */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.cleanup_fragment_point && "layout/cleanup_fragment_point_0".equals(tag)) {
      return new CleanupFragmentPointBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_point && "layout/cleanup_item_point_0".equals(tag)) {
      return new CleanupItemBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cleanup_fragment_point_0".equals(tag)) {
      return R.layout.cleanup_fragment_point;
    }
    return "layout/cleanup_item_point_0".equals(tag) ? R.layout.cleanup_item_point : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
