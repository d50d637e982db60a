package com.talsatra.taoshihui;

public final class R {
	public static final class drawable {
		public static int icon = 0x7f0700df;
		public static int icon_logo_w = 0x7f0700e4;
		public static int login_btn_bg = 0x7f0700ef;
		public static int login_wx_btn_bg = 0x7f0700f0;
		public static int push = 0x7f070102;
		public static int wx_log = 0x7f070170;

		private drawable() {}
	}
	public static final class string {
		public static int app_name = 0x7f0f001c;

		private string() {}
	}
	public static final class style {
		public static int DCloudActivityTheme = 0x7f1000a8;
		public static int DCloudTranslucentTheme = 0x7f1000ab;

		private style() {}
	}
	private R() {}
}
