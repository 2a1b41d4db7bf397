package com.landicorp.idcard.reader.lib;

public final class R {
    private R(){}

    public static final class drawable {
        public static final int ic_launcher = 2131230844;
        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131689509;
        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 2131755016;
        public static final int AppTheme = 2131755018;

        private style() {
        }
    }
}
