package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

/**
 * A row with a left and a right button; the item's owner sets what each click runs.
 */
public class RemoteSettingTwoButtonItem extends RemoteSettingBaseItem<String> {
    private Runnable leftClick;
    private Runnable rightClick;

    public RemoteSettingTwoButtonItem(int id, String labelText) {
        super(id, labelText);
    }

    public void setLeftClick(Runnable leftClick) {
        this.leftClick = leftClick;
    }

    public void setRightClick(Runnable rightClick) {
        this.rightClick = rightClick;
    }

    public void onLeftClick() {
        leftClick.run();
    }

    public void onRightClick() {
        rightClick.run();
    }
}
