// Plain stand-in for the Weex engine's module base class: the engine itself is not rebuilt.
package com.taobao.weex.common;

public abstract class WXModule {
}
