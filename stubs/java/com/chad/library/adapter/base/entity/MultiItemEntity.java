// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served here): an item
// that tells a multi-item adapter which row type it is.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
