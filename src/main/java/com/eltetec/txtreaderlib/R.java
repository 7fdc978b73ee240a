package com.eltetec.txtreaderlib;

public final class R {

    /**
     * Integer handles for mipmap images, passed to resource lookups such as Resources.getDrawable.
     * Each value must match an entry in the packaged resource table, so editing a number makes the
     * lookup fail or return another image.
     */
    public static final class mipmap {
        public static final int bg_base_transparent = 2131558431;
        public static final int ic_base_title_back = 2131558432;
        public static final int ic_reader_bright = 2131558440;
        public static final int ic_reader_bright_01 = 2131558441;
        public static final int ic_reader_bright_02 = 2131558442;
        public static final int ic_reader_catalog = 2131558443;
        public static final int ic_reader_dark = 2131558444;
        public static final int ic_reader_font = 2131558445;
        public static final int ic_reader_font_size_01 = 2131558446;
        public static final int ic_reader_font_size_02 = 2131558447;
        public static final int ic_reader_font_size_03 = 2131558448;
        public static final int ic_reader_linespace_01 = 2131558449;
        public static final int ic_reader_linespace_02 = 2131558450;
        public static final int ic_reader_linespace_03 = 2131558451;
        public static final int ic_reader_linespace_04 = 2131558452;
        public static final int ic_reader_linespace_05 = 2131558453;
        public static final int ic_reader_linespace_06 = 2131558454;
        public static final int live_loading = 2131558461;
        public static final int live_loading_cancel = 2131558462;

        /**
         * The private constructor means this class only holds constants and is never instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * Handles for XML resources, read through Resources.getXml. Values must match the packaged
     * resource table.
     */
    public static final class xml {
        public static final int ksad_file_paths = 2131951617;
        public static final int standalone_badge = 2131951618;
        public static final int standalone_badge_gravity_bottom_end = 2131951619;
        public static final int standalone_badge_gravity_bottom_start = 2131951620;
        public static final int standalone_badge_gravity_top_start = 2131951621;
        public static final int standalone_badge_offset = 2131951622;
        public static final int tt_ad_file_paths = 2131951623;
        public static final int util_code_provider_paths = 2131951624;

        /**
         * Not instantiable; only the static constants are used.
         */
        private xml() {
        }
    }
}
