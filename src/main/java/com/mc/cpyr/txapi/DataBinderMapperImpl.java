/*
 * Registers this module's data-binding lookups but builds no binding objects itself: both binder
 * lookups return null whenever they don't throw, and layout names resolve through a shared static
 * map. The base adapters mapper is returned as a dependency so the framework can search it as
 * well. Both static tables start empty and are only read here.
 */
package com.mc.cpyr.txapi;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.base64.Base64Decoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idMap = new HashMap<String, Integer>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> ret = new ArrayList<DataBinderMapper>(1);
    ret.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return ret;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent c, View[] arg0, int arg1) {
    if(arg0 == null || arg0.length == 0) {
      return null;
    }
    // SparseIntArray.get yields 0 for an id that was never registered, so such ids skip the tag
    // check and fall through to returning null.
    int localizedLayoutId = layoutIds.get(arg1);
    if(localizedLayoutId > 0) {
      final Object tag = arg0[0].getTag();
      if(tag == null) throw new RuntimeException(Base64Decoder.decodeBase64WithKey(new byte[]{}, 44));
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent c, View arg0, int arg1) {
    int localizedLayoutId = layoutIds.get(arg1);
    if(localizedLayoutId > 0) {
      final Object tag = arg0.getTag();
      if(tag == null) throw new RuntimeException(StringDecoder.decode(new byte[]{}, 43));
    }
    return null;
  }

  @Override
  public int getLayoutId(String arg0) {
    if (arg0 == null) {
      return 0;
    }
    // Both a null name and an unknown name resolve to 0.
    Integer tmpVal = LayoutIdMap.idMap.get(arg0);
    return tmpVal == null ? 0 : tmpVal;
  }
}
