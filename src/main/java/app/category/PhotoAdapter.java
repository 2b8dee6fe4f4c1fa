/*
 * Paging adapter subclass holding one shared item diff instance, a mutable item list, and an
 * optional callback that starts as null.
 */
package app.category;

import app.wallpaper.adapter.PhotoPagingAdapter;

import diff.ItemDiff;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PhotoAdapter extends PhotoPagingAdapter {
    public static final ItemDiff diffCallback = new ItemDiff();

    //items
    public final ArrayList items = new ArrayList();

    //callback
    public Function1 callback = null;

}
