/*
 * Resolves Android data-binding requests for this module's 23 layouts. A layout resource id is
 * first translated into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, and that index
 * picks which binding class to construct for the given root view. Before constructing, the root
 * view's tag is compared with the string expected for that layout, so a view whose tag does not
 * match is rejected with an exception rather than bound. getLayoutId works in the other direction,
 * turning a tag string into a layout resource id through InnerLayoutIdLookup.sKeys. Both tables
 * are filled once in static initializers and are not written again in this class, and
 * collectDependencies returns the mappers of other modules.
 */
package com.tz.gg.zz.nfs;

import app.codec.base64.Base64Decoder;
import app.codec.message.builder.TagMessages;
import app.codec.StringDecoder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Lookups return 0 or null for a layout id or tag this mapper does not hold, instead of throwing.
 * Exceptions are raised only for views whose layout is in the table but whose tag is missing or
 * does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 through 23 with no gaps. 0 is left free because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats 0 as not one of these layouts. A new
   * layout needs the next number, a put in the static block and a matching case in the switch.
   */
  private static final int LAYOUT_CSLAYOUTADCARDS = 1;

  private static final int LAYOUT_CSLAYOUTCARDSCREEN = 2;

  private static final int LAYOUT_ECLAYOUTEMPTYSCREEN = 3;

  private static final int LAYOUT_ESCONTENTADVIEW = 4;

  private static final int LAYOUT_LSCLAYOUTBATCHAKLCONTAINER = 5;

  private static final int LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER = 6;

  private static final int LAYOUT_NFADTMPLIMAGETEXT = 7;

  private static final int LAYOUT_NFADTMPLMEDIAP = 8;

  private static final int LAYOUT_NFADTMPLMEDIAV = 9;

  private static final int LAYOUT_NFINCNEWSFEEDLIST = 10;

  private static final int LAYOUT_NFLAYOUTTABNEWSFEEDLIST = 11;

  private static final int LAYOUT_NFFRAGMENTGAMEPUSH = 12;

  private static final int LAYOUT_NFFRAGMENTSCENES = 13;

  private static final int LAYOUT_NFFRAGMENTSCENESBATRRYPRE = 14;

  private static final int LAYOUT_NFFRAGMENTSCENESCLIPPRE = 15;

  private static final int LAYOUT_NFFRAGMENTSCENESPRE = 16;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPK = 17;

  private static final int LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL = 18;

  private static final int LAYOUT_NFFRAGMENTSCENESRESULT = 19;

  private static final int LAYOUT_NFFRAGMENTSCENESTASK = 20;

  private static final int LAYOUT_ULLAYOUTUNLOCKADVIDEO = 21;

  private static final int LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS = 22;

  private static final int LAYOUT_ULLAYOUTUNLOCKTEMP1 = 23;

  // Maps the resource layout ids to the local binding indices used below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put keys a resource id to its local index. If two resource ids were equal, the later
    // put would overwrite the earlier one, so the table depends on every id being distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.cs__layout_ad_cards, LAYOUT_CSLAYOUTADCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.cs__layout_card_screen, LAYOUT_CSLAYOUTCARDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.ec__layout_empty_screen, LAYOUT_ECLAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.es_content_ad_view, LAYOUT_ESCONTENTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.lsc__layout_bat_cha_kl_container, LAYOUT_LSCLAYOUTBATCHAKLCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.lsc__layout_dialog_lockscreen_container, LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf__ad_tmpl_image_text, LAYOUT_NFADTMPLIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf__ad_tmpl_media_p, LAYOUT_NFADTMPLMEDIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf__ad_tmpl_media_v, LAYOUT_NFADTMPLMEDIAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf__inc_news_feed_list, LAYOUT_NFINCNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf__layout_tab_news_feed_list, LAYOUT_NFLAYOUTTABNEWSFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_game_push, LAYOUT_NFFRAGMENTGAMEPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_scenes, LAYOUT_NFFRAGMENTSCENES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_scenes_batrry_pre, LAYOUT_NFFRAGMENTSCENESBATRRYPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_scenes_clip_pre, LAYOUT_NFFRAGMENTSCENESCLIPPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_scenes_pre, LAYOUT_NFFRAGMENTSCENESPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_scenes_pre_apk, LAYOUT_NFFRAGMENTSCENESPREAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_scenes_pre_app_install, LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_scenes_result, LAYOUT_NFFRAGMENTSCENESRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.nf_fragment_scenes_task, LAYOUT_NFFRAGMENTSCENESTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.ul__layout_unlock_ad_video, LAYOUT_ULLAYOUTUNLOCKADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.ul__layout_unlock_red_pack_plus, LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.ad.ui.LayoutIds.ul__layout_unlock_temp1, LAYOUT_ULLAYOUTUNLOCKTEMP1);
  }

  /**
   * This single-view overload works in three stages: resource id to local index, tag check, then
   * construction. Only the last stage returns a non-null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, such as one held by another module's mapper, get yields 0 and
    // the method falls through to return null. For nf_fragment_scenes it yields 13, which selects
    // the SceneFragment case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches. A missing tag fails here before
      // any case is tried, so the cases never compare against null.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view for a layout in the table is an error, not a "no binding" result.
        // The caller therefore gets an exception instead of null.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 186));
      }
      // The view tag must name the layout the binding is created for
      switch(localizedLayoutId) {
        case  LAYOUT_CSLAYOUTADCARDS: {
          // equals is called on the expected string with the tag as its argument, so any tag that
          // is not an equal String fails the check. On a mismatch the message is assembled by the
          // TagMessages helper, with the offending tag passed in, and the binding is never
          // constructed.
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 228).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 32, builder, tag);
            throw new IllegalArgumentException(s);
          }
          // The binding is constructed from the component and the checked root view. Every case
          // returns or throws, so no case falls through into the next one.
          return new app.ad.ui.feed.main.holders.AdHelper(component, view);
        }
        case  LAYOUT_CSLAYOUTCARDSCREEN: {
          // Expected tags come from StringDecoder.decode in some cases and
          // Base64Decoder.decodeBase64WithKey in others. The check is plain String equality either
          // way.
          if (!StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            // Cases use either messageWithTag or textWithTag to build the error text. In both, the
            // result becomes the IllegalArgumentException message and the view is left unbound.
            String s = TagMessages.textWithTag(new byte[]{}, 68, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.CleanerViewModel(component, view);
        }
        case  LAYOUT_ECLAYOUTEMPTYSCREEN: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 106).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 25, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.AdActivityLauncher(component, view);
        }
        case  LAYOUT_ESCONTENTADVIEW: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 224).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 131, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.CleanupDialog(component, view);
        }
        case  LAYOUT_LSCLAYOUTBATCHAKLCONTAINER: {
          if (!StringDecoder.decode(new byte[]{}, 25).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 223, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.DeleteRequest(component, view);
        }
        case  LAYOUT_LSCLAYOUTDIALOGLOCKSCREENCONTAINER: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 188).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 165, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.Action(component, view);
        }
        case  LAYOUT_NFADTMPLIMAGETEXT: {
          if (!StringDecoder.decode(new byte[]{}, 193).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 220, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.CoroutineUtilsKt(component, view);
        }
        case  LAYOUT_NFADTMPLMEDIAP: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 246).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 72, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.AdMediaPresenter(component, view);
        }
        case  LAYOUT_NFADTMPLMEDIAV: {
          if (!StringDecoder.decode(new byte[]{}, 34).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 28, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.AdMediaVideo(component, view);
        }
        case  LAYOUT_NFINCNEWSFEEDLIST: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 123).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 143, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.NewsFeedListHolder(component, view);
        }
        case  LAYOUT_NFLAYOUTTABNEWSFEEDLIST: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 91).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 143, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.TabNewsFeedHolder(component, view);
        }
        case  LAYOUT_NFFRAGMENTGAMEPUSH: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 133).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 238, builder, tag);
            throw new IllegalArgumentException(s);
          }
          // The pairing of layout and binding class is fixed only by this case label. Changing the
          // constructor here changes what every binding request for nf_fragment_game_push
          // receives.
          return new app.ad.ui.feed.main.holders.BaseFragment(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENES: {
          if (!StringDecoder.decode(new byte[]{}, 246).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 41, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.SceneFragment(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESBATRRYPRE: {
          if (!StringDecoder.decode(new byte[]{}, 189).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 163, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.CountdownHost(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESCLIPPRE: {
          if (!StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 63, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.ModelHolder(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESPRE: {
          if (!StringDecoder.decode(new byte[]{}, 24).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 222, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.CleanupViewModel(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPK: {
          if (!StringDecoder.decode(new byte[]{}, 86).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 186, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.ApkScenePresenter(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESPREAPPINSTALL: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 51).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 248, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.AppInstallHolder(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESRESULT: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 85).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 212, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.ResultHolder(component, view);
        }
        case  LAYOUT_NFFRAGMENTSCENESTASK: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 217).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 118, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.TaskHolder(component, view);
        }
        case  LAYOUT_ULLAYOUTUNLOCKADVIDEO: {
          if (!Base64Decoder.decodeBase64WithKey(new byte[]{}, 9).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.messageWithTag(new byte[]{}, 145, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.UnlockAdVideo(component, view);
        }
        case  LAYOUT_ULLAYOUTUNLOCKREDPACKPLUS: {
          if (!StringDecoder.decode(new byte[]{}, 22).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 169, builder, tag);
            throw new IllegalArgumentException(s);
          }
          return new app.ad.ui.feed.main.holders.UnlockRedPackHolder(component, view);
        }
        case  LAYOUT_ULLAYOUTUNLOCKTEMP1: {
          if (!StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
            StringBuilder builder = new StringBuilder();
            String s = TagMessages.textWithTag(new byte[]{}, 43, builder, tag);
            throw new IllegalArgumentException(s);
          }
          // This is the last of the 23 cases. An index that passed the > 0 check but had no case
          // would leave the switch and return null, which cannot happen while the table and the
          // cases stay in step.
          return new app.ad.ui.feed.main.holders.UnlockTempHolder(component, view);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag there for a layout in the table throws,
      // while a non-null tag reaches the same null result as an unknown layout, because no case in
      // this overload constructs a binding.
      if(views[0].getTag() == null) {
        throw new RuntimeException(Base64Decoder.decodeBase64WithKey(new byte[]{}, 143));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. This is the same "not found" value given for an unknown tag,
    // matching the 0 used for absence in INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked before unboxing, since unboxing a missing entry would throw
    // NullPointerException. A found tag yields a resource id: the key stored for
    // nf_fragment_scenes gives app.ad.ui.LayoutIds.nf_fragment_scenes, which getDataBinder then
    // maps to index 13.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 13 equals the number of adds below, so the list never grows. A fresh instance
    // of every dependency mapper is created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The base adapters mapper is first, followed by twelve module mappers. The list keeps the
    // order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.dn.wc.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tag names to their resource layout ids
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings and values are resource ids, the same ids that key
     * INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore reaches a local index in two steps: tag to
     * resource id here, then resource id to index there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key string is produced by a decoder call when the class initializes. Because this is
      // a HashMap, a repeated key string would make the later put replace the earlier resource id.
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 224), app.ad.ui.LayoutIds.cs__layout_ad_cards);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 250), app.ad.ui.LayoutIds.cs__layout_card_screen);
      sKeys.put(StringDecoder.decode(new byte[]{}, 203), app.ad.ui.LayoutIds.ec__layout_empty_screen);
      sKeys.put(StringDecoder.decode(new byte[]{}, 245), app.ad.ui.LayoutIds.es_content_ad_view);
      sKeys.put(StringDecoder.decode(new byte[]{}, 152), app.ad.ui.LayoutIds.lsc__layout_bat_cha_kl_container);
      sKeys.put(StringDecoder.decode(new byte[]{}, 179), app.ad.ui.LayoutIds.lsc__layout_dialog_lockscreen_container);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 214), app.ad.ui.LayoutIds.nf__ad_tmpl_image_text);
      sKeys.put(StringDecoder.decode(new byte[]{}, 48), app.ad.ui.LayoutIds.nf__ad_tmpl_media_p);
      sKeys.put(StringDecoder.decode(new byte[]{}, 180), app.ad.ui.LayoutIds.nf__ad_tmpl_media_v);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 130), app.ad.ui.LayoutIds.nf__inc_news_feed_list);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 158), app.ad.ui.LayoutIds.nf__layout_tab_news_feed_list);
      sKeys.put(StringDecoder.decode(new byte[]{}, 127), app.ad.ui.LayoutIds.nf_fragment_game_push);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 99), app.ad.ui.LayoutIds.nf_fragment_scenes);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 16), app.ad.ui.LayoutIds.nf_fragment_scenes_batrry_pre);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 143), app.ad.ui.LayoutIds.nf_fragment_scenes_clip_pre);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 136), app.ad.ui.LayoutIds.nf_fragment_scenes_pre);
      sKeys.put(StringDecoder.decode(new byte[]{}, 190), app.ad.ui.LayoutIds.nf_fragment_scenes_pre_apk);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 185), app.ad.ui.LayoutIds.nf_fragment_scenes_pre_app_install);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 40), app.ad.ui.LayoutIds.nf_fragment_scenes_result);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 83), app.ad.ui.LayoutIds.nf_fragment_scenes_task);
      sKeys.put(StringDecoder.decode(new byte[]{}, 61), app.ad.ui.LayoutIds.ul__layout_unlock_ad_video);
      sKeys.put(StringDecoder.decode(new byte[]{}, 249), app.ad.ui.LayoutIds.ul__layout_unlock_red_pack_plus);
      // This is the last of 23 puts. The map holds 23 keys only if every decoded string is
      // distinct, matching the 23 ids in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put(StringDecoder.decode(new byte[]{}, 12), app.ad.ui.LayoutIds.ul__layout_unlock_temp1);
    }
  }
}
