package com.brasavio.xghdjj.bean;

/**
 * One satellite of the sky plot. The type is the GnssStatus constellation (1 GPS, 3 GLONASS,
 * 5 BeiDou); 0 when unknown, as on the legacy GpsStatus path.
 */
public class SatelliteInfo {
    private final int type;
    private final float elevationDegrees;
    private final float azimuthDegrees;

    /**
     * The sky plot draws position and constellation only, so the signal values are not kept.
     */
    public SatelliteInfo(int svid, int constellationType, float elevationDegrees, float azimuthDegrees,
                         float cn0DbHz, boolean hasAlmanac, boolean hasEphemeris, boolean usedInFix) {
        this.type = constellationType;
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
    }

    public SatelliteInfo(float elevationDegrees, float azimuthDegrees) {
        this(0, 0, elevationDegrees, azimuthDegrees, 0, false, false, false);
    }

    public int getType() {
        return type;
    }

    public float getElevationDegrees() {
        return elevationDegrees;
    }

    public float getAzimuthDegrees() {
        return azimuthDegrees;
    }
}
