/*
 * Resolves data-binding objects for fourteen layouts of this module. A layout id is turned into a
 * small internal index through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against
 * an expected string for that index, and the matching binding class is built around the view.
 * getLayoutId goes the other way, turning a tag string into a layout id through LayoutIdMap. Both
 * tables are filled once in static initializers and only read afterwards. collectDependencies
 * hands the data-binding framework the mappers of sixteen other modules, so layouts this class
 * does not know can be looked up there.
 */
package com.mc.cpyr.lib_camera;

import app.bgselect.camera.module.databinding.ChangeBgDialogTipsBinding;
import app.bgselect.camera.module.databinding.ViewFingerUpDownComponentBinding;
import app.bgselect.camera.module.databinding.CameraAdWaterfallStyleBinding;
import app.bgselect.camera.module.databinding.WallpaperAdSettingSuccessDialogBinding;
import app.bgselect.camera.module.databinding.ChangeBgLayoutNetworkErrorBinding;
import app.bgselect.camera.module.databinding.CameraAdStyle2Binding2;
import app.bgselect.camera.module.databinding.WallpaperSettingWithBtnDialogBinding;
import app.bgselect.camera.module.databinding.ChangeBgDialogImageErrorBinding;
import app.bgselect.camera.module.databinding.MagicDialogTipsBinding;
import app.bgselect.camera.module.databinding.CameraAdStyleBinding2;
import app.bgselect.camera.module.databinding.ChangeBgHandleImageAniDialogBinding;
import app.bgselect.camera.module.databinding.PreviewViewProgressBtnBinding;
import app.bgselect.camera.module.databinding.CameraHomeAdDialogBinding2;
import app.bgselect.camera.module.databinding.CameraAdStyle3Binding2;
import app.bgselect.LayoutIds;
import app.codec.base64.Base64Decoder;
import app.text.TextHelper;
import app.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run from 1 to 14 with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and the binder methods treat a result of 0 as an unknown layout.
   */
  private static final int LAYOUT_CAMERAADSTYLE = 1;

  private static final int LAYOUT_CAMERAADSTYLE2 = 2;

  private static final int LAYOUT_CAMERAADSTYLE3 = 3;

  private static final int LAYOUT_CAMERAADWATERFALLSTYLE = 4;

  private static final int LAYOUT_CAMERAHOMEADDIALOG = 5;

  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 6;

  private static final int LAYOUT_CHANGEBGDIALOGTIPS = 7;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 8;

  private static final int LAYOUT_CHANGEBGLAYOUTNETWORKERROR = 9;

  private static final int LAYOUT_MAGICDIALOGTIPS = 10;

  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 11;

  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 12;

  private static final int LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG = 13;

  private static final int LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG = 14;

  // Maps resource layout ids to this module's internal layout indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each of the 14 layout ids gets its own index. A new layout needs a constant above, an entry
    // here, a case in the single-view getDataBinder switch and a tag entry in LayoutIdMap, or it
    // will never be bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_ad_style, LAYOUT_CAMERAADSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_ad_waterfall_style, LAYOUT_CAMERAADWATERFALLSTYLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_home_ad_dialog, LAYOUT_CAMERAHOMEADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_dialog_tips, LAYOUT_CHANGEBGDIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_network_error, LAYOUT_CHANGEBGLAYOUTNETWORKERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_ad_setting_success_dialog, LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.wallpaper_setting_with_btn_dialog, LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 matches the sixteen mappers added below. Each call builds fresh mapper
    // instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] read below
    // from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    };
    // This is the same membership test as in the single-view overload: a layout id absent from the
    // table yields 0 and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view carries no tag is treated as an error and raises a
        // RuntimeException with a decoded message.
        throw new RuntimeException(Base64Decoder.decodeBase64WithKey(new byte[]{}, 230));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, passing LayoutIds.camera_ad_style3 gives index 3, so the switch below reaches
    // the LAYOUT_CAMERAADSTYLE3 case. An id from another module gives 0, and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag must be present before the switch because every case compares it. A missing tag on
      // a known layout ends in a RuntimeException instead of a null binding.
      if(tag == null) {
        throw new RuntimeException(Base64Decoder.decodeBase64WithKey(new byte[]{}, 242));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAADSTYLE: {
          // Each case compares a decoded expected string with the tag using that string's equals,
          // so a tag of any other type, or a different string, does not match. On a mismatch the
          // case throws an IllegalArgumentException instead of returning null; its message is
          // decoded text followed by the actual tag.
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 28).equals(tag)) {
            return new CameraAdStyleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 47, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE2: {
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 100).equals(tag)) {
            return new CameraAdStyle2Binding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 238, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADSTYLE3: {
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 5).equals(tag)) {
            return new CameraAdStyle3Binding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 85, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAADWATERFALLSTYLE: {
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 209).equals(tag)) {
            return new CameraAdWaterfallStyleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 163, new StringBuilder(), tag));
        }
        case  LAYOUT_CAMERAHOMEADDIALOG: {
          // Some cases decode the expected tag with StringDecoder.ByteStringDecoder instead of
          // Base64Decoder. Apart from that, the check and the failure path are the same as in the
          // other cases.
          if (StringDecoder.ByteStringDecoder(new byte[]{}, 202).equals(tag)) {
            return new CameraHomeAdDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if (StringDecoder.ByteStringDecoder(new byte[]{}, 88).equals(tag)) {
            return new ChangeBgDialogImageErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGDIALOGTIPS: {
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 32).equals(tag)) {
            return new ChangeBgDialogTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 166, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 6).equals(tag)) {
            return new ChangeBgHandleImageAniDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 106, new StringBuilder(), tag));
        }
        case  LAYOUT_CHANGEBGLAYOUTNETWORKERROR: {
          if (StringDecoder.ByteStringDecoder(new byte[]{}, 47).equals(tag)) {
            return new ChangeBgLayoutNetworkErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 241, new StringBuilder(), tag));
        }
        case  LAYOUT_MAGICDIALOGTIPS: {
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 174).equals(tag)) {
            return new MagicDialogTipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 39, new StringBuilder(), tag));
        }
        case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if (StringDecoder.ByteStringDecoder(new byte[]{}, 90).equals(tag)) {
            return new PreviewViewProgressBtnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 95, new StringBuilder(), tag));
        }
        case  LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if (StringDecoder.ByteStringDecoder(new byte[]{}, 211).equals(tag)) {
            return new ViewFingerUpDownComponentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 45, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERADSETTINGSUCCESSDIALOG: {
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 0).equals(tag)) {
            return new WallpaperAdSettingSuccessDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_WALLPAPERSETTINGWITHBTNDIALOG: {
          if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 64).equals(tag)) {
            return new WallpaperSettingWithBtnDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 37, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every case of
    // the switch either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutIdMap both give 0, the same value this class uses
    // elsewhere for an unknown layout.
    if (tag == null) {
      return 0;
    }
    // The lookup is by string equality, so the tag must exactly match a key decoded in
    // LayoutIdMap's static block.
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to resource layout ids.
  public static class LayoutIdMap {
    /**
     * The map is filled once when LayoutIdMap is first loaded, and getLayoutId only reads it. Keys
     * must be distinct strings, since a second put with an equal key would replace the first
     * layout id.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(14);

    static {
      // Each tag string is decoded at class-load time by either StringDecoder or Base64Decoder.
      // Each is paired with one of the same 14 layout ids used in INTERNAL_LAYOUT_ID_LOOKUP.
      idsByTag.put(StringDecoder.ByteStringDecoder(new byte[]{}, 123), LayoutIds.camera_ad_style);
            idsByTag.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 236), LayoutIds.camera_ad_style2);
            idsByTag.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 208), LayoutIds.camera_ad_style3);
            idsByTag.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 226), LayoutIds.camera_ad_waterfall_style);
            idsByTag.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 9), LayoutIds.camera_home_ad_dialog);
            idsByTag.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 162), LayoutIds.change_bg_dialog_image_error);
            idsByTag.put(StringDecoder.ByteStringDecoder(new byte[]{}, 233), LayoutIds.change_bg_dialog_tips);
            idsByTag.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 72), LayoutIds.change_bg_handle_image_ani_dialog);
            idsByTag.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 45), LayoutIds.change_bg_layout_network_error);
            idsByTag.put(StringDecoder.ByteStringDecoder(new byte[]{}, 50), LayoutIds.magic_dialog_tips);
            idsByTag.put(StringDecoder.ByteStringDecoder(new byte[]{}, 103), LayoutIds.preview_view_progress_btn);
            idsByTag.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 84), LayoutIds.view_finger_up_down_component);
            idsByTag.put(StringDecoder.ByteStringDecoder(new byte[]{}, 92), LayoutIds.wallpaper_ad_setting_success_dialog);
            idsByTag.put(StringDecoder.ByteStringDecoder(new byte[]{}, 112), LayoutIds.wallpaper_setting_with_btn_dialog);
    }
  }
}
