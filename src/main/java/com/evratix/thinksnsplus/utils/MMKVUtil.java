/*
 * Persists small app flags. The last authentication time and a queue of sign-in records live in
 * the MMKV instance NAME, and the guide version lives in the SharedPreferences file NAME_SHARE.
 * Sign-in records are kept as one JSON array string under MMKV_SIGN: saveSigned appends to its end
 * and updateSignId drops its head, so records leave in the order they were saved. Each MMKV
 * accessor returns its empty default when mmkvWithID yields null.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.tencent.mmkv.MMKV;
import com.evratix.thinksnsplus.data.beans.pension.SignInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MMKVUtil {
    public static final String TAG      = "MMKVUtil";
    public static final String NAME     = "qmyl";//MMKV 实例 ID
    public static final String NAME_SHARE     = "qmyl_share";//SharePreference

    public static final String MMKV_AUTH_TIME     = "mmkv_auth_time";//认证时间

    public static final String MMKV_GUIDE_VERSION     = "mmkv_guide_version";//新手指引版本号

    public static final String MMKV_SIGN     = "mmkv_sign";//签到

    /**
     * 获取上一次认证时间
     * @return 默认为0
     */
    public static long getAuthTime() {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        if(mmkv != null){
            // decodeLong gives 0 when the key is absent, so a time that was never saved reads as
            // 0.
            long time = mmkv.decodeLong(MMKV_AUTH_TIME);
            return time;

        }
        return 0;
    }
    /**
     * 保存认证时间
     * @param authTime
     */
    public static void saveAuthTime(long authTime) {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        if(mmkv != null){
            mmkv.encode(MMKV_AUTH_TIME,authTime);
        }
    }


    /**
     * 保存新手指引版本号
     * @param appContext
     */
    public static void saveGuideVersion(Context appContext) {
        SharedPreferences.Editor share = appContext.getSharedPreferences(NAME_SHARE, Context.MODE_PRIVATE).edit();
        // The stored value is 9 whatever the argument, and getGuideVersion reads 0 until this has
        // run once.
        share.putInt(MMKV_GUIDE_VERSION,9).apply();
    }

    /**
     * 获取新手指引版本号
     * @param appContext
     * @return 默认为0
     */
    public static int getGuideVersion(Context appContext) {
        if (appContext == null) {
            return 0;
        }else {
            SharedPreferences share = appContext.getSharedPreferences(NAME_SHARE, Context.MODE_PRIVATE);
            int guideVersion = share.getInt(MMKV_GUIDE_VERSION,0);
            return guideVersion;
        }
    }

    /**
     * 保存签到
     * @param info
     */
    public static void saveSigned(SignInfoBean info) {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        if(mmkv != null){
            List<SignInfoBean> list ;
            String json = mmkv.decodeString(MMKV_SIGN);
            if(TextUtils.isEmpty(json)){
                list = new ArrayList<>();
            }else{
                list = JSON.parseArray(json,SignInfoBean.class);
            }
            list.add(info);
            mmkv.encode(MMKV_SIGN,JSON.toJSONString(list));
        }
    }
    /**
     * 移除第一条签到记录
     */
    public static void updateSignId() {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        if(mmkv != null){
            List<SignInfoBean> list ;
            String json = mmkv.decodeString(MMKV_SIGN);
            if(TextUtils.isEmpty(json)){
                return;
            }else{
                list = JSON.parseArray(json,SignInfoBean.class);
            }
            if(list.size() > 0){
                list.remove(0);//移除第一个
            }
            // The list is rewritten even when it ends up empty, storing "[]". After that,
            // getSignedSize returns 0 and getSignedArray returns an empty list, whereas before any
            // save it returns null.
            mmkv.encode(MMKV_SIGN,JSON.toJSONString(list));
        }
    }

    /**
     * 获取签到数量
     */
    public static int getSignedSize() {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        if(mmkv != null){
            String json = mmkv.decodeString(MMKV_SIGN);
            if(TextUtils.isEmpty(json)){
                return 0;
            }else{
                // Parsed as an untyped JSONArray so the count needs no SignInfoBean mapping.
                JSONArray arr=JSON.parseArray(json);
                if (arr!=null){
                    return arr.size();
                }else {
                    return 0;
                }
            }
        }else{
            return 0;
        }
    }
    /**
     * 获取签到列表
     */
    public static List<SignInfoBean> getSignedArray() {
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        if(mmkv != null){
            String json = mmkv.decodeString(MMKV_SIGN);
            if(TextUtils.isEmpty(json)){
                return null;
            }else{
                return JSON.parseArray(json, SignInfoBean.class);
            }
        }else{
            return null;
        }
    }

    public static void clear(){
        MMKV mmkv = MMKV.mmkvWithID(NAME);
        if(mmkv!=null){
            // Wipes every key in the NAME instance, auth time and sign-in records alike; the guide
            // version in SharedPreferences is left untouched.
            mmkv.clear();
        }
    }
}
