/*
 * Global static state; ApiCreator's constructor requires application to be set beforehand.
 */
package d.a.g.core;

import android.app.Application;

/**
 * 工具类初始化，建议在application onCreate初始化调用
 */
public class NetworkCore {
    public static boolean initialized = false;
    public static Application application;
    public static boolean debugMode = false;

}
