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

  private static final int LAYOUT_CAMERAADSTYLE2 = 2001;

  private static final int LAYOUT_CAMERAADSTYLE3 = 2002;
  private static final int LAYOUT_NEWSACTIVITYND = 49001;
  private static final int LAYOUT_MINEITEMMENUDETAIL = 53001;
  private static final int LAYOUT_NEWSACTIVITYHOTINPUT = 49002;
  private static final int LAYOUT_GAMEPHRASEFRAGMENTPHRASE = 75001;
  private static final int LAYOUT_PPPITEMCONSOLE = 84001;
  private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 84002;
  private static final int LAYOUT_PPPLAYOUTCONSOLE = 84003;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 31001;
  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 87001;
  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 31002;

  private static final int LAYOUT_ESCONTENTADVIEW = 57001;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 63001;

  private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 109;

  private static final int LAYOUT_CLEANUPFRAGMENTPOINT = 110;

  private static final int LAYOUT_CLEANUPITEMPOINT = 111;

  private static final int LAYOUT_SCENESPERMISSIONDIALOG = 4001;

  private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 4002;

  private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 4003;
  private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 6001;

  private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 6002;

  private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6003;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 6004;

  private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 6005;

  private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 6006;

  private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 6009;

  private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 6008;

  private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 6007;
  private static final int LAYOUT_CHANGEBGDIALOGIMAGEERROR = 3000;

  private static final int LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG = 3001;

  private static final int LAYOUT_CHANGEBGTIPS = 3002;

  private static final int LAYOUT_WALLPAPERSETTING = 3003;

  private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 7401;

  private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 7402;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN = 14001;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT = 14002;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED = 14003;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTNEWS = 14004;

  private static final int LAYOUT_SCENESFRAGMENTSCENESANIM = 14005;

  private static final int LAYOUT_SCENESFRAGMENTCOOLDOWN = 15101;
  private static final int LAYOUT_SCENESFRAGMENTJUNK = 41001;
  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTONEKEYCLEAN = 41002;

  private static final int LAYOUT_SCENESFRAGMENTNETWORKTEST = 15105;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERENVELOPE = 15104;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERREPORT = 15201;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGHEADERONEKEYCLEAN = 25001;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGCONTENTREPORT = 15202;

  private static final int LAYOUT_SCENESITEMHOSTDELAY = 15103;

  private static final int LAYOUT_SCENESFRAGMENTENVELOPETEST = 15102;

  private static final int LAYOUT_SCENESFRAGMENTTASK = 14006;

  private static final int LAYOUT_SCENESACTIVITYENVELOPETEST = 14007;

  private static final int LAYOUT_SCENESITEMTASK = 14008;

  private static final int LAYOUT_SCENESFRAGMENTLANDINGNEWS = 14009;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 21001;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 21002;
  private static final int LAYOUT_PILAYOUTWEB = 17001;

  private static final int LAYOUT_PILAYOUTWEBEMBED = 17002;

  private static final int LAYOUT_PILAYOUTWEBTOOLBAR = 17003;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 30001;

  private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 17004;

  private static final int LAYOUT_CLEANUPITEMMENUCHARA = 10001;

  private static final int LAYOUT_CLEANUPITEMMENUHEADER = 10002;

  private static final int LAYOUT_CLEANUPITEMMENUHOME = 10003;

  private static final int LAYOUT_CLEANUPITEMMENUHOMEPLUS = 10004;

  private static final int LAYOUT_SCENESITEMHOMEFOOTER = 10005;

  private static final int LAYOUT_SCENESITEMMENUJUMP = 10006;

  private static final int LAYOUT_CLEANUPFRAGMENTHOME = 10007;

  private static final int LAYOUT_CLEANUPFRAGMENTHOMEHEADER = 10008;

  private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 19501;

  private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 19502;

  private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 55001;

  private static final int LAYOUT_CLEANUPXITEMBUCKET = 73001;

  private static final int LAYOUT_CLEANUPXITEMGALLERY = 73002;

  private static final int LAYOUT_MINEITEMMENUAPK = 73003;

  private static final int LAYOUT_MINEITEMMENU = 73004;

  private static final int LAYOUT_CLEANUPXACTIVITYRECYCLED = 13001;

  private static final int LAYOUT_CLEANUPXFRAGMENTRECYCLED = 13002;

  private static final int LAYOUT_CLEANUPXITEMRECYCLED = 13003;

  private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 13004;

  private static final int LAYOUT_CLEANUPXACTIVITYPREVIEW = 13101;

  private static final int LAYOUT_PHOTOACTIVITYGALLERY = 46001;

  private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 46002;

  private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 46003;

  private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 54001;

  private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 54002;

  private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 54003;

  private static final int LAYOUT_CLEANUPTXRECONMEND = 54004;

  private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 54005;

  private static final int LAYOUT_CLEANUPITEMMENU = 54006;

  private static final int LAYOUT_SCENESITEMLANDINGGUIDE = 54007;

  private static final int LAYOUT_CLEANUPITEMJUNKDETAILPARENT = 80001;

  private static final int LAYOUT_CLEANUPITEMJUNKDETAILCHILD = 80002;

  private static final int LAYOUT_SCENESITEMWIFIDEVICEDETAIL = 80003;

  private static final int LAYOUT_CLEANUPFRAGMENTJUNKDETAIL = 80004;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 64001;

  private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 54008;

  private static final int LAYOUT_NEWSITEMNEWSVIDEO = 71001;

  private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 71002;

  private static final int LAYOUT_NEWSITEMNEWSAD = 71003;

  private static final int LAYOUT_NEWSITEMNEWSIMAGE = 71004;

  private static final int LAYOUT_NEWSITEMNEWS = 71005;

  private static final int LAYOUT_NEWSFRAGMENTNEWSSINGLE = 71006;
  private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 82001;

  private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 82002;

  private static final int LAYOUT_NEWSFRAGMENTTT = 82003;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 72001;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 72002;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_single, LAYOUT_NEWSFRAGMENTNEWSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news, LAYOUT_NEWSITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_image, LAYOUT_NEWSITEMNEWSIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style2, LAYOUT_CAMERAADSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_ad_style3, LAYOUT_CAMERAADSTYLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_nd, LAYOUT_NEWSACTIVITYND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu_detail, LAYOUT_MINEITEMMENUDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_activity_hot_input, LAYOUT_NEWSACTIVITYHOTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_phrase_fragment_phrase, LAYOUT_GAMEPHRASEFRAGMENTPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, LAYOUT_CLEANUPFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, LAYOUT_CLEANUPITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_permission_dialog, LAYOUT_SCENESPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_dialog_image_error, LAYOUT_CHANGEBGDIALOGIMAGEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_handle_image_ani_dialog, LAYOUT_CHANGEBGHANDLEIMAGEANIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_tips, LAYOUT_CHANGEBGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_setting, LAYOUT_WALLPAPERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_clean, LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_default, LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_speed, LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_news, LAYOUT_SCENESFRAGMENTLANDINGCONTENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_scenes_anim, LAYOUT_SCENESFRAGMENTSCENESANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_cool_down, LAYOUT_SCENESFRAGMENTCOOLDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_junk, LAYOUT_SCENESFRAGMENTJUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_one_key_clean, LAYOUT_SCENESFRAGMENTLANDINGCONTENTONEKEYCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_network_test, LAYOUT_SCENESFRAGMENTNETWORKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_envelope, LAYOUT_SCENESFRAGMENTLANDINGHEADERENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_report, LAYOUT_SCENESFRAGMENTLANDINGHEADERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_header_one_key_clean, LAYOUT_SCENESFRAGMENTLANDINGHEADERONEKEYCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_content_report, LAYOUT_SCENESFRAGMENTLANDINGCONTENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_host_delay, LAYOUT_SCENESITEMHOSTDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_envelope_test, LAYOUT_SCENESFRAGMENTENVELOPETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_task, LAYOUT_SCENESFRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_activity_envelope_test, LAYOUT_SCENESACTIVITYENVELOPETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_task, LAYOUT_SCENESITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_landing_news, LAYOUT_SCENESFRAGMENTLANDINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web, LAYOUT_PILAYOUTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_embed, LAYOUT_PILAYOUTWEBEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi__layout_web_toolbar, LAYOUT_PILAYOUTWEBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_chara, LAYOUT_CLEANUPITEMMENUCHARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_header, LAYOUT_CLEANUPITEMMENUHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home, LAYOUT_CLEANUPITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu_home_plus, LAYOUT_CLEANUPITEMMENUHOMEPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_home_footer, LAYOUT_SCENESITEMHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_menu_jump, LAYOUT_SCENESITEMMENUJUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home, LAYOUT_CLEANUPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_home_header, LAYOUT_CLEANUPFRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu_apk, LAYOUT_MINEITEMMENUAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_menu, LAYOUT_MINEITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_recycled, LAYOUT_CLEANUPXACTIVITYRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_fragment_recycled, LAYOUT_CLEANUPXFRAGMENTRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_item_recycled, LAYOUT_CLEANUPXITEMRECYCLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanupx_activity_preview, LAYOUT_CLEANUPXACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_landing_guide, LAYOUT_SCENESITEMLANDINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_parent, LAYOUT_CLEANUPITEMJUNKDETAILPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_junk_detail_child, LAYOUT_CLEANUPITEMJUNKDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_item_wifi_device_detail, LAYOUT_SCENESITEMWIFIDEVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_junk_detail, LAYOUT_CLEANUPFRAGMENTJUNKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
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
        case LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if ("layout/photo_fragment_model_picture_0".equals(tag)) {
            return new com.app.photo.picture.databinding.PhotoFragmentModelPictureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_model_picture is invalid. Received: " + tag);
        }
        case LAYOUT_PHOTOFRAGMENTPHOTO: {
          if ("layout/photo_fragment_photo_0".equals(tag)) {
            return new app.photo.databinding.FragmentPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_fragment_photo is invalid. Received: " + tag);
        }
        case LAYOUT_PHOTOACTIVITYGALLERY: {
          if ("layout/photo_activity_gallery_0".equals(tag)) {
            return new app.ui.binding3.GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGACTIVITYEDIT: {
          if ("layout/change_bg_activity_edit_0".equals(tag)) {
            return new app.changebg.databinding.ChangeBgActivityEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_edit is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGACTIVITYMAIN: {
          if ("layout/change_bg_activity_main_0".equals(tag)) {
            return new ui.binding.ChangeBgMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_CHANGEBGFRAGMENTTAB: {
          if ("layout/change_bg_fragment_tab_0".equals(tag)) {
            return new ui.binding.ChangeBgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for change_bg_fragment_tab is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXACTIVITYPREVIEW: {
          if ("layout/cleanupx_activity_preview_0".equals(tag)) {
            return new app.gallery.databinding.ActivityPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_activity_preview is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXITEMBUCKET: {
          if ("layout/cleanupx_item_bucket_0".equals(tag)) {
            return new app.gallery.binding.FeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_bucket is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXITEMGALLERY: {
          if ("layout/cleanupx_item_gallery_0".equals(tag)) {
            return new app.gallery.binding.GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_MINEITEMMENUAPK: {
          if ("layout/mine_item_menu_apk_0".equals(tag)) {
            return new app.core.module.mine.databinding.MineGridItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_apk is invalid. Received: " + tag);
        }
        case LAYOUT_MINEITEMMENU: {
          if ("layout/mine_item_menu_0".equals(tag)) {
            return new app.core.module.mine.databinding.MineListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXACTIVITYRECYCLED: {
          if ("layout/cleanupx_activity_recycled_0".equals(tag)) {
            return new app.gallery.databinding.ActivityRecycledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_activity_recycled is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXFRAGMENTRECYCLED: {
          if ("layout/cleanupx_fragment_recycled_0".equals(tag)) {
            return new app.gallery.databinding.RecycledBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_fragment_recycled is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXITEMRECYCLED: {
          if ("layout/cleanupx_item_recycled_0".equals(tag)) {
            return new app.core.cleanup.databinding.Cache2(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_recycled is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
          if ("layout/cleanupx_gallery_native_render_0".equals(tag)) {
            return new app.core.gallery.databinding.NativeRenderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_gallery_native_render is invalid. Received: " + tag);
        }
        case LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if ("layout/libcommon_layout_cash_progress_0".equals(tag)) {
            return new app.main.common.lib.databinding.ProgressViewHolder(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_layout_cash_progress is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTHOME: {
          if ("layout/cleanup_fragment_home_0".equals(tag)) {
            return new app.lib.cleanup.main.databinding.CleanupFragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTHOMEHEADER: {
          if ("layout/cleanup_fragment_home_header_0".equals(tag)) {
            return new app.home.databinding.CleanupFragmentHomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_home_header is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESITEMMENUJUMP: {
          if ("layout/scenes_item_menu_jump_0".equals(tag)) {
            return new app.ui.binding2.MenuJumpViews(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_menu_jump is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESITEMHOMEFOOTER: {
          if ("layout/scenes_item_home_footer_0".equals(tag)) {
            return new app.ui.binding2.HomeFooterViews(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_home_footer is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMMENUHOMEPLUS: {
          if ("layout/cleanup_item_menu_home_plus_0".equals(tag)) {
            return new app.cleanup.databinding.CleanupItemMenuHomePlusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu_home_plus is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMMENUHOME: {
          if ("layout/cleanup_item_menu_home_0".equals(tag)) {
            return new app.cleanup.databinding.CleanupItemMenuHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu_home is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMMENUHEADER: {
          if ("layout/cleanup_item_menu_header_0".equals(tag)) {
            return new app.core.cleanup.home.databinding.CleanupMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu_header is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMMENUCHARA: {
          if ("layout/cleanup_item_menu_chara_0".equals(tag)) {
            return new app.cleanup.databinding.CleanupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu_chara is invalid. Received: " + tag);
        }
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
        case LAYOUT_NEWSITEMNEWSVIDEO: {
          if ("layout/news_item_news_video_0".equals(tag)) {
            return new app.prirotor.databinding.NewsVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_video is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSITEMNEWSIMAGE3: {
          if ("layout/news_item_news_image3_0".equals(tag)) {
            return new app.modules.news.feed.databinding.MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_image3 is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSITEMNEWSAD: {
          if ("layout/news_item_news_ad_0".equals(tag)) {
            return new app.core.feature.news.databinding.NewsItemNewsAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_ad is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSITEMNEWSIMAGE: {
          if ("layout/news_item_news_image_0".equals(tag)) {
            return new app.client.feature.news.databinding.NewsImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news_image is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSITEMNEWS: {
          if ("layout/news_item_news_0".equals(tag)) {
            return new app.modules.news.feed.databinding.Cache2(component, view);
          }
          throw new IllegalArgumentException("The tag for news_item_news is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSFRAGMENTNEWSMULTI: {
          if ("layout/news_fragment_news_multi_0".equals(tag)) {
            return new app.sdk.impl.news.databinding.NewsFragmentNewsMultiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_multi is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSFRAGMENTCONTAINER: {
          if ("layout/news_fragment_container_0".equals(tag)) {
            return new app.core.feature.news.databinding.PlayerErrorDialog(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_container is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSFRAGMENTTT: {
          if ("layout/news_fragment_tt_0".equals(tag)) {
            return new app.client.feed.ui.binding.FeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_tt is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSFRAGMENTNEWSSINGLE: {
          if ("layout/news_fragment_news_single_0".equals(tag)) {
            return new app.main.ui.news.databinding.FeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_single is invalid. Received: " + tag);
        }
        case LAYOUT_PILAYOUTWEB: {
          if ("layout/pi__layout_web_0".equals(tag)) {
            return new com.tz.gg.pipe.web.WebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web is invalid. Received: " + tag);
        }
        case LAYOUT_PILAYOUTWEBEMBED: {
          if ("layout/pi__layout_web_embed_0".equals(tag)) {
            return new app.module.pipe.res.databinding.WebEmbedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web_embed is invalid. Received: " + tag);
        }
        case LAYOUT_PILAYOUTWEBTOOLBAR: {
          if ("layout/pi__layout_web_toolbar_0".equals(tag)) {
            return new app.module.common.pipe.databinding.PiLayoutWebToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pi__layout_web_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_OPENACTIVITYCONTAINERTITLE: {
          if ("layout/open_activity_container_title_0".equals(tag)) {
            return new app.nav.databinding.ContainerTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + tag);
        }
        case LAYOUT_PREVIEWVIEWPROGRESSBTN: {
          if ("layout/preview_view_progress_btn_0".equals(tag)) {
            return new app.camera.preview.res.databinding.PreviewProgressBtnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_view_progress_btn is invalid. Received: " + tag);
        }
        case LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if ("layout/photo_activity_result_picture_0".equals(tag)) {
            return new app.ui.binding3.PhotoPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_activity_result_picture is invalid. Received: " + tag);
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
        case LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if ("layout/nf__layout_tab_news_feed_list_0".equals(tag)) {
            return new app.feed.sdk.ui.tabs.databinding.NewsFeedTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf__layout_tab_news_feed_list is invalid. Received: " + tag);
        }
        case LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if ("layout/ul__layout_unlock_red_pack_plus_0".equals(tag)) {
            return new app.ad.ui.databinding.UnlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_red_pack_plus is invalid. Received: " + tag);
        }
        case LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if ("layout/ul__layout_unlock_temp1_0".equals(tag)) {
            return new app.ad.ui.databinding.UnlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ul__layout_unlock_temp1 is invalid. Received: " + tag);
        }
        case LAYOUT_ESCONTENTADVIEW: {
          if ("layout/es_content_ad_view_0".equals(tag)) {
            return new app.main.screens.ads.resources.databinding.ContentAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for es_content_ad_view is invalid. Received: " + tag);
        }
        case LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if ("layout/ec__layout_empty_screen_0".equals(tag)) {
            return new app.lock.core.ui.res.databinding.EmptyScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ec__layout_empty_screen is invalid. Received: " + tag);
        }
        case LAYOUT_CAMERAADSTYLE2: {
          if ("layout/camera_ad_style2_0".equals(tag)) {
            return new app.feature.camera.ad.databinding.CameraAdStyle2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style2 is invalid. Received: " + tag);
        }
        case LAYOUT_CAMERAADSTYLE3: {
          if ("layout/camera_ad_style3_0".equals(tag)) {
            return new app.feature.camera.ad.databinding.CameraAdStyle3Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_ad_style3 is invalid. Received: " + tag);
        }
        case LAYOUT_MINEITEMMENUDETAIL: {
          if ("layout/mine_item_menu_detail_0".equals(tag)) {
            return new com.app.main.mine.databinding.PopupHost(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_menu_detail is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSACTIVITYND: {
          if ("layout/news_activity_nd_0".equals(tag)) {
            return new widget.pin.databinding.ArticleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_nd is invalid. Received: " + tag);
        }
        case LAYOUT_GAMEPHRASEFRAGMENTPHRASE: {
          if ("layout/game_phrase_fragment_phrase_0".equals(tag)) {
            return new app.game.module.phrase.databinding.GamePhraseFragmentPhraseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for game_phrase_fragment_phrase is invalid. Received: " + tag);
        }
        case LAYOUT_PPPITEMCONSOLE: {
          if ("layout/ppp_item_console_0".equals(tag)) {
            return new app.config.cache2.binding.ConsoleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_item_console is invalid. Received: " + tag);
        }
        case LAYOUT_PPPLAYOUTCONSOLELIST: {
          if ("layout/ppp_layout_console_list_0".equals(tag)) {
            return new app.proxy.props.databinding.ConsoleListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_layout_console_list is invalid. Received: " + tag);
        }
        case LAYOUT_PPPLAYOUTCONSOLE: {
          if ("layout/ppp_layout_console_0".equals(tag)) {
            return new app.proxy.props.databinding.ConsoleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ppp_layout_console is invalid. Received: " + tag);
        }
        case LAYOUT_NEWSACTIVITYHOTINPUT: {
          if ("layout/news_activity_hot_input_0".equals(tag)) {
            return new app.main.feature.news.databinding.HotInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for news_activity_hot_input is invalid. Received: " + tag);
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
        case LAYOUT_SCENESPERMISSIONDIALOG: {
          if ("layout/scenes_permission_dialog_0".equals(tag)) {
            return new app.ui.binding2.TextItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_permission_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
          if ("layout/magic_fragment_toast_dialog_0".equals(tag)) {
            return new app.magic.main.guide.databinding.LifecycleOwnerRef(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_fragment_toast_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
          if ("layout/cleanupx_item_gallery_preview_0".equals(tag)) {
            return new app.main.cleanup.databinding.GalleryPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanupx_item_gallery_preview is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if ("layout/cleanup_activity_media_clean_0".equals(tag)) {
            return new com.garnonex.module.databinding.CleanupActivityCyleLorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_activity_media_clean is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if ("layout/cleanup_item_child_document_0".equals(tag)) {
            return new app.res.binding.ChildItemViews(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_child_document is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if ("layout/cleanup_item_media_catogry_0".equals(tag)) {
            return new app.res.binding.MediaItemViews(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_media_catogry is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMMEDIACHILD: {
          if ("layout/cleanup_item_media_child_0".equals(tag)) {
            return new app.res.databinding.CleanupMediaChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_media_child is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if ("layout/cleanup_fragment_img_clean_0".equals(tag)) {
            return new app.cart.databinding.ImageCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_img_clean is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if ("layout/cleanup_fragment_media_clean_0".equals(tag)) {
            return new com.app.res.databinding.CleanupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_media_clean is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if ("layout/cleanup_fragment_document_clean_0".equals(tag)) {
            return new app.databinding.DocumentCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_document_clean is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if ("layout/cleanup_fragment_document_sort_clean_0".equals(tag)) {
            return new com.app.cleanup.databinding.FileRowViews(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_document_sort_clean is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if ("layout/cleanup_fragment_video_clean_0".equals(tag)) {
            return new com.app.resources.databinding.TaskDataResponse(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_video_clean is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGHEADERCLEAN: {
          if ("layout/scenes_fragment_landing_header_clean_0".equals(tag)) {
            return new com.app.scenes.databinding.ScenesFragmentLandingHeaderCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_clean is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGHEADERDEFAULT: {
          if ("layout/scenes_fragment_landing_header_default_0".equals(tag)) {
            return new com.app.scenes.databinding.ScenesFragmentLandingHeaderDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_default is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGHEADERSPEED: {
          if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
            return new app.core.scenes.databinding.SpeedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_speed is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGCONTENTNEWS: {
          if ("layout/scenes_fragment_landing_content_news_0".equals(tag)) {
            return new app.module.scenes.databinding.CleanupHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_news is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTSCENESANIM: {
          if ("layout/scenes_fragment_scenes_anim_0".equals(tag)) {
            return new app.core.scenes.databinding.ScenesAnimBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_scenes_anim is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTENVELOPETEST: {
          if ("layout/scenes_fragment_envelope_test_0".equals(tag)) {
            return new app.ui.binding2.FeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_envelope_test is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESITEMHOSTDELAY: {
          if ("layout/scenes_item_host_delay_0".equals(tag)) {
            return new app.ui.binding2.ProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_host_delay is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGHEADERONEKEYCLEAN: {
          if ("layout/scenes_fragment_landing_header_one_key_clean_0".equals(tag)) {
            return new app.core.scenes.databinding.LayoutOneKeyCleanLandingHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_one_key_clean is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGHEADERREPORT: {
          if ("layout/scenes_fragment_landing_header_report_0".equals(tag)) {
            return new app.lib.scenes.databinding.ScenesFragmentLandingHeaderReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_report is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGCONTENTREPORT: {
          if ("layout/scenes_fragment_landing_content_report_0".equals(tag)) {
            return new app.module.scenes.databinding.CleanupHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_report is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGHEADERENVELOPE: {
          if ("layout/scenes_fragment_landing_header_envelope_0".equals(tag)) {
            return new com.app.scenes.databinding.ScenesFragmentLandingHeaderEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_header_envelope is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTNETWORKTEST: {
          if ("layout/scenes_fragment_network_test_0".equals(tag)) {
            return new app.ui.binding2.CoroutineJob(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_network_test is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTCOOLDOWN: {
          if ("layout/scenes_fragment_cool_down_0".equals(tag)) {
            return new app.core.scenes.databinding.CoolDownFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_cool_down is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTJUNK: {
          if ("layout/scenes_fragment_junk_0".equals(tag)) {
            return new app.main.scenes.databinding.JunkCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_junk is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGCONTENTONEKEYCLEAN: {
          if ("layout/scenes_fragment_landing_content_one_key_clean_0".equals(tag)) {
            return new app.core.scenes.databinding.ManagerFragment(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_content_one_key_clean is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTTASK: {
          if ("layout/scenes_fragment_task_0".equals(tag)) {
            return new app.client.scenes.databinding.ScenesFragmentTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_task is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESACTIVITYENVELOPETEST: {
          if ("layout/scenes_activity_envelope_test_0".equals(tag)) {
            return new core.app.scenes.databinding.ScenesActivityEnvelopeTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_activity_envelope_test is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESITEMTASK: {
          if ("layout/scenes_item_task_0".equals(tag)) {
            return new app.ui.binding2.TaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_task is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESFRAGMENTLANDINGNEWS: {
          if ("layout/scenes_fragment_landing_news_0".equals(tag)) {
            return new com.app.scenes.databinding.LandingNewsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_fragment_landing_news is invalid. Received: " + tag);
        }
        case LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if ("layout/libcommon_view_toolbar_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_view_toolbar is invalid. Received: " + tag);
        }
        case LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if ("layout/libcommon_view_user_wallet_0".equals(tag)) {
            return new com.mc.cpyr.lib_common.databinding.WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for libcommon_view_user_wallet is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if ("layout/cleanup_fragment_tencent_clean_0".equals(tag)) {
            return new app.cleanup.module.databinding.TxCleanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_tencent_clean is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if ("layout/cleanup_tencent_clean_header_0".equals(tag)) {
            return new app.cleanup.module.databinding.CleanupHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tencent_clean_header is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if ("layout/cleanup_tx_junk_container_0".equals(tag)) {
            return new com.garnonex.resources.databinding.CleanupTxJunkContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tx_junk_container is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPTXRECONMEND: {
          if ("layout/cleanup_tx_reconmend_0".equals(tag)) {
            return new app.cleanup.res.databinding.RecommendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_tx_reconmend is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if ("layout/cleanup_item_junk_classify_0".equals(tag)) {
            return new app.cleanup.res.databinding.CleanupItemJunkClassifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_classify is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMMENU: {
          if ("layout/cleanup_item_menu_0".equals(tag)) {
            return new app.cleanup.res.databinding.CleanupItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_menu is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMJUNKDETAILPARENT: {
          if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) {
            return new app.core.junk.databinding.JunkDetailParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_parent is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPITEMJUNKDETAILCHILD: {
          if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) {
            return new app.core.junk.databinding.JunkDetailChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_item_junk_detail_child is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESITEMWIFIDEVICEDETAIL: {
          if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
            return new app.ui.binding2.WifiItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_wifi_device_detail is invalid. Received: " + tag);
        }
        case LAYOUT_CLEANUPFRAGMENTJUNKDETAIL: {
          if ("layout/cleanup_fragment_junk_detail_0".equals(tag)) {
            return new app.feature.scenes.databinding.CleanupFragmentJunkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cleanup_fragment_junk_detail is invalid. Received: " + tag);
        }
        case LAYOUT_SCENESITEMLANDINGGUIDE: {
          if ("layout/scenes_item_landing_guide_0".equals(tag)) {
            return new app.junk.scenes.databinding.ScenesItemLandingGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_item_landing_guide is invalid. Received: " + tag);
        }
        case LAYOUT_NFFRAGMENTSCENESTASK: {
          if ("layout/nf_fragment_scenes_task_0".equals(tag)) {
            return new com.app.main.feature.res.databinding.ScenesTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_task is invalid. Received: " + tag);
        }
        case LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
          if ("layout/magic_new_user_guide_dialog_0".equals(tag)) {
            return new app.databinding.MagicNewUserGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for magic_new_user_guide_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if ("layout/nf_fragment_scenes_pre_apk_0".equals(tag)) {
            return new app.ad.ui.databinding.PreApkScenesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_pre_apk is invalid. Received: " + tag);
        }
        case LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if ("layout/nf_fragment_scenes_batrry_pre_0".equals(tag)) {
            return new app.feature.scene.module.res.databinding.SceneBatteryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nf_fragment_scenes_batrry_pre is invalid. Received: " + tag);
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
    if ("layout/mine_item_menu_detail_0".equals(tag)) {
      return R.layout.mine_item_menu_detail;
    }
    if ("layout/photo_fragment_model_picture_0".equals(tag)) {
      return R.layout.photo_fragment_model_picture;
    }
    if ("layout/photo_fragment_photo_0".equals(tag)) {
      return R.layout.photo_fragment_photo;
    }
    if ("layout/photo_activity_gallery_0".equals(tag)) {
      return R.layout.photo_activity_gallery;
    }
    if ("layout/change_bg_activity_edit_0".equals(tag)) {
      return R.layout.change_bg_activity_edit;
    }
    if ("layout/change_bg_activity_main_0".equals(tag)) {
      return R.layout.change_bg_activity_main;
    }
    if ("layout/change_bg_fragment_tab_0".equals(tag)) {
      return R.layout.change_bg_fragment_tab;
    }
    if ("layout/cleanupx_item_bucket_0".equals(tag)) {
      return R.layout.cleanupx_item_bucket;
    }
    if ("layout/cleanupx_item_gallery_0".equals(tag)) {
      return R.layout.cleanupx_item_gallery;
    }
    if ("layout/mine_item_menu_apk_0".equals(tag)) {
      return R.layout.mine_item_menu_apk;
    }
    if ("layout/mine_item_menu_0".equals(tag)) {
      return R.layout.mine_item_menu;
    }
    if ("layout/cleanupx_activity_recycled_0".equals(tag)) {
      return R.layout.cleanupx_activity_recycled;
    }
    if ("layout/cleanupx_activity_preview_0".equals(tag)) {
      return R.layout.cleanupx_activity_preview;
    }
    if ("layout/cleanupx_fragment_recycled_0".equals(tag)) {
      return R.layout.cleanupx_fragment_recycled;
    }
    if ("layout/cleanupx_item_recycled_0".equals(tag)) {
      return R.layout.cleanupx_item_recycled;
    }
    if ("layout/cleanupx_gallery_native_render_0".equals(tag)) {
      return R.layout.cleanupx_gallery_native_render;
    }
    if ("layout/cleanup_fragment_home_0".equals(tag)) {
      return R.layout.cleanup_fragment_home;
    }
    if ("layout/cleanup_fragment_home_header_0".equals(tag)) {
      return R.layout.cleanup_fragment_home_header;
    }
    if ("layout/scenes_item_menu_jump_0".equals(tag)) {
      return R.layout.scenes_item_menu_jump;
    }
    if ("layout/scenes_item_home_footer_0".equals(tag)) {
      return R.layout.scenes_item_home_footer;
    }
    if ("layout/cleanup_item_menu_home_plus_0".equals(tag)) {
      return R.layout.cleanup_item_menu_home_plus;
    }
    if ("layout/cleanup_item_menu_home_0".equals(tag)) {
      return R.layout.cleanup_item_menu_home;
    }
    if ("layout/cleanup_item_menu_header_0".equals(tag)) {
      return R.layout.cleanup_item_menu_header;
    }
    if ("layout/cleanup_item_menu_chara_0".equals(tag)) {
      return R.layout.cleanup_item_menu_chara;
    }
    if ("layout/news_item_news_video_0".equals(tag)) {
      return R.layout.news_item_news_video;
    }
    if ("layout/news_item_news_image3_0".equals(tag)) {
      return R.layout.news_item_news_image3;
    }
    if ("layout/news_item_news_ad_0".equals(tag)) {
      return R.layout.news_item_news_ad;
    }
    if ("layout/news_item_news_image_0".equals(tag)) {
      return R.layout.news_item_news_image;
    }
    if ("layout/news_item_news_0".equals(tag)) {
      return R.layout.news_item_news;
    }
    if ("layout/news_fragment_news_single_0".equals(tag)) {
      return R.layout.news_fragment_news_single;
    }
    if ("layout/news_fragment_news_multi_0".equals(tag)) {
      return R.layout.news_fragment_news_multi;
    }
    if ("layout/news_fragment_container_0".equals(tag)) {
      return R.layout.news_fragment_container;
    }
    if ("layout/news_fragment_tt_0".equals(tag)) {
      return R.layout.news_fragment_tt;
    }
    if ("layout/pi__layout_web_0".equals(tag)) {
      return R.layout.pi__layout_web;
    }
    if ("layout/pi__layout_web_embed_0".equals(tag)) {
      return R.layout.pi__layout_web_embed;
    }
    if ("layout/pi__layout_web_toolbar_0".equals(tag)) {
      return R.layout.pi__layout_web_toolbar;
    }
    if ("layout/open_activity_container_title_0".equals(tag)) {
      return R.layout.open_activity_container_title;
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
    if ("layout/camera_ad_style2_0".equals(tag)) {
      return R.layout.camera_ad_style2;
    }
    if ("layout/nf__layout_tab_news_feed_list_0".equals(tag)) {
      return R.layout.nf__layout_tab_news_feed_list;
    }
    if ("layout/ul__layout_unlock_red_pack_plus_0".equals(tag)) {
      return R.layout.ul__layout_unlock_red_pack_plus;
    }
    if ("layout/ul__layout_unlock_temp1_0".equals(tag)) {
      return R.layout.ul__layout_unlock_temp1;
    }
    if ("layout/es_content_ad_view_0".equals(tag)) {
      return R.layout.es_content_ad_view;
    }
    if ("layout/ec__layout_empty_screen_0".equals(tag)) {
      return R.layout.ec__layout_empty_screen;
    }
    if ("layout/camera_ad_style3_0".equals(tag)) {
      return R.layout.camera_ad_style3;
    }
    if ("layout/news_activity_nd_0".equals(tag)) {
      return R.layout.news_activity_nd;
    }
    if ("layout/game_phrase_fragment_phrase_0".equals(tag)) {
      return R.layout.game_phrase_fragment_phrase;
    }
    if ("layout/ppp_item_console_0".equals(tag)) {
      return R.layout.ppp_item_console;
    }
    if ("layout/ppp_layout_console_list_0".equals(tag)) {
      return R.layout.ppp_layout_console_list;
    }
    if ("layout/ppp_layout_console_0".equals(tag)) {
      return R.layout.ppp_layout_console;
    }
    if ("layout/news_activity_hot_input_0".equals(tag)) {
      return R.layout.news_activity_hot_input;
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
    if ("layout/scenes_permission_dialog_0".equals(tag)) {
      return R.layout.scenes_permission_dialog;
    }
    if ("layout/magic_fragment_toast_dialog_0".equals(tag)) {
      return R.layout.magic_fragment_toast_dialog;
    }
    if ("layout/cleanupx_item_gallery_preview_0".equals(tag)) {
      return R.layout.cleanupx_item_gallery_preview;
    }
    if ("layout/cleanup_activity_media_clean_0".equals(tag)) {
      return R.layout.cleanup_activity_media_clean;
    }
    if ("layout/cleanup_item_child_document_0".equals(tag)) {
      return R.layout.cleanup_item_child_document;
    }
    if ("layout/cleanup_item_media_catogry_0".equals(tag)) {
      return R.layout.cleanup_item_media_catogry;
    }
    if ("layout/cleanup_item_media_child_0".equals(tag)) {
      return R.layout.cleanup_item_media_child;
    }
    if ("layout/cleanup_fragment_img_clean_0".equals(tag)) {
      return R.layout.cleanup_fragment_img_clean;
    }
    if ("layout/cleanup_fragment_media_clean_0".equals(tag)) {
      return R.layout.cleanup_fragment_media_clean;
    }
    if ("layout/cleanup_fragment_document_clean_0".equals(tag)) {
      return R.layout.cleanup_fragment_document_clean;
    }
    if ("layout/cleanup_fragment_document_sort_clean_0".equals(tag)) {
      return R.layout.cleanup_fragment_document_sort_clean;
    }
    if ("layout/cleanup_fragment_video_clean_0".equals(tag)) {
      return R.layout.cleanup_fragment_video_clean;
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
    if ("layout/preview_view_progress_btn_0".equals(tag)) {
      return R.layout.preview_view_progress_btn;
    }
    if ("layout/photo_activity_result_picture_0".equals(tag)) {
      return R.layout.photo_activity_result_picture;
    }
    if ("layout/wallpaper_setting_0".equals(tag)) {
      return R.layout.wallpaper_setting;
    }
    if ("layout/scenes_fragment_landing_header_clean_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_header_clean;
    }
    if ("layout/scenes_fragment_landing_header_default_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_header_default;
    }
    if ("layout/scenes_fragment_landing_header_speed_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_header_speed;
    }
    if ("layout/scenes_fragment_landing_content_news_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_content_news;
    }
    if ("layout/scenes_fragment_network_test_0".equals(tag)) {
      return R.layout.scenes_fragment_network_test;
    }
    if ("layout/scenes_fragment_cool_down_0".equals(tag)) {
      return R.layout.scenes_fragment_cool_down;
    }
    if ("layout/scenes_fragment_junk_0".equals(tag)) {
      return R.layout.scenes_fragment_junk;
    }
    if ("layout/scenes_fragment_landing_content_one_key_clean_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_content_one_key_clean;
    }
    if ("layout/scenes_fragment_envelope_test_0".equals(tag)) {
      return R.layout.scenes_fragment_envelope_test;
    }
    if ("layout/scenes_item_host_delay_0".equals(tag)) {
      return R.layout.scenes_item_host_delay;
    }
    if ("layout/scenes_fragment_landing_header_one_key_clean_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_header_one_key_clean;
    }
    if ("layout/scenes_fragment_landing_header_report_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_header_report;
    }
    if ("layout/scenes_fragment_landing_content_report_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_content_report;
    }
    if ("layout/scenes_fragment_landing_header_envelope_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_header_envelope;
    }
    if ("layout/scenes_fragment_scenes_anim_0".equals(tag)) {
      return R.layout.scenes_fragment_scenes_anim;
    }
    if ("layout/scenes_fragment_task_0".equals(tag)) {
      return R.layout.scenes_fragment_task;
    }
    if ("layout/scenes_activity_envelope_test_0".equals(tag)) {
      return R.layout.scenes_activity_envelope_test;
    }
    if ("layout/scenes_item_task_0".equals(tag)) {
      return R.layout.scenes_item_task;
    }
    if ("layout/scenes_fragment_landing_news_0".equals(tag)) {
      return R.layout.scenes_fragment_landing_news;
    }
    if ("layout/libcommon_view_toolbar_0".equals(tag)) {
      return R.layout.libcommon_view_toolbar;
    }
    if ("layout/libcommon_view_user_wallet_0".equals(tag)) {
      return R.layout.libcommon_view_user_wallet;
    }
    if ("layout/cleanup_fragment_tencent_clean_0".equals(tag)) {
      return R.layout.cleanup_fragment_tencent_clean;
    }
    if ("layout/cleanup_tencent_clean_header_0".equals(tag)) {
      return R.layout.cleanup_tencent_clean_header;
    }
    if ("layout/cleanup_tx_junk_container_0".equals(tag)) {
      return R.layout.cleanup_tx_junk_container;
    }
    if ("layout/cleanup_tx_reconmend_0".equals(tag)) {
      return R.layout.cleanup_tx_reconmend;
    }
    if ("layout/cleanup_item_junk_classify_0".equals(tag)) {
      return R.layout.cleanup_item_junk_classify;
    }
    if ("layout/cleanup_item_menu_0".equals(tag)) {
      return R.layout.cleanup_item_menu;
    }
    if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) {
      return R.layout.cleanup_item_junk_detail_parent;
    }
    if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) {
      return R.layout.cleanup_item_junk_detail_child;
    }
    if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
      return R.layout.scenes_item_wifi_device_detail;
    }
    if ("layout/cleanup_fragment_junk_detail_0".equals(tag)) {
      return R.layout.cleanup_fragment_junk_detail;
    }
    if ("layout/scenes_item_landing_guide_0".equals(tag)) {
      return R.layout.scenes_item_landing_guide;
    }
    if ("layout/nf_fragment_scenes_task_0".equals(tag)) {
      return R.layout.nf_fragment_scenes_task;
    }
    if ("layout/magic_new_user_guide_dialog_0".equals(tag)) {
      return R.layout.magic_new_user_guide_dialog;
    }
    if ("layout/nf_fragment_scenes_pre_apk_0".equals(tag)) {
      return R.layout.nf_fragment_scenes_pre_apk;
    }
    if ("layout/nf_fragment_scenes_batrry_pre_0".equals(tag)) {
      return R.layout.nf_fragment_scenes_batrry_pre;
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
