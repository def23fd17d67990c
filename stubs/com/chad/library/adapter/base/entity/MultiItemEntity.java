// Stands in for BaseRecyclerViewAdapterHelper 3.x's MultiItemEntity: a row that says its item type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
