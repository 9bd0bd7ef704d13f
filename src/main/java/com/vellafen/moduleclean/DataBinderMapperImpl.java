/*
 * Maps this module's layout resources to their binding classes for androidx data binding. A layout
 * id becomes a case index from 1 to 21 through layoutCodes. The root view's tag is then checked
 * against the tag expected for that case before the matching binding class is built. getLayoutId
 * goes the other way, from a tag to a layout id through LayoutTagLookup. collectDependencies
 * supplies the mappers of other modules, so layouts this class does not own can be resolved there.
 * Both tables are filled in static initializers when the class loads.
 */
package com.vellafen.moduleclean;

import app.clean.ui.LayoutIds;
import app.clean.ui.binding.AdActivityLauncher;
import app.clean.ui.binding.AdHelper;
import app.clean.ui.binding.Action;
import app.clean.ui.binding.BaseFragment;
import app.clean.ui.binding.ChildDocumentBinding;
import app.clean.ui.binding.CleanerViewModel;
import app.clean.ui.binding.CleanupDialog;
import app.clean.ui.binding.CleanupViewModel;
import app.clean.ui.binding.CoroutineUtilsKt;
import app.clean.ui.binding.CountdownHost;
import app.clean.ui.binding.DeleteRequest;
import app.clean.ui.binding.MediaChildBinding;
import app.clean.ui.binding.MenuItemBinding;
import app.clean.ui.binding.ModelHolder;
import app.clean.ui.binding.RecommendItemBinding;
import app.clean.ui.binding.SortPopWindowBinding;
import app.clean.ui.binding.TabsBinding;
import app.clean.ui.binding.TencentCleanHeaderBinding;
import app.clean.ui.binding.TxJunkContainerBinding;
import app.clean.ui.binding.TxRecommendBinding;
import app.clean.ui.binding.VideoCleanBinding;

import app.codec.StringDecoder;
import app.text.TextHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.lib.text.codec.strings.StringCodec;

/**
 * Holds no instance state; every method reads only the two static tables, so one instance can
 * serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the index used by the binding switch.
  public static final SparseIntArray layoutCodes = new SparseIntArray(21);

  static {
    // Indexes run from 1 to 21 with no gaps, one per switch case in getDataBinder; 0 is kept free
    // because SparseIntArray.get returns 0 for a missing key, and that 0 means the layout is not
    // handled here.
    layoutCodes.put(LayoutIds.cleanup_activity_media_clean, 1);
    layoutCodes.put(LayoutIds.cleanup_dialog_normal, 2);
    layoutCodes.put(LayoutIds.cleanup_fragment_document_clean, 3);
    layoutCodes.put(LayoutIds.cleanup_fragment_document_sort_clean, 4);
    layoutCodes.put(LayoutIds.cleanup_fragment_img_clean, 5);
    layoutCodes.put(LayoutIds.cleanup_fragment_media_clean, 6);
    layoutCodes.put(LayoutIds.cleanup_fragment_tencent_clean, 7);
    layoutCodes.put(LayoutIds.cleanup_fragment_video_clean, 8);
    layoutCodes.put(LayoutIds.cleanup_item_child_document, 9);
    layoutCodes.put(LayoutIds.cleanup_item_junk_classify, 10);
    layoutCodes.put(LayoutIds.cleanup_item_media_catogry, 11);
    layoutCodes.put(LayoutIds.cleanup_item_media_child, 12);
    layoutCodes.put(LayoutIds.cleanup_item_media_clean, 13);
    layoutCodes.put(LayoutIds.cleanup_item_menu, 14);
    layoutCodes.put(LayoutIds.cleanup_recommend_item, 15);
    layoutCodes.put(LayoutIds.cleanup_sort_item, 16);
    layoutCodes.put(LayoutIds.cleanup_sort_pop_window, 17);
    layoutCodes.put(LayoutIds.cleanup_tabs, 18);
    layoutCodes.put(LayoutIds.cleanup_tencent_clean_header, 19);
    layoutCodes.put(LayoutIds.cleanup_tx_junk_container, 20);
    layoutCodes.put(LayoutIds.cleanup_tx_reconmend, 21);
  }

  /**
   * Returns a fresh list on each call, so callers may hold or change it without touching another
   * call's result.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 equals the number of add calls below; adding a mapper only costs one
    // extra growth of the list if the number is not raised.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // Apart from the androidx base adapters mapper, each entry is another module's mapper; a
    // module left out here would have its layouts return null from this mapper chain.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.baselib.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.datalib.DataBinderMapperImpl());
    result.add(new com.vellafen.gallery.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles layouts that inflate to several root views; this class returns no binding for them, so
   * the only outcomes are null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The checks run left to right so that views[0] is read only when the array is non-null and
    // non-empty. The exception fires only for a layout this module owns (index above 0) whose
    // first root view has no tag.
    if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException(StringCodec.decode(new byte[]{}, 105));
    }
    // Reached for an unknown layout, an empty or null array, or a tagged first view; null tells
    // the caller this mapper built nothing.
    return null;
  }

  /**
   * Builds the binding for a single-root layout in two steps: layoutCodes gives the case index,
   * then the view's tag must match the string expected for that index. A null result means the
   * layout belongs to none of this module's entries.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: for LayoutIds.cleanup_item_menu this yields 14, so case 14 runs; for a layout id
    // from another module it yields 0 and the method falls through to return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read once and reused, both for the null check and for the equals test in the
      // chosen case.
      final Object tag = view.getTag();
      // A layout this module owns must carry a root tag; without one there is nothing to check the
      // layout against, so the call fails with RuntimeException instead of returning a binding.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 250));
      }
      // There is no default branch because layoutCodes only stores the values 1 to 21, each with
      // its own case. Each case ends in return or throw, so none falls into the next.
      switch(localizedLayoutId) {
        // Each case has the same form: the decoded expected string is compared with equals on the
        // tag, which also works when the tag is not a String, since the comparison then simply
        // fails.
        case  1: {
          // Calling equals on the decoded string, not on the tag, keeps the test from depending on
          // the tag's own equals method.
          if (StringCodec.decode(new byte[]{}, 28).equals(tag)) {
            return new AdHelper(component, view);
          }
          // A mismatched tag throws IllegalArgumentException; the message is built by TextHelper
          // from a fresh StringBuilder and the rejected tag, so the actual tag value reaches the
          // error.
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 247, new StringBuilder(), tag));
        }
        // Case 2 builds CleanerViewModel with the component and view, the same way case 1 builds
        // AdHelper.
        case  2: {
          if (StringCodec.decode(new byte[]{}, 177).equals(tag)) {
            return new CleanerViewModel(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  3: {
          if (StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
            return new AdActivityLauncher(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 50, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
            return new CleanupDialog(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 81, new StringBuilder(), tag));
        }
        case  5: {
          if (StringCodec.decode(new byte[]{}, 176).equals(tag)) {
            return new DeleteRequest(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case  6: {
          if (StringCodec.decode(new byte[]{}, 162).equals(tag)) {
            return new Action(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 206, new StringBuilder(), tag));
        }
        case  7: {
          if (StringDecoder.decode(new byte[]{}, 79).equals(tag)) {
            // Like every class returned here, CoroutineUtilsKt is taken as a ViewDataBinding built
            // from the component and the root view.
            return new CoroutineUtilsKt(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  8: {
          if (StringCodec.decode(new byte[]{}, 56).equals(tag)) {
            return new VideoCleanBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 135, new StringBuilder(), tag));
        }
        case  9: {
          if (StringDecoder.decode(new byte[]{}, 221).equals(tag)) {
            return new ChildDocumentBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 167, new StringBuilder(), tag));
        }
        // Case 10 belongs to LayoutIds.cleanup_item_junk_classify in layoutCodes and builds
        // BaseFragment when its tag matches.
        case  10: {
          if (StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
            return new BaseFragment(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 208, new StringBuilder(), tag));
        }
        case  11: {
          if (StringCodec.decode(new byte[]{}, 148).equals(tag)) {
            return new CountdownHost(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  12: {
          if (StringDecoder.decode(new byte[]{}, 78).equals(tag)) {
            return new MediaChildBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 71, new StringBuilder(), tag));
        }
        case  13: {
          if (StringDecoder.decode(new byte[]{}, 171).equals(tag)) {
            return new ModelHolder(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  14: {
          if (StringCodec.decode(new byte[]{}, 72).equals(tag)) {
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 7, new StringBuilder(), tag));
        }
        case  15: {
          if (StringDecoder.decode(new byte[]{}, 243).equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 174, new StringBuilder(), tag));
        }
        // Case 16 belongs to LayoutIds.cleanup_sort_item in layoutCodes.
        case  16: {
          if (StringDecoder.decode(new byte[]{}, 228).equals(tag)) {
            return new CleanupViewModel(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 49, new StringBuilder(), tag));
        }
        case  17: {
          if (StringDecoder.decode(new byte[]{}, 82).equals(tag)) {
            return new SortPopWindowBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 168, new StringBuilder(), tag));
        }
        case  18: {
          if (StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 79, new StringBuilder(), tag));
        }
        case  19: {
          if (StringCodec.decode(new byte[]{}, 163).equals(tag)) {
            return new TencentCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 218, new StringBuilder(), tag));
        }
        case  20: {
          if (StringDecoder.decode(new byte[]{}, 207).equals(tag)) {
            return new TxJunkContainerBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 19, new StringBuilder(), tag));
        }
        // Case 21, the last index, belongs to LayoutIds.cleanup_tx_reconmend; a new layout would
        // need a put with index 22 in layoutCodes and a case 22 here.
        case  21: {
          if (StringCodec.decode(new byte[]{}, 175).equals(tag)) {
            return new TxRecommendBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 34, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every positive index returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Looks up the layout id that belongs to a root tag, the reverse of the check done in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once rather than passing null on to the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // An unknown tag also maps to 0; testing for null first keeps the Integer from being unboxed
    // when it is null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static nested class that holds the tag-to-layout table used only by getLayoutId.
   */
  public static class LayoutTagLookup {
    /**
     * Sized for 21 entries, one for each layout in layoutCodes, so both tables must be changed
     * together when a layout is added.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      // Keys are decoded strings and values are the same LayoutIds constants used in layoutCodes,
      // so a tag found here leads to a layout id that getDataBinder can turn into a case index.
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 67), LayoutIds.cleanup_activity_media_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 195), LayoutIds.cleanup_dialog_normal);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 193), LayoutIds.cleanup_fragment_document_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 212), LayoutIds.cleanup_fragment_document_sort_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 181), LayoutIds.cleanup_fragment_img_clean);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 131), LayoutIds.cleanup_fragment_media_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 126), LayoutIds.cleanup_fragment_tencent_clean);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 176), LayoutIds.cleanup_fragment_video_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 112), LayoutIds.cleanup_item_child_document);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 41), LayoutIds.cleanup_item_junk_classify);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 137), LayoutIds.cleanup_item_media_catogry);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 174), LayoutIds.cleanup_item_media_child);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 153), LayoutIds.cleanup_item_media_clean);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 109), LayoutIds.cleanup_item_menu);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 49), LayoutIds.cleanup_recommend_item);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 127), LayoutIds.cleanup_sort_item);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 48), LayoutIds.cleanup_sort_pop_window);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 41), LayoutIds.cleanup_tabs);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 132), LayoutIds.cleanup_tencent_clean_header);
      tagToLayoutId.put(StringCodec.decode(new byte[]{}, 141), LayoutIds.cleanup_tx_junk_container);
      tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 65), LayoutIds.cleanup_tx_reconmend);
    }
  }
}
