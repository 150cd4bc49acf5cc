/*
 * Process-wide list of SDK models; copy-on-write lets threads add while others iterate, and
 * getSdkModels returns the live list.
 */
package com.ym.sdk.sdkmodel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class YMSdkModelUtils {

    private static final List<YMSdkModel> sdkModels = new CopyOnWriteArrayList<>();

    public static void addSdkModel(YMSdkModel model) {
        sdkModels.add(model);
    }

    public static List<YMSdkModel> getSdkModels() {
        return sdkModels;
    }
}
