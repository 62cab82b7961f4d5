/*
 * Maps the downloaded ads configuration JSON onto a single object through Gson, binding each field
 * to a snake_case key with @SerializedName. AdsDataLoader saves the server's ads_config object
 * into ads_config.json, in the app's private files directory, through writeToFile. getInstance
 * later parses that file once and caches the result in a static field for the rest of the process.
 * Getters return the parsed values. Setters change only the in-memory copy, and no code here
 * writes them back to the file. Field initializers supply the defaults used when a key is absent
 * or the file cannot be read.
 */
package com.telsatia.new_games.all_games.ad.ads;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class AdsConfigData {
    public static final String TAG = "AdsConfigData";
    /**
     * Holds the result of the first getInstance call and stays set for the life of the process,
     * because nothing here resets it.
     */
    private static AdsConfigData instance;
    /**
     * Each string field defaults to empty when its key is absent from the JSON, because Gson keeps
     * initializer values for keys it does not find.
     */
    @SerializedName("admob_app_id")
    private String admobAppId = "";
    @SerializedName("admob_app_open")
    private String admobAppOpen = "";
    @SerializedName("admob_inter")
    private String admobInter = "";
    @SerializedName("admob_banner")
    private String admobBanner = "";
    @SerializedName("admob_native")
    private String admobNative = "";

    @SerializedName("fan_inter")
    private String fanInter = "";
    @SerializedName("fan_banner")
    private String fanBanner = "";
    @SerializedName("fan_native")
    private String fanNative = "";
    @SerializedName("fan_mrec")
    private String fanMrec = "";
    @SerializedName("fan_native_banner")
    private String fanNativeBanner = "";

    @SerializedName("applovin_inter")
    private String applovinInter = "";
    @SerializedName("applovin_banner")
    private String applovinBanner = "";
    @SerializedName("applovin_native")
    private String applovinNative = "";

    @SerializedName("unity_game_id")
    private String unityGameId = "";
    @SerializedName("unity_inter")
    private String unityInter = "";
    @SerializedName("unity_banner")
    private String unityBanner = "";

    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey = "";

    @SerializedName("house_inter_state")
    private boolean houseInterState = false;
    @SerializedName("house_native_state")
    private boolean houseNativeState = false;
    @SerializedName("house_banner_state")
    private boolean houseBannerState = false;
    @SerializedName("house_inter_repo")
    private String houseInterRepo = "";
    @SerializedName("house_native_repo")
    private String houseNativeRepo = "";
    @SerializedName("house_banner_repo")
    private String houseBannerRepo = "";
    @SerializedName("house_app_open")
    private String houseAppOpen = "";

    /**
     * Defaults to 1 when max_clicks is absent from the JSON.
     */
    @SerializedName("max_clicks")
    private int maxClicks = 1;

    @SerializedName("enable_mix_mode")
    private boolean enableMixMode = false;
    @SerializedName("enable_native_banner")
    private boolean enableNativeBanner = false;

    /**
     * inter_mode and inter_mix are the values AdsLoader compares with Constant names to choose
     * which network to poll. inter_mode is used for the whole wait loop, and inter_mix for one
     * last check after it.
     */
    @SerializedName("inter_mode")
    private String interMode = "";
    @SerializedName("inter_mix")
    private String interMix = "";
    @SerializedName("mrec_mode")
    private String mrecMode = "";
    @SerializedName("banner_mode")
    private String bannerMode = "";
    @SerializedName("native_mode")
    private String nativeMode = "";

    /**
     * Gson builds instances through this no-argument constructor, so the field initializers run
     * first and survive for any key the JSON omits. readFromFile also uses it for its all-defaults
     * fallback.
     */
    public AdsConfigData() {
    }

    /**
     * Loads from disk on the first call and returns the same object on every later call, even if
     * writeToFile has since replaced the file. If the first read fails, the default-valued
     * instance stays cached for the rest of the process.
     */
    public static AdsConfigData getInstance(Context context) {
        if (instance == null) {
            instance = readFromFile(context);
            Log.d(TAG, "getInstance: $$$$$$$$$$$$$$$$$$$$$$$$$$$ AdsConfigData.instance = " + instance);
        }

        return instance;
    }

    /**
     * Replaces ads_config.json in the app's private files directory with data, truncating any
     * earlier content. An IOException goes to the caller; in AdsDataLoader it becomes the
     * storage-error toast.
     */
    public static void writeToFile(String data, Context context) throws IOException {
        File file = new File(context.getFilesDir(), "ads_config.json");
        FileOutputStream fos = new FileOutputStream(file);

        OutputStreamWriter writer = new OutputStreamWriter(fos);
        writer.write(data);

        // Closing the writer flushes its buffered characters into fos and also closes fos, so the
        // following fos.close has no further effect.
        writer.close();
        fos.close();
    }

    /**
     * Parses ads_config.json with Gson. A missing or unreadable file raises IOException
     * (FileNotFoundException included) and returns a fresh instance holding only the defaults.
     */
    private static AdsConfigData readFromFile(Context context) {
        try {
            Gson gson = new Gson();
            File file = new File(context.getFilesDir(), "ads_config.json");
            FileInputStream fis = new FileInputStream(file);
            InputStreamReader reader = new InputStreamReader(fis);

            // Gson matches keys through @SerializedName, so the file must use the snake_case names
            // above. Keys it does not recognise are ignored.
            AdsConfigData data = gson.fromJson(reader, AdsConfigData.class);
            reader.close();
            fis.close();

            return data;
        } catch (IOException e) {
            return new AdsConfigData();
        }
    }

    /**
     * Plain accessors follow. A setter changes only the cached instance, so its value is lost on
     * restart unless the file is rewritten.
     */
    public String getAdmobAppId() {
        return admobAppId;
    }

    public void setAdmobAppId(String admobAppId) {
        this.admobAppId = admobAppId;
    }

    public String getAdmobAppOpen() {
        return admobAppOpen;
    }

    public void setAdmobAppOpen(String admobAppOpen) {
        this.admobAppOpen = admobAppOpen;
    }

    public String getAdmobInter() {
        return admobInter;
    }

    public void setAdmobInter(String admobInter) {
        this.admobInter = admobInter;
    }

    public String getAdmobBanner() {
        return admobBanner;
    }

    public void setAdmobBanner(String admobBanner) {
        this.admobBanner = admobBanner;
    }

    public String getAdmobNative() {
        return admobNative;
    }

    public void setAdmobNative(String admobNative) {
        this.admobNative = admobNative;
    }

    public String getFanInter() {
        return fanInter;
    }

    public void setFanInter(String fanInter) {
        this.fanInter = fanInter;
    }

    public String getFanBanner() {
        return fanBanner;
    }

    public void setFanBanner(String fanBanner) {
        this.fanBanner = fanBanner;
    }

    public String getFanNative() {
        return fanNative;
    }

    public void setFanNative(String fanNative) {
        this.fanNative = fanNative;
    }

    public String getFanMrec() {
        return fanMrec;
    }

    public void setFanMrec(String fanMrec) {
        this.fanMrec = fanMrec;
    }

    public String getFanNativeBanner() {
        return fanNativeBanner;
    }

    public void setFanNativeBanner(String fanNativeBanner) {
        this.fanNativeBanner = fanNativeBanner;
    }

    public String getApplovinInter() {
        return applovinInter;
    }

    public void setApplovinInter(String applovinInter) {
        this.applovinInter = applovinInter;
    }

    public String getApplovinBanner() {
        return applovinBanner;
    }

    public void setApplovinBanner(String applovinBanner) {
        this.applovinBanner = applovinBanner;
    }

    public String getApplovinNative() {
        return applovinNative;
    }

    public void setApplovinNative(String applovinNative) {
        this.applovinNative = applovinNative;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public String getUnityInter() {
        return unityInter;
    }

    public void setUnityInter(String unityInter) {
        this.unityInter = unityInter;
    }

    public String getUnityBanner() {
        return unityBanner;
    }

    public void setUnityBanner(String unityBanner) {
        this.unityBanner = unityBanner;
    }

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    public void setIronsourceAppKey(String ironsourceAppKey) {
        this.ironsourceAppKey = ironsourceAppKey;
    }

    public boolean isHouseInterState() {
        return houseInterState;
    }

    public void setHouseInterState(boolean houseInterState) {
        this.houseInterState = houseInterState;
    }

    public boolean isHouseNativeState() {
        return houseNativeState;
    }

    public void setHouseNativeState(boolean houseNativeState) {
        this.houseNativeState = houseNativeState;
    }

    public boolean isHouseBannerState() {
        return houseBannerState;
    }

    public void setHouseBannerState(boolean houseBannerState) {
        this.houseBannerState = houseBannerState;
    }

    public String getHouseInterRepo() {
        return houseInterRepo;
    }

    public void setHouseInterRepo(String houseInterRepo) {
        this.houseInterRepo = houseInterRepo;
    }

    public String getHouseNativeRepo() {
        return houseNativeRepo;
    }

    public void setHouseNativeRepo(String houseNativeRepo) {
        this.houseNativeRepo = houseNativeRepo;
    }

    public String getHouseBannerRepo() {
        return houseBannerRepo;
    }

    public void setHouseBannerRepo(String houseBannerRepo) {
        this.houseBannerRepo = houseBannerRepo;
    }

    public String getHouseAppOpen() {
        return houseAppOpen;
    }

    public void setHouseAppOpen(String houseAppOpen) {
        this.houseAppOpen = houseAppOpen;
    }

    public int getMaxClicks() {
        return maxClicks;
    }

    public void setMaxClicks(int maxClicks) {
        this.maxClicks = maxClicks;
    }

    public boolean isEnableMixMode() {
        return enableMixMode;
    }

    public void setEnableMixMode(boolean enableMixMode) {
        this.enableMixMode = enableMixMode;
    }

    public boolean isEnableNativeBanner() {
        return enableNativeBanner;
    }

    public void setEnableNativeBanner(boolean enableNativeBanner) {
        this.enableNativeBanner = enableNativeBanner;
    }

    public String getInterMode() {
        return interMode;
    }

    public void setInterMode(String interMode) {
        this.interMode = interMode;
    }

    public String getInterMix() {
        return interMix;
    }

    public void setInterMix(String interMix) {
        this.interMix = interMix;
    }

    public String getMrecMode() {
        return mrecMode;
    }

    public void setMrecMode(String mrecMode) {
        this.mrecMode = mrecMode;
    }

    public String getBannerMode() {
        return bannerMode;
    }

    public void setBannerMode(String bannerMode) {
        this.bannerMode = bannerMode;
    }

    public String getNativeMode() {
        return nativeMode;
    }

    public void setNativeMode(String nativeMode) {
        this.nativeMode = nativeMode;
    }

    /**
     * Lists every field for the getInstance debug log. Add any new field here so that log stays
     * complete.
     */
    @Override
    public String toString() {
        return "AdsConfigData{" +
                "admobAppId='" + admobAppId + '\'' +
                ", admobAppOpen='" + admobAppOpen + '\'' +
                ", admobInter='" + admobInter + '\'' +
                ", admobBanner='" + admobBanner + '\'' +
                ", admobNative='" + admobNative + '\'' +
                ", fanInter='" + fanInter + '\'' +
                ", fanBanner='" + fanBanner + '\'' +
                ", fanNative='" + fanNative + '\'' +
                ", fanMrec='" + fanMrec + '\'' +
                ", fanNativeBanner='" + fanNativeBanner + '\'' +
                ", applovinInter='" + applovinInter + '\'' +
                ", applovinBanner='" + applovinBanner + '\'' +
                ", applovinNative='" + applovinNative + '\'' +
                ", unityGameId='" + unityGameId + '\'' +
                ", unityInter='" + unityInter + '\'' +
                ", unityBanner='" + unityBanner + '\'' +
                ", ironsourceAppKey='" + ironsourceAppKey + '\'' +
                ", houseInterState=" + houseInterState +
                ", houseNativeState=" + houseNativeState +
                ", houseBannerState=" + houseBannerState +
                ", houseInterRepo='" + houseInterRepo + '\'' +
                ", houseNativeRepo='" + houseNativeRepo + '\'' +
                ", houseBannerRepo='" + houseBannerRepo + '\'' +
                ", houseAppOpen='" + houseAppOpen + '\'' +
                ", maxClicks=" + maxClicks +
                ", enableMixMode=" + enableMixMode +
                ", enableNativeBanner=" + enableNativeBanner +
                ", interMode='" + interMode + '\'' +
                ", interMix='" + interMix + '\'' +
                ", mrecMode='" + mrecMode + '\'' +
                ", bannerMode='" + bannerMode + '\'' +
                ", nativeMode='" + nativeMode + '\'' +
                '}';
    }
}
