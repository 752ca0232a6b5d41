package com.velvora.ielts;

/**
 * Holds one int ID for each string resource in this package. Each value packs three fields: the
 * top byte 0x7f is the package, the next byte 0x07 is the string type, and the low two bytes are
 * the entry index. For example 0x7f0700c4 splits into 0x7f, 0x07 and entry 0x00c4, which is 196.
 * All values start with 0x7f, below 0x80, so every value is a positive int, and none is 0, which
 * Android reads as "no resource". In decimal the base 0x7f070000 is 2131165184, that is 0x7f000000
 * (2130706432) plus 0x070000 (458752). Because every field is a static final int constant, Java
 * copies the number into each class that reads it. Changing a value here without recompiling those
 * readers leaves them holding the old number, and Resources.getString then throws
 * Resources.NotFoundException or returns another string. Every name and value must match the
 * resource table packaged in the same build.
 */
public final class R$string {
    /**
     * This is the first entry after the low ssdk_ block. Its index 0x51 is 81, exactly the number
     * of ssdk_ entries below it. From here up to 0x0217 the values rise in alphabetical order of
     * the names, and a shorter name sorts before any longer name it prefixes: date comes before
     * date_hint, and input_leave before input_leave_200.
     */
    public static final int ablum = 0x7f070051;
    public static final int ablum_film = 0x7f070052;
    public static final int action_settings = 0x7f070053;
    public static final int add_content_complete = 0x7f070054;
    public static final int add_content_title = 0x7f070055;
    public static final int add_label_title = 0x7f070056;
    public static final int add_tag = 0x7f070057;
    public static final int alert_is_delete = 0x7f070058;
    public static final int all_can_select_num = 0x7f070059;
    public static final int all_choice = 0x7f07005a;
    public static final int all_pictrue = 0x7f07005b;
    public static final int all_residue_seat = 0x7f07005c;
    public static final int answer_thought = 0x7f07005d;
    public static final int answer_time = 0x7f07005e;
    public static final int anthorize_nowechat = 0x7f07005f;
    public static final int app_id = 0x7f070060;
    public static final int app_name = 0x7f070061;
    public static final int app_version = 0x7f070062;
    public static final int app_version_xml = 0x7f070063;
    public static final int auth_cancel = 0x7f070064;
    public static final int auth_error = 0x7f070065;
    public static final int authorize_cancel = 0x7f070066;
    public static final int authorize_fail = 0x7f070067;
    public static final int authorize_successed = 0x7f070068;
    public static final int back_again = 0x7f070069;
    public static final int begin = 0x7f07006a;
    public static final int can_select_num = 0x7f07006b;
    public static final int cancel = 0x7f07006c;
    public static final int cancel_no = 0x7f07006d;
    public static final int cancel_yes = 0x7f07006e;
    public static final int cannot_user_sdcard = 0x7f07006f;
    public static final int chat_is_back = 0x7f070070;
    public static final int choose_ablum = 0x7f070071;
    public static final int choose_photo = 0x7f070072;
    public static final int choose_picture = 0x7f070073;
    public static final int choose_review = 0x7f070074;
    public static final int choose_review_finish = 0x7f070075;
    public static final int choose_review_title = 0x7f070076;
    public static final int choose_strengthen = 0x7f070077;
    public static final int choose_strengthen_title = 0x7f070078;
    public static final int choose_subject_title = 0x7f070079;
    public static final int classification_practice = 0x7f07007a;
    public static final int classify_practice = 0x7f07007b;
    public static final int classify_practice_title = 0x7f07007c;
    public static final int clear_cache = 0x7f07007d;
    public static final int click_record = 0x7f07007e;
    public static final int code_fail = 0x7f07007f;
    public static final int community_norm = 0x7f070080;
    public static final int community_title = 0x7f070081;
    public static final int company_name = 0x7f070082;
    public static final int company_official_website = 0x7f070083;
    public static final int complete = 0x7f070084;
    public static final int confirm = 0x7f070085;
    public static final int confirm_goal = 0x7f070086;
    public static final int contact_phone = 0x7f070087;
    public static final int contact_us = 0x7f070088;
    public static final int content_cannot_null = 0x7f070089;
    public static final int content_limit_num = 0x7f07008a;
    public static final int core_total_num = 0x7f07008b;
    public static final int correlation_school = 0x7f07008c;
    public static final int course_xieyi = 0x7f07008d;
    public static final int date = 0x7f07008e;
    public static final int date_hint = 0x7f07008f;
    public static final int delete_success = 0x7f070090;
    public static final int dialog_no = 0x7f070091;
    public static final int dialog_yes = 0x7f070092;
    public static final int done_practice = 0x7f070093;
    public static final int duration = 0x7f070094;
    public static final int easy = 0x7f070095;
    public static final int email_send_success = 0x7f070096;
    public static final int end_vote = 0x7f070097;
    public static final int enter_community = 0x7f070098;
    public static final int error_practice = 0x7f070099;
    public static final int error_practice_title = 0x7f07009a;
    public static final int error_practices = 0x7f07009b;
    public static final int error_set_num = 0x7f07009c;
    public static final int error_team_num = 0x7f07009d;
    public static final int error_warn = 0x7f07009e;
    public static final int exam_listen = 0x7f07009f;
    public static final int exam_practice = 0x7f0700a0;
    public static final int exam_reading = 0x7f0700a1;
    public static final int exam_room = 0x7f0700a2;
    public static final int exam_room_hint = 0x7f0700a3;
    public static final int exam_speak = 0x7f0700a4;
    public static final int exit_login = 0x7f0700a5;
    public static final int express_gratitude = 0x7f0700a6;
    public static final int feedback_title = 0x7f0700a7;
    public static final int giveup_post = 0x7f0700a8;
    public static final int go_learn = 0x7f0700a9;
    public static final int go_seat = 0x7f0700aa;
    public static final int go_speak = 0x7f0700ab;
    public static final int go_strengthen = 0x7f0700ac;
    public static final int go_word_main = 0x7f0700ad;
    public static final int gre_exp_share_cancel = 0x7f0700ae;
    public static final int gre_exp_share_fail = 0x7f0700af;
    public static final int gre_exp_share_success = 0x7f0700b0;
    public static final int gre_oral_practice_title = 0x7f0700b1;
    public static final int group_num = 0x7f0700b2;
    public static final int had_vote = 0x7f0700b3;
    public static final int hello_world = 0x7f0700b4;
    public static final int hint = 0x7f0700b5;
    public static final int home_listen = 0x7f0700b6;
    public static final int home_main_default_warn = 0x7f0700b7;
    public static final int home_practice_progress = 0x7f0700b8;
    public static final int home_practice_progress_vc = 0x7f0700b9;
    public static final int home_practiced_pp = 0x7f0700ba;
    public static final int home_read = 0x7f0700bb;
    public static final int home_vocabulary = 0x7f0700bc;
    public static final int hot = 0x7f0700bd;
    public static final int hot_label = 0x7f0700be;
    public static final int html_color = 0x7f0700bf;
    public static final int html_color_night = 0x7f0700c0;
    public static final int imageFile_item_num = 0x7f0700c1;
    public static final int input_leave = 0x7f0700c2;
    public static final int input_leave_200 = 0x7f0700c3;
    /**
     * Java identifiers are case-sensitive, so this camelCase name, like taskUse and
     * imageFile_item_num, must be written exactly as it appears. Changing the spelling or case of
     * any field here makes a different identifier that no longer matches its resource entry.
     */
    public static final int isBestVoice = 0x7f0700c4;
    public static final int ke_kongjian = 0x7f0700c5;
    public static final int know = 0x7f0700c6;
    public static final int label_limit_hint = 0x7f0700c7;
    public static final int label_title = 0x7f0700c8;
    public static final int latest_recall = 0x7f0700c9;
    public static final int list_of_headings = 0x7f0700ca;
    public static final int listen_download_fail = 0x7f0700cb;
    public static final int listen_hint_title = 0x7f0700cc;
    public static final int listen_practice = 0x7f0700cd;
    public static final int load_net_data_failure = 0x7f0700ce;
    public static final int login = 0x7f0700cf;
    public static final int login_email_hint = 0x7f0700d0;
    public static final int login_fail = 0x7f0700d1;
    public static final int login_input_correct_email = 0x7f0700d2;
    public static final int login_input_correct_password = 0x7f0700d3;
    public static final int login_nonetwork_tips = 0x7f0700d4;
    public static final int login_password_hint = 0x7f0700d5;
    public static final int login_phone_hint = 0x7f0700d6;
    public static final int login_success = 0x7f0700d7;
    public static final int main_zan_tip = 0x7f0700d8;
    public static final int matching = 0x7f0700d9;
    public static final int model_voice = 0x7f0700da;
    public static final int more = 0x7f0700db;
    public static final int my_collected = 0x7f0700dc;
    public static final int my_download = 0x7f0700dd;
    public static final int my_new_words_null = 0x7f0700de;
    public static final int my_new_words_num = 0x7f0700df;
    public static final int my_new_words_position = 0x7f0700e0;
    public static final int my_published = 0x7f0700e1;
    public static final int my_received = 0x7f0700e2;
    public static final int my_target = 0x7f0700e3;
    public static final int my_voice = 0x7f0700e4;
    public static final int mycommunity_collection = 0x7f0700e5;
    public static final int mycommunity_received = 0x7f0700e6;
    public static final int mycommunity_release = 0x7f0700e7;
    public static final int mycommunity_title = 0x7f0700e8;
    public static final int myprofile_title = 0x7f0700e9;
    public static final int neea_login_input_password = 0x7f0700ea;
    public static final int new_password = 0x7f0700eb;
    public static final int new_word_add_fail = 0x7f0700ec;
    public static final int new_word_add_fail2 = 0x7f0700ed;
    public static final int new_word_add_success = 0x7f0700ee;
    public static final int new_word_back = 0x7f0700ef;
    public static final int new_word_delete = 0x7f0700f0;
    public static final int new_word_next = 0x7f0700f1;
    public static final int new_word_next_p = 0x7f0700f2;
    public static final int new_word_null = 0x7f0700f3;
    public static final int new_word_query_fail = 0x7f0700f4;
    public static final int new_word_random = 0x7f0700f5;
    public static final int new_word_random_title = 0x7f0700f6;
    /**
     * The order is by character, not by number, so the suffix 100 sorts before 25. That gives _100
     * the ID 0x00f7, and _25, _50 and _75 follow at 0x00f8 to 0x00fa. The numeric suffix says
     * nothing about the position or value of the ID.
     */
    public static final int new_word_right_hint_100 = 0x7f0700f7;
    public static final int new_word_right_hint_25 = 0x7f0700f8;
    public static final int new_word_right_hint_50 = 0x7f0700f9;
    public static final int new_word_right_hint_75 = 0x7f0700fa;
    public static final int new_word_right_rate = 0x7f0700fb;
    public static final int new_word_test_title = 0x7f0700fc;
    public static final int new_words_collect_hint = 0x7f0700fd;
    public static final int new_words_num = 0x7f0700fe;
    public static final int new_words_test_exit = 0x7f0700ff;
    public static final int new_words_test_warn = 0x7f070100;
    public static final int next_review = 0x7f070101;
    public static final int next_strengthen = 0x7f070102;
    public static final int next_word = 0x7f070103;
    public static final int nightmode = 0x7f070104;
    public static final int nine_num_tip = 0x7f070105;
    public static final int no_camera = 0x7f070106;
    public static final int no_file = 0x7f070107;
    public static final int no_network = 0x7f070108;
    public static final int no_pictrue = 0x7f070109;
    public static final int no_speak = 0x7f07010a;
    public static final int nodata_respond = 0x7f07010b;
    public static final int not_network_speak = 0x7f07010c;
    public static final int offline_manage_hint = 0x7f07010d;
    public static final int offline_manage_title = 0x7f07010e;
    public static final int offline_word = 0x7f07010f;
    public static final int ok = 0x7f070110;
    public static final int other_label = 0x7f070111;
    public static final int personal_myaim = 0x7f070112;
    public static final int personal_myerror = 0x7f070113;
    public static final int personal_title = 0x7f070114;
    public static final int play_error = 0x7f070115;
    public static final int please_input_content = 0x7f070116;
    public static final int post_action = 0x7f070117;
    public static final int post_content = 0x7f070118;
    public static final int post_fail = 0x7f070119;
    public static final int post_message = 0x7f07011a;
    public static final int post_message_action = 0x7f07011b;
    public static final int post_message_title = 0x7f07011c;
    public static final int post_more_tag = 0x7f07011d;
    public static final int post_successed = 0x7f07011e;
    public static final int post_title = 0x7f07011f;
    public static final int postdetail_delete = 0x7f070120;
    public static final int postdetail_delete_success = 0x7f070121;
    public static final int postdetail_tip = 0x7f070122;
    public static final int postdetail_tip_success = 0x7f070123;
    public static final int posting = 0x7f070124;
    public static final int practice_content = 0x7f070125;
    public static final int problem_sorting = 0x7f070126;
    public static final int problem_sorting_title = 0x7f070127;
    public static final int profile_upload_success = 0x7f070128;
    public static final int progress_day = 0x7f070129;
    /**
     * These are six separate IDs. The three from_bottom names sort first because f precedes p, so
     * they take 0x012a to 0x012c, and the plain pull_to_refresh_ labels follow at 0x012d to
     * 0x012f.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f07012a;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f07012b;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f07012c;
    public static final int pull_to_refresh_pull_label = 0x7f07012d;
    public static final int pull_to_refresh_refreshing_label = 0x7f07012e;
    public static final int pull_to_refresh_release_label = 0x7f07012f;
    public static final int question_content_hint = 0x7f070130;
    public static final int random_set_question = 0x7f070131;
    public static final int random_set_question_warn = 0x7f070132;
    public static final int read_answer_analysis = 0x7f070133;
    public static final int read_answer_analysis_title = 0x7f070134;
    public static final int read_check_answer = 0x7f070135;
    public static final int read_classify_item_detail = 0x7f070136;
    public static final int read_classify_no_rate = 0x7f070137;
    public static final int read_click_answer_false = 0x7f070138;
    public static final int read_click_answer_notgiven = 0x7f070139;
    public static final int read_click_answer_true = 0x7f07013a;
    public static final int read_click_submit = 0x7f07013b;
    public static final int read_complete_back = 0x7f07013c;
    public static final int read_complete_classfiy_back = 0x7f07013d;
    public static final int read_complete_content = 0x7f07013e;
    public static final int read_complete_content2 = 0x7f07013f;
    public static final int read_complete_title = 0x7f070140;
    public static final int read_complete_title2 = 0x7f070141;
    public static final int read_continue_answer = 0x7f070142;
    public static final int read_dialog_msg = 0x7f070143;
    public static final int read_dialog_no = 0x7f070144;
    public static final int read_dialog_yes = 0x7f070145;
    public static final int read_error_dialog_ok = 0x7f070146;
    public static final int read_error_dialog_title = 0x7f070147;
    public static final int read_error_title = 0x7f070148;
    public static final int read_fill_click_pic = 0x7f070149;
    public static final int read_instant_report_detail = 0x7f07014a;
    public static final int read_instant_report_level_god = 0x7f07014b;
    public static final int read_instant_report_level_good_job = 0x7f07014c;
    public static final int read_instant_report_level_not_bad = 0x7f07014d;
    public static final int read_instant_report_level_perfect = 0x7f07014e;
    public static final int read_instant_report_look_all = 0x7f07014f;
    public static final int read_instant_report_title = 0x7f070150;
    public static final int read_next = 0x7f070151;
    public static final int read_not_error_question = 0x7f070152;
    public static final int read_practice = 0x7f070153;
    public static final int read_previous = 0x7f070154;
    public static final int read_right_answer = 0x7f070155;
    public static final int read_tab_title = 0x7f070156;
    public static final int read_task_name = 0x7f070157;
    public static final int read_text_under_line = 0x7f070158;
    public static final int read_your_answer = 0x7f070159;
    public static final int recall_part1 = 0x7f07015a;
    public static final int recall_part2 = 0x7f07015b;
    public static final int recall_quesition_limit = 0x7f07015c;
    public static final int recall_submit = 0x7f07015d;
    public static final int refresh_dialog_content = 0x7f07015e;
    public static final int refresh_verify_code = 0x7f07015f;
    public static final int reg_button = 0x7f070160;
    public static final int reg_code_send_success = 0x7f070161;
    public static final int reg_fail = 0x7f070162;
    public static final int reg_get_code = 0x7f070163;
    public static final int reg_get_voice_code = 0x7f070164;
    public static final int reg_input_correct_nickname = 0x7f070165;
    public static final int reg_nick_not_null = 0x7f070166;
    public static final int reg_nickname_hint = 0x7f070167;
    public static final int reg_no = 0x7f070168;
    public static final int reg_password_not_null = 0x7f070169;
    public static final int reg_phone_not_null = 0x7f07016a;
    public static final int reg_phone_not_right = 0x7f07016b;
    public static final int reg_sending = 0x7f07016c;
    public static final int reg_success = 0x7f07016d;
    public static final int reg_yes = 0x7f07016e;
    public static final int register = 0x7f07016f;
    public static final int register_phone_hint = 0x7f070170;
    public static final int register_xieyi = 0x7f070171;
    public static final int regiter_next = 0x7f070172;
    public static final int reigster_tv = 0x7f070173;
    public static final int reset_paw_success = 0x7f070174;
    public static final int review_finish = 0x7f070175;
    public static final int review_finish2 = 0x7f070176;
    public static final int review_finish3 = 0x7f070177;
    public static final int review_finish4 = 0x7f070178;
    public static final int review_finish5 = 0x7f070179;
    public static final int review_finish6 = 0x7f07017a;
    /**
     * The underscore (0x5F) sorts after the digits 0x30 to 0x39. So review_finish2 to
     * review_finish6 take 0x0176 to 0x017a right after review_finish (0x0175), and
     * review_finish_num comes after them at 0x017b.
     */
    public static final int review_finish_num = 0x7f07017b;
    public static final int review_plan = 0x7f07017c;
    public static final int review_title = 0x7f07017d;
    public static final int review_wenhao_complete_hint = 0x7f07017e;
    public static final int review_wenhao_total_hint = 0x7f07017f;
    public static final int review_word_title = 0x7f070180;
    public static final int reviewed = 0x7f070181;
    public static final int rob_success_hint = 0x7f070182;
    public static final int seat_info = 0x7f070183;
    public static final int see_details = 0x7f070184;
    public static final int sentence_completion = 0x7f070185;
    public static final int set_clear_cache_success = 0x7f070186;
    public static final int set_feedback = 0x7f070187;
    public static final int set_feedback_success = 0x7f070188;
    public static final int set_is_clear_cache = 0x7f070189;
    public static final int set_is_logout = 0x7f07018a;
    public static final int set_is_new_version = 0x7f07018b;
    public static final int set_mygoal = 0x7f07018c;
    public static final int set_night = 0x7f07018d;
    public static final int set_offline = 0x7f07018e;
    public static final int set_title = 0x7f07018f;
    public static final int set_upgrade = 0x7f070190;
    public static final int share_cancel = 0x7f070191;
    public static final int share_fail = 0x7f070192;
    public static final int share_success = 0x7f070193;
    public static final int short_answer = 0x7f070194;
    public static final int sort_random = 0x7f070195;
    public static final int sort_subject_title = 0x7f070196;
    public static final int sort_unrandom = 0x7f070197;
    public static final int speak_recall_title = 0x7f070198;
    public static final int spoken_practice = 0x7f070199;
    /**
     * This is the lowest ID in the class, entry 0x0000. Entries 0x0000 through 0x0050, 81 slots,
     * all belong to ssdk_ names sorted among themselves. The field order in this file is
     * alphabetical, so it does not follow value order.
     */
    public static final int ssdk_alipay = 0x7f070000;
    public static final int ssdk_alipay_client_inavailable = 0x7f070001;
    /**
     * Unlike most ssdk_ names, this entry and the next sit at 0x019a and 0x019b, between
     * spoken_practice (0x0199) and start_learn (0x019e). They sort into the second run, where "ss"
     * falls after "sp" and before "st". Code that assumes every ssdk_ ID lies below 0x51 is wrong
     * for these four.
     */
    public static final int ssdk_baidutieba = 0x7f07019a;
    public static final int ssdk_baidutieba_client_inavailable = 0x7f07019b;
    public static final int ssdk_bluetooth = 0x7f070002;
    public static final int ssdk_douban = 0x7f070003;
    public static final int ssdk_dropbox = 0x7f070004;
    public static final int ssdk_email = 0x7f070005;
    public static final int ssdk_evernote = 0x7f070006;
    public static final int ssdk_facebook = 0x7f070007;
    public static final int ssdk_facebookmessenger = 0x7f070008;
    public static final int ssdk_facebookmessenger_client_inavailable = 0x7f070009;
    public static final int ssdk_flickr = 0x7f07000a;
    public static final int ssdk_foursquare = 0x7f07000b;
    /**
     * The same character rule applies inside the low block. The underscore in google_plus sorts
     * before the letter p, so this entry is 0x000c and ssdk_googleplus is 0x000d.
     */
    public static final int ssdk_google_plus_client_inavailable = 0x7f07000c;
    public static final int ssdk_googleplus = 0x7f07000d;
    public static final int ssdk_instagram = 0x7f07000e;
    public static final int ssdk_instagram_client_inavailable = 0x7f07000f;
    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f070010;
    /**
     * This entry is also in the high run, at 0x019c. Its alphabetical neighbours here,
     * ssdk_instapager_email_or_password_incorrect and ssdk_instapaper, are at 0x0010 and 0x0011.
     */
    public static final int ssdk_instapager_login_html = 0x7f07019c;
    public static final int ssdk_instapaper = 0x7f070011;
    public static final int ssdk_instapaper_email = 0x7f070012;
    public static final int ssdk_instapaper_login = 0x7f070013;
    public static final int ssdk_instapaper_logining = 0x7f070014;
    public static final int ssdk_instapaper_pwd = 0x7f070015;
    public static final int ssdk_kaixin = 0x7f070016;
    public static final int ssdk_kakaostory = 0x7f070017;
    public static final int ssdk_kakaostory_client_inavailable = 0x7f070018;
    public static final int ssdk_kakaotalk = 0x7f070019;
    public static final int ssdk_kakaotalk_client_inavailable = 0x7f07001a;
    public static final int ssdk_laiwang = 0x7f07001b;
    public static final int ssdk_laiwang_client_inavailable = 0x7f07001c;
    public static final int ssdk_laiwangmoments = 0x7f07001d;
    public static final int ssdk_line = 0x7f07001e;
    public static final int ssdk_line_client_inavailable = 0x7f07001f;
    public static final int ssdk_linkedin = 0x7f070020;
    public static final int ssdk_mingdao = 0x7f070021;
    public static final int ssdk_mingdao_share_content = 0x7f070022;
    public static final int ssdk_neteasemicroblog = 0x7f070023;
    public static final int ssdk_oks_cancel = 0x7f070024;
    public static final int ssdk_oks_confirm = 0x7f070025;
    public static final int ssdk_oks_contacts = 0x7f070026;
    public static final int ssdk_oks_multi_share = 0x7f070027;
    public static final int ssdk_oks_pull_to_refresh = 0x7f070028;
    public static final int ssdk_oks_refreshing = 0x7f070029;
    public static final int ssdk_oks_release_to_refresh = 0x7f07002a;
    public static final int ssdk_oks_share = 0x7f07002b;
    public static final int ssdk_oks_share_canceled = 0x7f07002c;
    public static final int ssdk_oks_share_completed = 0x7f07002d;
    public static final int ssdk_oks_share_failed = 0x7f07002e;
    public static final int ssdk_oks_sharing = 0x7f07002f;
    public static final int ssdk_pinterest = 0x7f070030;
    public static final int ssdk_pinterest_client_inavailable = 0x7f070031;
    public static final int ssdk_pocket = 0x7f070032;
    public static final int ssdk_qq = 0x7f070033;
    public static final int ssdk_qq_client_inavailable = 0x7f070034;
    public static final int ssdk_qzone = 0x7f070035;
    public static final int ssdk_renren = 0x7f070036;
    /**
     * This is the last of the four high ssdk_ entries, at 0x019d. The entry after it,
     * ssdk_share_to_mingdao, is back in the low block at 0x0037, so adjacent lines can differ by
     * hundreds of entries.
     */
    public static final int ssdk_share_to_baidutieba = 0x7f07019d;
    public static final int ssdk_share_to_mingdao = 0x7f070037;
    public static final int ssdk_share_to_qq = 0x7f070038;
    public static final int ssdk_share_to_qzone = 0x7f070039;
    public static final int ssdk_share_to_qzone_default = 0x7f07003a;
    public static final int ssdk_shortmessage = 0x7f07003b;
    public static final int ssdk_sinaweibo = 0x7f07003c;
    public static final int ssdk_sohumicroblog = 0x7f07003d;
    public static final int ssdk_sohusuishenkan = 0x7f07003e;
    public static final int ssdk_tencentweibo = 0x7f07003f;
    public static final int ssdk_tumblr = 0x7f070040;
    public static final int ssdk_twitter = 0x7f070041;
    public static final int ssdk_use_login_button = 0x7f070042;
    public static final int ssdk_vkontakte = 0x7f070043;
    public static final int ssdk_website = 0x7f070044;
    public static final int ssdk_wechat = 0x7f070045;
    public static final int ssdk_wechat_client_inavailable = 0x7f070046;
    public static final int ssdk_wechatfavorite = 0x7f070047;
    public static final int ssdk_wechatmoments = 0x7f070048;
    public static final int ssdk_weibo_oauth_regiseter = 0x7f070049;
    public static final int ssdk_weibo_upload_content = 0x7f07004a;
    public static final int ssdk_whatsapp = 0x7f07004b;
    public static final int ssdk_whatsapp_client_inavailable = 0x7f07004c;
    public static final int ssdk_yixin = 0x7f07004d;
    public static final int ssdk_yixin_client_inavailable = 0x7f07004e;
    public static final int ssdk_yixinmoments = 0x7f07004f;
    public static final int ssdk_youdao = 0x7f070050;
    /**
     * The second run resumes here at 0x019e, right after the four ssdk_ entries at 0x019a to
     * 0x019d.
     */
    public static final int start_learn = 0x7f07019e;
    public static final int start_strengthen = 0x7f07019f;
    public static final int strengthen_finish = 0x7f0701a0;
    public static final int strengthen_finish2 = 0x7f0701a1;
    public static final int strengthen_finish3 = 0x7f0701a2;
    public static final int strengthen_finish4 = 0x7f0701a3;
    public static final int strengthen_finish5 = 0x7f0701a4;
    public static final int strengthen_finish6 = 0x7f0701a5;
    public static final int strengthen_title = 0x7f0701a6;
    public static final int subject_nocache = 0x7f0701a7;
    public static final int subject_title_cache = 0x7f0701a8;
    public static final int subject_title_conversation = 0x7f0701a9;
    public static final int subject_title_monologue = 0x7f0701aa;
    public static final int submit = 0x7f0701ab;
    public static final int summary = 0x7f0701ac;
    public static final int summit = 0x7f0701ad;
    public static final int synch_success = 0x7f0701ae;
    public static final int tab_chart_completion = 0x7f0701af;
    public static final int taprofile_title = 0x7f0701b0;
    /**
     * Ordering compares characters one by one, so taprofile_title (0x01b0) comes before taskUse
     * (0x01b1) because p precedes s.
     */
    public static final int taskUse = 0x7f0701b1;
    public static final int teamwork_email = 0x7f0701b2;
    public static final int thematic_header_post = 0x7f0701b3;
    public static final int thematic_header_vote = 0x7f0701b4;
    public static final int title = 0x7f0701b5;
    public static final int title_cannot_null = 0x7f0701b6;
    public static final int title_limit_num = 0x7f0701b7;
    public static final int today_aim_practice = 0x7f0701b8;
    public static final int today_done_practice = 0x7f0701b9;
    public static final int today_review_num = 0x7f0701ba;
    public static final int tongue_record = 0x7f0701bb;
    public static final int true_or_false = 0x7f0701bc;
    public static final int update_downing = 0x7f0701bd;
    public static final int update_msg = 0x7f0701be;
    public static final int user_community_banned = 0x7f0701bf;
    public static final int user_contact = 0x7f0701c0;
    public static final int user_idea = 0x7f0701c1;
    public static final int user_xieyi = 0x7f0701c2;
    public static final int userid_found = 0x7f0701c3;
    public static final int username_hint = 0x7f0701c4;
    public static final int valid_info_hint = 0x7f0701c5;
    public static final int views_email = 0x7f0701c6;
    public static final int vocabulary_num = 0x7f0701c7;
    public static final int vote_tv_is_back = 0x7f0701c8;
    public static final int weixin_login = 0x7f0701c9;
    public static final int weixin_name = 0x7f0701ca;
    public static final int word_core_txt = 0x7f0701cb;
    public static final int word_filter_20_words = 0x7f0701cc;
    public static final int word_filter_error = 0x7f0701cd;
    public static final int word_filter_exit_msg = 0x7f0701ce;
    public static final int word_filter_finish = 0x7f0701cf;
    public static final int word_filter_no_enought = 0x7f0701d0;
    public static final int word_filter_summary_exit_no = 0x7f0701d1;
    public static final int word_filter_summary_exit_yes = 0x7f0701d2;
    public static final int word_filter_summary_hint = 0x7f0701d3;
    public static final int word_filter_summary_studying = 0x7f0701d4;
    public static final int word_filter_title = 0x7f0701d5;
    public static final int word_filter_title2 = 0x7f0701d6;
    public static final int word_first_exit_msg = 0x7f0701d7;
    public static final int word_first_next = 0x7f0701d8;
    public static final int word_first_study_summary_exit_msg = 0x7f0701d9;
    public static final int word_first_study_summary_gongxi1 = 0x7f0701da;
    public static final int word_first_study_summary_gongxi2 = 0x7f0701db;
    public static final int word_first_study_summary_next_study = 0x7f0701dc;
    public static final int word_first_study_summary_title = 0x7f0701dd;
    public static final int word_first_study_thinked = 0x7f0701de;
    public static final int word_first_study_title = 0x7f0701df;
    public static final int word_first_study_title2 = 0x7f0701e0;
    public static final int word_first_study_unthinked = 0x7f0701e1;
    public static final int word_group_build_num = 0x7f0701e2;
    public static final int word_have_update = 0x7f0701e3;
    public static final int word_known = 0x7f0701e4;
    public static final int word_mean = 0x7f0701e5;
    public static final int word_new_study_warn_msg = 0x7f0701e6;
    public static final int word_practice_finish_day = 0x7f0701e7;
    public static final int word_practice_finish_new = 0x7f0701e8;
    public static final int word_practice_finish_review = 0x7f0701e9;
    public static final int word_practice_finish_review_main = 0x7f0701ea;
    public static final int word_practice_get_word = 0x7f0701eb;
    public static final int word_practice_have_strengthen = 0x7f0701ec;
    public static final int word_practice_have_update = 0x7f0701ed;
    public static final int word_practice_new_finish_click = 0x7f0701ee;
    public static final int word_practice_new_word = 0x7f0701ef;
    public static final int word_practice_no_review = 0x7f0701f0;
    public static final int word_practice_no_review_main = 0x7f0701f1;
    public static final int word_practice_no_strengthen = 0x7f0701f2;
    public static final int word_practice_nomal = 0x7f0701f3;
    public static final int word_practice_progress_hint = 0x7f0701f4;
    public static final int word_practice_review_finish = 0x7f0701f5;
    public static final int word_practice_review_finish_click = 0x7f0701f6;
    public static final int word_practice_review_progress_str = 0x7f0701f7;
    public static final int word_practice_review_progress_str_main = 0x7f0701f8;
    public static final int word_practice_review_tip = 0x7f0701f9;
    public static final int word_practice_review_word = 0x7f0701fa;
    public static final int word_practice_strengthen_tip = 0x7f0701fb;
    public static final int word_practice_study_progress_str = 0x7f0701fc;
    public static final int word_practice_study_tip = 0x7f0701fd;
    public static final int word_practice_studying_progress_str = 0x7f0701fe;
    public static final int word_practice_studying_word = 0x7f0701ff;
    public static final int word_practice_title = 0x7f070200;
    public static final int word_practice_total_word = 0x7f070201;
    public static final int word_practice_un_click_hint = 0x7f070202;
    public static final int word_study_state = 0x7f070203;
    public static final int word_txt_normal = 0x7f070204;
    public static final int word_unknown = 0x7f070205;
    public static final int word_wenhao_complete = 0x7f070206;
    public static final int word_wenhao_complete_hint = 0x7f070207;
    public static final int word_wenhao_finishDay = 0x7f070208;
    public static final int word_wenhao_finishDay_hint = 0x7f070209;
    public static final int word_wenhao_studying = 0x7f07020a;
    public static final int word_wenhao_studying_hint = 0x7f07020b;
    public static final int word_wenhao_total = 0x7f07020c;
    public static final int word_wenhao_total_hint = 0x7f07020d;
    public static final int wrong_data = 0x7f07020e;
    public static final int xlistview_footer_hint_normal = 0x7f07020f;
    public static final int xlistview_footer_hint_ready = 0x7f070210;
    public static final int xlistview_header_hint_loading = 0x7f070211;
    public static final int xlistview_header_hint_normal = 0x7f070212;
    public static final int xlistview_header_hint_ready = 0x7f070213;
    public static final int xlistview_header_last_time = 0x7f070214;
    public static final int yanzheng_hint = 0x7f070215;
    public static final int zan = 0x7f070216;
    /**
     * This is the highest ID, entry 0x0217, which is 535. The class therefore covers 536
     * consecutive entries from 0x7f070000 with no gaps and no repeated value. In decimal the range
     * runs from 2131165184 to 2131165719, so a decimal ID inside that range can be mapped back by
     * subtracting 2131165184 to get the entry index.
     */
    public static final int zan_message = 0x7f070217;
}
