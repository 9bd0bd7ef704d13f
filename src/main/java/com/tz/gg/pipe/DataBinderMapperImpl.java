/*
 * Maps four web-page layouts of this module to their data-binding classes, with the same flow as
 * the other module mappers. INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local id
 * from 1 to 4. The view's tag must then equal the expected string for that id, and the matching
 * binding is built. The expected tags come from two decoders, StringDecoder and Base64Decoder, so
 * the tag checked in getDataBinder and the key stored in TagLookup can come from different calls.
 * collectDependencies names three further mappers for the framework to search.
 */
package com.tz.gg.pipe;

import app.ui.module.browser.Checks;
import app.ui.module.browser.binding.AdActivityLauncher;
import app.ui.module.browser.binding.AdHelper;
import app.ui.module.browser.binding.CleanupDialog;
import app.ui.module.browser.binding.WebLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.base64.Base64Decoder;
import app.text.TextHelper;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids begin at 1 so that the 0 that SparseIntArray.get returns for an unknown layout can
   * mean "not ours".
   */
  private static final int LAYOUT_PIACTIVITYTOOLBARWEB = 1;

  private static final int LAYOUT_PILAYOUTWEB = 2;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 3;

  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 4;

  // Maps layout resource ids to the local binding ids used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Checks.pi__activity_toolbar_web, LAYOUT_PIACTIVITYTOOLBARWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Checks.pi__layout_web, LAYOUT_PILAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Checks.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Checks.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only three dependency mappers are listed here, and the capacity matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is read, and only after the null and empty checks.
    if(views == null || views.length == 0) { return null; }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) { throw new RuntimeException(Base64Decoder.decodeBase64WithKey(new byte[]{}, 0)); }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error for a known layout. The message is decoded by Base64Decoder
      // rather than StringDecoder.
      if(tag == null) { throw new RuntimeException(Base64Decoder.decodeBase64WithKey(new byte[]{}, 115)); }
      // Each local id has its own case, and a case either returns its binding or throws, so
      // control never passes from one case to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_PIACTIVITYTOOLBARWEB: {
          if(StringDecoder.decode(new byte[]{}, 139).equals(tag)) {
            return new AdHelper(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEB: {
          // This case and the embed case below take their expected tag from Base64Decoder, and the
          // other two cases use StringDecoder. Changing one layout's tag means changing the
          // matching key in TagLookup as well.
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 69).equals(tag)) {
            return new AdActivityLauncher(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 123, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBEMBED: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 47).equals(tag)) {
            return new CleanupDialog(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_PILAYOUTWEBTOOLBAR: {
          if(StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new WebLayoutBinding(component, view);
          }
          // Every branch builds its message by passing the tag to TextHelper, so the text shows
          // the tag that was actually found. This branch calls appendDecodedObject, while the
          // other three call appendDecodedObjectAlt.
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 49, new StringBuilder(), tag));
        }
      }
    }
    // Returning null, rather than throwing, lets the framework try the dependency mappers for this
    // layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is read, the same result as a tag that has no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps binding tags to layout resource ids.
  public static class TagLookup {
    /**
     * There is one entry per layout, four in all. Each value is a resource id from Checks, and
     * each key is built when the class loads.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(4);

    static {
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 74), Checks.pi__activity_toolbar_web);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 63), Checks.pi__layout_web);
      // Only this key comes from Base64Decoder. The other three come from StringDecoder.
      tagToLayoutId.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 133), Checks.pi__layout_web_embed);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 143), Checks.pi__layout_web_toolbar);
    }
  }
}
