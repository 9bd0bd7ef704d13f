/*
 * Resolves data binding objects for this module's six layouts and lists the mappers of the
 * libraries and modules it depends on. A layout resource id is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 6. getDataBinder then switches on that
 * index, verifies the root view's tag and constructs one binding class per layout. getLayoutId
 * maps tag strings back to layout resource ids through InnerLayoutIdLookup. All tables are static,
 * filled during class initialization and only read afterwards.
 */
package com.mc.cpyr.module_wallpaper;

import shared.ui.modules.wallpaper.LayoutIds;
import shared.ui.modules.wallpaper.databinding.CleanupDialog;
import shared.ui.modules.wallpaper.databinding.AdHelper;
import shared.ui.modules.wallpaper.databinding.Action;
import shared.ui.modules.wallpaper.databinding.AdActivityLauncher;
import shared.ui.modules.wallpaper.databinding.DeleteRequest;
import shared.ui.modules.wallpaper.databinding.CleanerViewModel;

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
   * Indexes are non-zero because SparseIntArray.get returns 0 for unknown ids and the dispatcher
   * treats 0 as not handled.
   */
  private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

  private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

  private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

  private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

  private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

  private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

  // Maps layout resource ids to the local binding index used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the count of mappers added, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.module_player.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.txapi.DataBinderMapperImpl());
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
    // Example: LayoutIds.wallpaper_fragment_tab maps to 5, which selects the
    // LAYOUT_WALLPAPERFRAGMENTTAB case and returns a DeleteRequest when the tag matches. An
    // unregistered id gives 0, and the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before the switch, so every handled layout fails the same way when its
      // root carries no tag.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 157));
      }
      // Each case compares the tag with one expected string. It then either constructs its binding
      // class from the component and view or throws an IllegalArgumentException that carries the
      // tag. No case falls through, because each branch returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERDIALOGANI: {
          if (ByteStringDecoder.decode(new byte[]{}, 128).equals(tag)) {
            return new AdHelper(component, view);
          }
            throw new IllegalArgumentException(DecodedMessageBuilder.messageWith(new byte[]{}, 87, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
          if (ByteStringDecoder.decode(new byte[]{}, 44).equals(tag)) {
            return new CleanerViewModel(component, view);
          }
            throw new IllegalArgumentException(DecodedMessageBuilder.messageFor(new byte[]{}, 2, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
          if (StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
            return new AdActivityLauncher(component, view);
          }
            throw new IllegalArgumentException(DecodedMessageBuilder.messageWith(new byte[]{}, 59, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
          if (StringDecoder.decode(new byte[]{}, 46).equals(tag)) {
            return new CleanupDialog(component, view);
          }
            throw new IllegalArgumentException(DecodedMessageBuilder.messageFor(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERFRAGMENTTAB: {
          if (ByteStringDecoder.decode(new byte[]{}, 70).equals(tag)) {
            return new DeleteRequest(component, view);
          }
            // This case uses the same message arguments as the LAYOUT_WALLPAPERFRAGMENTMAIN case,
            // so the two failure messages differ only by the tag appended.
            throw new IllegalArgumentException(DecodedMessageBuilder.messageFor(new byte[]{}, 86, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
          if (ByteStringDecoder.decode(new byte[]{}, 217).equals(tag)) {
            return new Action(component, view);
          }
            throw new IllegalArgumentException(DecodedMessageBuilder.messageWith(new byte[]{}, 50, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty root array returns null before any lookup, so views[0] below is read only
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; apart from the null-tag failure, the method returns
      // null for all six layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 238));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialization of InnerLayoutIdLookup, and the unboxed result
    // is 0 when the tag is absent.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are layout resource ids, the reverse of the direction of
     * INTERNAL_LAYOUT_ID_LOOKUP; a tag missing here makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 156), LayoutIds.wallpaper_dialog_ani);
      sKeys.put(StringDecoder.decode(new byte[]{}, 171), LayoutIds.wallpaper_dialog_lock_screen_tip);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 90), LayoutIds.wallpaper_fragment_detail);
      sKeys.put(ByteStringDecoder.decode(new byte[]{}, 103), LayoutIds.wallpaper_fragment_main);
      sKeys.put(StringDecoder.decode(new byte[]{}, 81), LayoutIds.wallpaper_fragment_tab);
      sKeys.put(StringDecoder.decode(new byte[]{}, 193), LayoutIds.wallpaper_layout_network_error);
    }
  }
}
