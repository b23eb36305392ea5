package settingitem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A remote settings menu entry: its id says which screen it opens.
 */
public class MenuItem implements MultiItemEntity {
    public static final int TYPE = 1;
    private final int id;
    public final String label;

    public MenuItem(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
