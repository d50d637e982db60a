package uni.benben.io.uniplugin_aliauthloginandpush;

import com.taobao.weex.common.WXModule;

/**
 * Weex module that MyApplication registers as "BenBen-AliLoginPush".
 */
public class AliLoginPushWXModule extends WXModule {
}
