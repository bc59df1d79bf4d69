/*
 * Maps eleven named XML entries to consecutive int IDs in the Android resource layout, using type
 * byte 0x13 and indexes 0x0000 through 0x000a in sorted name order.
 */
package com.brasavio.xghdjj;

public final class R$xml {
    public static final int ad_prefix_file_path=0x7f130000;
    public static final int file_paths=0x7f130001;
    public static final int gdt_file_path=0x7f130002;
    public static final int network_security_config=0x7f130003;
    public static final int provider_paths=0x7f130004;
    public static final int standalone_badge=0x7f130005;
    public static final int standalone_badge_gravity_bottom_end=0x7f130006;
    public static final int standalone_badge_gravity_bottom_start=0x7f130007;
    public static final int standalone_badge_gravity_top_start=0x7f130008;
    public static final int util_code_provider_paths=0x7f130009;
    public static final int web_files_public=0x7f13000a;

    /**
     * The private constructor blocks instantiation, leaving the static constants as the only means
     * of access.
     */
    private R$xml() {
    }
}
