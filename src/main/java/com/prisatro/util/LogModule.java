/*
 * Defines the numeric module ids that tag every log message. Log extends this class, so the same
 * ids can be reached as Log.<name>. Each Log method that takes an int moduleId forwards it
 * unchanged to the native log or into the adb fallback text.
 */
package com.prisatro.util;

/**
 * Holds only public static final int constants and no methods; Log gets them by subclassing rather
 * than by importing them.
 */
public class LogModule {
    /**
     * Ids run consecutively from 0 here to 209 at the end, one per constant, with no gaps or
     * repeats. A new module goes at the end as 210, so existing numbers keep their meaning in logs
     * already written and in the native log, which receives the number, not the name.
     */
    public static final int AudioUnitWrapper =0;
    /**
     * These are compile-time constants, so Java copies each value into the classes that use it.
     * Changing a number here without recompiling those callers leaves them logging under the old
     * id.
     */
    public static final int AudioProcessor 	=1;
    public static final int BufferChain =2;
    public static final int FrameAllocator =3;
    public static final int FramePresenter =4;
    public static final int H264Decoder =5;
    public static final int H264Encoder =6;
    public static final int HandleTable =7;
    public static final int JitterBuffer =8;
    public static final int LowBandwidthTrigger =9;
    public static final int PacketDrop =10;
    public static final int RTPDepacketizer =11;
    public static final int RTPPacket =12;
    public static final int RTPPacketizer =13;
    public static final int RTSPServer =14;
    public static final int Renderer =15;
    public static final int ScreenManager =16;
    public static final int VideoBitRate =17;
    public static final int VideoCapture =18;
    public static final int VideoCaptureData =19;
    public static final int VideoPlayPipeline =20;
    public static final int VideoPresenter =21;
    public static final int VideoRateController =22;
    public static final int acapture =23;
    public static final int acme =24;
    /**
     * Ids are plain ints, so nothing checks that a caller passes one of these; any int reaches the
     * native log or the adb line as given.
     */
    public static final int android =25;
    public static final int android_jni =26;
    /**
     * Adjacent numbers imply no grouping in Log, which treats each id as an opaque int.
     */
    public static final int unity_jni =27;
    public static final int aplay =28;
    public static final int aroute =29;
    public static final int assets =30;
    public static final int vgreeting =31;
    public static final int audioAECAlignedInputFarEndDump =32;
    public static final int audioAECAlignedInputNearEndDump =33;
    public static final int audioAECInputFarEndDump =34;
    public static final int audioAECInputNearEndDump =35;
    public static final int audioAECOutputDump =36;
    public static final int audioAGCOutputDump =37;
    public static final int audioDecoderOutputDump =38;
    public static final int audioHPFInputDump =39;
    public static final int audioHPFOutputDump =40;
    public static final int audioNSOutputDump =41;
    public static final int audioRcvPipelineOut =42;
    public static final int audioTxPipelineIn =43;
    /**
     * Names mix styles (CamelCase, lower_case, camelCase) and must be kept exactly as spelled
     * because callers refer to them by name. Renaming one breaks every caller at compile time,
     * while renumbering one silently changes the output.
     */
    public static final int webrtcRtpDump =44;
    public static final int webrtcApmDebugRecording =45;
    public static final int audio_engine =46;
    public static final int audio_pipeline =47;
    public static final int audio_rec =48;
    public static final int audio_play =49;
    public static final int audiomode =50;
    public static final int automator =51;
    public static final int avatar =52;
    public static final int avi =53;
    public static final int avplay =54;
    public static final int avrec =55;
    public static final int cafe =56;
    public static final int call_state =57;
    public static final int camera_mgr =58;
    public static final int circ =59;
    public static final int connectivity =60;
    public static final int contacts =61;
    public static final int nativecalllog =62;
    public static final int cpu_ctrl =63;
    public static final int trigger_crash =64;
    public static final int d3d =65;
    public static final int dns_resolver =66;
    public static final int dynamic_cfg =67;
    public static final int engine_capture =68;
    public static final int engine_render =69;
    public static final int fb =70;
    public static final int file_transfer =71;
    public static final int force_idr =72;
    public static final int global_config =73;
    public static final int h264InDump =74;
    public static final int h264OutDump =75;
    public static final int h264_capture =76;
    public static final int h264_renderer =77;
    public static final int http =78;
    public static final int http_details =79;
    public static final int init =80;
    public static final int ipc_comm =81;
    public static final int iphone =82;
    public static final int jingle =83;
    public static final int local_storage =84;
    /**
     * On the adb path only the number is printed. For example, Log.w(LogModule.logA, "x") with
     * Tango logs off gives tag "Tango" and text "moduleId: 85 : x" at WARN priority.
     */
    public static final int logA =85;
    public static final int logB =86;
    public static final int logInternal =87;
    public static final int lua =88;
    public static final int lua_gl =89;
    public static final int messaging =90;
    public static final int muxer =91;
    public static final int demuxer =92;
    public static final int video_playback =93;
    public static final int network =94;
    public static final int p2p =95;
    public static final int phone_formatter =96;
    public static final int pipeline =97;
    public static final int pj =98;
    public static final int postcall =99;
    public static final int pr =100;
    public static final int product =101;
    public static final int profile_encoder =102;
    public static final int profile_packetizer =103;
    public static final int profile_rotation =104;
    public static final int property_tree =105;
    public static final int protobuf =106;
    public static final int python_bindings =107;
    public static final int python_client =108;
    public static final int python_system =109;
    public static final int qosctrl =110;
    public static final int tngaccessor =111;
    public static final int rtp2h264 =112;
    public static final int rtp2tiff =113;
    public static final int rtpplay =114;
    public static final int s1 =115;
    /**
     * Used as ServerOwnedConfig.TAG, so every config lookup is traced under id 116. For example,
     * getInt32("k", 5) returning 5 prints "moduleId: 116 : Server owned config requested k=5" at
     * VERBOSE on the adb path.
     */
    public static final int server_owned_config =116;
    public static final int server_owned_impl_selector =117;
    public static final int sdk_session =118;
    public static final int sdk_impl =119;
    public static final int sdk_support =120;
    public static final int sdk_support_sm =121;
    public static final int sdk_token_fetcher =122;
    public static final int sdk_upload =123;
    public static final int sdk_message_send =124;
    public static final int sdk_http_cmd =125;
    public static final int sns =126;
    public static final int soundeff =127;
    public static final int spotify =128;
    public static final int state_machine =129;
    public static final int stats =130;
    public static final int stopwatch =131;
    public static final int stress_test =132;
    public static final int swift_call_state =133;
    public static final int swift_client =134;
    public static final int swift_server_locator =135;
    public static final int swift_server_locator_network =136;
    public static final int swift_common =137;
    public static final int swift_ctrl_packet =138;
    public static final int swift_data_packet =139;
    public static final int swift_server =140;
    public static final int swift_server_list_mgr =141;
    public static final int swift_server_routing_table =142;
    public static final int swift_state_machine =143;
    /**
     * Default id for the String-tag overloads in Log, which prepend the tag to the message. A
     * message logged that way therefore cannot be told apart by id from one passed 144 directly
     * with the tag typed into the text.
     */
    public static final int tango_client =144;
    public static final int tango_push =145;
    public static final int telephony =146;
    public static final int test =147;
    public static final int testing =148;
    public static final int testing_notice =149;
    public static final int thread_pool =150;
    public static final int thread_post =151;
    public static final int thread_prio =152;
    public static final int tiff =153;
    public static final int tngdump =154;
    public static final int tngparser =155;
    public static final int two_way_view =156;
    public static final int udp_sender =157;
    public static final int util =158;
    public static final int ui_state =159;
    public static final int vcapture =160;
    public static final int vgood =161;
    public static final int video_pipeline =162;
    public static final int video_pipeline_capture =163;
    public static final int video_pipeline_render =164;
    public static final int video_ringback =165;
    public static final int videoprep =166;
    public static final int vmail =167;
    public static final int vplay =168;
    public static final int webRTC =169;
    public static final int welcome =170;
    public static final int widget =171;
    public static final int win_engine =172;
    public static final int win_msg =173;
    public static final int win_phone =174;
    public static final int win_ui =175;
    public static final int xmitter =176;
    /**
     * Ids from here down are not in name order, so the next free id is the one after the last
     * constant, 210, not a gap to be found by name.
     */
    public static final int auth_token =177;
    public static final int dispatcher_thread =178;
    public static final int store =179;
    public static final int tc =180;
    public static final int game =181;
    public static final int transcoder =182;
    public static final int mp4_muxer =183;
    public static final int mp4_demuxer =184;
    public static final int audio_track =185;
    public static final int video_track =186;
    public static final int lua_script =187;
    public static final int recommend =188;
    public static final int voip_socket =189;
    public static final int voip_background =190;
    public static final int facade =191;
    public static final int tango_media_state =192;
    public static final int aec_controller =193;
    public static final int ios_run_loop_observer =194;
    public static final int appengine =195;
    public static final int httpme =196;
    public static final int sdk_testing_client =197;
    public static final int tango_testing_client =198;
    public static final int stats_collector =199;
    public static final int http_stats_collector =200;
    public static final int moai =201;
    public static final int videophone =202;
    public static final int log_reporter =203;
    public static final int ui_thread_dispatcher =204;
    public static final int atm =205;
    public static final int externalapp_info =206;
    public static final int game_service =207;
    public static final int bi_events_logging =208;
    /**
     * Highest id, 209. Nothing in Log bounds moduleId, so a larger number still passes through
     * unchanged.
     */
    public static final int http_request_test =209;
}
