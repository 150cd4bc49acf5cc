package com.ym.sdk.router;

/**
 * One SDK module as the router sees it; the entries are listed in
 * META-INF/services and started in ascending level.
 */
public interface IRegisterRouter {
    /**
     * Boxed, so a null level makes the startup sort throw.
     */
    Integer getLevel();

    String getName();

    /**
     * JSON object mapping each base interface name to the plugin class that implements it.
     */
    String getPluginClass();

    /**
     * Fully qualified class name; the class needs a no-argument constructor.
     */
    String getSdkClass();
}
