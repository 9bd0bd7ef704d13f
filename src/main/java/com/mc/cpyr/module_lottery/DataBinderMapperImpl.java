/*
 * Maps the lottery module's three layouts to their generated binding classes, and lists the
 * sixteen dependency mappers whose layouts are looked up separately. A resource layout id is first
 * turned into a local number from 1 to 3 through layoutIds. The single-view getDataBinder then
 * checks the root view's tag against a decoded string for that layout and builds the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * LayoutIdMap. Both tables are filled in static initializers, so they are complete before any
 * lookup.
 */
package com.mc.cpyr.module_lottery;

import common.lottery.game.res.databinding.DialBinding;
import common.lottery.game.res.databinding.FooterBinding;
import common.lottery.game.res.databinding.LotteryLayoutBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.codec.bytes.ByteStringDecoder;
import common.text.format.impl.MessageDecoder;
import support.text.EncodedStrings;

public class DataBinderMapperImpl extends DataBinderMapper {


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One fresh instance per dependency is created on each call; capacity 16 equals the number
    // added, and the list includes the core model and open-source mappers.
    ArrayList<DataBinderMapper> datas = new ArrayList<DataBinderMapper>(16);
    datas.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    datas.add(new com.chad.library.DataBinderMapperImpl());
    datas.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    datas.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    datas.add(new com.dn.vi.ext.DataBinderMapperImpl());
    datas.add(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
    datas.add(new com.mc.cpyr.lib_coremodel.DataBinderMapperImpl());
    datas.add(new com.mc.cpyr.lib_opensource.DataBinderMapperImpl());
    datas.add(new com.mc.cpyr.wxsdk.DataBinderMapperImpl());
    datas.add(new com.vellafen.admodule.DataBinderMapperImpl());
    datas.add(new com.vellafen.api.DataBinderMapperImpl());
    datas.add(new com.vellafen.openlib.DataBinderMapperImpl());
    datas.add(new com.tz.dln.h5play.DataBinderMapperImpl());
    datas.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    datas.add(new com.tz.gg.kits.DataBinderMapperImpl());
    datas.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    return datas;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The array overload only validates the first view's tag and never reaches a binding
    // constructor, so it returns null even for a registered layout.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 194));
      }
      
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, passing LotteryResIds.game_lottery_layout_lottery gives 2, which selects the
    // LotteryLayoutBinding case; an id not registered in the static block gives 0 and falls
    // through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be checked against the expected
        // tag, so it fails before the switch.
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 98));
      }
      // the view's tag must match the layout it was inflated from
      switch (localizedLayoutId) {
        case LAYOUT_GAMELOTTERYFRAGMENTDIAL: {
          // Calling equals on the decoded string rather than on tag keeps the comparison from
          // throwing when the tag is not a String.
          if (ByteStringDecoder.decode(new byte[]{}, 176).equals(tag)) {
            return new DialBinding(component, view);
          }
          // A tag that does not match means the view does not come from this layout, so the call
          // throws with a message built from the actual tag rather than returning a wrong binding.
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 229, new StringBuilder(), tag));
        }
        case LAYOUT_GAMELOTTERYLAYOUTLOTTERY: {
          if (EncodedStrings.decode(new byte[]{}, 235).equals(tag)) {
            return new LotteryLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.composeMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if (EncodedStrings.decode(new byte[]{}, 6).equals(tag)) {
            return new FooterBinding(component, view);
          }
          throw new IllegalArgumentException(MessageDecoder.buildMessage(new byte[]{}, 54, new StringBuilder(), tag));
        }
      }
      
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for missing keys, so 0 has
   * to stay free to mean "not this module's layout".
   */
  private static final int LAYOUT_GAMELOTTERYFRAGMENTDIAL = 1;
  
  private static final int LAYOUT_GAMELOTTERYLAYOUTLOTTERY = 2;
  
  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;
  
  /**
   * The initial capacity of 3 matches the three entries that the static block adds.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);
  
  static {
    // The three entries tie each resource id to one case of the switch in getDataBinder, so adding
    // a layout needs a new constant, a new entry and a new case together.
    layoutIds.put(common.lottery.game.res.LotteryResIds.game_lottery_fragment_dial, LAYOUT_GAMELOTTERYFRAGMENTDIAL);
    layoutIds.put(common.lottery.game.res.LotteryResIds.game_lottery_layout_lottery, LAYOUT_GAMELOTTERYLAYOUTLOTTERY);
    layoutIds.put(common.lottery.game.res.LotteryResIds.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }
  
  public static class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(3);
    static {
      // Each entry maps a decoded tag string to the same resource id that layoutIds registers, so
      // getLayoutId and getDataBinder agree on all three layouts.
      layoutIdMap.put(ByteStringDecoder.decode(new byte[]{}, 200), common.lottery.game.res.LotteryResIds.game_lottery_fragment_dial);
      layoutIdMap.put(EncodedStrings.decode(new byte[]{}, 65), common.lottery.game.res.LotteryResIds.game_lottery_layout_lottery);
      layoutIdMap.put(EncodedStrings.decode(new byte[]{}, 106), common.lottery.game.res.LotteryResIds.lottery_layout_lottery_foot);
    }
  }
}
