/*
 * Resolves Android data binding requests for the thirteen layouts of this module.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a private index from 1 to 13.
 * getDataBinder then checks the root view's tag against the string expected for that index and
 * builds the matching binding class, throwing when the tag is missing or different. getLayoutId
 * works in the reverse direction, turning a tag string into a layout resource id through
 * InnerLayoutIdLookup, while collectDependencies lists the mappers of other modules whose layouts
 * are handled outside this class.
 */
package com.vellafen.gallery;

import app.gallery.LayoutIds;
import app.gallery.module.databinding.CoroutineUtilsKt;
import app.gallery.module.databinding.ItemPreviewBinder;
import app.gallery.module.databinding.CleanupDialog;
import app.gallery.module.databinding.ModelHolder;
import app.gallery.module.databinding.NativeRenderBinder;
import app.gallery.module.databinding.AdHelper;
import app.gallery.module.databinding.Action;
import app.gallery.module.databinding.BaseFragment;
import app.gallery.module.databinding.AdActivityLauncher;
import app.gallery.module.databinding.RecycledFragmentBinder;
import app.gallery.module.databinding.CountdownHost;
import app.gallery.module.databinding.DeleteRequest;
import app.gallery.module.databinding.PreviewBinder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.messages.build.impl.MessageBuilder;
import app.codec.StringDecoder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import support.text.StringCipher;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and both
     * getDataBinder overloads treat a value of 0 or less as a layout this mapper does not own.
     */
    private static final int LAYOUT_ACTIVITYGALLERYBINDING = 1;

    private static final int LAYOUT_ACTIVITYPREVIEWBINDING = 2;

    private static final int LAYOUT_ACTIVITYRECYCLEDBINDING = 3;

    private static final int LAYOUT_CLEANUPXDIALOGALBUM = 4;

    private static final int LAYOUT_CLEANUPXDIALOGALBUMGUIDE = 5;

    private static final int LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM = 6;

    private static final int LAYOUT_CLEANUPXDIALOGVIDEO = 7;

    private static final int LAYOUT_FRAGMENTRECYCLEDBINDING = 8;

    private static final int LAYOUT_CLEANUPXGALLERYNATIVERENDER = 9;

    private static final int LAYOUT_CLEANUPXITEMBUCKET = 10;

    private static final int LAYOUT_CLEANUPXITEMGALLERY = 11;

    private static final int LAYOUT_CLEANUPXITEMGALLERYPREVIEW = 12;

    private static final int LAYOUT_ITEMRECYCLEDBINDING = 13;

    // Maps layout resource ids to the internal binding indices above.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Filled once during class initialization. The initial capacity of 13 matches the number
        // of entries, and each layout id gets its own index with no index reused.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_activity_gallery, LAYOUT_ACTIVITYGALLERYBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_activity_preview, LAYOUT_ACTIVITYPREVIEWBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_activity_recycled, LAYOUT_ACTIVITYRECYCLEDBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_dialog_album, LAYOUT_CLEANUPXDIALOGALBUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_dialog_album_guide, LAYOUT_CLEANUPXDIALOGALBUMGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_dialog_recycled_confirm, LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_dialog_video, LAYOUT_CLEANUPXDIALOGVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_fragment_recycled, LAYOUT_FRAGMENTRECYCLEDBINDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_gallery_native_render, LAYOUT_CLEANUPXGALLERYNATIVERENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_item_bucket, LAYOUT_CLEANUPXITEMBUCKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_item_gallery, LAYOUT_CLEANUPXITEMGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_item_gallery_preview, LAYOUT_CLEANUPXITEMGALLERYPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.cleanupx_item_recycled, LAYOUT_ITEMRECYCLEDBINDING);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 17 equals the number of mappers added below. Each entry is a new instance
        // serving another module, so the data binding runtime can ask those mappers about layout
        // ids that are absent from this class's table.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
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
        result.add(new com.vellafen.openlib.DataBinderMapperImpl());
        result.add(new com.vellafen.opensource.DataBinderMapperImpl());
        result.add(new com.tz.dln.h5play.DataBinderMapperImpl());
        result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
        result.add(new com.tz.gg.kits.DataBinderMapperImpl());
        result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                 int layoutId) {
        // Guards the multi-view overload. A null or empty array yields null before views[0] is
        // read; reading it would otherwise fail on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // An unmapped id reads back as 0 from the sparse array. For example, a layout id from
        // another module returns null here and never reaches the tag check.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // A mapped layout whose first view has no tag is rejected with a RuntimeException. When
        // the tag is present the method falls through to null, so this overload never builds a
        // binding from a view array.
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, 253));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Same ownership test as the array overload: a 0 from the sparse array means the layout
        // belongs elsewhere, and null is returned before the view's tag is read.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        // The tag is read once and reused for every comparison. A null tag counts as an error
        // rather than a mismatch, so it throws RuntimeException here, while a wrong non-null tag
        // throws IllegalArgumentException in the matching case below.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(StringCipher.decode(new byte[]{}, 133));
        }
        // The view tag must match the expected layout tag before a binding is created.
        switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
            // Each case calls equals on the expected string with the view's tag as the argument,
            // so a tag that is not a String never matches. Example: a view inflated from
            // cleanupx_activity_gallery maps to index 1, and only the tag expected for index 1
            // produces an AdHelper.
            case LAYOUT_ACTIVITYGALLERYBINDING: {
                if (StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
                    return new AdHelper(component, view);
                }
                // On a mismatch, the exception message is built by MessageBuilder from a fresh
                // StringBuilder and the tag that failed to match. The same pattern, using either
                // appendTag or concatTag, repeats in every case.
                throw new IllegalArgumentException(MessageBuilder.appendTag(new byte[]{}, 172, new StringBuilder(), tag));
            }
            case LAYOUT_ACTIVITYPREVIEWBINDING: {
                if (StringDecoder.decode(new byte[]{}, 166).equals(tag)) {
                    return new PreviewBinder(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 59, new StringBuilder(), tag));
            }
            case LAYOUT_ACTIVITYRECYCLEDBINDING: {
                if (StringDecoder.decode(new byte[]{}, 81).equals(tag)) {
                    return new AdActivityLauncher(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.appendTag(new byte[]{}, 62, new StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPXDIALOGALBUM: {
                if (StringDecoder.decode(new byte[]{}, 128).equals(tag)) {
                    return new CleanupDialog(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.appendTag(new byte[]{}, 79, new StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPXDIALOGALBUMGUIDE: {
                if (StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
                    return new DeleteRequest(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 21, new StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPXDIALOGRECYCLEDCONFIRM: {
                // This case and some of the later ones get their expected string from
                // StringCipher.decode instead of StringDecoder.decode. The comparison and the
                // exception on mismatch are otherwise the same.
                if (StringCipher.decode(new byte[]{}, 9).equals(tag)) {
                    return new Action(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.appendTag(new byte[]{}, 89, new StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPXDIALOGVIDEO: {
                if (StringCipher.decode(new byte[]{}, 44).equals(tag)) {
                    return new CoroutineUtilsKt(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 43, new StringBuilder(), tag));
            }
            case LAYOUT_FRAGMENTRECYCLEDBINDING: {
                if (StringCipher.decode(new byte[]{}, 90).equals(tag)) {
                    return new RecycledFragmentBinder(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 234, new StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPXGALLERYNATIVERENDER: {
                if (StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
                    return new NativeRenderBinder(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 109, new StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPXITEMBUCKET: {
                if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                    return new BaseFragment(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 224, new StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPXITEMGALLERY: {
                if (StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
                    return new CountdownHost(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 183, new StringBuilder(), tag));
            }
            case LAYOUT_CLEANUPXITEMGALLERYPREVIEW: {
                if (StringCipher.decode(new byte[]{}, 195).equals(tag)) {
                    return new ItemPreviewBinder(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 211, new StringBuilder(), tag));
            }
            // Last index in the table. All stored values lie between 1 and 13, and 0 was already
            // filtered out above, so every index the lookup can return has a case.
            case LAYOUT_ITEMRECYCLEDBINDING: {
                if (StringDecoder.decode(new byte[]{}, 158).equals(tag)) {
                    return new ModelHolder(component, view);
                }
                throw new IllegalArgumentException(MessageBuilder.concatTag(new byte[]{}, 67, new StringBuilder(), tag));
            }
        }
        // Reached only if no case matches, which the earlier guard and the 1 to 13 index range
        // rule out; Java still requires a return after a switch without a default.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map lookup. This is the same not-found value used for
        // unknown tags, so callers need only one check.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys triggers initialization of InnerLayoutIdLookup on first use, which fills
        // the map before this lookup runs. An absent key gives null, which is turned into 0
        // instead of being unboxed, avoiding a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Initial capacity 13 matches the entries added below. As a static field of a nested
         * class, the map is built when sKeys is first read, not when the outer class loads.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

        static {
            // Every key comes from StringDecoder.decode or StringCipher.decode called with fixed
            // arguments, and the values are layout resource ids. Nothing else in this class
            // modifies the map after this block runs.
            sKeys.put(StringDecoder.decode(new byte[]{}, 43), LayoutIds.cleanupx_activity_gallery);
            sKeys.put(StringDecoder.decode(new byte[]{}, 29), LayoutIds.cleanupx_activity_preview);
            sKeys.put(StringDecoder.decode(new byte[]{}, 56), LayoutIds.cleanupx_activity_recycled);
            sKeys.put(StringCipher.decode(new byte[]{}, 99), LayoutIds.cleanupx_dialog_album);
            sKeys.put(StringCipher.decode(new byte[]{}, 194), LayoutIds.cleanupx_dialog_album_guide);
            sKeys.put(StringCipher.decode(new byte[]{}, 66), LayoutIds.cleanupx_dialog_recycled_confirm);
            sKeys.put(StringDecoder.decode(new byte[]{}, 254), LayoutIds.cleanupx_dialog_video);
            sKeys.put(StringCipher.decode(new byte[]{}, 126), LayoutIds.cleanupx_fragment_recycled);
            sKeys.put(StringCipher.decode(new byte[]{}, 9), LayoutIds.cleanupx_gallery_native_render);
            sKeys.put(StringDecoder.decode(new byte[]{}, 217), LayoutIds.cleanupx_item_bucket);
            sKeys.put(StringDecoder.decode(new byte[]{}, 229), LayoutIds.cleanupx_item_gallery);
            sKeys.put(StringDecoder.decode(new byte[]{}, 189), LayoutIds.cleanupx_item_gallery_preview);
            sKeys.put(StringCipher.decode(new byte[]{}, 163), LayoutIds.cleanupx_item_recycled);
        }
    }
}
