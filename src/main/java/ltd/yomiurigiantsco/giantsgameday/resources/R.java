package ltd.yomiurigiantsco.giantsgameday.resources;

public final class R {
    public static final class drawable {
        public static final int ic_stat_ic_notification = 2131231355;

        private drawable() {
        }
    }

    public static final class color {
        public static final int notif_icon_color = 2131100522;

        private color() {
        }
    }

    private R() {
    }
}
