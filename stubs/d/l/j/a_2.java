/* Stand-in for the data-binding runtime's resources (not served here); the id is in stubs/res. */
package d.l.j;

public final class a_2 {
    /** The tag key by which a root view holds its binding. */
    public static final int dataBinding = com.renmemex.downloadmoreramsimulator.R.id.dataBinding;
}
