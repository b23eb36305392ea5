package viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

/**
 * The title bar of a remote settings screen: its title (a string resource id), and back, refresh
 * and save buttons that run what the screen gives. Refresh and save show only when given; save is
 * enabled while saveEnable holds true.
 */
public class RemoteTitleViewModel {
    public final ObservableInt titleNameObservable = new ObservableInt();
    public final ObservableBoolean showSaveBtn = new ObservableBoolean();
    public final ObservableBoolean showRefreshBtn = new ObservableBoolean();
    private final MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(false);
    private final Runnable back;
    private final Runnable refresh;
    private final Runnable save;

    public RemoteTitleViewModel(int titleRes, Runnable back, Runnable refresh, Runnable save) {
        titleNameObservable.set(titleRes);
        showRefreshBtn.set(refresh != null);
        showSaveBtn.set(save != null);
        this.back = back;
        this.refresh = refresh;
        this.save = save;
    }

    public MutableLiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public void onBack() {
        back.run();
    }

    public void onRefresh() {
        refresh.run();
    }

    public void onSave() {
        save.run();
    }
}
