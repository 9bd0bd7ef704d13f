package cn.thwandroidcic.wvcctssonar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.home.main.databinding.ActivityMainBindingImpl;

/** The app module's mapper (what the databinding compiler generates): layout id and root tag -> binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_OPENLAYOUTSPLASHAD = 2;

  private static final int LAYOUT_APIACTIVITYAD = 3;

  private static final int LAYOUT_VIEWFINGERUPDOWNCOMPONENT = 4;

  private static final int LAYOUT_QUAVILORFRAGMENTSEARCHRESULT = 5;

  private static final int LAYOUT_QUAVILORITEMSEARCHKEYS = 6;

  private static final int LAYOUT_CLEANUPXFRAGMENTTOOLS = 101;

  private static final int LAYOUT_CLEANUPXTOOLSITEMMENU = 102;

  private static final int LAYOUT_CLEANUPSORTITEM = 103;

  private static final int LAYOUT_OPENDIALOGWELCOME = 104;

  private static final int LAYOUT_OPENDIALOGWELCOMECONFIRM = 105;

  private static final int LAYOUT_OPENITEMPERMISSIONS = 106;

  private static final int LAYOUT_MAGICDIALOGTIPS = 107;

  private static final int LAYOUT_CAMERAADSTYLE = 108;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 109;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 110;

  private static final int LAYOUT_CLEANUPITEMPOINT = 111;

  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 3000;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 3001;

  private static final int LAYOUT_CHANGEBGTIPS = 3002;

  private static final int LAYOUT_WALLPAPERSETTING = 3003;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__layout_splash_ad, LAYOUT_OPENLAYOUTSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.api_activity_ad, LAYOUT_APIACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_finger_up_down_component, LAYOUT_VIEWFINGERUPDOWNCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quavilor_fragment_search_result, LAYOUT_QUAVILORFRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quavilor__item_search_keys, LAYOUT_QUAVILORITEMSEARCHKEYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_tools, LAYOUT_CLEANUPXFRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_tools_item_menu, LAYOUT_CLEANUPXTOOLSITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_dialog_welcome, LAYOUT_OPENDIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_dialog_welcome_confirm, LAYOUT_OPENDIALOGWELCOMECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_item_permissions, LAYOUT_OPENITEMPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_dialog_tips, LAYOUT_MAGICDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style, LAYOUT_CAMERAADSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_tips, LAYOUT_CHANGEBGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_setting, LAYOUT_WALLPAPERSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_OPENLAYOUTSPLASHAD: {
          if ("layout/open__layout_splash_ad_0".equals(tag)) {
            return new app.open.ui.databinding.ItemViewHolderImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open__layout_splash_ad is invalid. Received: " + tag);
        }
        case LAYOUT_APIACTIVITYAD: {
          if ("layout/api_activity_ad_0".equals(tag)) {
            return new core.app.api.databinding.ApiActivityAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for api_activity_ad is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWFINGERUPDOWNCOMPONENT: {
          if ("layout/view_finger_up_down_component_0".equals(tag)) {
            return new app.face.core.ui.databinding.ViewFingerUpDownComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_finger_up_down_component is invalid. Received: " + tag);
        }
        case LAYOUT_QUAVILORFRAGMENTSEARCHRESULT: {
          if ("layout/quavilor_fragment_search_result_0".equals(tag)) {
            return new app.ui.binding.WebPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quavilor_fragment_search_result is invalid. Received: " + tag);
        }
        case LAYOUT_QUAVILORITEMSEARCHKEYS: {
          if ("layout/quavilor__item_search_keys_0".equals(tag)) {
            return new app.ui.binding.TextScaleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quavilor__item_search_keys is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXFRAGMENTTOOLS: {
          if ("layout/cleanupx_fragment_tools_0".equals(tag)) {
            return new com.vellafen.sceneslib.databinding.CleanupxFragmentToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_fragment_tools is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXTOOLSITEMMENU: {
          if ("layout/cleanupx_tools_item_menu_0".equals(tag)) {
            return new app.ui.binding2.ToolMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_tools_item_menu is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPSORTITEM: {
          if ("layout/cleanup_sort_item_0".equals(tag)) {
            return new com.cleaner.cleanup.databinding.SelectFragment(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_sort_item is invalid. Received: " + tag);
        }
        case LAYOUT_OPENDIALOGWELCOME: {
          if ("layout/open_dialog_welcome_0".equals(tag)) {
            return new app.open.core.databinding.WelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_welcome is invalid. Received: " + tag);
        }
        case LAYOUT_OPENDIALOGWELCOMECONFIRM: {
          if ("layout/open_dialog_welcome_confirm_0".equals(tag)) {
            return new app.ui.text.databinding.WelcomeConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_dialog_welcome_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_OPENITEMPERMISSIONS: {
          if ("layout/open_item_permissions_0".equals(tag)) {
            return new app.open.core.databinding.OpenItemPermissionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_item_permissions is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGDIALOGIMAGEERROR: {
          if ("layout/change_bg_dialog_image_error_0".equals(tag)) {
            return new app.module.camera.bgselect.databinding.ChangeBgDialogImageErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_dialog_image_error is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG: {
          if ("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
            return new app.ui.ad.camera.databinding.ChangeBgHandleImageAniDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_handle_image_ani_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGTIPS: {
          if ("layout/change_bg_tips_0".equals(tag)) {
            return new app.ui.ad.wallpaper.databinding.ChangeBgTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_tips is invalid. Received: " + tag);
        }
        case LAYOUT_WALLPAPERSETTING: {
          if ("layout/wallpaper_setting_0".equals(tag)) {
            return new app.ui.ad.wallpaper.databinding.WallpaperSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_setting is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICDIALOGTIPS: {
          if ("layout/magic_dialog_tips_0".equals(tag)) {
            return new app.ui.ad.camera.databinding.MagicDialogTipsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_dialog_tips is invalid. Received: " + tag);
        }
        case LAYOUT_CAMERAADSTYLE: {
          if ("layout/camera_ad_style_0".equals(tag)) {
            return new app.feature.camera.ad.databinding.CameraAdStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style is invalid. Received: " + tag);
        }
        case LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if ("layout/photo_magic_dialog_loading_result_0".equals(tag)) {
            return new com.magic.app.photo.databinding.PlayerErrorDialog(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_magic_dialog_loading_result is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTPOINT: {
          if ("layout/cleanup_fragment_point_0".equals(tag)) {
            return new com.feature.cleanup.main.databinding.CleanupFragmentPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_point is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMPOINT: {
          if ("layout/cleanup_item_point_0".equals(tag)) {
            return new com.app.feature.cleanup.databinding.CleanupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_point is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    if ("layout/open__layout_splash_ad_0".equals(tag)) {
      return R.layout.open__layout_splash_ad;
    }
    if ("layout/api_activity_ad_0".equals(tag)) {
      return R.layout.api_activity_ad;
    }
    if ("layout/view_finger_up_down_component_0".equals(tag)) {
      return R.layout.view_finger_up_down_component;
    }
    if ("layout/quavilor_fragment_search_result_0".equals(tag)) {
      return R.layout.quavilor_fragment_search_result;
    }
    if ("layout/quavilor__item_search_keys_0".equals(tag)) {
      return R.layout.quavilor__item_search_keys;
    }
    if ("layout/cleanupx_fragment_tools_0".equals(tag)) {
      return R.layout.cleanupx_fragment_tools;
    }
    if ("layout/cleanupx_tools_item_menu_0".equals(tag)) {
      return R.layout.cleanupx_tools_item_menu;
    }
    if ("layout/cleanup_sort_item_0".equals(tag)) {
      return R.layout.cleanup_sort_item;
    }
    if ("layout/open_dialog_welcome_0".equals(tag)) {
      return R.layout.open_dialog_welcome;
    }
    if ("layout/open_dialog_welcome_confirm_0".equals(tag)) {
      return R.layout.open_dialog_welcome_confirm;
    }
    if ("layout/open_item_permissions_0".equals(tag)) {
      return R.layout.open_item_permissions;
    }
    if ("layout/magic_dialog_tips_0".equals(tag)) {
      return R.layout.magic_dialog_tips;
    }
    if ("layout/camera_ad_style_0".equals(tag)) {
      return R.layout.camera_ad_style;
    }
    if ("layout/photo_magic_dialog_loading_result_0".equals(tag)) {
      return R.layout.photo_magic_dialog_loading_result;
    }
    if ("layout/cleanup_fragment_point_0".equals(tag)) {
      return R.layout.cleanup_fragment_point;
    }
    if ("layout/cleanup_item_point_0".equals(tag)) {
      return R.layout.cleanup_item_point;
    }
    if ("layout/change_bg_dialog_image_error_0".equals(tag)) {
      return R.layout.change_bg_dialog_image_error;
    }
    if ("layout/change_bg_handle_image_ani_dialog_0".equals(tag)) {
      return R.layout.change_bg_handle_image_ani_dialog;
    }
    if ("layout/change_bg_tips_0".equals(tag)) {
      return R.layout.change_bg_tips;
    }
    if ("layout/wallpaper_setting_0".equals(tag)) {
      return R.layout.wallpaper_setting;
    }
    return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
