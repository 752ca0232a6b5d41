package com.velvora.login;

public final class R {
    public static final class drawable {
        public static final int paw_hidder=0x7f02011b;
        public static final int paw_show=0x7f02011c;
        public static final int register_check=0x7f020171;
        public static final int register_uncheck=0x7f020172;
    }

    public static final class id {
        public static final int btn_forget_password=0x7f0c01b8;
        public static final int btn_get_auth_code=0x7f0c007c;
        public static final int btn_know=0x7f0c0155;
        public static final int btn_no=0x7f0c0152;
        public static final int btn_yes=0x7f0c0153;
        public static final int dialog_ll=0x7f0c0367;
        public static final int email=0x7f0c01b6;
        public static final int et_auth_code=0x7f0c007b;
        public static final int et_password=0x7f0c0031;
        public static final int et_username=0x7f0c002e;
        public static final int iv_show_paw=0x7f0c019f;
        public static final int ll_layout1=0x7f0c0151;
        public static final int ll_layout2=0x7f0c0154;
        public static final int ll_root_view=0x7f0c0076;
        public static final int ll_xieyi=0x7f0c007e;
        public static final int login_back_btn=0x7f0c0077;
        public static final int login_by_weichat=0x7f0c01ba;
        public static final int login_logo=0x7f0c0078;
        public static final int next_btn=0x7f0c007d;
        public static final int password=0x7f0c01b7;
        public static final int password_isshow=0x7f0c0278;
        public static final int progressBar=0x7f0c02fe;
        public static final int register_btn=0x7f0c01bb;
        public static final int register_phone=0x7f0c007a;
        public static final int register_xieyi_img=0x7f0c007f;
        public static final int rl_xieyi=0x7f0c0368;
        public static final int submit_btn=0x7f0c01b9;
        public static final int sure_btn=0x7f0c01a0;
        public static final int tv_content=0x7f0c0048;
        public static final int tv_register_xieyi=0x7f0c0080;
        public static final int tv_xieyi=0x7f0c0369;
    }

    public static final class layout {
        public static final int activity_register=0x7f03000d;
        public static final int dialog_warn=0x7f0300fa;
        public static final int layout_forget_password=0x7f03004e;
        public static final int layout_login3=0x7f03005a;
        public static final int layout_register_name=0x7f030083;
        public static final int register_xieyi=0x7f0300c2;
    }

    public static final class string {
        public static final int auth_cancel=0x7f070064;
        public static final int auth_error=0x7f070065;
        public static final int code_fail=0x7f07007f;
        public static final int confirm=0x7f070085;
        public static final int email_send_success=0x7f070096;
        public static final int load_net_data_failure=0x7f0700ce;
        public static final int login_fail=0x7f0700d1;
        public static final int login_input_correct_email=0x7f0700d2;
        public static final int login_input_correct_password=0x7f0700d3;
        public static final int login_phone_hint=0x7f0700d6;
        public static final int login_success=0x7f0700d7;
        public static final int no_network=0x7f070108;
        public static final int reg_code_send_success=0x7f070161;
        public static final int reg_fail=0x7f070162;
        public static final int reg_get_code=0x7f070163;
        public static final int reg_get_voice_code=0x7f070164;
        public static final int reg_input_correct_nickname=0x7f070165;
        public static final int reg_nick_not_null=0x7f070166;
        public static final int reg_password_not_null=0x7f070169;
        public static final int reg_phone_not_null=0x7f07016a;
        public static final int reg_phone_not_right=0x7f07016b;
        public static final int reg_sending=0x7f07016c;
        public static final int reg_success=0x7f07016d;
        public static final int reset_paw_success=0x7f070174;
        public static final int userid_found=0x7f0701c3;
        public static final int valid_info_hint=0x7f0701c5;
    }

    public static final class style {
        public static final int customDialog=0x7f090009;
    }
}
