/*
 * Maps this module's layout resource ids to their generated data binding classes for the androidx
 * data binding framework. A static SparseIntArray turns each of eleven layout ids into a private
 * code from 1 to 11. getDataBinder switches on that code, checks the root view's tag against a
 * decoded string and constructs the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout id, through the nested LayoutLookup table. collectDependencies gives the
 * framework seventeen other mappers, which can resolve layouts this module does not own.
 */
package com.mc.cpyr.molule_change_background;

import app.changebg.module.background.LayoutIds;
import app.changebg.module.background.databinding.CoroutineUtilsKt;
import app.changebg.module.background.databinding.CleanupDialog;
import app.changebg.module.background.databinding.EditImagePart2Binding;
import app.changebg.module.background.databinding.ActivityEditBinding;
import app.changebg.module.background.databinding.Action;
import app.changebg.module.background.databinding.BaseFragment;
import app.changebg.module.background.databinding.AdActivityLauncher;
import ui.binding.TabThumbnailBinding;
import ui.binding.RecycleViewBinding;
import ui.binding.ModelTutorialBinding;
import app.changebg.module.background.databinding.ActivityMainBinding;

import app.codec.base64.Base64Decoder;
import app.text.TextHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.StringDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state; both lookup tables are static and filled once during class
 * initialization, so every instance sees the same mapping.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private codes 1 through 11 serve as the switch labels in getDataBinder; none is 0, since
   * SparseIntArray.get returns 0 for an absent key and the callers read 0 as a layout outside this
   * module.
   */
  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;

  private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;

  private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;

  private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;

  private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;

  private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;

  private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

  /**
   * Keyed by the module's layout resource id and valued by the private code; the initial capacity
   * of 11 matches the entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // One entry per private code; a layout id added here without a matching switch case would pass
    // the tag check and then reach the final return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 17 equals the number of mappers added below, so the list never grows; each
    // call builds fresh instances in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // A result of 0 means the id is not one of this module's eleven layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; for a known layout a null tag throws a
      // RuntimeException with a decoded message, while a non-null tag still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeBase64WithKey(new byte[] {}, 127));
      }
    }
    // No layout of this module binds several root views.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unlike the array overload, view is not null-checked, so a null view with a known layout id
    // fails with a NullPointerException at getTag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 112));
      }
      // Worked example: LayoutIds.change_bg_fragment_tab maps to 6, so the
      // LAYOUT_CHANGEBGFRAGMENTTAB case runs; if the tag equals the string decoded with key 16 an
      // Action is built, otherwise an IllegalArgumentException is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGEBGACTIVITYEDIT: {
          // equals is called on the decoded String with tag as argument, so a tag of another type
          // is simply unequal rather than a cast error.
          if(Base64Decoder.decodeBase64WithKey(new byte[] {}, 170).equals(tag)) {
            return new ActivityEditBinding(component, view);
          }
          // Each case ends in a return or a throw, so no case falls through to the next; the
          // exception message is built by TextHelper from decoded text and the tag itself.
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[] {}, 4, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGACTIVITYMAIN: {
          if(StringDecoder.decodeString(new byte[] {}, 4).equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[] {}, 156, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGSHARE: {
          if(StringDecoder.decodeString(new byte[] {}, 124).equals(tag)) {
            return new AdActivityLauncher(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[] {}, 74, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTGALLERY: {
          if(Base64Decoder.decodeBase64WithKey(new byte[] {}, 108).equals(tag)) {
            return new CleanupDialog(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[] {}, 222, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
          if(Base64Decoder.decodeBase64WithKey(new byte[] {}, 141).equals(tag)) {
            return new ModelTutorialBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[] {}, 131, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGFRAGMENTTAB: {
          if(Base64Decoder.decodeBase64WithKey(new byte[] {}, 16).equals(tag)) {
            return new Action(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[] {}, 141, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
          if(Base64Decoder.decodeBase64WithKey(new byte[] {}, 89).equals(tag)) {
            return new CoroutineUtilsKt(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[] {}, 249, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
          if(StringDecoder.decodeString(new byte[] {}, 211).equals(tag)) {
            return new TabThumbnailBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[] {}, 241, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
          if(Base64Decoder.decodeBase64WithKey(new byte[] {}, 28).equals(tag)) {
            return new EditImagePart2Binding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[] {}, 172, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
          if(Base64Decoder.decodeBase64WithKey(new byte[] {}, 245).equals(tag)) {
            return new BaseFragment(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[] {}, 220, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
          if(Base64Decoder.decodeBase64WithKey(new byte[] {}, 242).equals(tag)) {
            return new RecycleViewBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[] {}, 93, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP; a null result leaves such
    // layouts to other mappers, such as those from collectDependencies.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // The first access here loads LayoutLookup and runs its static block, so the reverse table is
    // built on the first call rather than with the outer class.
    Integer tmpVal = LayoutLookup.nameToLayoutId.get(tag);
    // The null check avoids unboxing a missing entry; an unknown tag gives 0, the same value the
    // SparseIntArray yields for an absent id.
    return (tmpVal == null)? 0 : tmpVal;
  }

  /**
   * Reverse table from tag string to layout id; its keys come from decoder calls during class
   * initialization, and if two decoded keys were equal the later put would replace the earlier id.
   */
  public static class LayoutLookup {
    public static final HashMap<String, Integer> nameToLayoutId = new HashMap<String, Integer>(11);

    static {
      nameToLayoutId.put(Base64Decoder.decodeBase64WithKey(new byte[] {}, 161), LayoutIds.change_bg_activity_edit);
      nameToLayoutId.put(StringDecoder.decodeString(new byte[] {}, 25), LayoutIds.change_bg_activity_main);
      nameToLayoutId.put(Base64Decoder.decodeBase64WithKey(new byte[] {}, 252), LayoutIds.change_bg_dialog_share);
      nameToLayoutId.put(Base64Decoder.decodeBase64WithKey(new byte[] {}, 59), LayoutIds.change_bg_fragment_gallery);
      nameToLayoutId.put(StringDecoder.decodeString(new byte[] {}, 253), LayoutIds.change_bg_fragment_model_show);
      nameToLayoutId.put(Base64Decoder.decodeBase64WithKey(new byte[] {}, 133), LayoutIds.change_bg_fragment_tab);
      nameToLayoutId.put(StringDecoder.decodeString(new byte[] {}, 152), LayoutIds.change_bg_gallery_render_banner_native);
      nameToLayoutId.put(StringDecoder.decodeString(new byte[] {}, 64), LayoutIds.change_bg_layout_edit_image_part1);
      nameToLayoutId.put(Base64Decoder.decodeBase64WithKey(new byte[] {}, 80), LayoutIds.change_bg_layout_edit_image_part2);
      nameToLayoutId.put(StringDecoder.decodeString(new byte[] {}, 139), LayoutIds.change_bg_layout_edit_image_part3);
      nameToLayoutId.put(Base64Decoder.decodeBase64WithKey(new byte[] {}, 63), LayoutIds.change_bg_thumbnail_fragment);
    }
  }
}
