/*
 * Data binding mapper for the phrase module, covering one layout. getLayoutId turns a tag string
 * into a layout id through TagLayoutMap. getDataBinder maps a layout id to an internal index
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the generated binding.
 * collectDependencies hands the binding framework the mappers of the other modules to consult. Any
 * layout this module does not know yields null or 0.
 */
package com.mc.cpyr.module_phrase;

import shared.resources.generated.phrase.Layouts;
import shared.resources.generated.phrase.databinding.GamePhraseFragmentPhraseBindingImpl;
import shared.text.keys.codec.bytes.KeyStringDecoder;
import app.text.TextHelper;

import app.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to this
   * module; internal indices therefore start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Layouts.game_phrase_fragment_phrase, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 16 matches the number of mappers added.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No multi-view layout is mapped here, so this overload returns null even for a known layout
    // once its first view has a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 50));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout variant was inflated; a view without one
      // cannot be bound, so it fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 11));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the expected tag builds the binding; any other tag throws an
          // IllegalArgumentException whose message includes that tag.
          if(KeyStringDecoder.decodeStringKey(new byte[] {}, 187).equals(tag)) {
            return new GamePhraseFragmentPhraseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[] {}, 49, new java.lang.StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutMap.tagLayouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class TagLayoutMap {
    /**
     * Holds one entry, pairing the tag key with the phrase fragment layout.
     */
    public static final HashMap<String, Integer> tagLayouts = new HashMap<String, Integer>(1);

    static {
      tagLayouts.put(KeyStringDecoder.decodeStringKey(new byte[] {}, 221), Layouts.game_phrase_fragment_phrase);
    }
  }
}
