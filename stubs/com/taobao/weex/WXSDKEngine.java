// Plain stand-in for the Weex engine: it keeps each module registration so that a page's script
// could find the module by its name; it runs no script.
package com.taobao.weex;

import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> modules = new ConcurrentHashMap<>();

    /**
     * Returns nothing here, unlike Weex, whose registerModule reports success as a boolean.
     */
    public static void registerModule(String moduleName, Class<? extends WXModule> moduleClass) throws WXException {
        modules.put(moduleName, moduleClass);
    }

    public static Class<? extends WXModule> getModule(String moduleName) {
        return modules.get(moduleName);
    }
}
