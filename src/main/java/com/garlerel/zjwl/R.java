package com.garlerel.zjwl;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int contentbg=0x7f040001;
        public static final int textcolors=0x7f040000;
        public static final int transparent=0x7f040002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050001;
        public static final int ad_height=0x7f050000;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon_back=0x7f020001;
        public static final int icon_bb=0x7f020002;
        public static final int icon_d=0x7f020003;
        public static final int icon_d1=0x7f020004;
        public static final int icon_dc=0x7f020005;
        public static final int icon_dot=0x7f020006;
        public static final int icon_dot_select=0x7f020007;
        public static final int icon_gk=0x7f020008;
        public static final int icon_hy=0x7f020009;
        public static final int icon_jg=0x7f02000a;
        public static final int icon_jk=0x7f02000b;
        public static final int icon_jr=0x7f02000c;
        public static final int icon_lh=0x7f02000d;
        public static final int icon_ll=0x7f02000e;
        public static final int icon_my=0x7f02000f;
        public static final int icon_xg=0x7f020010;
        public static final int icon_xw=0x7f020011;
        public static final int icon_yh=0x7f020012;
        public static final int pic_guide_1=0x7f020013;
        public static final int pic_guide_2=0x7f020014;
        public static final int pic_guide_3=0x7f020015;
        public static final int pic_guide_4=0x7f020016;
        public static final int selector_btn=0x7f020017;
        public static final int selector_dot=0x7f020018;
        public static final int selector_text=0x7f020019;
    }
    public static final class id {
        public static final int btn_start=0x7f08000f;
        public static final int guide_ll=0x7f08000e;
        public static final int guideviewpager=0x7f08000d;
        public static final int iv_bb=0x7f080007;
        public static final int iv_gk=0x7f080009;
        public static final int iv_hy=0x7f080005;
        public static final int iv_jg=0x7f080008;
        public static final int iv_jk=0x7f080003;
        public static final int iv_jr=0x7f080001;
        public static final int iv_jy=0x7f080000;
        public static final int iv_lh=0x7f08000a;
        public static final int iv_ll=0x7f08000c;
        public static final int iv_my=0x7f080006;
        public static final int iv_xg=0x7f08000b;
        public static final int iv_xw=0x7f080002;
        public static final int iv_yh=0x7f080004;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_pointpage=0x7f030001;
        public static final int activity_viewpage1=0x7f030002;
        public static final int activity_viewpage2=0x7f030003;
        public static final int activity_viewpage3=0x7f030004;
        public static final int activity_viewpage4=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int zjbb=0x7f060008;
        public static final int zjgk=0x7f06000a;
        public static final int zjhangy=0x7f060006;
        public static final int zjhuoy=0x7f060005;
        public static final int zjjg=0x7f060009;
        public static final int zjjk=0x7f060004;
        public static final int zjjr=0x7f060002;
        public static final int zjjy=0x7f060001;
        public static final int zjlh=0x7f06000b;
        public static final int zjll=0x7f06000d;
        public static final int zjmy=0x7f060007;
        public static final int zjxg=0x7f06000c;
        public static final int zjxw=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070003;
        public static final int AppTheme=0x7f070000;
        public static final int Theme_BackgroundTranslucent=0x7f070001;
        public static final int btn=0x7f070002;
    }
}
