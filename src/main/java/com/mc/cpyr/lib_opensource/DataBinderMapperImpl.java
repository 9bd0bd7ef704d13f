/*
 * Supplies this module's data-binding mapper: it lists thirteen dependency mappers and answers
 * binding and layout-id lookups for the module's own layouts. The dependency list is shorter than
 * the core model module's list and leaves out the lib_common and lib_coremodel mappers. Both
 * lookup tables are created empty, so until entries are added, binding requests return null and
 * tag lookups return 0.
 */
package com.mc.cpyr.lib_opensource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.bytes.ByteStringDecoder;
import support.text.EncodedStrings;

public class DataBinderMapperImpl extends DataBinderMapper {


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 13 matches the count of mappers added.
    ArrayList<DataBinderMapper> datas = new ArrayList<DataBinderMapper>(13);
    datas.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    datas.add(new com.chad.library.DataBinderMapperImpl());
    datas.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    datas.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    datas.add(new com.dn.vi.ext.DataBinderMapperImpl());
    datas.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    datas.add(new com.vellafen.admodule.DataBinderMapperImpl());
    datas.add(new com.vellafen.api.DataBinderMapperImpl());
    datas.add(new com.vellafen.openlib.DataBinderMapperImpl());
    datas.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    datas.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    datas.add(new com.tz.gg.kits.DataBinderMapperImpl());
    datas.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return datas;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With no root view there is nothing to read a tag from, so null is returned at once.
    if (views == null || views.length == 0) {
      return null;
    }
    // A missing key gives 0, so only layouts registered in layoutIds pass the check below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A registered layout whose root view has no tag is an error rather than a null result; the
      // message comes from a decoder call.
      if(tag == null) {
        throw new RuntimeException(EncodedStrings.decode(new byte[]{}, 6));
      }
      
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // The single-view path repeats the lookup and the null-tag rule of the array overload.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 69));
      }
      
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map lookup, and an absent key is also turned into 0, so callers
    // never receive a null Integer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * Resource layout id to local layout number. With no entries, get always gives 0 and both
   * getDataBinder overloads return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  
  public static class LayoutIdMap {

    /**
     * Tag string to resource layout id. With no entries, getLayoutId returns 0 for every tag.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
