/*
 * Resolves Android data-binding layouts to the binding objects that wrap their inflated views for
 * this module. A static SparseIntArray turns a layout resource id into a local index from 1 to 12.
 * getDataBinder switches on that index, checks the root view's tag against an expected string, and
 * either builds the matching binding or throws. getLayoutId goes the other way, from a tag string
 * to a resource id, through the nested static HashMap. collectDependencies names the mappers of
 * other modules, and both tables are filled in static initializers that the shown code only reads
 * afterwards.
 */
package com.mc.cpyr.module_magic_camera;

import app.magic.camera.module.LayoutIds;
import app.magic.camera.module.databinding.CoroutineUtilsKt;
import app.magic.camera.module.databinding.MagicWallpaperRecommendDialogBinding;
import app.magic.camera.module.databinding.CleanupDialog;
import app.magic.camera.module.databinding.MagicFragmentToastDialogBinding;
import app.magic.camera.module.databinding.AdHelper;
import app.magic.camera.module.databinding.Action;
import app.magic.camera.module.databinding.BaseFragment;
import app.magic.camera.module.databinding.AdActivityLauncher;
import app.magic.camera.module.databinding.MagicFragmentTabBinding;
import app.magic.camera.module.databinding.CountdownHost;
import app.magic.camera.module.databinding.DeleteRequest;
import app.magic.camera.module.databinding.MagicDialogFeatureTipsBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import codec.text.ByteDecoder;
import shared.strings.format.impl.DecodedMessageBuilder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

  private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

  private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

  private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

  private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

  private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

  private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

  private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

  private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

  private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

  private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

  private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

  // Maps layout resource ids to the local indices used in the switch below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout left out of this block makes both getDataBinder overloads treat it as unknown, even
    // if the switch has a case for its index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of mappers added below; adding more still works,
    // because the list grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    // Each call builds fresh mapper instances for the dependent libraries, so layouts those
    // libraries declare can be resolved through them rather than through this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.guide.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_camera.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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
    // Example: a layoutId that was never put in the static block yields 0, skips the whole switch,
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is read only for layouts this module knows, so foreign views are never inspected.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any binding, so this fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ByteDecoder.decode(new byte[]{}, 220));
      }
      // Each layout's root view carries a tag that must match the expected layout.
      switch(localizedLayoutId) {
        // Each case compares a decoded string with the tag using equals, so only a String tag with
        // identical text matches. Any other tag, including a non-String object, leads to the
        // IllegalArgumentException, whose message appends the actual tag to decoded text.
        case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
          if(StringDecoder.ByteStringDecoder(new byte[]{}, 130).equals(tag)) {
            return new AdHelper(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObject(new byte[]{}, 76, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGFEATURETIPS: {
          if(StringDecoder.ByteStringDecoder(new byte[]{}, 51).equals(tag)) {
            return new MagicDialogFeatureTipsBinding(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObjectAlt(new byte[]{}, 42, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGGETREWARD: {
          // Cases call ByteDecoder.decode and StringDecoder.ByteStringDecoder interchangeably.
          // Only the resulting string matters to the comparison, and the class built is the one
          // named in that case, not one derived from the layout name.
          if(ByteDecoder.decode(new byte[]{}, 206).equals(tag)) {
            return new AdActivityLauncher(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObjectAlt(new byte[]{}, 216, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
          if(ByteDecoder.decode(new byte[]{}, 170).equals(tag)) {
            return new CleanupDialog(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObject(new byte[]{}, 213, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTMAIN: {
          if(ByteDecoder.decode(new byte[]{}, 192).equals(tag)) {
            return new DeleteRequest(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObject(new byte[]{}, 10, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
          if(StringDecoder.ByteStringDecoder(new byte[]{}, 252).equals(tag)) {
            return new Action(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObject(new byte[]{}, 66, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTRESULT: {
          if(StringDecoder.ByteStringDecoder(new byte[]{}, 64).equals(tag)) {
            return new CoroutineUtilsKt(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObjectAlt(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTTAB: {
          if(ByteDecoder.decode(new byte[]{}, 239).equals(tag)) {
            return new MagicFragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObjectAlt(new byte[]{}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
          if(ByteDecoder.decode(new byte[]{}, 205).equals(tag)) {
            return new MagicFragmentToastDialogBinding(component, view);
          }
          // This case passes the same number, 30, to appendDecodedObjectAlt as the
          // LAYOUT_MAGICFRAGMENTRESULT case does, so the two build their messages from identical
          // arguments apart from the tag.
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObjectAlt(new byte[]{}, 30, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICLAYOUTRESULT: {
          if(StringDecoder.ByteStringDecoder(new byte[]{}, 105).equals(tag)) {
            return new BaseFragment(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObject(new byte[]{}, 100, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
          if(StringDecoder.ByteStringDecoder(new byte[]{}, 167).equals(tag)) {
            return new CountdownHost(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObjectAlt(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
          if(ByteDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new MagicWallpaperRecommendDialogBinding(component, view);
          }
          throw new IllegalArgumentException(DecodedMessageBuilder.appendDecodedObjectAlt(new byte[]{}, 162, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when the index is 0; every known index either returns a binding or throws
    // inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws, while a
      // present tag falls through to the same null as an unknown layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.ByteStringDecoder(new byte[]{}, 81));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unrecognised tag produces, so callers see a single
    // "no layout" result.
    if(tag == null) {
      return 0;
    }
    // The nested table is keyed by tag text, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP,
    // which is keyed by resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tag names to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the decoded tag strings and values are layout resource ids. The map is public and
     * mutable, but the shown code fills it only in the static block below.
     */
    public static final HashMap<String, Integer> sKeys;

    static {
      // With a capacity of 12 and the default 0.75 load factor, the table holds 16 buckets and a
      // resize threshold of 12, so the twelve puts fit without a resize. Two keys decoding to
      // equal text would collapse into one entry, with the later put winning.
      sKeys = new HashMap<String, Integer>(12);sKeys.put(StringDecoder.ByteStringDecoder(new byte[]{}, 8), LayoutIds.magic_camera_red_count_time);
      sKeys.put(StringDecoder.ByteStringDecoder(new byte[]{}, 86), LayoutIds.magic_dialog_feature_tips);
      sKeys.put(ByteDecoder.decode(new byte[]{}, 178), LayoutIds.magic_dialog_get_reward);
      sKeys.put(StringDecoder.ByteStringDecoder(new byte[]{}, 40), LayoutIds.magic_dialog_new_user_recommand);
      sKeys.put(ByteDecoder.decode(new byte[]{}, 62), LayoutIds.magic_fragment_main);
      sKeys.put(ByteDecoder.decode(new byte[]{}, 108), LayoutIds.magic_fragment_main_scroll_part);
      sKeys.put(ByteDecoder.decode(new byte[]{}, 100), LayoutIds.magic_fragment_result);
      sKeys.put(ByteDecoder.decode(new byte[]{}, 107), LayoutIds.magic_fragment_tab);
      sKeys.put(ByteDecoder.decode(new byte[]{}, 118), LayoutIds.magic_fragment_toast_dialog);
      sKeys.put(StringDecoder.ByteStringDecoder(new byte[]{}, 189), LayoutIds.magic_layout_result);
      sKeys.put(ByteDecoder.decode(new byte[]{}, 21), LayoutIds.magic_new_user_guide_dialog);
      sKeys.put(StringDecoder.ByteStringDecoder(new byte[]{}, 197), LayoutIds.magic_wallpaper_recommend_dialog);
    }
  }
}
