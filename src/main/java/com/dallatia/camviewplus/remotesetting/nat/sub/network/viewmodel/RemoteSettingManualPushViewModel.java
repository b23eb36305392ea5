/*
 * Drives the settings screen for a device's manual push configuration, which holds two post
 * targets. getNetworkRangeAndBase first loads the allowed range and then the current config, which
 * is kept as pushData with a deep-copied baseline in originalData. buildManualPushMultipleItems
 * combines pushData with the range into row items posted to normalItemList, and setNewData writes
 * each edit back into pushData, rebuilding the rows when a choice changes which rows appear.
 * saveNetworkBaseInfo compares pushData with the baseline, encrypts changed post passwords with a
 * freshly fetched key, and then setNetworkData sends the data and resets the baseline. The field
 * postIndex picks which post is shown, edited and tested, and the build, edit and test paths all
 * share it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.InputType;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingBaseItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingButtonItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingSwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.RemoteSettingUserPasswordItem;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.camviewplus.utils.encrypt.PasswordEncryptUtils;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushData;
import com.dallatia.network.dallatia.bean.remotesetting.network.platformaccess.ManualPushRange;
import com.dallatia.network.dallatia.function.ManualPushFunction;
import com.dallatia.network.dallatia.function.TransKeyFunction;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import base.BaseEncPassword;
import base.BaseResponse;

/**
 * pushData, originalData, deviceId, device, loading, loadFailed and reloadFailed are used here but
 * not declared, so they come from BaseRemoteSettingViewModel. pushData is the live edited copy and
 * originalData is the last loaded or saved state.
 */
public class RemoteSettingManualPushViewModel extends BaseRemoteSettingViewModel<ManualPushData> {
    private static final String TAG = "RemoteSettingManualPushViewModel";
    /**
     * Holds the row list currently shown. Each rebuild posts a brand-new list through postValue,
     * which is valid from any thread.
     */
    private MutableLiveData<List<MultiItemEntity>> normalItemList = new MutableLiveData<>();
    /**
     * Stays null until the range response arrives. While it is null the build posts an empty list,
     * and setNewData hits a NullPointerException that it catches, so the edit is dropped.
     */
    private ManualPushRange manualPushRange;
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(true);
    int pendingCount = 0;
    /**
     * 0 selects Post1 and any other value selects Post2. It is reset to 0 on every load and is
     * changed only through the post-name spinner.
     */
    int postIndex = 0;
    /**
     * Set during each build to the pushData bean chosen by postIndex. The test button's lambda
     * reads this field at click time, not at build time.
     */
    ManualPushData.Params.PostBean currentPost = null;

    public RemoteSettingManualPushViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Adds rows in a fixed order: the enable switch, the post chooser, the protocol spinner, then
     * either the UDP rows or the other rows, and last the test button. Every row except the switch
     * is disabled while enable is false. For example, with enable false and pushWay "TCP", the
     * username, server, port, method and URL rows appear, all greyed out.
     */
    @SuppressLint("NewApi")
    private void buildManualPushMultipleItems(ManualPushData data) {
        ArrayList<MultiItemEntity> remoteSettingBaseItems = new ArrayList<>();
        // Posts an empty list when no range has been loaded, so the screen shows no rows instead
        // of rows it cannot validate.
        if (manualPushRange == null) {
            normalItemList.postValue(remoteSettingBaseItems);
            return;
        }
        // A missing range entry or bean anywhere below throws NullPointerException. Row building
        // then stops, and the rows already added are still posted at the end.
        try {
            ManualPushData.Params dataParams = data.getParams();
            ManualPushRange.Params.Items items = manualPushRange.getParams().getItems();
            // The range decides which rows exist. The enable switch appears only when the range
            // lists an enable entry.
            if (items.getEnable() != null) {
                RemoteSettingSwitchItem switchItem = new RemoteSettingSwitchItem(R.id.remote_setting_switch_item, getString(R.string.IDS_ENABLE));
                switchItem.getLabelValue().setValue(dataParams.getEnable());
                remoteSettingBaseItems.add(switchItem);
            }

            // Needs both posts in the range. The two entries are fixed, so spinner position 0 or 1
            // equals postIndex, and setNewData copies that position straight back.
            if (items.getPost1() != null && items.getPost2() != null) {
                RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_POST_NAME));
                ArrayList<String> postNameList = new ArrayList<>();
                postNameList.add("Post1");
                postNameList.add("Post2");
                spinnerItem.setItems(postNameList);
                spinnerItem.getCheckedPosition().setValue(postIndex);
                spinnerItem.getDisable().setValue(!dataParams.getEnable());
                remoteSettingBaseItems.add(spinnerItem);
            }

            // Runs before every row below that reads currentPost, and before the test button's
            // lambda can fire.
            if (postIndex == 0) {
                currentPost = dataParams.getPost1();
            } else {
                currentPost = dataParams.getPost2();
            }

            // The options come from Post1's range even while Post2 is shown, so both posts share
            // one range. If pushWay is not in the list, indexOf gives -1 and nothing is checked.
            if (items.getPost1().getItems().getPushWay() != null) {
                RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_PROTOCOL));
                List<String> items1 = items.getPost1().getItems().getPushWay().getItems();
                spinnerItem.setItems(items1);
                spinnerItem.getCheckedPosition().setValue(items1.indexOf(currentPost.getPushWay()));
                spinnerItem.getDisable().setValue(!dataParams.getEnable());
                remoteSettingBaseItems.add(spinnerItem);
            }

            // A missing pushWay is treated as UDP, so such a post gets the UDP rows.
            if (currentPost.getPushWay() == null || "UDP".equals(currentPost.getPushWay())) {
                // The UDP method spinner and the address row appear only when the post has a
                // udpMethod. Their options again come from Post1's range.
                if (currentPost.getUdpMethod() != null) {
                    RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_UDP_METHOD));
                    List<String> items1 = items.getPost1().getItems().getUdpMethod().getItems();
                    spinnerItem.setItems(items1);
                    spinnerItem.getCheckedPosition().setValue(items1.indexOf(currentPost.getUdpMethod()));
                    spinnerItem.getDisable().setValue(!dataParams.getEnable());
                    remoteSettingBaseItems.add(spinnerItem);

                    RemoteSettingEditTipsItem tipsItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_UDP_ADDRESS));
                    tipsItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                    tipsItem.getDisable().setValue(!dataParams.getEnable());
                    if (items1.indexOf(currentPost.getUdpMethod()) == 0) {
                        tipsItem.getLabelValue().setValue(currentPost.getAddr());
                    } else if (items1.indexOf(currentPost.getUdpMethod()) == 1) {
                        tipsItem.getLabelValue().setValue(currentPost.getUdpAddr().equals(currentPost.getAddr()) || currentPost.getUdpAddr().equals("255.255.255.255") ? "239.255.255.255" : currentPost.getUdpAddr());
                        // Only the second-position case shows the multicast range hint, in red.
                        tipsItem.setTipsText("(224.0.0.0-239.255.255.255)");
                        tipsItem.getmTipsTextIsRed().setValue(true);
                    } else {
                        tipsItem.getLabelValue().setValue("255.255.255.255");
                        tipsItem.getDisable().setValue(true);
                    }
                    tipsItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Checks the text as a dotted IPv4 address, unlike the server address row
                    // further down.
                    tipsItem.setRegexType(RemoteSettingEditTipsItem.REGEX_IPV4);
                    remoteSettingBaseItems.add(tipsItem);
                }

                // The port is shown as text. setNewData parses the edited string back to an
                // Integer.
                if (currentPost.getUdpPort() != null) {
                    RemoteSettingEditTipsItem editTipsItem = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_UDP_PORT));
                    editTipsItem.getLabelValue().setValue(String.valueOf(currentPost.getUdpPort()));
                    editTipsItem.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editTipsItem.getDisable().setValue(!dataParams.getEnable());
                    remoteSettingBaseItems.add(editTipsItem);
                }

                if (currentPost.getUdpUrl() != null) {
                    // The label is the post text plus the 1-based post number, so postIndex 1
                    // appends "2". For this reason setNewData matches it with contains, not
                    // equals.
                    RemoteSettingEditItem editItem = new RemoteSettingEditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_POST) + (postIndex + 1));
                    editItem.getLabelValue().setValue(currentPost.getUdpUrl());
                    editItem.setInputType(InputType.TYPE_CLASS_TEXT);
                    editItem.getDisable().setValue(!dataParams.getEnable());
                    remoteSettingBaseItems.add(editItem);
                }

            } else {
                // Rows for a non-UDP protocol. Each appears only when its field is non-null on the
                // selected post.
                if (currentPost.getUsername() != null) {
                    RemoteSettingEditItem editItem = new RemoteSettingEditItem(R.id.remote_setting_edit_item, getString(R.string.IDS_USERNAME));
                    editItem.getLabelValue().setValue(currentPost.getUsername());
                    editItem.setInputType(InputType.TYPE_CLASS_TEXT);
                    editItem.getDisable().setValue(!dataParams.getEnable());
                    remoteSettingBaseItems.add(editItem);
                }

                // Appears only when the passwordEmpty flag is present. The row is not prefilled
                // with any stored password.
                if (currentPost.getPasswordEmpty() != null) {
                    RemoteSettingUserPasswordItem userPasswordItem = new RemoteSettingUserPasswordItem(R.id.remote_setting_user_password, getString(R.string.IDS_PASSWORD));
                    userPasswordItem.getDisable().setValue(!dataParams.getEnable());
                    remoteSettingBaseItems.add(userPasswordItem);
                }

                // Accepts either an IP address or a host name, as the hint says, so it uses text
                // input and no IPv4 regex.
                if (currentPost.getAddr() != null) {
                    RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_SERVER_ADDRESS));
                    item.getLabelValue().setValue(currentPost.getAddr());
                    item.setInputType(InputType.TYPE_CLASS_TEXT);
                    item.getDisable().setValue(!dataParams.getEnable());
                    item.setTipsText("192.168.1.168 or example.com");
                    item.getmTipsTextIsRed().setValue(true);
                    remoteSettingBaseItems.add(item);
                }

                if (currentPost.getPort() != null) {
                    RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_PORT_NUMBER));
                    item.getLabelValue().setValue(String.valueOf(currentPost.getPort()));
                    // The port bounds come from Post1's range and are truncated to int. A missing
                    // bound throws and ends the build at this row.
                    item.setDoubleMin(items.getPost1().getItems().getPort().getMin().intValue());
                    item.setDoubleMax(items.getPost1().getItems().getPort().getMax().intValue());
                    item.setInputType(InputType.TYPE_CLASS_NUMBER);
                    item.getDisable().setValue(!dataParams.getEnable());
                    remoteSettingBaseItems.add(item);
                }

                if (currentPost.getMethod() != null) {
                    RemoteSettingSpinnerItem spinnerItem = new RemoteSettingSpinnerItem(R.id.remote_setting_spinner_item, getString(R.string.IDS_METHOD));
                    List<String> items1 = items.getPost1().getItems().getMethod().getItems();
                    spinnerItem.setItems(items1);
                    spinnerItem.getCheckedPosition().setValue(items1.indexOf(currentPost.getMethod()));
                    spinnerItem.getDisable().setValue(!dataParams.getEnable());
                    remoteSettingBaseItems.add(spinnerItem);
                }

                if (currentPost.getUrl() != null) {
                    // Uses the same numbered label as the UDP URL row but is an edit-tips item, so
                    // setNewData sends it to setUrl, while the edit-item version goes to
                    // setUdpUrl.
                    RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(R.id.remote_setting_edit_tips_item, getString(R.string.IDS_POST) + (postIndex + 1));
                    item.getLabelValue().setValue(currentPost.getUrl());

                    // Here min and max are URL length bounds, which REGEX_TEXT_LENGTH uses to
                    // check the text.
                    item.setDoubleMin(items.getPost1().getItems().getUrl().getMinLen().intValue());
                    item.setDoubleMax(items.getPost1().getItems().getUrl().getMaxLen().intValue());

                    item.setRegexType(RemoteSettingEditTipsItem.REGEX_TEXT_LENGTH);
                    item.setInputType(InputType.TYPE_CLASS_TEXT);
                    item.getDisable().setValue(!dataParams.getEnable());
                    remoteSettingBaseItems.add(item);
                }
            }

            // The id is a literal, not a resource id, so no case in setNewData matches it. Clicks
            // go only through the lambda.
            RemoteSettingButtonItem buttonItem = new RemoteSettingButtonItem(11, getString(R.string.IDS_TEST));
            buttonItem.setButtonClick(() -> testParameter(currentPost));
            buttonItem.getDisable().setValue(!dataParams.getEnable());
            remoteSettingBaseItems.add(buttonItem);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Posted whether or not the build finished, so a partial failure shows the rows built
        // before it.
        normalItemList.postValue(remoteSettingBaseItems);
    }

    /**
     * Sends pushData as it stands. A "success" result moves the baseline, "data_saving_busy" gets
     * its own message, and any other result or a thrown error reports a failed save. Every path
     * clears loading.
     */
    private void setNetworkData() {
        ManualPushFunction.setManualPushAlarmConfig(deviceId, device.getApiLoginInfo(), pushData).subscribe(baseResponse -> {
            loading.setValue(false);
            if (!("success".equals(baseResponse.getResult()))) {
                if ("data_saving_busy".equals(baseResponse.getErrorCode())) {
                    ToastUtils.showShort(R.string.REMOTESETTING_DATA_SAVING_BUSY);
                } else {
                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                }
            } else {
                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                // Must be a deep copy because setNewData changes pushData in place. A shared
                // reference would make every later comparison equal, and unsaved edits would go
                // undetected.
                originalData = (ManualPushData) DeepCopyUtils.copy(pushData);
            }
        }, throwable -> showSaveFailed());

    }

    /** Ends a save that failed: loading stops and the failure is shown. */
    private void showSaveFailed() {
        loading.setValue(false);
        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
    }

    /**
     * Sets type to "post_1" or "post_2" from postIndex, writing it into the pushData bean itself,
     * and sends that bean for a test.
     */
    private void testParameter(ManualPushData.Params.PostBean postBean) {
        postBean.setType(postIndex == 0 ? "post_1" : "post_2");
        ManualPushFunction.testManualPushAlarmConfig(deviceId, device.getApiLoginInfo(), postBean).subscribe(baseResponse -> {
            loading.setValue(false);
            if ("success".equals(baseResponse.getResult())) {
                ToastUtils.showShort(R.string.IDS_POST_TEST_OK);
            } else {
                String reason = baseResponse.getReason();
                // Shows the device's reason text. Only when the reason is exactly empty does it
                // build "Error <statusCode> Detected" from the response data instead.
                ToastUtils.showShort("".equals(reason) ? "Error " + baseResponse.getData().getStatusCode() + " Detected" : reason);
            }
        }, throwable -> ToastUtils.showShort(R.string.FILE_RECORDPLAY_ERROR));

    }

    /**
     * Uses ManualPushData.equals, so it reports true as soon as any edit makes pushData differ
     * from the baseline.
     */
    public boolean checkDataChanged() {
        return !pushData.equals(originalData);
    }

    /**
     * Chains the range request into the config request, so the config is fetched only after a
     * range response. The flag picks how a failure is shown: true sets loadFailed to false, and
     * false sets reloadFailed to true. With no device, nothing is requested.
     */
    public void getNetworkRangeAndBase(boolean showAsSwipeRefreshLayoutDataLoadFailedView) {
        loading.setValue(true);
        if (device != null) {
            ManualPushFunction.getManualPushAlarmConfigRange(deviceId, device.getApiLoginInfo())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnNext(networkRangeResponse -> {
                        // Stores the range before flatMap asks for the config, so the build in
                        // onNext always sees the new range.
                        manualPushRange = networkRangeResponse.getData();
                    }).flatMap(manualPushRangeBaseResponse -> ManualPushFunction.getManualPushAlarmConfig(deviceId, device.getApiLoginInfo())).subscribe(new Observer<BaseResponse<ManualPushData>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onNext(@NonNull BaseResponse<ManualPushData> networkBaseResponse) {
                    // A missing result or missing data counts as a failed load, with the same flag
                    // handling as onError.
                    if (networkBaseResponse.getResult() == null || networkBaseResponse.getData() == null) {
                        loading.setValue(false);
                        if (showAsSwipeRefreshLayoutDataLoadFailedView) {
                            loadFailed.setValue(false);
                        } else {
                            reloadFailed.setValue(true);
                        }
                    } else {
                        if (networkBaseResponse.getData() != null) {
                            // Returns to Post1 on every reload so postIndex and currentPost do not
                            // carry over from data that has been replaced.
                            currentPost = null;
                            postIndex = 0;
                            pushData = networkBaseResponse.getData();
                            // Sets the baseline before the build, so checkDataChanged is false
                            // until the first edit.
                            originalData = (ManualPushData) DeepCopyUtils.copy(pushData);
                            buildManualPushMultipleItems(pushData);
                        } else {
                            if (showAsSwipeRefreshLayoutDataLoadFailedView) {
                                loadFailed.setValue(false);
                            } else {
                                reloadFailed.setValue(true);
                            }
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    loading.setValue(false);
                    if (showAsSwipeRefreshLayoutDataLoadFailedView) {
                        loadFailed.setValue(false);
                    } else {
                        reloadFailed.setValue(true);
                    }
                }

                @Override
                public void onComplete() {
                    // Clears loading once the config stream ends, which covers the success path
                    // where onNext leaves loading set.
                    loading.setValue(false);
                }
            });
        }

    }

    public MutableLiveData<List<MultiItemEntity>> getNormalItemList() {
        return normalItemList;
    }

    /**
     * Initialize the required data.
     */
    @Override
    public void initData() {
        // Loads with the flag false, so a failure on first load sets reloadFailed.
        getNetworkRangeAndBase(false);
    }

    /**
     * When nothing changed, it shows success without a request. Otherwise the branch depends on
     * which post passwords differ from the baseline. Each changed password is replaced by an
     * encrypted form before setNetworkData sends the data.
     */
    public void saveNetworkBaseInfo() {
        if (pushData.equals(originalData)) {
            ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
        } else {
            loading.setValue(true);
            // Password handling runs only when both baseline posts carry a password. Otherwise the
            // data goes out unchanged.
            if (originalData.getParams().getPost1().getPassword() != null && originalData.getParams().getPost2().getPassword() != null) {
                // When both passwords changed, it makes two key requests in sequence, Post1 then
                // Post2. setNetworkData runs only after the second succeeds. A failure at either
                // step shows a failed save, and Post1 keeps the encrypted password already set on
                // it.
                if (!originalData.getParams().getPost1().getPassword().equals(pushData.getParams().getPost1().getPassword()) && !originalData.getParams().getPost2().getPassword().equals(pushData.getParams().getPost2().getPassword())) {
                    // Requests a key of type "base_x_public" and uses the first entry of the
                    // returned key list.
                    TransKeyFunction.getTransKey(Utils.getApp(), device.getApiLoginInfo(), "base_x_public").subscribe(transKeyResponseBeanBaseResponse -> {
                        if ("success".equals(transKeyResponseBeanBaseResponse.getResult())) {
                            String key = null;
                            try {
                                // Base64-decodes the key into a salt, runs the new password
                                // through pbkdf2 with the given iteration count and a 32-byte
                                // output, and Base64-encodes the result as text. If any step
                                // throws, key stays null and the steps below still run.
                                byte[] decodeKey = EncodeUtils.base64Decode(transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getKey());
                                key = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptUtils.pbkdf2(pushData.getParams().getPost1().getPassword(), decodeKey, transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getIter(), 32)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            BaseEncPassword baseEncPassword = new BaseEncPassword();
                            baseEncPassword.password = key;
                            // A missing seq becomes 0.
                            baseEncPassword.seq = transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getSeq() == null ? 0 : transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getSeq();
                            pushData.getParams().getPost1().setBaseEncPassword(baseEncPassword);

                            // The second key request starts only inside the first one's success
                            // handler, so Post2 is encrypted with its own fresh key.
                            TransKeyFunction.getTransKey(Utils.getApp(), device.getApiLoginInfo(), "base_x_public").subscribe(transKeyResponseBeanBaseResponse1 -> {
                                if ("success".equals(transKeyResponseBeanBaseResponse1.getResult())) {
                                    String ckey = null;
                                    try {
                                        byte[] cdecodeKey = Base64.decode(transKeyResponseBeanBaseResponse1.getData().getKeyLists().get(0).getKey(), Base64.DEFAULT);
                                        ckey = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptUtils.pbkdf2(pushData.getParams().getPost2().getPassword(), cdecodeKey, transKeyResponseBeanBaseResponse1.getData().getKeyLists().get(0).getIter(), 32)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    BaseEncPassword cbaseEncPassword = new BaseEncPassword();
                                    cbaseEncPassword.password = ckey;
                                    cbaseEncPassword.seq = transKeyResponseBeanBaseResponse1.getData().getKeyLists().get(0).getSeq() == null ? 0 : transKeyResponseBeanBaseResponse1.getData().getKeyLists().get(0).getSeq();
                                    pushData.getParams().getPost2().setBaseEncPassword(cbaseEncPassword);
                                    setNetworkData();
                                } else {
                                    showSaveFailed();
                                }

                            }, throwable -> showSaveFailed());
                        } else {
                            showSaveFailed();
                        }
                    }, throwable -> showSaveFailed());
                } else if (!originalData.getParams().getPost1().getPassword().equals(pushData.getParams().getPost1().getPassword()) && originalData.getParams().getPost2().getPassword().equals(pushData.getParams().getPost2().getPassword())) {

                    // When only Post1's password changed, it makes one key request and encrypts
                    // only Post1 before sending.
                    TransKeyFunction.getTransKey(Utils.getApp(), device.getApiLoginInfo(), "base_x_public").subscribe(transKeyResponseBeanBaseResponse -> {
                        if ("success".equals(transKeyResponseBeanBaseResponse.getResult())) {
                            String key = null;
                            try {
                                byte[] decodeKey = EncodeUtils.base64Decode(transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getKey());
                                key = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptUtils.pbkdf2(pushData.getParams().getPost1().getPassword(), decodeKey, transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getIter(), 32)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            BaseEncPassword baseEncPassword = new BaseEncPassword();
                            baseEncPassword.password = key;
                            baseEncPassword.seq = transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getSeq() == null ? 0 : transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getSeq();
                            pushData.getParams().getPost1().setBaseEncPassword(baseEncPassword);
                            setNetworkData();
                        } else {
                            showSaveFailed();
                        }
                    }, throwable -> showSaveFailed());
                } else if (originalData.getParams().getPost2().getPassword().equals(pushData.getParams().getPost2().getPassword()) || !originalData.getParams().getPost1().getPassword().equals(pushData.getParams().getPost1().getPassword())){
                    // neither password changed, only the other settings need saving
                    setNetworkData();
                } else {
                    // This branch is reached only when Post2's password changed and Post1's did
                    // not, so only Post2 is encrypted.
                    TransKeyFunction.getTransKey(Utils.getApp(), device.getApiLoginInfo(), "base_x_public").subscribe(transKeyResponseBeanBaseResponse -> {
                        if ("success".equals(transKeyResponseBeanBaseResponse.getResult())) {
                            String key = null;
                            try {
                                byte[] decodeKey = Base64.decode(transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getKey(), Base64.DEFAULT);
                                key = ConvertUtils.bytes2String(EncodeUtils.base64Encode(PasswordEncryptUtils.pbkdf2(pushData.getParams().getPost2().getPassword(), decodeKey, transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getIter(), 32)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            BaseEncPassword cbaseEncPassword = new BaseEncPassword();
                            cbaseEncPassword.password = key;
                            cbaseEncPassword.seq = transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getSeq() == null ? 0 : transKeyResponseBeanBaseResponse.getData().getKeyLists().get(0).getSeq();
                            pushData.getParams().getPost2().setBaseEncPassword(cbaseEncPassword);
                            setNetworkData();
                        } else {
                            showSaveFailed();
                        }
                    }, throwable -> showSaveFailed());
                }
            } else {
                // At least one baseline post has no password, so no encryption step runs.
                setNetworkData();
            }
        }
    }


    /**
     * Routes an edited value to its field by item id and then by label text, so labels built above
     * and matched here must stay identical. Edits go into pushData itself, not a copy, so every
     * edit changes the live data. A null range, bean or value throws NullPointerException; it is
     * caught and the edit is dropped.
     */
    public void setNewData(RemoteSettingBaseItem remoteSettingBaseItem, Object value) {
        try {
            ManualPushData.Params.PostBean postBean = null;
            // Picks the bean the same way the build does. With null range params, postBean stays
            // null, and any field edit below throws and is dropped.
            if (manualPushRange.getParams() != null) {
                if (postIndex == 0) {
                    postBean = pushData.getParams().getPost1();
                } else {
                    postBean = pushData.getParams().getPost2();
                }
            }
            switch (remoteSettingBaseItem.getId()) {
                case R.id.remote_setting_switch_item:
                    // Compares the Boolean value with the stored flag. A real change triggers a
                    // rebuild so every row's disabled state follows it.
                    if (!pushData.getParams().getEnable().equals(value)) {
                        pushData.getParams().setEnable((Boolean) value);
                        buildManualPushMultipleItems(pushData);
                    }
                    break;
                case R.id.remote_setting_spinner_item:
                    if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_POST_NAME))) {
                        RemoteSettingSpinnerItem spinnerItem = (RemoteSettingSpinnerItem) remoteSettingBaseItem;
                        // Takes the new position from the spinner, not from value, and rebuilds to
                        // show the other post's rows.
                        if (postIndex != spinnerItem.getCheckedPosition().getValue()) {
                            postIndex = spinnerItem.getCheckedPosition().getValue();
                            buildManualPushMultipleItems(pushData);
                        }
                    } else if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_METHOD))) {
                        // No rebuild is needed here because the method does not change which rows
                        // exist.
                        postBean.setMethod((String) value);
                    } else if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_PROTOCOL))) {
                        // Rebuilds because the protocol switches between the UDP rows and the
                        // other rows.
                        postBean.setPushWay((String) value);
                        buildManualPushMultipleItems(pushData);
                    } else if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_UDP_METHOD))) {
                        postBean.setUdpMethod((String) value);
                        // Rebuilds because the UDP method changes which address is shown and
                        // whether that row is locked.
                        buildManualPushMultipleItems(pushData);
                    }
                    break;
                case R.id.remote_setting_edit_item:
                    if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_USERNAME))) {
                        postBean.setUsername((String) value);
                    } else if (remoteSettingBaseItem.getLabelText().contains(getString(R.string.IDS_POST))) {
                        postBean.setUdpUrl((String) value);
                    }
                    break;
                case R.id.remote_setting_edit_tips_item:
                    if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_SERVER_ADDRESS))) {
                        postBean.setAddr((String) value);
                    } else if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_PORT_NUMBER))) {
                        // An empty field is skipped, so clearing it keeps the old port. Text that
                        // is not a whole number makes parseInt throw NumberFormatException, which
                        // is not the exception caught below.
                        if (!"".equals(value)) {
                            postBean.setPort(Integer.parseInt((String) value));
                        }
                    } else if (remoteSettingBaseItem.getLabelText().contains(getString(R.string.IDS_POST))) {
                        // Reached only for edit-tips rows whose label contains the post text,
                        // which is the URL row from the non-UDP branch.
                        postBean.setUrl((String) value);
                    } else if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_UDP_ADDRESS))) {
                        // The address goes to addr for "Unicast" and to udpAddr for "Multicast".
                        // For any other method it is not stored.
                        if (!postBean.getUdpMethod().equals("Unicast")) {
                            if (postBean.getUdpMethod().equals("Multicast")) {
                                postBean.setUdpAddr((String) value);
                            }
                        } else {
                            postBean.setAddr((String) value);
                        }
                    } else if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_UDP_PORT))) {
                        // As with the server port, an empty field leaves the stored UDP port as it
                        // was.
                        if (!"".equals(value)) {
                            postBean.setUdpPort(Integer.parseInt((String) value));
                        }
                    } else if (remoteSettingBaseItem.getLabelText().equals(getString(R.string.IDS_SERVER_ADDRESS))) {
                        postBean.setAddr((String) value);

                    }
                    break;
                case R.id.remote_setting_user_password:
                    // Stores the raw text. saveNetworkBaseInfo later compares it with the baseline
                    // to decide which post needs encryption.
                    postBean.setPassword((String) value);
                    break;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
