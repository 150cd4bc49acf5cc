/*
 * Reads the ymsdk.properties asset into a static Properties, then finds every IRegisterRouter
 * through ServiceLoader. It starts them by ascending level, building each one's SDK class
 * reflectively and the plugins it names into lists keyed by interface name. getParams,
 * getSdkObject and initUser only read that state, so before init runs they see empty settings and
 * maps.
 */
package com.ym.sdk;

import android.app.Activity;
import android.app.Application;

import com.ym.sdk.base.IUser;
import com.ym.sdk.router.IRegisterRouter;
import com.ym.sdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ServiceLoader;

/**
 * The SDK core: the settings from assets, and the router that starts each registered SDK module
 * and keeps its plugins.
 */
public class YMSDK {

    private static final String TAG = "YMSDK";
    private static final String PARAMS_FILE = "ymsdk.properties";
    private static final YMSDK instance = new YMSDK();
    private static final Properties params = new Properties();

    public static Application mainappref;
    public static String ydk = "";

    private Map<String, Object> sdkObjects = new HashMap<>();
    private Map<String, List<Object>> plugins = new HashMap<>();

    public static YMSDK getInstance() {
        return instance;
    }

    /**
     * The setting under key, or null when the settings do not hold it.
     */
    public static String getParams(String key) {
        return params.getProperty(key);
    }

    public static Object getSdkObject(String name) {
        return instance.sdkObjects.get(name);
    }

    public void init(Application application) {
        mainappref = application;
        // Cleared first so a second init replaces the settings instead of merging old keys into
        // them.
        params.clear();
        try (InputStream in = application.getAssets().open(PARAMS_FILE)) {
            params.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A missing or unreadable asset is only logged; init goes on with no settings, so
            // getParams then returns null for every key.
            LogUtil.e(TAG, "settings not read: " + e);
        }
        ydk = params.getProperty("ydk", "");
        // New maps on each init, so objects and plugins from an earlier init are dropped.
        sdkObjects = new HashMap<>();
        plugins = new HashMap<>();
        List<IRegisterRouter> routers = new ArrayList<>();
        for (IRegisterRouter router : ServiceLoader.load(IRegisterRouter.class, IRegisterRouter.class.getClassLoader())) {
            routers.add(router);
        }
        // Levels 3, 1, 2 start as 1, 2, 3; List.sort is stable, so equal levels keep ServiceLoader
        // order.
        routers.sort(Comparator.comparing(IRegisterRouter::getLevel));
        for (IRegisterRouter router : routers) {
            Object sdk = newInstance(router.getSdkClass());
            // A router whose SDK class cannot be built is skipped, plugins included, and is not
            // logged as started.
            if (sdk == null) {
                continue;
            }
            sdkObjects.put(router.getName(), sdk);
            try {
                JSONObject pluginClasses = new JSONObject(router.getPluginClass());
                // Keys are interface names; plugins under one key from several routers share one
                // list in start order, and one that cannot be built is left out.
                for (Iterator<String> it = pluginClasses.keys(); it.hasNext(); ) {
                    String type = it.next();
                    Object plugin = newInstance(pluginClasses.getString(type));
                    if (plugin != null) {
                        plugins.computeIfAbsent(type, k -> new ArrayList<>()).add(plugin);
                    }
                }
            } catch (JSONException e) {
                // Malformed plugin JSON loses only this router's plugins; its SDK object stays
                // registered.
                LogUtil.e(TAG, router.getName() + " plugins not read: " + e);
            }
            LogUtil.d(TAG, "started " + router.getName());
        }
    }

    private static Object newInstance(String className) {
        try {
            // A missing class, no no-argument constructor or a constructor that throws all end
            // here as null.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            LogUtil.e(TAG, "skipped " + className + ": not in this program");
            return null;
        }
    }

    public void initUser(Activity activity) {
        for (Object plugin : plugins.getOrDefault(IUser.class.getName(), Collections.emptyList())) {
            IUser user = (IUser) plugin;
            if (user.isSupportMethod("init")) {
                user.init(activity);
            }
        }
    }

    /**
     * The stats plugins that the registers name are not in this program, so events go to the log.
     */
    public void reportEvent(String type, String event, String point, String value) {
        LogUtil.i(TAG, "event " + type + " " + event + " " + point + " " + value);
    }
}
