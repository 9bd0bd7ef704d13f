/*
 * Resolves Android data-binding objects for two layouts of this module. A layout resource id is
 * first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, the view's tag is checked
 * against one expected string from StringDecoder, and the matching binding class is built.
 * getLayoutId goes the other way, from a tag string to a layout id through LayoutIds.
 * collectDependencies lists the mappers of other modules so the framework can resolve their
 * layouts as well.
 */
package com.tz.gg.kits;

import app.ui.tab.kits.databinding.TabItemBindingImpl;
import app.ui.module.kits.binding.CleanerViewModel;
import app.ui.module.kits.KitsLayouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.TextHelper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a result of 0
   * means the layout is not one of this mapper's.
   */
  private static final int LAYOUT_KITSLAYOUTTABHOME = 1;

  private static final int LAYOUT_KITSITEMTAB = 2;

  // Maps layout resource ids to the local binding ids used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsLayouts.kits__layout_tab_home, LAYOUT_KITSLAYOUTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(KitsLayouts.kits_item_tab, LAYOUT_KITSITEMTAB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) { return null; }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) { throw new RuntimeException(StringDecoder.decode(new byte[]{}, 150)); }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the root view must carry a tag. For example, a kits_item_tab view with no
    // tag throws a RuntimeException instead of returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) { throw new RuntimeException(StringDecoder.decode(new byte[]{}, 117)); }
      // Each case accepts only the one tag string that belongs to its layout. Any other tag throws
      // an IllegalArgumentException whose message TextHelper builds from decoded text followed by
      // the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_KITSLAYOUTTABHOME: {
          if(StringDecoder.decode(new byte[]{}, 223).equals(tag)) {
            return new CleanerViewModel(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 192, new StringBuilder(), tag));
        }
        case  LAYOUT_KITSITEMTAB: {
          if(StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 111, new StringBuilder(), tag));
        }
      }
    }
    // A layout that is not in INTERNAL_LAYOUT_ID_LOOKUP gets null, which leaves it for the
    // dependency mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so 0 always means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps binding tags to layout resource ids.
  public static class LayoutIds {
    /**
     * The keys are decoded once, when the class loads, and each value is the layout id that
     * getLayoutId returns for that key.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(2);

    static {
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 41), KitsLayouts.kits__layout_tab_home);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 211), KitsLayouts.kits_item_tab);
    }
  }
}
