package app.open.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.open.core.databinding.OpenItemPermissionsBinding;
import app.open.core.databinding.WelcomeBinding;
import app.ui.ad.camera.databinding.MagicDialogTipsBinding;
import app.feature.camera.ad.databinding.CameraAdStyleBinding;
import app.ui.text.databinding.WelcomeConfirmBinding;
import cn.thwandroidcic.wvcctssonar.R;
import com.magic.app.photo.databinding.PlayerErrorDialog;

/** Mapper of the shared dialogs' layouts (welcome, welcome confirm, permission item, tips, camera ad row, magic-photo loading result). */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    if (layoutId == R.layout.open_dialog_welcome && "layout/open_dialog_welcome_0".equals(tag)) {
      return new WelcomeBinding(component, view);
    }
    if (layoutId == R.layout.open_dialog_welcome_confirm && "layout/open_dialog_welcome_confirm_0".equals(tag)) {
      return new WelcomeConfirmBinding(component, view);
    }
    if (layoutId == R.layout.open_item_permissions && "layout/open_item_permissions_0".equals(tag)) {
      return new OpenItemPermissionsBinding(component, view);
    }
    if (layoutId == R.layout.magic_dialog_tips && "layout/magic_dialog_tips_0".equals(tag)) {
      return new MagicDialogTipsBinding(component, view);
    }
    if (layoutId == R.layout.camera_ad_style && "layout/camera_ad_style_0".equals(tag)) {
      return new CameraAdStyleBinding(component, view);
    }
    if (layoutId == R.layout.photo_magic_dialog_loading_result && "layout/photo_magic_dialog_loading_result_0".equals(tag)) {
      return new PlayerErrorDialog(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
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
    return "layout/photo_magic_dialog_loading_result_0".equals(tag) ? R.layout.photo_magic_dialog_loading_result : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
