/*
 * Holds one permission name string as a constant.
 */
package torrador.plantilla;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "sampledev.firealarm.permission.C2D_MESSAGE";
    }
}
