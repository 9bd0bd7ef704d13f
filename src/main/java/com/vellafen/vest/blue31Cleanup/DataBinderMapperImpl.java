/*
 * Connects layout resources and root-view tag strings to binding classes for seven layouts,
 * following the androidx DataBinderMapper contract. The static layoutIds table turns a layout
 * resource id into an index from 1 to 7. The single-view getDataBinder switches on that index,
 * checks the root view's tag against an expected decoded string, and then builds the matching
 * binding or throws. getLayoutId goes the other way, from a tag string to a layout id through
 * TagLayoutMap, and collectDependencies lists the mappers of other modules.
 */
package com.vellafen.vest.blue31Cleanup;

import app.feature.cleanup.ui.R;
import app.feature.cleanup.ui.databinding.CoroutineUtilsKt;
import app.feature.cleanup.ui.databinding.CleanupDialog;
import app.feature.cleanup.ui.databinding.CleanupHomeHeaderBinding;
import app.feature.cleanup.ui.databinding.AdHelper;
import app.feature.cleanup.ui.databinding.Action;
import app.feature.cleanup.ui.databinding.AdActivityLauncher;
import app.feature.cleanup.ui.databinding.DeleteRequest;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.codec.StringDecoder;
import app.codec.base64.Base64Decoder;
import app.text.TextHelper;

 public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout resource id -> internal binding index used by the switch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

     static {
         // Each index must equal a case label in the switch below; for example,
         // R.cleanup_item_menu_header maps to 4, and case 4 builds a CleanupDialog.
         layoutIds.put(R.cleanup_fragment_home, 1);
         layoutIds.put(R.cleanup_fragment_home_header, 2);
         layoutIds.put(R.cleanup_item_menu_chara, 3);
         layoutIds.put(R.cleanup_item_menu_header, 4);
         layoutIds.put(R.cleanup_item_menu_home, 5);
         layoutIds.put(R.cleanup_item_menu_home_plus, 6);
         layoutIds.put(R.wifi_item_menu_title, 7);
     }

    /**
     * Builds a new list on each call with 22 mappers in the order added; the initial capacity of
     * 22 matches that count, so the list never has to grow.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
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
        result.add(new com.vellafen.module.cleanup.DataBinderMapperImpl());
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

    /**
     * Multi-view variant: for a known layout whose first view has no tag it throws; in every other
     * case it returns null, so no binding is ever built from several root views here. Callers must
     * not pass a non-empty array whose first element is null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component,
            View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            if(layoutIds.get(layoutId) > 0) {
                if(views[0].getTag() == null)
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 135));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // A layout id not in layoutIds gives 0, which skips the switch and falls through to return
        // null.
        int id = layoutIds.get(layoutId);
        if(id > 0) {
            // A known layout whose root view has no tag fails here with a RuntimeException before
            // any binding class is chosen.
            final Object tag = view.getTag();
            if(tag == null) throw new RuntimeException(StringDecoder.decode(
                    new byte[]{},
                    146));
            switch (id) {
                case  1: {
                    // The decoded string is the receiver of equals, so a null or non-String tag
                    // cannot match. A mismatched tag ends in an IllegalArgumentException whose
                    // message is the decoded text followed by the tag.
                    if (StringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                        return new AdHelper(component, view);
                    }
                    throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{},
                            106, new StringBuilder(),
                            tag));
                }
                case  2: {
                    if (StringDecoder.decode(new byte[]{}, 60).equals(tag)) {
                        return new CleanupHomeHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{},
                            137, new StringBuilder(),
                            tag));
                }
                case  3: {
                    // Cases 3 and 6 get their expected tag from Base64Decoder.decodeBase64WithKey
                    // rather than StringDecoder.decode; the comparison and the error path are the
                    // same as in the other cases.
                    if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 171).equals(tag)) {
                        return new AdActivityLauncher(component, view);
                    }
                    throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{},
                            189, new StringBuilder(),
                            tag));
                }
                case  4: {
                    if (StringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        return new CleanupDialog(component, view);
                    }
                    // Cases 4, 6 and 7 build the error message with appendDecodedObject instead of
                    // appendDecodedObjectAlt; only the message text is affected, not which binding
                    // is chosen.
                    throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{},
                            151, new StringBuilder(),
                            tag));
                }
                case  5: {
                    if (StringDecoder.decode(new byte[]{}, 136).equals(tag)) {
                        return new DeleteRequest(component, view);
                    }
                    throw new IllegalArgumentException(TextHelper.appendDecodedObjectAlt(new byte[]{},
                            105, new StringBuilder(),
                            tag));
                }
                case  6: {
                    if (Base64Decoder.decodeBase64WithKey(new byte[]{}, 234).equals(tag)) {
                        return new Action(component, view);
                    }
                    throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{},
                            81, new StringBuilder(),
                            tag));
                }
                case  7: {
                    if (StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
                        return new CoroutineUtilsKt(component, view);
                    }
                    throw new IllegalArgumentException(TextHelper.appendDecodedObject(new byte[]{},
                            231, new StringBuilder(),
                            tag));
                }
            }
        }
        // Reached only when the layout id had no entry in layoutIds; every case from 1 to 7 either
        // returns or throws.
        return null;
    }

    /**
     * Gives 0 both for a null tag and for a tag with no entry, and unboxes the stored Integer
     * otherwise.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLayoutMap.tagLayoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }


    // View tag -> layout resource id.
    public static class TagLayoutMap {

        /**
         * Filled once when TagLayoutMap is first used, with decoded keys. Each value must be a
         * layout that layoutIds also knows, so a tag resolved here can be turned back into a
         * binding by getDataBinder. If two decoded keys were equal, the later put would replace
         * the earlier one.
         */
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<String, Integer>(7);

        static {
            tagLayoutIds.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 114), R.cleanup_fragment_home);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 250), R.cleanup_fragment_home_header);
            tagLayoutIds.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 153), R.cleanup_item_menu_chara);
            tagLayoutIds.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 173), R.cleanup_item_menu_header);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 16), R.cleanup_item_menu_home);
            tagLayoutIds.put(Base64Decoder.decodeBase64WithKey(new byte[]{}, 94), R.cleanup_item_menu_home_plus);
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 11), R.wifi_item_menu_title);
        }
    }
}
