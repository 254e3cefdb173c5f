/*
 * An Application subclass. At startup it initializes the Baidu map SDK, ActiveAndroid and
 * Universal Image Loader, then exposes itself through the static getInstance, which is set in
 * onCreate. It holds process-wide flags that screens set to record whether they are showing; for
 * example, AdviseActivity sets adviseVisible on creation and clears it when closing. It also holds
 * a needsRefresh flag and a MainActivity reference, which is null until setMainActivity is called.
 */
package com.dralelin.community;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.app.Application;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dralelin.community.Activity.MainActivity.MainActivity;

public class XiTeCommunityApplication extends Application {

    /**
     * Null until onCreate runs; any getInstance call made earlier returns null.
     */
    private static XiTeCommunityApplication instance;
    private boolean messageVisible;
    private boolean remindVisible;
    private boolean adviseVisible;
    private boolean appointmentVisible;
    private boolean familyMessageVisible;
    private boolean mainVisible;
    private boolean needsRefresh;
    /**
     * A reference to the MainActivity instance last passed to setMainActivity.
     */
    private MainActivity mainActivity;
    public MainActivity getMainActivity() {
        return mainActivity;
    }
    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    private static final String tag = XiTeCommunityApplication.class.getCanonicalName();

    @Override
    public void onCreate(){
        super.onCreate();

        //初始化百度地图
        SDKInitializer.initialize(this);
        // Assigned before the ActiveAndroid and ImageLoader setup.
        instance = this;

        ActiveAndroid.initialize(this);

        // The disk cache is capped at 250 * 1024 * 1024 = 262,144,000 bytes and 1000 files. Cache
        // file names are MD5 hashes of the image URI. Only one size of each image is kept in the
        // memory cache.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(250 * 1024 * 1024) // 250 Mb sd card (diskCache) cache

                .diskCacheFileCount(1000)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .build();
        // ImageLoader must be initialized before any display call, which is why it is done once
        // here at process start.
        ImageLoader.getInstance().init(config);

    }

    public static XiTeCommunityApplication getInstance()
    {
        return instance;
    }

    public void setAdviseVisible(boolean adviseVisible) {
        this.adviseVisible = adviseVisible;
    }

    public boolean isRemindVisible() {
        return remindVisible;
    }

    public void setRemindVisible(boolean remindVisible) {
        this.remindVisible = remindVisible;
    }

    public boolean isMessageVisible() {
        return messageVisible;
    }

    public void setMessageVisible(boolean messageVisible) {
        this.messageVisible = messageVisible;
    }

    public void setMainVisible(boolean mainVisible) {
        this.mainVisible = mainVisible;
    }

    public boolean getNeedsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public boolean isAppointmentVisible() {
        return appointmentVisible;
    }

    public void setAppointmentVisible(boolean appointmentVisible) {
        this.appointmentVisible = appointmentVisible;
    }

    public boolean isFamilyMessageVisible() {
        return familyMessageVisible;
    }

    public void setFamilyMessageVisible(boolean familyMessageVisible) {
        this.familyMessageVisible = familyMessageVisible;
    }
}
