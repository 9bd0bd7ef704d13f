/*
 * Resolves data binding objects for this module's two layouts and lists the other mappers it
 * depends on. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local index. For that index, getDataBinder checks the root view's tag against an expected
 * string before constructing the matching binding class. getLayoutId works in the other direction,
 * from a tag string to a layout resource id, via InnerLayoutIdLookup. Both tables are static and
 * are filled once, during class initialization.
 */
package com.mc.cpyr.module_mirorio;

import shared.ui.modules.scratchers.LayoutIds;
import shared.ui.modules.scratchers.databinding.AdHelper;
import shared.ui.modules.scratchers.databinding.CleanerViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.codec.bytes.ByteStringDecoder;
import shared.strings.format.impl.DecodedMessageBuilder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_GAMESCRATCHFRAGMENT = 1;

  private static final int LAYOUT_SCRATCHLAYOUT = 2;

  // Maps layout resource ids to the local binding index used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call, and the capacity of 16 equals the number of mappers
    // added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: a layoutId equal to LayoutIds.scratch_layout_mirorio yields 2 and reaches the
    // LAYOUT_SCRATCHLAYOUT case. An id missing from the table yields 0, skips the block and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to its layout, so the call fails with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 134));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMESCRATCHFRAGMENT: {
          // The binding is created only when the tag equals the expected string; any other tag
          // raises an IllegalArgumentException whose message is built with that tag.
          if (StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new AdHelper(component, view);
          }
            throw new IllegalArgumentException(DecodedMessageBuilder.messageFor(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  LAYOUT_SCRATCHLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new CleanerViewModel(component, view);
          }
            throw new IllegalArgumentException(DecodedMessageBuilder.messageFor(new byte[]{}, 143, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and after that check the method returns null
      // for every layout, since no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 118));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The nested class is initialized on first access here, so its table is built on the first
    // call with a non-null tag. An unknown tag gives null, which is mapped to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 102), LayoutIds.game_scratch_fragment_mirorio);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 160), LayoutIds.scratch_layout_mirorio);
    }
  }
}
