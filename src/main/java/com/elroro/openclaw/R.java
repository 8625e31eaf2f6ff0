package com.elroro.openclaw;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ic_launcher_background = 0x7f030013;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f090000;

    public static int ic_launcher_foreground = 0x7f090001;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0a0001;

    public static int btn_copy = 0x7f0a0002;
    public static int btn_next = 0x7f0a0003;
    public static int btn_open = 0x7f0a0004;
    public static int btn_retry = 0x7f0a0005;

    public static int config_dashboard_token = 0x7f0a0021;
    public static int config_gemini_key = 0x7f0a0022;
    public static int config_openai_key = 0x7f0a0023;
    public static int config_save = 0x7f0a0024;
    public static int config_telegram_token = 0x7f0a0025;
    public static int config_title = 0x7f0a0026;

    public static int dashboard_start = 0x7f0a0028;
    public static int dashboard_status_running = 0x7f0a0029;
    public static int dashboard_status_stopped = 0x7f0a002a;
    public static int dashboard_stop = 0x7f0a002b;
    public static int dashboard_title = 0x7f0a002c;

    public static int setup_step_battery = 0x7f0a0088;
    public static int setup_step_configure = 0x7f0a0089;
    public static int setup_step_download_termux = 0x7f0a008a;
    public static int setup_step_install_openclaw = 0x7f0a008b;
    public static int setup_step_install_termux = 0x7f0a008c;
    public static int setup_step_play_services = 0x7f0a008d;
    public static int setup_step_test_connection = 0x7f0a008e;
    public static int setup_step_whitelist = 0x7f0a008f;
    public static int setup_title = 0x7f0a0090;

    public static int status_complete = 0x7f0a0095;
    public static int status_error = 0x7f0a0096;
    public static int status_in_progress = 0x7f0a0097;
    public static int status_pending = 0x7f0a0098;
  }

  public static final class style {
    private style() {}

    public static int Theme_OpenClawRunner = 0x7f0b000b;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 0x7f0d0000;
  }
}
