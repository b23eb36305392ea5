/*
 * Holds the fixed strings of the remote setting menu: display labels for menu entries, and
 * lower-case keys that name each setting page. Labels are title-case or upper-case words such as
 * "Record" or "QD". Keys are lower-case, underscore-joined names grouped by prefix, such as net_,
 * storage_, chn_, stm_, sys_, alarm_, ai_ and schedules_. Every field is a public static final
 * String set from a literal, so each is a compile-time constant that Java copies into any class
 * reading it; a changed value reaches those classes only when they are recompiled. Many labels
 * share a value, so code comparing by value cannot tell them apart.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu;

/**
 * Labels and keys of the remote setting menu items.
 */
public class MenuConstants {

    /**
     * RECORD_LABEL, RECORD_TITLE_LABEL and RECORD_MENU_LABEL all hold "Record", so equals() is
     * true between any two of them and, used as map keys, the three fall into one entry; which
     * constant is picked only documents where the text is used.
     */
    public static final String RECORD_LABEL = "Record";
    public static final String RECORD_TITLE_LABEL = "Record";
    public static final String RECORD_MENU_LABEL = "Record";
    /**
     * CHANNEL_LABEL holds the same text as CHANNEL_NAV_LABEL further down; the same pairing of a
     * plain label and a _NAV_ label with identical values recurs for Motion, PIR, Wireless,
     * FloodLight, Siren, IO, Image Control, Alarm Schedule, AlarmMotion, Multi-User, Information,
     * Live, Disk, Cloud and Setup.
     */
    public static final String CHANNEL_LABEL = "Channel";
    public static final String RECORD_SCHEDULE_LABEL = "Record Schedule";
    public static final String MOBILESTREAM_LABEL = "Mobilestream";
    public static final String SUBSTREAM_LABEL = "Substream";
    public static final String MAINSTREAM_LABEL = "Mainstream";
    public static final String ENCODE_LABEL = "Encode";

    /**
     * ALARM_LABEL, ALARM_MENU_LABEL and ALARM_NAV_LABEL all hold "Alarm". Spacing varies between
     * compound labels: "Alarm Schedule" has a space, while "AlarmMotion" and "AlarmPIR" have none,
     * so exact matches must copy each value rather than join words with one fixed separator.
     */
    public static final String ALARM_LABEL = "Alarm";
    public static final String ALARM_MENU_LABEL = "Alarm";
    public static final String ALARM_NAV_LABEL = "Alarm";
    public static final String ALARM_SCHEDULE_LABEL = "Alarm Schedule";
    public static final String EVENT_LABEL = "Event";
    public static final String DEVICE_LABEL = "Device";
    public static final String VIDEO_COVER_LABEL = "Video Cover";
    public static final String VOICE_ALARM_LABEL = "Voice Alarm";
    public static final String AUDIO_LABEL = "Audio";
    public static final String FLOODLIGHT_LABEL = "FloodLight";
    public static final String SIREN_LABEL = "Siren";
    public static final String IO_LABEL = "IO";
    public static final String INTELLIGENT_LABEL = "Intelligent";
    public static final String MOTION_LABEL = "Motion";
    public static final String FACE_LABEL = "Face";
    public static final String VEHICLE_LABEL = "Vehicle";
    public static final String PEDESTRIAN_LABEL = "Pedestrian";
    /**
     * "AlarmMotion" and ALARM_MOTION_KEY ("alarm_motion") differ in the underscore as well as in
     * case, so even equalsIgnoreCase between the two is false.
     */
    public static final String ALARM_MOTION_LABEL = "AlarmMotion";
    public static final String ALARM_PIR_LABEL = "AlarmPIR";
    public static final String PIR_LABEL = "PIR";
    public static final String INTRUSION_LABEL = "Intrusion";
    public static final String LCD_LABEL = "LCD";
    /**
     * Unlike its neighbours this value has key form, with the lower-case chn_ prefix of the
     * channel keys further down and a camel-case tail.
     */
    public static final String CHN_WIRE_CHN_KEY = "chn_wireChn";
    public static final String VIDEO_COVER_NAV_LABEL = "Video Cover";
    public static final String EMAIL_LABEL = "Email";
    public static final String MEASUREMENT_LABEL = "Measurement";
    public static final String LICENSE_PLATE_LABEL = "License Plate";

    public static final String STORAGE_LABEL = "Storage";

    public static final String NETWORK_LABEL = "Network";
    public static final String WIRELESS_LABEL = "Wireless";
    public static final String WIRELESS_CAMERA_LABEL = "Wireless Camera";
    public static final String PPPOE_LABEL = "Pppoe";
    public static final String EMAIL_SCHEDULE_LABEL = "Email Schedule";
    public static final String PORT_CONFIGURATION_LABEL = "Port Configuration";
    public static final String EMAIL_CONFIGURATION_LABEL = "Email Configuration";

    public static final String DISPLAY_LABEL = "Display";

    public static final String SYSTEM_LABEL = "System";
    public static final String SETTINGS_LABEL = "Settings";
    public static final String DATE_AND_TIME_LABEL = "Date and Time";
    public static final String DAYLIGHT_SAVING_TIME_LABEL = "Daylight Saving Time";
    public static final String GENERAL_LABEL = "General";
    public static final String MULTI_USER_LABEL = "Multi-User";
    public static final String MAINTENANCE_LABEL = "Maintenance";
    public static final String UPGRADE_LABEL = "Upgrade";
    /**
     * These two labels use underscores like keys but keep capitals: "Ai_Schedules" and
     * AI_SCHEDULES_KEY ("ai_schedules") are equal under equalsIgnoreCase but not under equals,
     * whereas "Thermal_Schedules" and SCHEDULE_THERMAL_KEY ("schedule_thermal") differ in word
     * order and plural, so no case change links them.
     */
    public static final String AI_SCHEDULES_LABEL = "Ai_Schedules";
    public static final String THERMAL_SCHEDULES_LABEL = "Thermal_Schedules";
    public static final String RECOGNITION_LABEL = "Recognition";
    /**
     * Several of these upper-case labels reappear in lower case as the last segment of keys below;
     * for example QD_LABEL "QD" with CHN_AI_QD_KEY "chn_ai_qd" and ALARM_AI_QD_KEY "alarm_ai_qd",
     * or FR_LABEL "FR" with ALARM_AI_FR_KEY "alarm_ai_fr".
     */
    public static final String FR_LABEL = "FR";
    public static final String AD_LABEL = "AD";
    public static final String HM_LABEL = "HM";
    public static final String CC_LABEL = "CC";
    public static final String SOD_LABEL = "SOD";
    public static final String LPD_LABEL = "LPD";
    public static final String QD_LABEL = "QD";
    public static final String RSD_LABEL = "RSD";
    public static final String PD_LABEL = "PD";
    public static final String LPR_LABEL = "LPR";
    public static final String FD_LABEL = "FD";
    public static final String CD_LABEL = "CD";
    public static final String PID_LABEL = "PID";
    public static final String FIRE_DETECTION_LABEL = "Fire Detection";
    public static final String SOUND_DETECTION_LABEL = "Sound Detection";
    public static final String OCCLUSION_DETECTION_LABEL = "Occlusion Detection";
    public static final String REGION_ENTRANCE_LABEL = "RegionEntrance";
    public static final String REGION_EXITING_LABEL = "RegionExiting";
    /**
     * The value contains an ampersand ("PD&VD"), which has to be escaped when the text is put into
     * XML, HTML or a URL query.
     */
    public static final String PD_VD_LABEL = "PD&VD";

    public static final String AI_LABEL = "AI";
    public static final String INTELLIGENT_ANALYSIS_LABEL = "Intelligent Analysis";
    public static final String INTELLIGENT_SCHEDULE_LABEL = "Intelligent Schedule";
    public static final String MODEL_CONFIGURATION_LABEL = "Model Configuration";
    public static final String DATABASE_MANAGEMENT_LABEL = "Database Management";
    public static final String LICENSE_PLATE_MANAGEMENT_LABEL = "License Plate Management";
    public static final String THERMAL_LABEL = "Thermal";
    public static final String STATISTICS_LABEL = "Statistics";

    public static final String MAINTENANCE_NAV_LABEL = "Maintenance";
    public static final String PLATFORM_ACCESS_LABEL = "Platform Access";
    public static final String IP_CAMERA_MAINTAIN_LABEL = "IP Camera Maintain";
    public static final String NVR_MAINTENANCE_LABEL = "NVR Maintenance";

    public static final String INFORMATION_LABEL = "Information";

    public static final String LIVE_LABEL = "Live";

    public static final String CHANNEL_NAV_LABEL = "Channel";
    public static final String MOTION_NAV_LABEL = "Motion";
    public static final String PIR_NAV_LABEL = "PIR";
    public static final String WIRELESS_NAV_LABEL = "Wireless";
    public static final String FLOODLIGHT_NAV_LABEL = "FloodLight";
    public static final String SIREN_NAV_LABEL = "Siren";
    public static final String IO_NAV_LABEL = "IO";
    public static final String IMAGE_CONTROL_LABEL = "Image Control";
    public static final String IMAGE_CONTROL_NAV_LABEL = "Image Control";
    public static final String ALARM_SCHEDULE_NAV_LABEL = "Alarm Schedule";
    public static final String ALARM_MOTION_NAV_LABEL = "AlarmMotion";
    public static final String MULTI_USER_NAV_LABEL = "Multi-User";
    public static final String INFORMATION_NAV_LABEL = "Information";
    public static final String LIVE_NAV_LABEL = "Live";
    public static final String DISK_LABEL = "Disk";
    public static final String DISK_NAV_LABEL = "Disk";
    public static final String CLOUD_LABEL = "Cloud";
    public static final String CLOUD_NAV_LABEL = "Cloud";
    public static final String SETUP_LABEL = "Setup";
    public static final String SETUP_NAV_LABEL = "Setup";
    public static final String FLOODLIGHT_NAV_MENU_LABEL = "FloodLight";

    /**
     * Remote Menu
     */
    public static final String NET_GENERAL_KEY = "net_general";
    /**
     * Network keys mix two spellings: most use underscores only, as in net_port_conf, but
     * net_ipFilter keeps a camel-case word, so building keys by lower-casing words would give
     * "net_ipfilter" and miss this one.
     */
    public static final String NET_EMAIL_KEY = "net_email";
    public static final String NET_HTTPS_KEY = "net_https";
    public static final String NET_IP_FILTER_KEY = "net_ipFilter";
    public static final String NET_PPPOE_KEY = "net_pppoe";
    public static final String NET_RTSP_KEY = "net_rtsp";
    public static final String NET_FTP_KEY = "net_ftp";
    public static final String NET_DDNS_KEY = "net_ddns";
    public static final String NET_WIRELESS_KEY = "net_wireless";
    public static final String NET_SNMP_KEY = "net_snmp";
    public static final String NET_PORT_CONF_KEY = "net_port_conf";

    public static final String STORAGE_DISK_KEY = "storage_disk";
    public static final String STORAGE_CLOUD_KEY = "storage_cloud";

    /**
     * Channel keys share the chn_ prefix, which also covers the chn_ai_ keys below, so
     * startsWith("chn_") selects both groups; chn_imgCtrl and chn_videoCover keep camel-case
     * words.
     */
    public static final String CHN_IMG_CTRL_KEY = "chn_imgCtrl";
    public static final String CHN_ROI_KEY = "chn_roi";
    public static final String CHN_VIDEO_COVER_KEY = "chn_videoCover";
    public static final String CHN_OSD_KEY = "chn_osd";

    public static final String REC_PARAM_KEY = "rec_param";

    public static final String STM_MAIN_KEY = "stm_main";
    public static final String STM_SUB_KEY = "stm_sub";
    public static final String STM_MOB_KEY = "stm_mob";
    public static final String STM_CAPTURE_KEY = "stm_capture";

    /**
     * sys_date_time and sys_date_ntp below share the prefix "sys_date_", so a prefix test on it
     * picks up both pages.
     */
    public static final String SYS_DATE_TIME_KEY = "sys_date_time";
    public static final String SYS_DST_KEY = "sys_dst";
    public static final String SYS_GENERAL_KEY = "sys_general";
    public static final String SYS_USER_KEY = "sys_user";
    public static final String SYS_UPGRADE_KEY = "sys_upgrade";
    public static final String SYS_MAINT_LOG_KEY = "sys_maint_log";
    public static final String SYS_DATE_NTP_KEY = "sys_date_ntp";
    /**
     * These two keys use the singular prefix schedule_, while the alarm, email, rec and capture
     * schedule keys use schedules_; startsWith("schedules_") therefore misses these two, but
     * startsWith("schedule") matches all six.
     */
    public static final String SCHEDULE_INTELLIGENT_KEY = "schedule_intelligent";
    public static final String SCHEDULE_THERMAL_KEY = "schedule_thermal";
    public static final String AI_SCHEDULES_KEY = "ai_schedules";
    public static final String CHN_AI_QD_KEY = "chn_ai_qd";
    public static final String CHN_AI_RSD_KEY = "chn_ai_rsd";
    public static final String CHN_AI_LPD_KEY = "chn_ai_lpd";
    public static final String CHN_AI_FD_KEY = "chn_ai_fd";
    public static final String CHN_AI_CD_KEY = "chn_ai_cd";
    public static final String CHN_AI_PID_KEY = "chn_ai_pid";
    public static final String CHN_AI_INTRUSION_KEY = "chn_ai_intrusion";
    public static final String CHN_AI_LCD_KEY = "chn_ai_lcd";
    public static final String CHN_AI_PVD_KEY = "chn_ai_pvd";
    public static final String CHN_AI_CC_KEY = "chn_ai_cc";
    public static final String CHN_AI_SOD_KEY = "chn_ai_sod";
    public static final String CHN_FIRE_DETECTION_KEY = "chn_fire_detection";
    public static final String CHN_SOUND_DETECTION_KEY = "chn_sound_detection";
    public static final String CHN_OCCLUSION_DETECTION_KEY = "chn_occlusion_detection";
    public static final String CHN_REGION_ENTRANCE_KEY = "chn_region_entrance";
    public static final String CHN_REGION_EXITING_KEY = "chn_region_exiting";
    public static final String DEVICE_AUDIO_KEY = "device_audio";
    public static final String SYS_LOAD_DEFAULT_KEY = "sys_load_default";
    /**
     * The prefix here is sysInfo_ rather than sys_, so startsWith("sys_") does not select this
     * key.
     */
    public static final String SYS_INFO_BASE_KEY = "sysInfo_base";
    public static final String SYS_AUTO_REBOOT_KEY = "sys_auto_reboot";
    public static final String SYS_PARAM_MGT_KEY = "sys_param_mgt";
    public static final String IPC_UPGRADE_KEY = "ipc_upgrade";
    public static final String IPC_DISK_FORMAT_KEY = "ipc_disk_format";
    public static final String CHN_INTELLIGENT_ANALYSIS_KEY = "chn_intelligent_analysis";
    public static final String CHN_HEAT_MAP_KEY = "chn_heat_map";
    public static final String AI_EVENT_VEHICLE_KEY = "ai_event_vehicle";
    public static final String AI_EVENT_PEDESTRIAN_KEY = "ai_event_pedestrian";
    public static final String AI_EVENT_LICENSE_PLATE_KEY = "ai_event_license_plate";
    public static final String AI_EVENT_FACE_KEY = "ai_event_face";
    public static final String AI_DATABASE_MANAGEMENT_KEY = "ai_database_management";
    public static final String AI_LICENSE_PLATE_MANAGEMENT_KEY = "ai_license_plate_management";
    public static final String AI_MODEL_CONFIGURATION_KEY = "ai_model_configuration";
    public static final String AI_PVD_STATISTICS_KEY = "ai_pvd_statistics";
    public static final String AI_CC_STATISTICS_KEY = "ai_cc_statistics";
    public static final String AI_HM_STATISTICS_KEY = "ai_hm_statistics";
    public static final String AI_FD_STATISTICS_KEY = "ai_fd_statistics";

    /**
     * Alarm keys mostly start with alarm_, and their AI variants with alarm_ai_; chn_motion,
     * chn_pir, chn_sod, chn_floodlight, chn_siren and chn_lcd also sit in this block but use the
     * chn_ prefix.
     */
    public static final String ALARM_IO_KEY = "alarm_io";
    public static final String ALARM_MOTION_KEY = "alarm_motion";
    public static final String CHN_MOTION_KEY = "chn_motion";
    public static final String SCHEDULES_ALARM_KEY = "schedules_alarm";
    public static final String CHN_PIR_KEY = "chn_pir";
    public static final String ALARM_SOD_KEY = "alarm_sod";
    public static final String CHN_SOD_KEY = "chn_sod";
    public static final String ALARM_SOUND_DETECTION_KEY = "alarm_sound_detection";
    public static final String ALARM_OCCLUSION_DETECTION_KEY = "alarm_occlusion_detection";
    public static final String ALARM_FIRE_DETECTION_KEY = "alarm_fire_detection";
    public static final String ALARM_REGION_ENTRANCE_KEY = "alarm_region_entrance";
    public static final String ALARM_REGION_EXITING_KEY = "alarm_region_exiting";
    public static final String ALARM_PIR_KEY = "alarm_pir";
    public static final String ALARM_AI_FR_KEY = "alarm_ai_fr";
    public static final String ALARM_AI_RSD_KEY = "alarm_ai_rsd";
    public static final String CHN_FLOODLIGHT_KEY = "chn_floodlight";
    public static final String CHN_SIREN_KEY = "chn_siren";
    public static final String CHN_LCD_KEY = "chn_lcd";
    public static final String ALARM_VOICE_KEY = "alarm_voice";
    public static final String ALARM_MANUAL_PUSH_KEY = "alarm_manual_push";
    public static final String ALARM_MEASUREMENT_KEY = "alarm_measurement";
    public static final String ALARM_AI_PID_KEY = "alarm_ai_pid";
    public static final String ALARM_AI_INTRUSION_KEY = "alarm_ai_intrusion";
    public static final String ALARM_AI_LCD_KEY = "alarm_ai_lcd";
    public static final String ALARM_AI_PVD_KEY = "alarm_ai_pvd";
    public static final String ALARM_AI_ATTRIBUTE_KEY = "alarm_ai_attribute";
    public static final String ALARM_AI_CC_KEY = "alarm_ai_cc";
    public static final String ALARM_AI_LPD_KEY = "alarm_ai_lpd";
    public static final String ALARM_AI_QD_KEY = "alarm_ai_qd";
    public static final String ALARM_AI_LPR_KEY = "alarm_ai_lpr";
    public static final String ALARM_AI_CD_KEY = "alarm_ai_cd";
    /**
     * These chn_ keys have no ai_ segment, so chn_pid is a different string from CHN_AI_PID_KEY
     * ("chn_ai_pid") and chn_cc from CHN_AI_CC_KEY ("chn_ai_cc").
     */
    public static final String CHN_PD_KEY = "chn_pd";
    public static final String CHN_PID_KEY = "chn_pid";
    public static final String CHN_FD_KEY = "chn_fd";
    public static final String CHN_CC_KEY = "chn_cc";


    public static final String SCHEDULES_EMAIL_KEY = "schedules_email";
    public static final String SCHEDULES_REC_KEY = "schedules_rec";
    public static final String SCHEDULES_CAPTURE_KEY = "schedules_capture";
    /**
     * Labels placed among keys; each of these four maps to the key with the same words by
     * lower-casing and turning spaces into underscores, e.g. "Sys Auto Reboot" becomes
     * "sys_auto_reboot", equal to SYS_AUTO_REBOOT_KEY, and "Net General" becomes NET_GENERAL_KEY's
     * "net_general".
     */
    public static final String SYS_AUTO_REBOOT_LABEL = "Sys Auto Reboot";
    public static final String SYS_LOAD_DEFAULT_LABEL = "Sys Load Default";
    public static final String SYS_GENERAL_LABEL = "Sys General";
    public static final String NET_GENERAL_LABEL = "Net General";

    public static final String MANUAL_PUSH_LABEL = "Manual Push";
    public static final String MEASUREMENT_RULES_LABEL = "Measurement Rules";
    /**
     * CHN_MEASUREMENT_KEY is a prefix of CHN_MEASUREMENT_RULES_KEY, so
     * startsWith("chn_measurement") matches both and only equals tells them apart.
     */
    public static final String CHN_MEASUREMENT_KEY = "chn_measurement";
    public static final String CHN_MEASUREMENT_RULES_KEY = "chn_measurement_rules";
    /**
     * Follows the same rule as the Sys and Net labels above: "IPC Disk Format" lower-cased with
     * underscores for spaces equals IPC_DISK_FORMAT_KEY ("ipc_disk_format").
     */
    public static final String IPC_DISK_FORMAT_LABEL = "IPC Disk Format";
}
