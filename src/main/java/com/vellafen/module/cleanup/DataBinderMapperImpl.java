/*
 * Routes Android data binding requests for seven cleanup-module layouts to their binder classes. A
 * static SparseIntArray turns a layout resource id into an index from 1 to 7. getDataBinder
 * switches on that index after checking that the root view's tag equals the string expected for
 * that layout. getLayoutId goes the other way, from a tag string back to a layout id, through the
 * nested lookup map. collectDependencies gives the framework the mappers of other modules, and
 * both tables are filled once in static initializers and only read afterwards.
 */
package com.vellafen.module.cleanup;

import app.module.cleanup.ui.CleanupLayoutIds;
import app.module.cleanup.ui.databinding.ItemPointBinder;
import app.module.cleanup.ui.databinding.ItemAppSizeBinder;
import app.module.cleanup.ui.databinding.FragmentAppManagerMainBinder;
import app.module.cleanup.ui.databinding.ItemUseFrequencyBinder;
import app.module.cleanup.ui.databinding.FragmentPointBinder;
import app.module.cleanup.ui.databinding.FragmentPointToolBinder;
import app.module.cleanup.ui.databinding.ItemInstallTimeBinder;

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
  // Maps layout resource ids to the internal binder index used below
  public static final SparseIntArray layoutIdSparse = new SparseIntArray(7);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 can mean the
    // layout is not one of these seven.
    layoutIdSparse.put(CleanupLayoutIds.cleanup_fragment_app_manager_main, 1);
    layoutIdSparse.put(CleanupLayoutIds.cleanup_fragment_point, 2);
    layoutIdSparse.put(CleanupLayoutIds.cleanup_fragment_point_tool, 3);
    layoutIdSparse.put(CleanupLayoutIds.cleanup_item_app_manager_page_app_size, 4);
    layoutIdSparse.put(CleanupLayoutIds.cleanup_item_app_manager_page_install_time, 5);
    layoutIdSparse.put(CleanupLayoutIds.cleanup_item_app_manager_page_use_frequency, 6);
    layoutIdSparse.put(CleanupLayoutIds.cleanup_item_point, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the 21 mappers added below; the framework receives them in this list order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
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
    result.add(new com.vellafen.moduleclean.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.vellafen.opensource.DataBinderMapperImpl());
    result.add(new com.vellafen.sceneslib.DataBinderMapperImpl());
    result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    int tag;
    // A null or zero-length array returns null before any lookup, so views[0] below is never read
    // out of range.
    if (views == null || views.length == 0) {
      return null;
    }
    tag = layoutIdSparse.get(layoutId);
    if (tag <= 0) {
      return null;
    }
    // Only the first view's tag is checked. Every path that does not throw returns null, so no
    // binder is built from a view array in this class.
    if (views[0].getTag() == null) {
      String message = Base64Decoder.decodeBase64WithKey(new byte[]{}, 32);
      throw new RuntimeException(message);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int tag;
    // Example: a layoutId equal to cleanup_fragment_point maps to 2, so case 2 is taken; an id not
    // in the table gives 0 and the method returns null without reading the view.
    tag = layoutIdSparse.get(layoutId);
    if (tag <= 0) {
      return null;
    }
    Object tagObj = view.getTag();
    // A known layout whose root has no tag raises RuntimeException instead of returning null,
    // unlike an unknown layout.
    if (tagObj == null) {
      String message = Base64Decoder.decodeBase64WithKey(new byte[]{}, 144);
      throw new RuntimeException(message);
    }
    // Each case compares the decoded expected String with the tag using equals, so only an equal
    // String tag matches. A mismatch builds an IllegalArgumentException message from a decoded
    // prefix plus the actual tag object.
    switch(tag) {
      case  1: {
        if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 14).equals(tagObj)) {
          return new FragmentAppManagerMainBinder(component, view);
        }
        StringBuilder errorMessage = new StringBuilder();
        String message = TextHelper.appendDecodedObject(new byte[]{}, 157, errorMessage, tagObj);
        throw new IllegalArgumentException(message);
      }
      case  2: {
        if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 67).equals(tagObj)) {
          return new FragmentPointBinder(component, view);
        }
        StringBuilder errorMessage = new StringBuilder();
        String message = TextHelper.appendDecodedObject(new byte[]{}, 76, errorMessage, tagObj);
        throw new IllegalArgumentException(message);
      }
      case  3: {
        if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 198).equals(tagObj)) {
          return new FragmentPointToolBinder(component, view);
        }
        StringBuilder errorMessage = new StringBuilder();
        String message = TextHelper.appendDecodedObject(new byte[]{}, 29, errorMessage, tagObj);
        throw new IllegalArgumentException(message);
      }
      case  4: {
        if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 40).equals(tagObj)) {
          return new ItemAppSizeBinder(component, view);
        }
        StringBuilder errorMessage = new StringBuilder();
        // Cases 4 to 7 build the message with appendDecodedObjectAlt instead of
        // appendDecodedObject; the thrown exception type is the same.
        String message = TextHelper.appendDecodedObjectAlt(new byte[]{}, 187, errorMessage, tagObj);
        throw new IllegalArgumentException(message);
      }
      case  5: {
        if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 1).equals(tagObj)) {
          return new ItemInstallTimeBinder(component, view);
        }
        StringBuilder errorMessage = new StringBuilder();
        String message = TextHelper.appendDecodedObjectAlt(new byte[]{}, 182, errorMessage, tagObj);
        throw new IllegalArgumentException(message);
      }
      case  6: {
        if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 42).equals(tagObj)) {
          return new ItemUseFrequencyBinder(component, view);
        }
        StringBuilder errorMessage = new StringBuilder();
        String message = TextHelper.appendDecodedObjectAlt(new byte[]{}, 255, errorMessage, tagObj);
        throw new IllegalArgumentException(message);
      }
      case  7: {
        if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 205).equals(tagObj)) {
          return new ItemPointBinder(component, view);
        }
        StringBuilder errorMessage = new StringBuilder();
        String message = TextHelper.appendDecodedObjectAlt(new byte[]{}, 45, errorMessage, tagObj);
        throw new IllegalArgumentException(message);
      }
    }
    // Reached only if the index is positive but outside 1 to 7, which the static table as filled
    // never yields.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same result as a tag that is not found.
    if (tag == null) {
      return 0;
    }
    else {
      // First access to sKeys runs InnerLayoutIdLookup's static initializer, so the seven tag
      // strings are decoded on the first call rather than when the outer class loads.
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal.intValue();
    }
  }

  // Maps layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * One entry per layout in layoutIdSparse, with decoded strings as keys and layout resource ids
     * as values; the two tables must list the same layouts for tag and id lookups to agree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // If two decoded keys were equal, the later put would replace the earlier one and that
      // layout could no longer be found by tag.
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 207), CleanupLayoutIds.cleanup_fragment_app_manager_main);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 219), CleanupLayoutIds.cleanup_fragment_point);
      sKeys.put(StringDecoder.decode(new byte[]{}, 61), CleanupLayoutIds.cleanup_fragment_point_tool);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 135), CleanupLayoutIds.cleanup_item_app_manager_page_app_size);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 244), CleanupLayoutIds.cleanup_item_app_manager_page_install_time);
      sKeys.put(StringDecoder.decode(new byte[]{}, 254), CleanupLayoutIds.cleanup_item_app_manager_page_use_frequency);
      sKeys.put(StringDecoder.decode(new byte[]{}, 45), CleanupLayoutIds.cleanup_item_point);
    }
  }
}
