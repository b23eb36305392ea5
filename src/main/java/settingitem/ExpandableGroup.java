/*
 * Models a collapsible group row for a multi-type list adapter. The list given to the constructor
 * is its children, and the IExpandable calls read and write the same ObservableBoolean. An adapter
 * toggling the group and a data-bound view therefore share one open state.
 */
package settingitem;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A group of remote settings menu entries that opens and closes; expandedState tells whether it is
 * open.
 */
public class ExpandableGroup implements IExpandable<MultiItemEntity>, MultiItemEntity {
    /**
     * View type 0 marks groups; MenuItem rows use 1.
     */
    public static final int TYPE = 0;
    public final String label;
    public final ObservableBoolean expandedState = new ObservableBoolean();
    private final List<MultiItemEntity> items;

    public ExpandableGroup(String label, List<MultiItemEntity> items) {
        this.label = label;
        this.items = items;
    }

    @Override
    public boolean isExpanded() {
        return expandedState.get();
    }

    @Override
    public void setExpanded(boolean expanded) {
        expandedState.set(expanded);
    }

    @Override
    public List<MultiItemEntity> getSubItems() {
        // Returns the constructor's list itself, so later changes to that list show in the group.
        return items;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
