// Stands in for BaseRecyclerViewAdapterHelper 3.x's MultiItemEntity under its obfuscated name `c.a`.
package com.chad.library.adapter.base.c;

public interface a {
    int getItemType();
}
