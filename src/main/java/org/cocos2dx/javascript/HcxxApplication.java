/*
 * Decides at app start whether to tell the vivo union SDK that the user accepted the privacy
 * terms, based on a consent flag stored through SharedInfoService, and offers static helpers to
 * read and record that consent. onCreate stores the instance in the static act, and every static
 * helper uses act as its Context, so they rely on onCreate having run first. The ad setup builds a
 * config whose controller grants most data access but refuses IMSI and MAC, then starts the ad
 * manager and moves ProtocolActivity on whether that start succeeds or fails.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;

public class HcxxApplication extends Application {

    public String TAG = "TAG";
    /**
     * Single Application instance, set in onCreate and used as the Context by the static methods
     * below.
     */
    public static HcxxApplication act ;
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initVivoUnionSDK because that call reads stored consent through act.
        act = this ;
        initVivoUnionSDK() ;
    }


    /**
     * vivo联运SDK初始化
     * */
    public static boolean isStartSDK = false ;
    /**
     * Without stored consent this returns early with no SDK call and isStartSDK stays false; on a
     * first launch the SDK is told later, through userAgreeProtocol.
     */
    public void initVivoUnionSDK(){
        boolean isAgreeProtocol = userIsAgreeProtocol() ;
        if(!isAgreeProtocol){
            return;
        }
        Log.e(TAG, "进入SDK初始化: ");
        VivoConfigInfo info = new VivoConfigInfo();//初始化对象
        info.setPassPrivacy(isAgreeProtocol);//传入用户协议是否是同意状态
        // The guard above means this runs only when consent was already stored on an earlier run.
        VivoUnionSDK.onPrivacyAgreed(act);//通知SDK隐私协议已同意
        // Set only after onPrivacyAgreed, so true means consent existed when the app started.
        isStartSDK = true ;
    }

    /**
     * 用户是否同意协议
     * */
    public static boolean userIsAgreeProtocol(){
        // Reads the persisted flag, so the answer holds across restarts.
        return SharedInfoService.getInstance(act).getIsAgreeProtocol() ;
    }
    /**
     * 用户同意了协议
     * */
    public static void userAgreeProtocol(){
        // Tells the SDK first and then persists the flag, so the next onCreate takes the consent
        // path in initVivoUnionSDK.
        VivoUnionSDK.onPrivacyAgreed(act);
        SharedInfoService.getInstance(act).setIsAgreeProtocol(true) ;
    }


    /**
     * vivo联运广告初始化
     * */
    public void initVivoAD(){
        // The controller below answers the SDK's questions about which device data it may use.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_MEDIA_ID") //联运平台后台申请的媒体ID
                .setDebug(false)// 关闭调试模式
                .setCustomController(new VCustomController() {//权限由各个APP自行开关

                    /**
                     * 是否允许sdk主动使用地理位置信息
                     * true可以获取，false禁止获取。
                     */
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    /**
                     * 当isCanUseLocation=false时，可传入地理位置信息，sdk使用您传入的地理位置信息
                     */
                    @Override
                    public VLocation getLocation() {
                        // No location is supplied, and isCanUseLocation returns true, so the SDK
                        // may read the location itself.
                        return null;
                    }

                    /**
                     * 是否允许sdk使用手机硬件参数，如：IMEI
                     * true允许，false禁止。
                     */
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }



                    /**
                     * 当isCanUsePhoneState=false时，可传入IMEI信息，sdk使用您传入的IMEI信息
                     */
                    @Override
                    public String getImei() {
                        // No IMEI is supplied, and isCanUsePhoneState returns true, so the SDK may
                        // read phone state itself.
                        return null;
                    }

                    /**
                     * 是否允许sdk写外部存储
                     * true可以使用，false禁止使用。
                     */
                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    /**
                     * 是否允许sdk使用获取手机应用列表
                     * true代表允许，false代表不允许。
                     */
                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    /**
                     * 开发者可以传个性化推荐开关给sdk，true代表允许个性化推荐，false不允许个性化推荐
                     */
                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    /**
                     * 是否允许获取AndroidID
                     * true可以获取，false不允许获取
                     */
                    @Override
                    public boolean isCanUseAndroidId() {
                        return true;
                    }

                    /**
                     * 是否允许获取IP
                     * true可以获取，false不允许获取
                     */
                    @Override
                    public boolean isCanUseIp() {
                        return true;
                    }

                    /**
                     * 运营商信息
                     * true可以获取，false不允许获取
                     */
                    @Override
                    public boolean isCanUseImsi() {
                        // IMSI and MAC are the only two kinds of data refused in this controller.
                        return false;
                    }

                    /**
                     * mac 地址获取权限
                     * true可以获取，false不允许获取
                     */
                    @Override
                    public boolean isCanUseMac() {
                        return false;
                    }
                })
                .build();

        // Starts the ad manager with this Application as its context.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                // ProtocolActivity.act must already be set when this callback runs.
                ProtocolActivity.act.JumpToNextActivity();

            }

            @Override
            public void failed(VivoAdError error) {
                // Failure takes the same step as success, so a failed ad start does not keep the
                // user on the protocol screen.
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }


}
