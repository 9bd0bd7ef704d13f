/*
 * Resolves data-binding classes for this module's layouts. A static table turns each layout
 * resource id into a local constant from 1 to 7, and the single-view getDataBinder switches on
 * that constant. It checks the root view's tag against an expected string and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id.
 * collectDependencies returns the mappers of other modules, which the data-binding framework also
 * consults for layouts not listed here.
 */
package com.mc.cpyr.module_photo;

import app.codec.base64.Base64Decoder;
import app.text.TextHelper;
import app.photo.core.main.ResourceLayouts;
import app.photo.core.main.databinding.AdActivityLauncher;
import app.photo.core.main.databinding.AdHelper;
import app.photo.core.main.databinding.Action;
import app.photo.core.main.databinding.CleanupDialog;
import app.photo.core.main.databinding.CoroutineUtilsKt;
import app.photo.core.main.databinding.DeleteRequest;
import app.photo.core.main.databinding.GalleryBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.codec.StringDecoder;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

  private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

  /**
   * Keys are layout resource ids and values are the local constants; the capacity of 7 matches the
   * seven entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceLayouts.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }

  // Maps layout tags to their layout resource ids.
  public static class LayoutTagLookup {
    /**
     * Filled once when the class loads, from decoder calls that produce the tag strings.
     * getLayoutId is the only reader shown. If two decoded keys were equal, the later put would
     * replace the earlier mapping.
     */
    public static final HashMap<String, Integer> lookup = new HashMap<String, Integer>(7);

    static {
      lookup.put(
          Base64Decoder.decodeBase64WithKey(new byte[] {}, 230),
          ResourceLayouts.photo_activity_camera_preview);
      lookup.put(
          Base64Decoder.decodeBase64WithKey(new byte[] {}, 116),
          ResourceLayouts.photo_activity_gallery);
      lookup.put(
          StringDecoder.decodeString(new byte[] {}, 26),
          ResourceLayouts.photo_activity_result_picture);
      lookup.put(
          StringDecoder.decodeString(new byte[] {}, 111),
          ResourceLayouts.photo_fragment_camera_preview);
      lookup.put(
          StringDecoder.decodeString(new byte[] {}, 210),
          ResourceLayouts.photo_fragment_model_picture);
      lookup.put(
          Base64Decoder.decodeBase64WithKey(new byte[] {}, 204),
          ResourceLayouts.photo_fragment_photo);
      lookup.put(
          Base64Decoder.decodeBase64WithKey(new byte[] {}, 202),
          ResourceLayouts.photo_magic_dialog_loading_result);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below, so the list does not need to
    // grow.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
    // Returning null here for a null or empty array keeps views[0] below from being read out of
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    // A layout id missing from the table yields 0, so the guard skips the tag check and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 157));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Uses the same table as the array overload, so any id not listed gives 0 and the method
    // returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag fails with an exception instead of quietly
        // returning null.
        throw new RuntimeException(StringDecoder.decodeString(new byte[] {}, 81));
      }
      // Each case compares its expected tag string with the view's tag using equals, so a tag that
      // is not an equal String simply fails the match. On a match the case builds the binding from
      // component and view; otherwise it throws IllegalArgumentException with a message built from
      // the tag.
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          // For example, photo_activity_camera_preview maps to 1 and lands here; an AdHelper is
          // returned only when the tag equals this decoded string.
          if (StringDecoder.decodeString(new byte[] {}, 205).equals(tag)) {
            return new AdHelper(component, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[] {}, 139, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if (StringDecoder.decodeString(new byte[] {}, 89).equals(tag)) {
            return new GalleryBinding(component, view);
          }
          throw new IllegalArgumentException(TextHelper.composeMessage(new byte[] {}, 116, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if (Base64Decoder.decodeBase64WithKey(new byte[] {}, 220).equals(tag)) {
            return new AdActivityLauncher(component, view);
          }
          throw new IllegalArgumentException(TextHelper.composeText(new byte[] {}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if (StringDecoder.decodeString(new byte[] {}, 189).equals(tag)) {
            return new CleanupDialog(component, view);
          }
          throw new IllegalArgumentException(TextHelper.composeText(new byte[] {}, 170, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if (Base64Decoder.decodeBase64WithKey(new byte[] {}, 189).equals(tag)) {
            return new DeleteRequest(component, view);
          }
          throw new IllegalArgumentException(TextHelper.composeText(new byte[] {}, 83, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if (StringDecoder.decodeString(new byte[] {}, 116).equals(tag)) {
            return new Action(component, view);
          }
          throw new IllegalArgumentException(TextHelper.composeText(new byte[] {}, 197, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if (Base64Decoder.decodeBase64WithKey(new byte[] {}, 118).equals(tag)) {
            return new CoroutineUtilsKt(component, view);
          }
          throw new IllegalArgumentException(TextHelper.composeText(new byte[] {}, 118, new StringBuilder(), tag));
        }
        // Reached only for a value outside 1 to 7; the static block stores only those values, so
        // in practice control falls through to return null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, the same result as an unknown tag, without looking up the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.lookup.get(tag);
    // Checking tmpVal for null before unboxing turns an unknown tag into 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
