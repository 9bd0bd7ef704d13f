/*
 * Maps this module's layout resource ids to generated data binding classes for Android data
 * binding. A SparseIntArray turns a resource layout id into a local index from 1 to 27, and
 * getDataBinder switches on that index to pick the binding class. Before building a binding it
 * checks that the root view's tag equals an expected string. A separate string-keyed HashMap in
 * InnerLayoutIdLookup turns a tag string back into a resource layout id for getLayoutId.
 * collectDependencies lists the mappers of other modules, so layouts this class does not know can
 * be resolved elsewhere.
 */
package com.mc.cpyr.lib_common;

import app.ui.common.res.databinding.ViewUserWalletBinding;
import app.ui.common.res.databinding.DialogMoreGoldBinding;
import app.ui.common.res.databinding.LayoutCashProgressBinding;
import app.ui.common.res.databinding.ViewDialogPageTemplateBinding;
import app.ui.common.res.databinding.FragmentDialSucDialogBinding;
import app.ui.common.res.databinding.FragmentHeaderBinding;
import app.ui.common.res.databinding.DialogAwardRedPacketBinding;
import app.ui.common.res.databinding.FragmentGameGuideDialogBinding;
import app.ui.common.res.databinding.FragmentLotteryRedPacketSucBinding;
import app.ui.common.res.databinding.DialogUnRedPacketBinding;
import app.ui.common.res.databinding.FragmentOpenRedPacketBinding;
import app.ui.common.res.databinding.AdRenderBannerNativeBinding;
import app.ui.common.res.databinding.FragmentGiftBigDialogBinding;
import app.ui.common.res.databinding.DialogMoneyTaskBinding;
import app.ui.common.res.databinding.ViewToolbarBinding;
import app.ui.common.res.databinding.DialogAwardBinding2;
import app.ui.common.res.databinding.IntroGuideDialogBinding;
import app.ui.common.res.databinding.DialogWithdrawCashBinding;
import app.ui.common.res.databinding.FragmentPhraseWrongTipsDialogBinding;
import app.ui.common.res.databinding.FragmentLotteryRedPacketBinding;
import app.ui.common.res.databinding.FragmentStageDialogBinding;
import app.ui.common.res.databinding.DialogAwardDoubleRedPacketBinding;
import app.ui.common.res.databinding.RenderInnerNativeBinding;
import app.ui.common.res.databinding.DialogRedPacketBinding;
import app.ui.common.res.databinding.FragmentCornucopiaRuleDialogBinding;
import app.ui.common.res.databinding.FragmentLoadingDialogBinding;
import app.ui.common.res.databinding.DialogCardReissueBinding;
import app.ui.common.res.LayoutRes;

import app.codec.base64.Base64Decoder;
import app.text.TextHelper;
import app.codec.bytes.ByteStringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indexes start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. A value of 0 therefore always means "not one of this module's layouts", and every lookup
   * below tests for a value greater than 0. A new layout needs a new unused positive index, a put
   * in the static block and a matching switch case.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  /**
   * Keep this name exactly as spelled: the static block and the switch below refer to it by this
   * spelling.
   */
  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  /**
   * Highest local index; the SparseIntArray below is sized to match this count.
   */
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  /**
   * Public and mutable, so any code can change it; getDataBinder depends on it mapping only to the
   * local constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are resource layout ids from LayoutRes and values are the local indexes. The switch in
    // getDataBinder must have a case for every value stored here, or a known layout falls through
    // to the final return null. For example, LayoutRes.libcommon_view_toolbar is stored here with
    // index 26.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * The data binding framework asks each mapper for its dependencies and merges them, so a layout
   * that this mapper answers with null or 0 can be resolved by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity 14 equals the number of adds below; a new dependency only grows the
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The androidx base adapters mapper is the first entry; each later entry is the mapper of
    // another module that this one uses.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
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

  /**
   * Multi-root variant. It never builds a binding: it returns null for a null or empty array or an
   * unknown layout. It throws only when the first view has no tag, and otherwise returns null as
   * well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read, so the tag check below cannot
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layoutId that is not in the table gets 0 back from the SparseIntArray, so this rejects any
    // layout from another module.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return  null;
    }
    // Only the first view's tag is checked; the other views in the array are not read.
    if(views[0].getTag() == null) {
      throw new RuntimeException(Base64Decoder.decodeBase64WithKey(new byte[]{}, 3));
    }
    // For a known layout whose first view has a tag, the result is still null, so the only
    // bindings this class creates come from the single-view method.
    return null;
  }

  /**
   * Single-root variant and the only place in this class that creates binding objects. Unknown
   * layout ids return null. For a known layout, a null tag gives a RuntimeException, a tag that
   * differs from the case's expected string gives an IllegalArgumentException, and a match gives a
   * new binding built from bindingComponent and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A value of 0 here means the layout belongs to some other mapper; see the SparseIntArray note
    // on the constants.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the null check and by the match in the chosen case. The
      // view must not be null, because getTag is called on it with no check.
      final Object tag = view.getTag();
      // A layout of this module must reach this point with a tag on its root view; a missing tag
      // is an error, not a reason to return null.
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decodeString(new byte[]{}, 124));
      }
      // Each case compares the tag with its expected string, which is decoded again on every call.
      // It compares with String.equals, so the tag must be a String with the same characters; any
      // other object fails. Every case ends in a return or a throw, so none falls through to the
      // next.
      switch(localizedLayoutId) {
        // Index 1. As in each case below, a matching tag returns a new binding and any other tag
        // throws.
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 31).equals(tag)) {
            //ok
            return new AdRenderBannerNativeBinding(bindingComponent, view);
          }
          // The builder is created fresh for each failure and handed to TextHelper together with
          // the rejected tag. Whatever TextHelper returns becomes the exception argument, so the
          // message can show the tag that did not match.
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 162, builder, tag));
        }
        // Index 2 builds DialogAwardBinding2, whose name differs from the layout name; the class
        // is the one imported at the top.
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 124).equals(tag)) {
            //ok
            return new DialogAwardBinding2(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 160, builder, tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 4).equals(tag)) {
            //ok
            return new DialogAwardDoubleRedPacketBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 78, builder, tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 113).equals(tag)) {
            //ok
            return new DialogAwardRedPacketBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 70, builder, tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 53).equals(tag)) {
            //ok
            return new DialogCardReissueBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 249, builder, tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 161).equals(tag)) {
            //ok
            return new DialogMoneyTaskBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 43, builder, tag));
        }
        // Index 7. The expected tag comes from Base64Decoder here, while some other cases use
        // ByteStringDecoder. Which decoder and key a case uses must match how that layout's root
        // tag is produced.
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 185).equals(tag)) {
            //ok
            return new DialogMoreGoldBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 166, builder, tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 205).equals(tag)) {
            //ok
            return new DialogRedPacketBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 237, builder, tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 16).equals(tag)) {
            //ok
            return new DialogUnRedPacketBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 212, builder, tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 100).equals(tag)) {
            //ok
            return new DialogWithdrawCashBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 193, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 77).equals(tag)) {
            //ok
            return new FragmentCornucopiaRuleDialogBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 4, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 19).equals(tag)) {
            //ok
            return new FragmentDialSucDialogBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 122, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 140).equals(tag)) {
            //ok
            return new FragmentGameGuideDialogBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 167, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 173).equals(tag)) {
            //ok
            return new FragmentGiftBigDialogBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 92, builder, tag));
        }
        // Index 15. It follows the same pattern: check the tag, then build the binding or throw
        // IllegalArgumentException.
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 128).equals(tag)) {
            //ok
            return new FragmentHeaderBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 202, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 47).equals(tag)) {
            //ok
            return new FragmentLoadingDialogBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 240, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 20).equals(tag)) {
            //ok
            return new FragmentLotteryRedPacketBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 120, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 200).equals(tag)) {
            //ok
            return new FragmentLotteryRedPacketSucBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 42, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 42).equals(tag)) {
            //ok
            return new FragmentOpenRedPacketBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 233, builder, tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 132).equals(tag)) {
            //ok
            return new FragmentPhraseWrongTipsDialogBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 35, builder, tag));
        }
        // Index 21 keeps the constant's spelling but builds FragmentStageDialogBinding.
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 23).equals(tag)) {
            //ok
            return new FragmentStageDialogBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 45, builder, tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 245).equals(tag)) {
            //ok
            return new IntroGuideDialogBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 105, builder, tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 126).equals(tag)) {
            //ok
            return new LayoutCashProgressBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 75, builder, tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 30).equals(tag)) {
            //ok
            return new RenderInnerNativeBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 38, builder, tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 245).equals(tag)) {
            //ok
            return new ViewDialogPageTemplateBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 168, builder, tag));
        }
        // Index 26, reached for LayoutRes.libcommon_view_toolbar. For example, a view whose tag
        // equals the expected string yields a new ViewToolbarBinding, and any other tag throws.
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if(Base64Decoder.decodeBase64WithKey(new byte[]{}, 14).equals(tag)) {
            //ok
            return new ViewToolbarBinding(bindingComponent, view);
          }
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{}, 103, builder, tag));
        }
        // Index 27 is the last case. Adding a layout means adding a case after this one with a new
        // index.
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if(ByteStringDecoder.decodeString(new byte[]{}, 181).equals(tag)) {
            //ok
            return new ViewUserWalletBinding(bindingComponent, view);
          }
          // The error path for the last case uses the Alt variant of TextHelper, as about half of
          // the cases do; the others use appendDecodedObject.
          StringBuilder builder = new StringBuilder();
          throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{}, 7, builder, tag));
        }
      }
    }
    // Reached only when the layout id is not in the table. Returning null lets the framework try
    // the dependency mappers.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource layout id. It returns 0 when the tag is null or
   * not a key, and 0 is what the framework takes to mean "not handled here".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs first, so a null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An exact string match on the keys built in InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because unboxing a null Integer into the int return value
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so that its static block, and the decoding of every key, runs only when
   * getLayoutId first reads sKeys, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Public and mutable, like the SparseIntArray above; getLayoutId reads it with no
     * synchronization. Keys are tag strings and values are LayoutRes ids, the reverse of what
     * getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is decoded once here, when the class initializes. If two puts produce the same
      // key, the later put replaces the earlier value, so the map then holds fewer entries than
      // there are puts.
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 2), LayoutRes.libcommon_ad_render_banner_native);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 103), LayoutRes.libcommon_dialog_award);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 221), LayoutRes.libcommon_dialog_award_double_red_packet);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 144), LayoutRes.libcommon_dialog_award_red_packet);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 117), LayoutRes.libcommon_dialog_card_reissue);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 54), LayoutRes.libcommon_dialog_money_task);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 9), LayoutRes.libcommon_dialog_more_gold);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 151), LayoutRes.libcommon_dialog_red_packet);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 235), LayoutRes.libcommon_dialog_un_red_packet);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 135), LayoutRes.libcommon_dialog_withdraw_cash);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 59), LayoutRes.libcommon_fragment_cornucopia_rule_dialog);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 174), LayoutRes.libcommon_fragment_dial_suc_dialog);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 48), LayoutRes.libcommon_fragment_game_guide_dialog);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 188), LayoutRes.libcommon_fragment_gift_big_dialog);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 99), LayoutRes.libcommon_fragment_header);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 157), LayoutRes.libcommon_fragment_loading_dialog);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 8), LayoutRes.libcommon_fragment_lottery_red_packet);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 74), LayoutRes.libcommon_fragment_lottery_red_packet_suc);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 97), LayoutRes.libcommon_fragment_open_red_packet);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 201), LayoutRes.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 119), LayoutRes.libcommon_fragment_stage_dialolg);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 250), LayoutRes.libcommon_intro_guide_dialog);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 148), LayoutRes.libcommon_layout_cash_progress);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 127), LayoutRes.libcommon_render_inner_native);
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 22), LayoutRes.libcommon_view_dialog_page_template);
      sKeys.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 9), LayoutRes.libcommon_view_toolbar);
      // Last entry, for the user wallet layout. A new layout needs a key here as well as an entry
      // in the SparseIntArray and a switch case, or getLayoutId returns 0 for its tag.
      sKeys.put(ByteStringDecoder.decodeString(new byte[]{}, 0), LayoutRes.libcommon_view_user_wallet);
    }
  }
}
